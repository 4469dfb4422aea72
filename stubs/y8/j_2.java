package y8;

import java.util.concurrent.Executor;

/**
 * Stand-in for the support-chat SDK's push-token use case (the SDK is not served), under the code's obfuscated name.
 */
public class j_2 {
    public Client e;
    public x8.b_2 c;
    public Schedulers b;

    public interface Client {
        String f();
    }

    public interface Schedulers {
        Executor a();
    }
}
