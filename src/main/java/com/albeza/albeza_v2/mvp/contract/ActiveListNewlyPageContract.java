/*
 * Same paged signature as ActiveListNewlyContract, declared as a separate type under its own
 * method name.
 */
package com.albeza.albeza_v2.mvp.contract;

import java.util.Map;

/**
 * Request of ActiveListNewlyPagePresenter: one page of newly active terminals.
 */
public interface ActiveListNewlyPageContract {
    void getActiveListNewlyPage(int pageNo, int pageSize, Map<String, Object> mParams);
}
