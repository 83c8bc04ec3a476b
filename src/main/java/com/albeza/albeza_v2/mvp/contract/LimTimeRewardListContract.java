/*
 * A paged request: page number and page size as ints, other filters in the map.
 */
package com.albeza.albeza_v2.mvp.contract;

import java.util.Map;

/**
 * Request of LimTimeRewardListPresenter: one page of limited-time rewards.
 */
public interface LimTimeRewardListContract {
    void getLimTimeRewardList(int pageNo, int pageSize, Map<String, Object> mParams);
}
