// Stand-in for XUI's OptionsPickerView (com.xuexiang.xui.widget.picker.widget), a library no registry
// serves: a one-column picker shown as a platform single-choice dialog; OK reports the checked index
// to the OnOptionsSelectListener and closes the dialog (a listener's "keep open" answer is not used).
package com.xuexiang.xui.widget.picker.widget;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;

import com.xuexiang.xui.widget.picker.widget.listener.OnOptionsSelectListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final OnOptionsSelectListener listener;
    private final String title;
    private final List<T> items = new ArrayList<>();
    private int selected;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, String title, int selected) {
        super(context);
        this.listener = listener;
        this.title = title;
        this.selected = selected;
    }

    /**
     * Only one list is taken; Android-PickerView-style pickers such as XUI's also accept second-
     * and third-level lists for linked columns, which this stub has no way to set.
     */
    public void setPicker(List<T> options) {
        items.clear();
        if (options != null) {
            items.addAll(options);
        }
    }

    public void setPicker(T[] options) {
        setPicker(options == null ? null : Arrays.asList(options));
    }

    public void setSelectOptions(int option) {
        selected = option;
    }

    @Override
    protected Dialog createDialog() {
        CharSequence[] labels = new CharSequence[items.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = String.valueOf(items.get(i));
        }
        int checked = selected >= 0 && selected < labels.length ? selected : 0;
        int[] current = {checked};
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setSingleChoiceItems(labels, checked, (d, which) -> current[0] = which)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (d, which) -> {
                    if (labels.length > 0) {
                        selected = current[0];
                        listener.onOptionsSelect(((AlertDialog) d).getListView(), selected, 0, 0);
                    }
                });
        if (title != null) {
            builder.setTitle(title);
        }
        AlertDialog alert = builder.create();
        return alert;
    }
}
