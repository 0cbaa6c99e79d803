// Stand-in for SmartRefreshLayout v1 (not served here): dp conversion helper.
package com.scwang.smartrefresh.layout.util;

import android.content.res.Resources;

/** dp to pixels with the system display density. */
public class DensityUtil {

    public static int dp2px(float dpValue) {
        return (int) (0.5f + dpValue * Resources.getSystem().getDisplayMetrics().density);
    }
}
