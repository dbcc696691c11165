// Stand-in for XUI's DialogAction (com.xuexiang.xui.widget.dialog.materialdialog), not served.
package com.xuexiang.xui.widget.dialog.materialdialog;

public enum DialogAction {
    POSITIVE,
    NEUTRAL,
    NEGATIVE
}
