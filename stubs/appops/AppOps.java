package appops;

import android.app.AppOpsManager;
import android.content.Context;

/**
 * Stand-in for androidx.core's app-ops helpers that the decompiled ChatBindingsKt inlined (its
 * internal form is not public): hand on to AppOpsManager.
 */
public final class AppOps {

    private AppOps() {
    }

    public static int checkOpNoThrow(Context context, String op, String packageName) {
        AppOpsManager manager = context.getSystemService(AppOpsManager.class);
        return manager.unsafeCheckOpNoThrow(op, android.os.Process.myUid(), packageName);
    }

    public static final class Api29 {

        private Api29() {
        }

        public static AppOpsManager getAppOpsManager(Context context) {
            return context.getSystemService(AppOpsManager.class);
        }

        public static int checkOp(AppOpsManager manager, String op, int uid, String packageName) {
            return manager == null ? 1 : manager.checkOpNoThrow(op, uid, packageName);
        }

        public static String getOpPackageName(Context context) {
            return context.getOpPackageName();
        }
    }
}
