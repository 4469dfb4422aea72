package com.google.firebase.messaging;

/**
 * Stand-in for Firebase Cloud Messaging's entry point (not in the build); a type only here.
 */
public class FirebaseMessaging {
}
