// Stand-in for XUI's TimePickerView (com.xuexiang.xui.widget.picker.widget), a library no registry
// serves: a platform DatePickerDialog (type DATE) or TimePickerDialog (type TIME); the chosen time goes
// to the change listener, then to the OnTimeSelectListener.
package com.xuexiang.xui.widget.picker.widget;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;

import com.xuexiang.xui.widget.picker.widget.configure.TimePickerType;
import com.xuexiang.xui.widget.picker.widget.listener.OnTimeSelectChangeListener;
import com.xuexiang.xui.widget.picker.widget.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private final OnTimeSelectListener listener;
    private final OnTimeSelectChangeListener changeListener;
    private final TimePickerType type;
    private final String title;
    private final Calendar date;
    private final Calendar start;
    private final Calendar end;

    public TimePickerView(Context context, OnTimeSelectListener listener, OnTimeSelectChangeListener changeListener,
                   TimePickerType type, String title, Calendar date, Calendar start, Calendar end) {
        super(context);
        this.listener = listener;
        this.changeListener = changeListener;
        this.type = type;
        this.title = title;
        this.date = date != null ? (Calendar) date.clone() : Calendar.getInstance();
        this.start = start;
        this.end = end;
    }

    @Override
    protected Dialog createDialog() {
        Dialog result;
        if (type == TimePickerType.TIME) {
            result = new TimePickerDialog(context, (view, hour, minute) -> {
                date.set(Calendar.HOUR_OF_DAY, hour);
                date.set(Calendar.MINUTE, minute);
                date.set(Calendar.SECOND, 0);
                deliver(view);
            }, date.get(Calendar.HOUR_OF_DAY), date.get(Calendar.MINUTE), true);
        } else {
            DatePickerDialog dialog = new DatePickerDialog(context, (view, year, month, day) -> {
                date.set(year, month, day);
                deliver(view);
            }, date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
            if (start != null) {
                dialog.getDatePicker().setMinDate(start.getTimeInMillis());
            }
            if (end != null) {
                dialog.getDatePicker().setMaxDate(end.getTimeInMillis());
            }
            result = dialog;
        }
        if (title != null) {
            result.setTitle(title);
        }
        return result;
    }

    /**
     * The change listener fires once, on confirm and right before onTimeSelected, whereas XUI's
     * picker calls it each time the wheels move.
     */
    private void deliver(android.view.View view) {
        if (changeListener != null) {
            changeListener.onTimeSelectChanged(date.getTime());
        }
        listener.onTimeSelected(date.getTime(), view);
    }
}
