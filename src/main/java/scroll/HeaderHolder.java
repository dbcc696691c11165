/*
 * Wraps any view so it can serve as a refresh header, with all behaviour inherited from
 * BaseHeaderView.
 */
package scroll;

import android.view.View;

import refreshbase.BaseHeaderView;

import app.refresh.RefreshHeader;

public final class HeaderHolder extends BaseHeaderView implements RefreshHeader {
    public HeaderHolder(View view) {
        super(view);
    }
}
