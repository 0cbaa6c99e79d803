// Stand-in for SmartRefreshLayout v1 (not served here): the classic text footer.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.internal.InternalClassics;

/**
 * Shows the pull-up state as text ("上拉加载更多", "释放立即加载", "正在加载...", "加载完成") with
 * a spinner while loading, or "没有更多数据了" once the layout has no more data.
 */
public class ClassicsFooter extends InternalClassics implements RefreshFooter {

    private boolean noMoreData;

    public ClassicsFooter(Context context) {
        this(context, null);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClassicsFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        titleText.setText("上拉加载更多");
    }

    public ClassicsFooter setSpinnerStyle(SpinnerStyle style) {
        applySpinnerStyle(style);
        return this;
    }

    /** Title text size in sp. */
    public ClassicsFooter setTextSizeTitle(float size) {
        applyTextSizeTitle(size);
        return this;
    }

    /** Gap between the spinner and the text, in dp. */
    public ClassicsFooter setDrawableMarginRight(float dp) {
        applyDrawableMarginRight(dp);
        return this;
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        setBusy(false);
        titleText.setText(noMoreData ? "没有更多数据了" : "上拉加载更多");
        return true;
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        if (noMoreData) {
            return;
        }
        switch (newState) {
            case None:
            case PullUpToLoad:
                setBusy(false);
                titleText.setText("上拉加载更多");
                break;
            case ReleaseToLoad:
                setBusy(false);
                titleText.setText("释放立即加载");
                break;
            case Loading:
                setBusy(true);
                titleText.setText("正在加载...");
                break;
            case LoadFinish:
                setBusy(false);
                titleText.setText("加载完成");
                break;
            default:
                break;
        }
    }
}
