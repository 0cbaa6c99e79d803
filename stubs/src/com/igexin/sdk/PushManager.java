// Stand-in for the Getui push SDK (com.getui:gtsdk, not served here). Getui's servers cannot be
// reached here.
package com.igexin.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.Locale;
import java.util.UUID;

/**
 * initialize gives the app a client id: a random 32-hex-digit id made once and kept in the app's
 * preferences (derived from nothing secret). getClientid returns it, or null before initialize.
 * unBindAlias registers nothing anywhere; it accepts any non-empty alias.
 */
public class PushManager {

    private static final String PREFS = "getui_push";
    private static final PushManager INSTANCE = new PushManager();

    private String clientId;

    private PushManager() {
    }

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString("cid", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "").toLowerCase(Locale.ROOT);
            prefs.edit().putString("cid", id).apply();
        }
        clientId = id;
    }

    public String getClientid(Context context) {
        return clientId;
    }

    /** Returns whether the request was accepted. */
    public boolean unBindAlias(Context context, String alias, boolean isSeft) {
        return !TextUtils.isEmpty(alias);
    }
}
