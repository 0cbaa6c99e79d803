// Stand-in for the Getui push SDK (not served here). Getui cannot run here, so nothing calls
// this service.
package com.igexin.sdk;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.igexin.sdk.message.GTTransmitMessage;

/**
 * Base of the app's Getui receiver service: Getui reports the client id and pass-through messages
 * here.
 */
public abstract class GTIntentService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onReceiveClientId(Context context, String clientid) {
    }

    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
    }
}
