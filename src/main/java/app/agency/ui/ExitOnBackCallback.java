/*
 * Handles the back key by popping the given fragment manager's back stack, and finishes the
 * activity when nothing was popped.
 */
package app.agency.ui;

import android.app.Activity;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.FragmentManager;

public final class ExitOnBackCallback extends OnBackPressedCallback
{
    public final Activity activity;
    public final FragmentManager fragmentManager;

    public ExitOnBackCallback(Activity activity, FragmentManager fragmentManager)
    {
        // Enabled from the start, so it handles every back press until it is disabled.
        super(true);
        this.activity = activity;

        this.fragmentManager = fragmentManager;
    }

    @Override
    public final void handleOnBackPressed()
    {
        // Close the activity once there is nothing left on the back stack
        if(!fragmentManager.popBackStackImmediate())
            activity.finish();
    }
}
