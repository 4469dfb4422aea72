package profile;

import prefs.PreferenceStorage;

/**
 * Stand-in for the support-chat SDK's visitor profile (the SDK is not served), kept in the stored
 * settings.
 */
public final class ProfileStore implements ProfileRepository {
    public final PreferenceStorage storage;

    public ProfileStore(PreferenceStorage storage) {
        this.storage = storage;
    }

    @Override
    public String getSenderId() {
        return storage.clientId;
    }

    @Override
    public boolean isOwnMessage(String from) {
        return storage.clientId.equals(from);
    }

    @Override
    public void setPushToken(String token) {
        storage.pushToken = token;
    }
}
