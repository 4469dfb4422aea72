package push;

import com.fensanix.sdk.model.pojo.push.Device;

/** Stand-in for the support-chat SDK's push-token request (the SDK is not served). */
public final class DeviceRequest {
    public final UpdatePushTokenUseCase useCase;
    public final Device device;

    public DeviceRequest(UpdatePushTokenUseCase useCase, Device device) {
        this.useCase = useCase;
        this.device = device;
    }
}
