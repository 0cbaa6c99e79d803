// Stand-in for SmartRefreshLayout v1 (not served here): global footer factory.
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

/**
 * Builds the footer for every SmartRefreshLayout that has none in its layout XML.
 */
public interface DefaultRefreshFooterCreator {
    RefreshFooter createRefreshFooter(Context context, RefreshLayout layout);
}
