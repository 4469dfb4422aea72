package appset;

/** Stand-in for Play services' app set ID client (not served): the fallback it answers with. */
public final class AppSetIdClient {
    public final Fallback fallback;

    public AppSetIdClient(Fallback fallback) {
        this.fallback = fallback;
    }

    public interface Fallback {

        Object getResult();
    }
}
