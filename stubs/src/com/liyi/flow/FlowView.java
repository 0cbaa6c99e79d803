// Stand-in for FlowView (albert-lii, com.liyi.view:flowview 1.2.x, not served here): a wrapping
// row layout fed by an adapter, written from the app's calls.
package com.liyi.flow;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.liyi.flow.adapter.BaseFlowAdapter;

/**
 * Lays its adapter's item views left to right and wraps to a new row when the next item does not
 * fit (child margins count). maxRow limits the rows shown (-1 or 0: no limit); items past the
 * last allowed row are not shown. Setting the adapter (again) rebuilds all items, which is how
 * the app refreshes it. A tap on an item calls the OnItemClickListener with its position.
 */
public class FlowView extends ViewGroup {

    /** Tap on an item. */
    public interface OnItemClickListener {
        void onItemClick(int position, View view);
    }

    private BaseFlowAdapter adapter;
    private int maxRow = -1;
    private OnItemClickListener onItemClickListener;
    /** Number of children that fit within maxRow, from the last measure. */
    private int shownCount;
    private int[] childLeft = new int[0];
    private int[] childTop = new int[0];

    public FlowView(Context context) {
        super(context);
    }

    public FlowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BaseFlowAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(BaseFlowAdapter adapter) {
        this.adapter = adapter;
        removeAllViews();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getItemCount(); i++) {
            final int position = i;
            View item = adapter.getView(this, position);
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(position, v);
                    }
                }
            });
            addView(item);
        }
    }

    public int getMaxRow() {
        return maxRow;
    }

    public void setMaxRow(int maxRow) {
        this.maxRow = maxRow;
        requestLayout();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int available = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int count = getChildCount();
        childLeft = new int[count];
        childTop = new int[count];
        shownCount = count;
        int x = 0;
        int y = 0;
        int rowHeight = 0;
        int rows = 1;
        int widest = 0;
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            if (x > 0 && x + w > available) {
                if (maxRow > 0 && rows >= maxRow) {
                    shownCount = i;
                    break;
                }
                rows++;
                y += rowHeight;
                x = 0;
                rowHeight = 0;
            }
            childLeft[i] = getPaddingLeft() + x + lp.leftMargin;
            childTop[i] = getPaddingTop() + y + lp.topMargin;
            x += w;
            widest = Math.max(widest, x);
            rowHeight = Math.max(rowHeight, h);
        }
        int width = resolveSize(widest + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(y + rowHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = Math.min(getChildCount(), childLeft.length);
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            if (i >= shownCount) {
                child.layout(0, 0, 0, 0);
                continue;
            }
            child.layout(childLeft[i], childTop[i], childLeft[i] + child.getMeasuredWidth(),
                    childTop[i] + child.getMeasuredHeight());
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
