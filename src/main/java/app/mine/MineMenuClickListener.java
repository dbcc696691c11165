/*
 * Routes taps on the PersonMineFragment menu by index. Index 0 opens UserInfo2Activity, 1 opens
 * FamilyListActivity, 2 the company website and 3 AboutUsActivity. Indices 4 and 5 open the
 * bundled privacy policy and user agreement in WebActivity, 6 shows ContactUsDialog, and any other
 * index opens SettingsActivity. The same targets as in MainMenuClickListener appear here under
 * different indices, so an index only has meaning together with this switch.
 */
package app.mine;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.xy.ecg.R;
import com.xy.ecg.ui.about_us.AboutUsActivity;
import com.xy.ecg.ui.base.WebActivity;
import com.xy.ecg.ui.mine.SettingsActivity;
import com.xy.ecg.ui.order.FamilyListActivity;
import com.xy.ecg.ui.user_info.UserInfo2Activity;

import kotlin.jvm.internal.Intrinsics;

public final class MineMenuClickListener implements View.OnClickListener {
    public final int index;
    public final PersonMineFragment host;

    public MineMenuClickListener(PersonMineFragment host, int index) {
        this.index = index;
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        switch (this.index) {
            case 0: {
                PersonMineFragment fragment = this.host;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // No type extra is passed here, unlike MainMenuClickListener index 2, which sends
                // type 1.
                fragment.startActivity(new Intent(v.getContext(), UserInfo2Activity.class));
                return;
            }
            case 1: {
                PersonMineFragment fragment = this.host;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Uses the fragment's context field, while index 3 uses requireContext, which
                // throws if the fragment is not attached.
                fragment.startActivity(new Intent(fragment.context, FamilyListActivity.class));
                return;

            }
            case 2: {
                PersonMineFragment fragment = this.host;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Uri webpage = Uri.parse("https://www.company.example");
                Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
                // If no app can show the https URI, startActivity throws
                // ActivityNotFoundException.
                fragment.startActivity(intent);
                return;
            }
            case 3: {
                PersonMineFragment fragment = this.host;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.startActivity(new Intent(fragment.requireContext(), AboutUsActivity.class));
                return;
            }
            case 4: {
                PersonMineFragment fragment = this.host;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The title comes from string resources and the page from the app's asset folder.
                fragment.startActivity(new Intent(fragment.context, WebActivity.class).putExtra("title", fragment.getResources().getString(R.string.privacy_policy)).putExtra("url", "file:///android_asset/private.html"));
                return;
            }
            case 5: {
                PersonMineFragment fragment = this.host;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.startActivity(new Intent(fragment.context, WebActivity.class).putExtra("title", fragment.getResources().getString(R.string.user_agreement)).putExtra("url", "file:///android_asset/protocol.html"));
                return;
            }
            case 6: {
                PersonMineFragment fragment = this.host;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Shown in the child fragment manager with the tag ContactUs, tied to this
                // fragment's lifecycle.
                new ContactUsDialog().show(fragment.getChildFragmentManager(), "ContactUs");
                return;
            }
            default: {
                PersonMineFragment fragment = this.host;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Default branch: every index from 7 up, and any negative one, opens the settings
                // screen.
                fragment.startActivity(new Intent(fragment.context, SettingsActivity.class));
                return;
            }
        }
    }
}
