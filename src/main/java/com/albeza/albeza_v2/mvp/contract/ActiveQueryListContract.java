/*
 * A paged request taking the page number, the page size and a map of further query parameters.
 */
package com.albeza.albeza_v2.mvp.contract;

import java.util.Map;

/**
 * Request of ActiveQueryListPresenter: one page of the active query list.
 */
public interface ActiveQueryListContract {
    void getActiveQueryList(int pageNo, int pageSize, Map<String, Object> mParams);
}
