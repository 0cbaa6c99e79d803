// Stand-in for Sketch 2 (me.panpf:sketch 2.7.x, not served here).
package me.panpf.sketch.request;

/**
 * Display settings of a SketchImageView. Only the decode cap is kept: images are decoded no
 * larger than maxWidth x maxHeight (0 = no cap set).
 */
public class DisplayOptions {

    private int maxWidth;
    private int maxHeight;

    public DisplayOptions setMaxSize(int maxWidth, int maxHeight) {
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        return this;
    }

    public int getMaxWidth() {
        return maxWidth;
    }

    public int getMaxHeight() {
        return maxHeight;
    }
}
