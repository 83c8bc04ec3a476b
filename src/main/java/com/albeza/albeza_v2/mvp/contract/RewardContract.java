/*
 * All three calls share one shape: a single parameter map goes in and nothing is returned.
 */
package com.albeza.albeza_v2.mvp.contract;

import java.util.Map;

/**
 * Requests of RewardPresenter: the unstandard-reduce, active and standard reward info.
 */
public interface RewardContract {
    void getUnstandardReduceInfo(Map<String, Object> mParams);
    void getActiveRewardInfo(Map<String, Object> mParams);
    void getStandardRewardInfo(Map<String, Object> mParams);
}
