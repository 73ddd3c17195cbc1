package unnamed;

public final class FactoryPools {
    /**
     * Holds only nested types and is never instantiated.
     */
    private FactoryPools() {
    }

    /** An object kept in a pool for reuse; its verifier tells whether it is in use. */
    public interface Poolable {
        StateVerifier getStateVerifier();
    }
}
