// Stand-in for XUI's XUISimpleAdapter (com.xuexiang.xui.adapter.simple), a library no registry serves:
// a ListView adapter showing each AdapterItem as icon + title.
package com.xuexiang.xui.adapter.simple;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;

/**
 * Builds each row in code as one TextView, reusing the recycled view when it is already a
 * TextView, with 12 dp padding and the icon drawn left of the title; an icon resource of 0 draws
 * no icon.
 */
public class XUISimpleAdapter extends BaseAdapter {
    private final Context context;
    private final List<AdapterItem> items;

    public XUISimpleAdapter(Context context, AdapterItem[] items) {
        this.context = context;
        this.items = Arrays.asList(items);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public AdapterItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        AdapterItem item = getItem(position);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        view.setGravity(Gravity.CENTER_VERTICAL);
        view.setCompoundDrawablePadding(pad / 2);
        view.setText(item.getTitle());
        view.setCompoundDrawablesWithIntrinsicBounds(item.getIconRes(), 0, 0, 0);
        return view;
    }
}
