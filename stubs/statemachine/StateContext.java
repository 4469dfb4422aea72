package statemachine;

/** Stand-in for the support-chat SDK's state-machine context (the SDK is not served). */
public class StateContext {
    public Class<?> state;

    public void changeState(Class<?> newState) {
        this.state = newState;
    }
}
