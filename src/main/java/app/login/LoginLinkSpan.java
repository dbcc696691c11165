/*
 * Clickable text span on the login screen that opens one of two bundled HTML pages in WebActivity,
 * passing the page title and a file URL under the extras "title" and "url".
 */
package app.login;

import android.content.Intent;
import android.text.style.ClickableSpan;
import android.view.View;

import com.xy.ecg.R;
import com.xy.ecg.ui.base.WebActivity;
import com.xy.ecg.ui.login.LoginActivity;

public final class LoginLinkSpan extends ClickableSpan {
    public final int linkIndex;
    public final LoginActivity loginActivity;

    public LoginLinkSpan(LoginActivity loginActivity, int linkIndex) {
        this.linkIndex = linkIndex;
        this.loginActivity = loginActivity;
    }

    @Override
    public final void onClick(View view) {
        LoginActivity loginActivity = this.loginActivity;
        // Link index 0 opens the user-agreement page, and any other index falls through to the
        // privacy-policy page. Titles come from string resources, so they follow the device
        // locale.
        switch (this.linkIndex) {
            case 0:
                loginActivity.startActivity(new Intent(loginActivity.context, WebActivity.class).putExtra("title", loginActivity.getResString(R.string.user_agreement)).putExtra("url", "file:///android_asset/protocol.html"));
                return;
            default:
                String title = loginActivity.getResString(R.string.privacy_policy);
                loginActivity.startActivity(new Intent(loginActivity.context, WebActivity.class).putExtra("title", title).putExtra("url", "file:///android_asset/private.html"));
                return;
        }
    }
}
