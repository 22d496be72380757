// Small stand-in for GcmListenerService, the base class of the push-messaging client library
// (no registry serves it), written from the app's callers: a plain Service whose
// onMessageReceived is called by whatever delivers the push messages.
package com.google.android.gms.gcm;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

public abstract class GcmListenerService extends Service {

    public void onMessageReceived(String from, Bundle data) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
