/*
 * Process-wide mutable state: a shared raw list of open devices and a retry count that starts at
 * two.
 */
package lorravo;

import java.util.ArrayList;

public abstract class UsbRegistry {

  public static final ArrayList openDevices = new ArrayList<>();

  public static int retryCount = 2;
}
