package store;

/**
 * Marker for a block store; app.storage.ByteStore adds the positional read and write.
 */
public interface Store {
}
