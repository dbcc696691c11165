package app.ble;

/**
 * Marker for the screen that receives BleManager's results; BleManager casts it to
 * MonitorActivity.
 */
public interface BleCallback {
}
