package unnamed;

/** Tells whether a pooled object is in use: a pool that recycles it marks it, and its use is then refused. */
public final class StateVerifier {
    /**
     * volatile, so a recycle mark set on one thread is seen by a check on another.
     */
    public volatile boolean isRecycled;

    public static StateVerifier newInstance() {
        return new StateVerifier();
    }

    public void setRecycled(boolean isRecycled) {
        this.isRecycled = isRecycled;
    }

    public void throwIfRecycled() {
        if (isRecycled) {
            throw new IllegalStateException("Already released");
        }
    }
}
