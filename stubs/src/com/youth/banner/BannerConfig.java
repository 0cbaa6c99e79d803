// Stand-in for youth5201314 Banner v1 (not served here).
package com.youth.banner;

/**
 * Banner constants. The app also passes a literal: setIndicatorGravity(6) (v1's CENTER; 5 is LEFT
 * and 7 is RIGHT).
 */
public class BannerConfig {

    /** Round dots at the bottom, one per image, the current one highlighted. */
    public static final int CIRCLE_INDICATOR = 1;
}
