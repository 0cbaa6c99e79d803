// Stand-in for youth5201314 Banner v1 (not served here).
package com.youth.banner.listener;

/** Tap on a banner page; position is the 0-based index into the image list. */
public interface OnBannerListener {
    void OnBannerClick(int position);
}
