// Stand-in for XXPermissions' OnPermissionCallback (com.hjq.permissions), a library no registry serves.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** all: every requested permission was granted. */
    void onGranted(List<String> permissions, boolean all);

    /** never: the denial is permanent (the system will not ask again). */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
