// Stand-in for XUI's MultiLineEditText (com.xuexiang.xui.widget.edittext), a library no registry serves:
// a vertical LinearLayout holding a multi-line EditText, usable from layouts.
package com.xuexiang.xui.widget.edittext;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;

public class MultiLineEditText extends LinearLayout {
    private final EditText editText;

    public MultiLineEditText(Context context) {
        this(context, null);
    }

    public MultiLineEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        editText = new EditText(context);
        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        editText.setGravity(Gravity.TOP | Gravity.START);
        editText.setMinLines(3);
        // Layout attributes reach only the LinearLayout, so no hint, text or max count is read
        // from them and no character count is shown, unlike XUI's version.
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public EditText getEditText() {
        return editText;
    }

    public String getContentText() {
        return editText.getText().toString();
    }

    public void setContentText(CharSequence content) {
        editText.setText(content);
    }
}
