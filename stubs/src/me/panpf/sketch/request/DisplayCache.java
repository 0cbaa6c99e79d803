// Stand-in for Sketch 2 (not served here).
package me.panpf.sketch.request;

/** What a SketchImageView was last asked to display. */
public class DisplayCache {
    public String uri;
}
