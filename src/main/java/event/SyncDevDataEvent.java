package event;

/**
 * Posted on the event bus when the device answers the time frame (command 0x20): the monitor
 * then shows its data as synced.
 */
public final class SyncDevDataEvent {
}
