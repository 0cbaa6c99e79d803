package com.example.module_core.utils;

import android.content.Context;

import com.google.android.flexbox.FlexLine;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.List;

/**
 * A flexbox (wrapping) layout manager that shows at most {@code maxLine} lines, used to fold the
 * search-history and filter tags to one line until the user opens them.
 */
public class MaxFlexboxLayoutManager extends FlexboxLayoutManager {

    private int maxLine = Integer.MAX_VALUE;

    /**
     * The most lines the laid-out items needed before folding (-1 until measured); callers reset it
     * to -1 before loading new items and show the open toggle when it is above 1.
     */
    public int trueSize = -1;

    public MaxFlexboxLayoutManager(Context context) {
        super(context);
    }

    public int getMaxLine() {
        return maxLine;
    }

    public void setMaxLine(int maxLine) {
        this.maxLine = maxLine;
    }

    @Override
    public List<FlexLine> getFlexLinesInternal() {
        List<FlexLine> lines = super.getFlexLinesInternal();
        int size = lines.size();
        if (size > trueSize) {
            trueSize = size;
        }
        if (maxLine > 0 && size > maxLine) {
            lines.subList(maxLine, size).clear();
        }
        return lines;
    }
}
