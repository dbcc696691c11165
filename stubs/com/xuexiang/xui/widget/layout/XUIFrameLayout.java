// Stand-in for XUI's XUIFrameLayout (com.xuexiang.xui.widget.layout.XUIFrameLayout), a library no registry serves: a plain FrameLayout usable from layouts.
package com.xuexiang.xui.widget.layout;

import android.content.Context;
import android.util.AttributeSet;

public class XUIFrameLayout extends android.widget.FrameLayout {
    public XUIFrameLayout(Context context) {
        super(context);
    }

    public XUIFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XUIFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
