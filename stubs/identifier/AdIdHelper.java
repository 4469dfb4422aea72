package identifier;

import android.content.Context;

import java.io.IOException;

import common.AdIdException;

/**
 * Stand-in for Google Mobile Ads' internal advertising-id check (not served). No advertising-id
 * service is in this build, so the id can never be looked up.
 */
public final class AdIdHelper {

    private AdIdHelper() {
    }

    public static boolean isAdIdFake(Context context) throws IOException, AdIdException {
        throw new AdIdException("advertising id service unavailable");
    }
}
