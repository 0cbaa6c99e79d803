// Stand-in for FlowView (albert-lii, com.liyi.view:flowview, not served here).
package com.liyi.flow.adapter;

import android.view.View;
import android.view.ViewGroup;

/**
 * Supplies the item views of a FlowView.
 */
public abstract class BaseFlowAdapter {

    public abstract int getItemCount();

    /** Creates and binds the view of one item; {@code parent} is the FlowView. */
    public abstract View getView(ViewGroup parent, int position);
}
