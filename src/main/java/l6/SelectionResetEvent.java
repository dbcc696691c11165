package l6;

/** Tells the list pages that the department choice changed, so their rows are stale. */
public final class SelectionResetEvent {
}
