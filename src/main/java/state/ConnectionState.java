package state;

/** The link state of a scanned BLE device row: already connected, or a connection just started. */
public enum ConnectionState {
    Connected,
    Connecting
}
