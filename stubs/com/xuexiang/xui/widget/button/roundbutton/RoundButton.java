// Stand-in for XUI's RoundButton (com.xuexiang.xui.widget.button.roundbutton.RoundButton), a library no registry serves: a plain button usable from layouts.
package com.xuexiang.xui.widget.button.roundbutton;

import android.content.Context;
import android.util.AttributeSet;

public class RoundButton extends androidx.appcompat.widget.AppCompatButton {
    public RoundButton(Context context) {
        super(context);
        fitHeight();
    }

    public RoundButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        fitHeight();
    }

    public RoundButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        fitHeight();
    }

    /** Sized by its text, as the round button is: no standard Button minimum height or vertical padding, so a word fits a 32dp row slot. */
    private void fitHeight() {
        setMinHeight(0);
        setMinimumHeight(0);
        setPadding(getPaddingLeft(), 0, getPaddingRight(), 0);
    }
}
