package s8;

/**
 * Stand-in for the listener of the engine that app/ads/mediation/AdEventDispatcher notifies (an
 * unidentified library, not served), with the calls it makes.
 */
public interface EngineListener {

    void onJobStarted(Engine engine, Job job, Thread thread);

    void onRequestStarted(Engine engine, Request request);

    void onRequestFinished(Engine engine, Request request);

    void onRequestCompleted(Engine engine, Request request, Result result);

    void onEvent(Engine engine, Event event);

    void onListenerFailure(Engine engine, Throwable error);
}
