/*
 * Takes the reward id as a string and any further parameters as a map.
 */
package com.albeza.albeza_v2.mvp.contract;

import java.util.Map;

/**
 * Request of RewardDetailPresenter: loads one limited-time reward's detail.
 */
public interface RewardDetailContract {
    void getRewardDetail(String id, Map<String, Object> mParams);
}
