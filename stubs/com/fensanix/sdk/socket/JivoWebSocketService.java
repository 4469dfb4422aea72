package com.fensanix.sdk.socket;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Stand-in for the support-chat SDK's connection service (the SDK is not served). The chat
 * connection comes with the chat; until then a start does nothing.
 */
public final class JivoWebSocketService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
