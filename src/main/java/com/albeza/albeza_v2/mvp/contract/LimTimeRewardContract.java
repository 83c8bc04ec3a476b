/*
 * Takes the reward id as a string, plus a map of further parameters.
 */
package com.albeza.albeza_v2.mvp.contract;

import java.util.Map;

/**
 * Request of LimTimeRewardPresenter: one limited-time reward's info.
 */
public interface LimTimeRewardContract {
    void getLimTimeRewardInfo(String id, Map<String, Object> mParams);
}
