/*
 * Saves a push token carried by a socket message into the profile repository, then runs the push
 * token update use case.
 */
package app.chat.socket;

import com.fensanix.sdk.model.pojo.socket.SocketMessage;

import kotlin.jvm.internal.Intrinsics;

import messaging.SocketMessageHandler;

import profile.ProfileRepository;

import usecase.UpdatePushTokenUseCase;

import javax.inject.Provider;

public final class PushTokenMessageHandler implements SocketMessageHandler {
    public final ProfileRepository profileRepository;
    public final Provider<UpdatePushTokenUseCase> updatePushTokenUseCaseProvider;

    public PushTokenMessageHandler(ProfileRepository profileRepository, Provider<UpdatePushTokenUseCase> updatePushTokenUseCaseProvider) {
        Intrinsics.checkNotNullParameter(profileRepository, "profileRepository");
        Intrinsics.checkNotNullParameter(updatePushTokenUseCaseProvider, "updatePushTokenUseCaseProvider");
        this.profileRepository = profileRepository;
        this.updatePushTokenUseCaseProvider = updatePushTokenUseCaseProvider;
    }

    @Override
    public void handle(SocketMessage msg) {
        String pushToken = msg.data;
        if (pushToken != null) {
            this.profileRepository.setPushToken(pushToken);
            // A new use case is requested from the provider for each non-null message and is
            // executed only after the token is stored. An empty string still counts as a token,
            // while null data does nothing.
            this.updatePushTokenUseCaseProvider.get().execute();
        }
    }
}
