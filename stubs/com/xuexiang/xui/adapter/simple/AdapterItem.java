// Stand-in for XUI's AdapterItem (com.xuexiang.xui.adapter.simple), a library no registry serves:
// a list row's title and icon resource.
package com.xuexiang.xui.adapter.simple;

public class AdapterItem {
    private final CharSequence title;
    private final int iconRes;

    public AdapterItem(CharSequence title, int iconRes) {
        this.title = title;
        this.iconRes = iconRes;
    }

    public CharSequence getTitle() {
        return title;
    }

    public int getIconRes() {
        return iconRes;
    }

    @Override
    public String toString() {
        return String.valueOf(title);
    }
}
