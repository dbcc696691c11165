// Stand-in for XUI's ClearEditText (com.xuexiang.xui.widget.edittext.ClearEditText), a library no registry serves: a plain edit text usable from layouts.
package com.xuexiang.xui.widget.edittext;

import android.content.Context;
import android.util.AttributeSet;

public class ClearEditText extends androidx.appcompat.widget.AppCompatEditText {
    public ClearEditText(Context context) {
        super(context);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
