package scroll;

import android.view.View;

import component.BaseHeaderView;

import refresh.HeaderMarker;

/**
 * Adds nothing to BaseHeaderView. HeaderMarker alone distinguishes it from FooterHolder.
 */
public final class HeaderHolder extends BaseHeaderView implements HeaderMarker {
    public HeaderHolder(View view) {
        super(view);
    }
}
