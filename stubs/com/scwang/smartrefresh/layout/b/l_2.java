package com.scwang.smartrefresh.layout.b;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/** Stand-in for SmartRefreshLayout 1.x's RefreshLayout under its shortened name (see api.RefreshLayout). */
public interface l_2 extends RefreshLayout {
}
