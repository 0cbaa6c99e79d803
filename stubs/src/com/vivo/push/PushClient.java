// Stand-in for the vivo push SDK (vendor AAR, not served here). vivo's push service exists only
// on vivo phones.
package com.vivo.push;

import android.content.Context;

/**
 * Keeps whether it was initialised; turnOnPush answers at once with 101, vivo's "push not
 * supported on this system".
 */
public class PushClient {

    private static final int STATE_NOT_SUPPORTED = 101;
    private static PushClient instance;

    private final Context context;
    private boolean initialized;

    private PushClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized PushClient getInstance(Context context) {
        if (instance == null) {
            instance = new PushClient(context);
        }
        return instance;
    }

    public void initialize() {
        initialized = true;
    }

    public void turnOnPush(IPushActionListener listener) {
        if (listener != null) {
            listener.onStateChanged(STATE_NOT_SUPPORTED);
        }
    }
}
