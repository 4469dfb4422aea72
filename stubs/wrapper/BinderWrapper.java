package wrapper;

import android.os.IBinder;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Name that the decompiled code uses for Play services' IObjectWrapper; its Stub hands on to
 * IObjectWrapper.Stub (play-services-basement).
 */
public interface BinderWrapper extends IObjectWrapper {

    final class Stub {

        private Stub() {
        }

        public static IObjectWrapper asInterface(IBinder binder) {
            return IObjectWrapper.Stub.asInterface(binder);
        }
    }
}
