/*
 * Writes the data of a socket message into the third delegated property of a PreferenceStorage.
 * Both variant values follow identical steps in the constructor and in handle(), so the variant
 * changes nothing observable here.
 */
package app.chat.socket;

import com.fensanix.sdk.model.pojo.socket.SocketMessage;

import kotlin.jvm.internal.Intrinsics;

import messaging.SocketMessageHandler;

import sdk.AppSettings;

import prefs.PreferenceStorage;

import kotlin.Unit;

public final class TokenStorageHandler implements SocketMessageHandler {

    public final PreferenceStorage storage;
    public final int variant;

    /**
     * The storage must be non-null for every type; the branch on type only decides which of two
     * identical assignments runs.
     */
    public TokenStorageHandler(PreferenceStorage storage, int type) {
        this.variant = type;
        if (type != 1) {
            Intrinsics.checkNotNullParameter(storage, "storage");
            this.storage = storage;
            return;
        }
        Intrinsics.checkNotNullParameter(storage, "storage");
        this.storage = storage;
    }

    @Override
    public void handle(SocketMessage msg) {
        Unit result = null;
        switch (this.variant) {
            case 0: {
                // Null data skips the write and leaves result null, so the stored value keeps
                // whatever it held before.
                String token = msg.data;
                if (token != null) {
                    // Writes the message data into the storage's delegated property
                    this.storage.socketDataDelegate.setValue(this.storage, PreferenceStorage.delegatedProperties[2], token);
                    result = Unit.INSTANCE;
                }
                if (result == null) {
                    AppSettings appSettings = AppSettings.INSTANCE;
                }
                return;
            }
            default: {
                // Performs the same write as variant 0; every variant other than 0, including 1,
                // runs this branch.
                String token = msg.data;
                if (token != null) {
                    this.storage.socketDataDelegate.setValue(this.storage, PreferenceStorage.delegatedProperties[2], token);
                    result = Unit.INSTANCE;
                }
                if (result == null) {
                    AppSettings appSettings = AppSettings.INSTANCE;
                }
                return;
            }
        }
    }
}
