package com.google.android.gms.common.api;

/**
 * Stand-in for Play services' API key under the obfuscated name app/socket/SocketHandlerHolder
 * uses: a named API.
 */
public final class a_2<O> {
    public final String name;

    public a_2(String name) {
        this.name = name;
    }
}
