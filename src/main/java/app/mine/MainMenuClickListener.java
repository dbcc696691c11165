/*
 * Routes taps on the MineFragment menu by index. Indices 0 and 1 open WebActivity on the bundled
 * privacy policy and user agreement pages, and 2 opens UserInfo2Activity with type 1. Index 3
 * opens the company website in a browser, 4 opens AboutUsActivity, and any other index shows
 * ContactUsDialog.
 */
package app.mine;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.xy.ecg.R;
import com.xy.ecg.ui.about_us.AboutUsActivity;
import com.xy.ecg.ui.base.WebActivity;
import com.xy.ecg.ui.user_info.UserInfo2Activity;

import kotlin.jvm.internal.Intrinsics;

public final class MainMenuClickListener implements View.OnClickListener {
    public final int index;
    public final MineFragment host;

    public MainMenuClickListener(MineFragment host, int index) {
        this.index = index;
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        switch (this.index) {
            case 0: {
                MineFragment fragment = this.host;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.startActivity(new Intent(fragment.context, WebActivity.class).putExtra("title", fragment.getResources().getString(R.string.privacy_policy)).putExtra("url", "file:///android_asset/private.html"));
                return;
            }
            case 1: {
                MineFragment fragment = this.host;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.startActivity(new Intent(fragment.context, WebActivity.class).putExtra("title", fragment.getResources().getString(R.string.user_agreement)).putExtra("url", "file:///android_asset/protocol.html"));
                return;
            }
            case 2: {
                MineFragment fragment = this.host;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Unlike MineMenuClickListener index 0, this passes type 1 and takes its context
                // from the tapped view.
                fragment.startActivity(new Intent(v.getContext(), UserInfo2Activity.class)
                        .putExtra("type", 1));
                return;
            }
            case 3: {
                MineFragment fragment = this.host;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Uri webpage = Uri.parse("https://www.company.example");
                // ACTION_VIEW on an https URI lets the system pick a browser; if no app can handle
                // it, startActivity throws ActivityNotFoundException.
                Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
                fragment.startActivity(intent);
                return;

            }
            case 4: {
                MineFragment fragment = this.host;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.startActivity(new Intent(fragment.requireContext(), AboutUsActivity.class));
                return;
            }
            default: {
                MineFragment fragment = this.host;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Shown through the child fragment manager under the tag ContactUs, so the dialog
                // belongs to this fragment.
                new ContactUsDialog().show(fragment.getChildFragmentManager(), "ContactUs");
                return;
            }
        }
    }
}
