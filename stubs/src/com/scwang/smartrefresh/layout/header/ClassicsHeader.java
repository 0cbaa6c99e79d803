// Stand-in for SmartRefreshLayout v1 (not served here): the classic text header.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.internal.InternalClassics;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Shows the pull state as text ("下拉可以刷新", "释放立即刷新", "正在刷新...", "刷新完成"), a
 * spinner while refreshing, and the time of the last finished refresh on a second line.
 */
public class ClassicsHeader extends InternalClassics implements RefreshHeader {

    private final SimpleDateFormat timeFormat = new SimpleDateFormat("上次更新 M-d HH:mm", Locale.CHINA);

    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClassicsHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        titleText.setText("下拉可以刷新");
        secondText.setText(timeFormat.format(new Date()));
        secondText.setVisibility(VISIBLE);
    }

    public ClassicsHeader setSpinnerStyle(SpinnerStyle style) {
        applySpinnerStyle(style);
        return this;
    }

    /** Title text size in sp. */
    public ClassicsHeader setTextSizeTitle(float size) {
        applyTextSizeTitle(size);
        return this;
    }

    /** Last-update line text size in sp. */
    public ClassicsHeader setTextSizeTime(float size) {
        secondText.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        return this;
    }

    /** Gap between the spinner and the text, in dp. */
    public ClassicsHeader setDrawableMarginRight(float dp) {
        applyDrawableMarginRight(dp);
        return this;
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        switch (newState) {
            case None:
            case PullDownToRefresh:
                setBusy(false);
                titleText.setText("下拉可以刷新");
                break;
            case ReleaseToRefresh:
                setBusy(false);
                titleText.setText("释放立即刷新");
                break;
            case Refreshing:
                setBusy(true);
                titleText.setText("正在刷新...");
                break;
            case RefreshFinish:
                setBusy(false);
                titleText.setText("刷新完成");
                secondText.setText(timeFormat.format(new Date()));
                break;
            default:
                break;
        }
    }
}
