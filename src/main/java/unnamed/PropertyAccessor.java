package unnamed;

public abstract class PropertyAccessor<T, V> {
    public final String name;
    public final Class<V> type;

    public PropertyAccessor(Class<V> type, String name) {
        this.name = name;
        this.type = type;
    }

    public String getName() {
        return this.name;
    }

    public void set(T t, V v) {
        throw new UnsupportedOperationException("Property " + getName() + " is read-only");
    }

    public abstract V get(T t);
}
