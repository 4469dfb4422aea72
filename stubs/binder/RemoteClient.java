package binder;

import client.BaseClient;

/** Stand-in for a Play services API's bound client (not served); compile-only. */
public abstract class RemoteClient extends BaseClient {
}
