package com.google.firebase.messaging;

/**
 * Stand-in for Firebase Cloud Messaging's entry point (not in the build); compile-only: g is its
 * auto-init setting, b() whether it is on.
 */
public class FirebaseMessaging {
    public final AutoInit g = new AutoInit();

    public static final class AutoInit {
        public boolean enabled;

        public boolean b() {
            return enabled;
        }
    }
}
