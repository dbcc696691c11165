/*
 * Handles the answer from a two-option prompt on the monitor screen: option 1 asks the system for
 * a permission set held by the activity, and option 0 does nothing. kind picks the set: 0 requests
 * blePermissions and any other value requests locationPermissions. Both requests use
 * activity.permissionRequestCode.
 */
package app.ecg.monitor;

import com.xy.ecg.ui.monitor.MonitorActivity;

public final class MonitorCallback extends kotlin.jvm.internal.Lambda implements functions.Function {
        public final int kind;
        public final MonitorActivity activity;

        public MonitorCallback(MonitorActivity activity, int kind) {
            // Arity 1 for the Kotlin lambda base, matching apply's single argument.
            super(1);
            this.kind = kind;
            this.activity = activity;
        }

        public final void dispatch(int option) {
            switch (kind) {
                case 0: {
                    final MonitorActivity activity = this.activity;
                    // Options other than 0 and 1 fall through to the end with no effect.
                    switch (option) {
                        case 0 -> {
                            return;
                        }
                        case 1 -> {
                            androidx.core.app.ActivityCompat.requestPermissions(activity, activity.blePermissions, activity.permissionRequestCode);
                            return;
                        }
                    }
                    break;
                }
                default: {
                    final MonitorActivity activity = this.activity;
                    switch (option) {
                        case 0 -> {
                            return;
                        }
                        case 1 -> {
                            androidx.core.app.ActivityCompat.requestPermissions(activity, activity.locationPermissions, activity.permissionRequestCode);
                            return;
                        }
                    }

                }
            }
        return;

        }

        @Override
        public final Object apply(Object option) {
            // The argument must be a Number; null or any other type throws before dispatch.
            // Returning Unit lets Kotlin callers treat this as a function returning Unit.
            dispatch(((Number) option).intValue());
            return kotlin.Unit.INSTANCE;
        }

    }
