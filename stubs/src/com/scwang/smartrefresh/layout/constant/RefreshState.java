// Stand-in for SmartRefreshLayout v1 (not served here).
package com.scwang.smartrefresh.layout.constant;

/** States a SmartRefreshLayout passes through; headers and footers show text for them. */
public enum RefreshState {
    None,
    PullDownToRefresh,
    ReleaseToRefresh,
    Refreshing,
    RefreshFinish,
    PullUpToLoad,
    ReleaseToLoad,
    Loading,
    LoadFinish
}
