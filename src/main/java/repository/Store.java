package repository;

/**
 * One cached value kept under a key; subclasses choose where it is kept and how it is encoded.
 * version tells cached layouts apart.
 */
public abstract class Store<T> {

    public final String key;
    public final int version;

    public Store(String key, int version) {
        this.key = key;
        this.version = version;
    }

    /** The cached value, or null when there is none or it cannot be read. */
    public abstract T loadCache();

    public abstract void saveCache(T value);
}
