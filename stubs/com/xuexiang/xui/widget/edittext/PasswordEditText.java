// Stand-in for XUI's PasswordEditText (com.xuexiang.xui.widget.edittext.PasswordEditText), a library no registry serves: an edit text that hides what is typed
// (password transformation), usable from layouts.
package com.xuexiang.xui.widget.edittext;

import android.content.Context;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;

public class PasswordEditText extends androidx.appcompat.widget.AppCompatEditText {
    public PasswordEditText(Context context) {
        super(context);
        setTransformationMethod(PasswordTransformationMethod.getInstance());
    }

    public PasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTransformationMethod(PasswordTransformationMethod.getInstance());
    }

    public PasswordEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTransformationMethod(PasswordTransformationMethod.getInstance());
    }
}
