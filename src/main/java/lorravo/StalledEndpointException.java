package lorravo;

import java.io.IOException;

/**
 * Signals that an endpoint seems to be stalled (EPIPE).
 */
public final class StalledEndpointException extends IOException {

  /**
   * Fixed message only; no cause, endpoint or byte count is carried.
   */
  public StalledEndpointException() {
    super("EPIPE, endpoint seems to be stalled");
  }
}
