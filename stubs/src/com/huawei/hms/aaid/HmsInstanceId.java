// Stand-in for Huawei HMS Core push token (com.huawei.hms:push, not served here). HMS Core cannot
// run here.
package com.huawei.hms.aaid;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.huawei.hms.common.ApiException;

import java.util.Locale;
import java.util.UUID;

/**
 * getToken returns a local push token: a random id made on first use for the appId and scope and
 * kept in the app's preferences, so later calls return the same token. It is derived from
 * nothing secret and reaches no Huawei server.
 */
public class HmsInstanceId {

    private static final String PREFS = "hms_instance_id";
    private static HmsInstanceId instance;

    private final Context context;

    private HmsInstanceId(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized HmsInstanceId getInstance(Context context) {
        if (instance == null) {
            instance = new HmsInstanceId(context);
        }
        return instance;
    }

    public String getToken(String appId, String scope) throws ApiException {
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(scope)) {
            throw new ApiException("appId and scope are required");
        }
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String key = "token:" + appId + ":" + scope;
        String token = prefs.getString(key, null);
        if (token == null) {
            token = "LOCAL" + UUID.randomUUID().toString().replace("-", "").toUpperCase(Locale.ROOT);
            prefs.edit().putString(key, token).apply();
        }
        return token;
    }
}
