package prefs;

import java.util.UUID;

import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

/**
 * Stand-in for the support-chat SDK's stored settings (the SDK is not served), kept in memory:
 * the visitor's id, the push token, the socket data, the config key and whether the chat's splash
 * (its first screen) was shown.
 */
public class PreferenceStorage {
    public static final KProperty[] $$delegatedProperties = new KProperty[8];
    public static final KProperty[] delegatedProperties = $$delegatedProperties;

    public final StringProperty tokenDelegate = new StringProperty();
    public final StringProperty socketDataDelegate = new StringProperty();
    public final String clientId = UUID.randomUUID().toString();
    public String pushToken = "";
    public String configKey = "";
    public boolean splashShown;

    public String readConfigKey() {
        return configKey;
    }

    public static final class StringProperty implements ReadWriteProperty<Object, String> {
        private String value = "";

        @Override
        public String getValue(Object thisRef, KProperty<?> property) {
            return value;
        }

        @Override
        public void setValue(Object thisRef, KProperty<?> property, String value) {
            this.value = value;
        }
    }
}
