// Stand-in for SmartRefreshLayout v1 (not served here): global header factory.
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

/**
 * Builds the header for every SmartRefreshLayout that has none in its layout XML.
 */
public interface DefaultRefreshHeaderCreator {
    RefreshHeader createRefreshHeader(Context context, RefreshLayout layout);
}
