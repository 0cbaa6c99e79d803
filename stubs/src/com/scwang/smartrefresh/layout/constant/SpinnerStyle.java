// Stand-in for SmartRefreshLayout v1 (not served here).
package com.scwang.smartrefresh.layout.constant;

/**
 * How a header or footer moves. This stand-in has only Translate: the header and footer move
 * together with the content.
 */
public class SpinnerStyle {

    public static final SpinnerStyle Translate = new SpinnerStyle();

    private SpinnerStyle() {
    }
}
