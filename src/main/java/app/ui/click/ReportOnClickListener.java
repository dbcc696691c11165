/*
 * Handles the back and share buttons of the short-report detail screen by case. Sharing reads the
 * health index, level, heart-rate figures and tips shown on screen from the activity's binding. It
 * joins them into a plain-text message and offers it through a system chooser.
 */
package app.ui.click;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.xy.ecg.R;
import com.xy.ecg.ui.report.ReportDetailActivity;

import app.agency.binding.ReportDetailBinding;

/**
 * Buttons of the short-report detail: 0 back (finish), 1 share the report's figures as text
 * through the system share sheet.
 */
public final class ReportOnClickListener implements View.OnClickListener {
    public final Activity activity;
    /**
     * Every type other than 0 shares. The activity must then be a ReportDetailActivity, or the
     * cast throws.
     */
    public final int type;

    public ReportOnClickListener(Activity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0:
                activity.finish();
                return;
            default: {
                ReportDetailBinding binding = ((ReportDetailActivity) activity).binding;
                // Nothing is shared until the binding exists.
                if (binding == null) {
                    return;
                }
                String title = activity.getString(R.string.fragment_report_detail_title);
                // The layout is the title, then index and level on one line separated by a space,
                // then average, maximum and minimum heart rate and tips, each on its own line.
                String text = title + "\n" + binding.healthIndexText.getText() + " " + binding.healthLevelText.getText()
                        + "\n" + binding.hravgText.getText() + "\n" + binding.hrMaxText.getText() + "\n" + binding.hrMinText.getText()
                        + "\n" + binding.tipsText.getText();
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, title);
                intent.putExtra(Intent.EXTRA_TEXT, text);
                // The chooser is titled with the same string that is used as the subject.
                activity.startActivity(Intent.createChooser(intent, title));
            }
        }
    }
}
