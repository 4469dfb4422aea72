package app.runtime;

import com.fensanix.sdk.model.pojo.push.Device;

/**
 * Stand-in for the support-chat SDK's push-token upload (the SDK is not served), under the code's obfuscated name.
 */
public final class v_2 implements Runnable {
    public final y8.j_2 useCase;
    public final Device device;

    public v_2(y8.j_2 useCase, Device device) {
        this.useCase = useCase;
        this.device = device;
    }

    @Override
    public void run() {
    }
}
