// Stand-in for the AMap 3D map SDK's MapsInitializer (com.amap.api:3dmap >= 8.1, not served here;
// the served 8.0.0 lacks these two methods). The map host cannot run here.
package com.amap.api.maps;

import android.content.Context;

/**
 * Keeps the privacy-policy flags AMap requires before maps are used.
 */
public class MapsInitializer {

    private static boolean privacyContains;
    private static boolean privacyShown;
    private static boolean privacyAgreed;

    private MapsInitializer() {
    }

    /** Whether the app's privacy policy mentions AMap and whether it was shown to the user. */
    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        privacyContains = isContains;
        privacyShown = isShow;
    }

    /** Whether the user agreed to the privacy policy. */
    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        privacyAgreed = isAgree;
    }
}
