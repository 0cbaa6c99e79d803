// Stand-in for FlowView (albert-lii, not served here).
package com.liyi.flow.adapter;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

/**
 * Looks up (and caches) child views of one flow item.
 */
public class BaseFlowHolder {

    private final View itemView;
    private final SparseArray<View> views = new SparseArray<>();

    public BaseFlowHolder(View itemView) {
        this.itemView = itemView;
    }

    public TextView getTextView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (TextView) view;
    }
}
