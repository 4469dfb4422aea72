package access;

import java.util.Objects;

/**
 * Stand-in for the support-chat SDK's loading state (the SDK is not served): a status, data and
 * three details; a set bit of mask (bits 0 to 4) leaves that value at its default.
 */
public final class StateValue<T> {
    public final int status;
    public final T data;
    public final Object error;
    public final Object progress;
    public final Object extra;

    public StateValue(int status, T data, Object error, Object progress, Object extra, int mask) {
        this.status = (mask & 1) != 0 ? 0 : status;
        this.data = (mask & 2) != 0 ? null : data;
        this.error = (mask & 4) != 0 ? null : error;
        this.progress = (mask & 8) != 0 ? null : progress;
        this.extra = (mask & 16) != 0 ? null : extra;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof StateValue)) {
            return false;
        }
        StateValue<?> that = (StateValue<?>) other;
        return status == that.status && Objects.equals(data, that.data) && Objects.equals(error, that.error)
                && Objects.equals(progress, that.progress) && Objects.equals(extra, that.extra);
    }

    @Override
    public int hashCode() {
        return Objects.hash(status, data, error, progress, extra);
    }
}
