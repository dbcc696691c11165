package scroll;

import android.view.View;

import component.BaseHeaderView;

import app.refresh.FooterMarker;

/**
 * Adds nothing to BaseHeaderView. FooterMarker alone distinguishes it from HeaderHolder.
 */
public final class FooterHolder extends BaseHeaderView implements FooterMarker {
    public FooterHolder(View view) {
        super(view);
    }
}
