package repository;

/**
 * Makes the stores of one protocol's cache (JSON, JCE, protobuf).
 */
public abstract class StoreFactory {

    public abstract <T> Store<T> createStore(Class<T> type, String key, int version);

    public <T> Store<T> createStore(Class<T> type, String key) {
        return createStore(type, key, 0);
    }

    public <T> Store<T> getStore(Class<T> type, String key) {
        return createStore(type, key, 0);
    }
}
