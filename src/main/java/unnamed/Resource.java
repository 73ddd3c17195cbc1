package unnamed;

/** A loaded value, which is given back for reuse by recycle(). */
public interface Resource<Z> {
    Z get();

    void recycle();
}
