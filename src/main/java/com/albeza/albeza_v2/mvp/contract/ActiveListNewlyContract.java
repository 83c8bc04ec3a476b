/*
 * A paged request: page number and size go in separately, and any other filters go in the
 * parameter map.
 */
package com.albeza.albeza_v2.mvp.contract;

import java.util.Map;

/**
 * Request of ActiveListNewlyPresenter: one page of newly active terminals.
 */
public interface ActiveListNewlyContract {
    void getActiveListNewly(int pageNo, int pageSize, Map<String, Object> mParams);
}
