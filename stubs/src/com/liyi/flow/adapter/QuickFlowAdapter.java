// Stand-in for FlowView (albert-lii, not served here).
package com.liyi.flow.adapter;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * List-backed flow adapter: each item's view type (onHandleViewType) picks a layout registered
 * with addItemType; the inflated view is wrapped in a holder and bound by onHandleViewHolder.
 * setData keeps the given list itself, so changes to its items show the next time the FlowView
 * gets the adapter.
 */
public abstract class QuickFlowAdapter<T, VH extends BaseFlowHolder> extends BaseFlowAdapter {

    private final SparseIntArray layouts = new SparseIntArray();
    private List<T> data = new ArrayList<>();

    public QuickFlowAdapter() {
    }

    public void addItemType(int viewType, int layoutResId) {
        layouts.put(viewType, layoutResId);
    }

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        this.data = data != null ? data : new ArrayList<T>();
    }

    public abstract void onHandleViewHolder(VH holder, int position, T item);

    public abstract int onHandleViewType(int position);

    /** Wraps an inflated item view; a subclass with its own holder type overrides this. */
    @SuppressWarnings("unchecked")
    protected VH createViewHolder(View itemView) {
        return (VH) new BaseFlowHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public View getView(ViewGroup parent, int position) {
        int viewType = onHandleViewType(position);
        int layout = layouts.get(viewType, 0);
        if (layout == 0) {
            throw new IllegalStateException("No layout added for view type " + viewType);
        }
        View itemView = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        onHandleViewHolder(createViewHolder(itemView), position, data.get(position));
        return itemView;
    }
}
