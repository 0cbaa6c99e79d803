// Stand-in for SmartRefreshLayout v1 (not served here): shared body of ClassicsHeader and
// ClassicsFooter.
package com.scwang.smartrefresh.layout.internal;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.util.DensityUtil;

/**
 * A centred row: a small spinner (shown only while busy) and a column with a title line and an
 * optional second line.
 */
public abstract class InternalClassics extends LinearLayout {

    protected final ProgressBar progressView;
    protected final TextView titleText;
    protected final TextView secondText;
    protected SpinnerStyle spinnerStyle = SpinnerStyle.Translate;

    public InternalClassics(Context context) {
        this(context, null);
    }

    public InternalClassics(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InternalClassics(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);

        progressView = new ProgressBar(context);
        progressView.setIndeterminate(true);
        progressView.setVisibility(GONE);
        int size = DensityUtil.dp2px(20);
        LayoutParams progressParams = new LayoutParams(size, size);
        progressParams.rightMargin = DensityUtil.dp2px(20);
        addView(progressView, progressParams);

        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        texts.setGravity(Gravity.CENTER_HORIZONTAL);
        titleText = new TextView(context);
        titleText.setTextColor(Color.parseColor("#666666"));
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        texts.addView(titleText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        secondText = new TextView(context);
        secondText.setTextColor(Color.parseColor("#999999"));
        secondText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        secondText.setVisibility(GONE);
        texts.addView(secondText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(texts, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public View getView() {
        return this;
    }

    public SpinnerStyle getSpinnerStyle() {
        return spinnerStyle;
    }

    /**
     * This stub only shows or hides a small spinner, while the library's classic header and footer
     * also show an arrow image during the pull, which this stub lacks.
     */
    protected void setBusy(boolean busy) {
        progressView.setVisibility(busy ? VISIBLE : GONE);
    }

    protected void applySpinnerStyle(SpinnerStyle style) {
        spinnerStyle = style;
    }

    protected void applyTextSizeTitle(float sp) {
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
    }

    protected void applyDrawableMarginRight(float dp) {
        LayoutParams params = (LayoutParams) progressView.getLayoutParams();
        params.rightMargin = DensityUtil.dp2px(dp);
        progressView.setLayoutParams(params);
    }
}
