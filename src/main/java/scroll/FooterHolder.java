/*
 * Wraps any view so it can serve as a refresh footer, with all behaviour inherited from
 * BaseHeaderView.
 */
package scroll;

import android.view.View;

import refreshbase.BaseHeaderView;

import app.refresh.RefreshFooter;

public final class FooterHolder extends BaseHeaderView implements RefreshFooter {
    public FooterHolder(View view) {
        super(view);
    }
}
