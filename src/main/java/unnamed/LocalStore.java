package unnamed;

/**
 * Process-wide handle on the app's locally kept data, shared by ApiClient's callers.
 */
public class LocalStore {

    private LocalStore() {
    }

    public static final LocalStore getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * The holder class loads on the first getInstance call. Class initialisation then creates the
     * one instance lazily and once.
     */
    static class InstanceHolder {
        private static final LocalStore INSTANCE = new LocalStore();
    }
}
