package uploads;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Stand-in for the support-chat SDK's file uploads (the SDK is not served): the uploads still
 * running, each dropped once it completes.
 */
public final class UploadRepository {
    public final Set<String> running = new LinkedHashSet<>();

    public void complete(String id) {
        running.remove(id);
    }
}
