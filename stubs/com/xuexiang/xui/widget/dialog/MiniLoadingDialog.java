// Stand-in for XUI's MiniLoadingDialog (com.xuexiang.xui.widget.dialog), a library no registry serves:
// a small platform Dialog with a spinning ProgressBar and a message.
package com.xuexiang.xui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class MiniLoadingDialog extends Dialog {
    private final TextView messageView;

    public MiniLoadingDialog(Context context) {
        super(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(pad, pad, pad, pad);
        layout.addView(new ProgressBar(context));
        messageView = new TextView(context);
        messageView.setGravity(Gravity.CENTER);
        layout.addView(messageView);
        setContentView(layout);
        setCancelable(false);
    }

    public void updateMessage(String message) {
        messageView.setText(message);
    }

    public boolean isLoading() {
        return isShowing();
    }
}
