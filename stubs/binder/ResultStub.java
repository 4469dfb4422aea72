package binder;

import android.os.Binder;

import tasks.TaskSource;

/** Stand-in for a Play services API's result callback binder (not served); compile-only. */
public final class ResultStub extends Binder {
    public final TaskSource source;

    public ResultStub(TaskSource source) {
        this.source = source;
    }
}
