/*
 * Binds ShortReportDO.RowsDTO rows of the short-report list. onCreateViewBinding inflates
 * recycler_ecg_short_report, checks its required children in a fixed order and wraps the kept ones
 * in a ShortReportItemBinding. convert fills that binding from one row: the start, end and update
 * times arrive as strings and are shown unchanged, and a duration is computed from the start and
 * end strings. A click anywhere on the item frame goes to a ClickHandler that holds this binder
 * and the row.
 */
package ecg.report.ui;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xuexiang.xui.widget.layout.XUIFrameLayout;
import com.xy.ecg.R;
import com.xy.ecg.model.ShortReportDO;

import java.text.DateFormat;

import app.agency.binding.ShortReportItemBinding;
import app.ui.click.ClickHandler;
import ecg.device.file.DateFormats;

public final class ShortReportBinder extends QuickViewBindingItemBinder<Object, androidx.viewbinding.ViewBinding> {
    public final FragmentActivity fragment;

    public ShortReportBinder(FragmentActivity fragment) {
        this.fragment = fragment;
    }

    @Override
    public androidx.viewbinding.ViewBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, int viewType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View view = layoutInflater.inflate(R.layout.recycler_ecg_short_report, viewGroup, false);
        // Id of the first required child that is missing, reported in the exception
        int missingId = R.id.divider;
        // missingId is set just before each lookup, so a failure names the first absent child in
        // this order: with divider, h and i1 present but item_report_list absent, the message ends
        // with that id's resource name.
        if (ViewBindings.findChildViewById(view, R.id.divider) != null) {
            missingId = R.id.h;
            if ((RelativeLayout) ViewBindings.findChildViewById(view, R.id.h) != null) {
                missingId = R.id.i1;
                if ((ImageView) ViewBindings.findChildViewById(view, R.id.i1) != null) {
                    missingId = R.id.item_report_list;
                    XUIFrameLayout itemLayout = (XUIFrameLayout) ViewBindings.findChildViewById(view, R.id.item_report_list);
                    if (itemLayout != null) {
                        missingId = R.id.iv_finished;
                        if ((ImageView) ViewBindings.findChildViewById(view, R.id.iv_finished) != null) {
                            missingId = R.id.tv_duration;
                            TextView durationView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_duration);
                            if (durationView != null) {
                                missingId = R.id.tv_end;
                                TextView endTimeView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_end);
                                if (endTimeView != null) {
                                    missingId = R.id.tv_label_duration;
                                    if ((TextView) ViewBindings.findChildViewById(view, R.id.tv_label_duration) != null) {
                                        missingId = R.id.tv_label_end;
                                        TextView endLabel = (TextView) ViewBindings.findChildViewById(view, R.id.tv_label_end);
                                        if (endLabel != null) {
                                            missingId = R.id.tv_label_start;
                                            if ((TextView) ViewBindings.findChildViewById(view, R.id.tv_label_start) != null) {
                                                missingId = R.id.tv_start;
                                                TextView startTimeView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_start);
                                                if (startTimeView != null) {
                                                    missingId = R.id.tv_status;
                                                    if ((TextView) ViewBindings.findChildViewById(view, R.id.tv_status) != null) {
                                                        missingId = R.id.tv_title;
                                                        if ((TextView) ViewBindings.findChildViewById(view, R.id.tv_title) != null) {
                                                            missingId = R.id.tv_update_time;
                                                            TextView updateTimeView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_update_time);
                                                            if (updateTimeView != null) {
                                                                // The binding keeps the item frame, the duration,
                                                                // the end value and label, the start value and the
                                                                // update time. The other children, including title
                                                                // and status, are only required to exist. The root
                                                                // is cast to LinearLayout, so the layout's top view
                                                                // must be one.
                                                                return new ShortReportItemBinding((LinearLayout) view, itemLayout,
                                                                        durationView, endTimeView, endLabel, startTimeView,
                                                                        updateTimeView);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup; the id is turned into its resource name for the
        // message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void convert(QuickViewBindingItemBinder.BinderVBHolder<androidx.viewbinding.ViewBinding> baseViewHolder, Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(obj, "data");
        // The cast relies on ShortReportAdapter registering this binder for RowsDTO, so each item
        // bound here is of that type.
        ShortReportDO.RowsDTO rowsDTO = (ShortReportDO.RowsDTO) obj;
        ShortReportItemBinding shortReportItemBinding = (ShortReportItemBinding) baseViewHolder.getViewBinding();
        // The row is stored as the frame's tag and is also handed to the ClickHandler, here in
        // mode 5.
        shortReportItemBinding.itemLayout.setTag(rowsDTO);
        shortReportItemBinding.itemLayout.setOnClickListener(new ClickHandler(this, 5, rowsDTO));
        // A null start clears the text, so a recycled row does not keep the previous value.
        if (rowsDTO.getStartTime() == null) {
            shortReportItemBinding.startTimeView.setText("");
        } else {
            shortReportItemBinding.startTimeView.setText(rowsDTO.getStartTime());
        }
        // Only a null end time hides the end pair. Unlike the full-report binder there is no
        // numeric check, so an empty string still shows the label next to blank text.
        if (rowsDTO.getEndTime() != null) {
            shortReportItemBinding.endLabel.setVisibility(View.VISIBLE);
            shortReportItemBinding.endTimeView.setVisibility(View.VISIBLE);
            shortReportItemBinding.endTimeView.setText(rowsDTO.getEndTime());
        } else {
            shortReportItemBinding.endLabel.setVisibility(View.GONE);
            shortReportItemBinding.endTimeView.setVisibility(View.GONE);
        }
        // Duration in seconds; cleared when either time is missing or unparsable
        try {
            DateFormat dateFormat = DateFormats.dateFormat;
            // Both strings are parsed with the shared DateFormats.dateFormat. The millisecond
            // difference is divided by 1000 and truncated to int seconds: two times 1 minute 30
            // seconds apart give 90000 ms, so formatDuration receives 90. An end earlier than the
            // start gives a negative count.
            shortReportItemBinding.durationView.setText(DateFormats.formatDuration((int) ((dateFormat.parse(rowsDTO.getEndTime()).getTime() - dateFormat.parse(rowsDTO.getStartTime()).getTime()) / 1000)));
        } catch (Exception unused) {
            shortReportItemBinding.durationView.setText("");
        }
        // The update time is set as it arrives.
        shortReportItemBinding.updateTimeView.setText(rowsDTO.getUpdateTime());
    }
}
