// Stand-in for Huawei HMS push (com.huawei.hms:push, not served here). HMS Core cannot run here,
// so nothing delivers tokens or messages to this service.
package com.huawei.hms.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Base of the app's HMS push service. onNewToken is where HMS hands over a new push token.
 */
public class HmsMessageService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onNewToken(String token) {
    }
}
