/*
 * Gives a header access to the hosting refresh layout's ViewGroup.
 */
package app.refresh;

import android.view.ViewGroup;

public interface RefreshLayoutHolder {
    ViewGroup getLayout();
}
