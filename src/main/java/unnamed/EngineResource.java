/*
 * Counts holders of a wrapped resource. Each acquire must be paired with one release. The listener
 * hears only when the count falls to zero. Recycle is allowed only at zero and only once, and it
 * reaches the wrapped resource only when isRecyclable is set.
 */
package unnamed;

/**
 * Wraps a loaded resource and counts who holds it: when the last holder releases it, the listener
 * hears of it and may keep it or recycle it.
 */
public class EngineResource<Z> implements Resource<Z> {
    public final Resource<Z> resource;
    public final boolean isMemoryCacheable;
    public final boolean isRecyclable;
    public final Key key;
    public final ResourceListener listener;
    /**
     * The current number of holders, read and changed only under this object's lock.
     */
    public int acquired;
    public boolean isRecycled;

    public interface ResourceListener {
        void onResourceReleased(Key key, EngineResource<?> resource);
    }

    public EngineResource(Resource<Z> resource, boolean isMemoryCacheable, boolean isRecyclable, Key key,
            ResourceListener listener) {
        this.resource = resource;
        this.isMemoryCacheable = isMemoryCacheable;
        this.isRecyclable = isRecyclable;
        this.key = key;
        this.listener = listener;
    }

    public synchronized void acquire() {
        if (isRecycled) {
            throw new IllegalStateException("Cannot acquire a recycled resource");
        }
        acquired++;
    }

    public void release() {
        boolean last;
        synchronized (this) {
            if (acquired <= 0) {
                throw new IllegalStateException("Cannot release a resource that is not acquired");
            }
            // The count drops under the lock, and the listener runs after the lock is let go. For
            // example, two acquires then two releases go 2, 1, 0, and only the second release
            // calls onResourceReleased.
            last = --acquired == 0;
        }
        if (last) {
            listener.onResourceReleased(key, this);
        }
    }

    @Override
    public Z get() {
        return resource.get();
    }

    @Override
    public synchronized void recycle() {
        if (acquired > 0) {
            throw new IllegalStateException("Cannot recycle a resource while it is still acquired");
        }
        if (isRecycled) {
            throw new IllegalStateException("Cannot recycle a resource that has already been recycled");
        }
        isRecycled = true;
        // A non-recyclable wrapper is still marked recycled, so a later acquire throws, but its
        // inner resource is left untouched.
        if (isRecyclable) {
            resource.recycle();
        }
    }
}
