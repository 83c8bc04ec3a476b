/*
 * Same paged shape as LimTimeRewardListContract, but a separate type with its own method name.
 */
package com.albeza.albeza_v2.mvp.contract;

import java.util.Map;

/**
 * Request of LimitedRewardListPresenter: one page of limited-time rewards.
 */
public interface LimitedRewardListContract {
    void getLimitedRewardList(int pageNo, int pageSize, Map<String, Object> mParams);
}
