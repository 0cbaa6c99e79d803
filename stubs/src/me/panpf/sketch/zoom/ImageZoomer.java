// Stand-in for Sketch 2 (not served here).
package me.panpf.sketch.zoom;

/**
 * Zoom settings of a SketchImageView that has zoom enabled. Keeps the read-mode flag (long images
 * fill the width); this stand-in does no zoom gestures.
 */
public class ImageZoomer {

    private boolean readMode;

    public void setReadMode(boolean readMode) {
        this.readMode = readMode;
    }

    public boolean isReadMode() {
        return readMode;
    }
}
