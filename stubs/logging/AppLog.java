package logging;

import timber.log.Timber;

/**
 * Stand-in for the decompiled names of Timber's logger (its root tree, tagged trees and writers, under
 * the several names the code calls them); every call hands on to timber.log.Timber.
 */
public final class AppLog {
    public static final AppLog INSTANCE = new AppLog(null);
    public static final AppLog root = INSTANCE;
    public static final AppLog tree = INSTANCE;
    public static final AppLog instance = INSTANCE;
    public static final Writer writer = new Writer();

    private final String tagName;

    private AppLog(String tagName) {
        this.tagName = tagName;
    }

    public static AppLog tag(String tagName) {
        return new AppLog(tagName);
    }

    public static AppLog tagged(String tagName) {
        return new AppLog(tagName);
    }

    public static void d(String message, Object... args) {
        Timber.d(message, args);
    }

    public void log(String message, Object... args) {
        if (tagName == null) {
            Timber.d(message, args);
        } else {
            Timber.tag(tagName).d(message, args);
        }
    }

    public void debug(String message, Object... args) {
        log(message, args);
    }

    public void info(String message, Object... args) {
        log(message, args);
    }

    public static class LogWriter {
        public void log(String message, Object... args) {
            Timber.d(message, args);
        }
    }

    public static final class Writer extends LogWriter {
        public void write(String message, Object... args) {
            Timber.d(message, args);
        }
    }
}
