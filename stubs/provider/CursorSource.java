package provider;

import android.content.ContentResolver;
import android.net.Uri;

/** Stand-in for a Play services flag provider's query source (not served); compile-only. */
public final class CursorSource {
    public static final String[] PROJECTION = {"key", "value"};
    public final ContentResolver resolver;
    public final Uri uri;

    public CursorSource(ContentResolver resolver, Uri uri) {
        this.resolver = resolver;
        this.uri = uri;
    }
}
