// Stand-in for XUI's XUISimplePopup (com.xuexiang.xui.widget.popupwindow.popup), a library no registry
// serves: a popup list of AdapterItems; a tap calls the OnPopupItemClickListener and closes the popup.
package com.xuexiang.xui.widget.popupwindow.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ListView;

import com.xuexiang.xui.adapter.simple.AdapterItem;
import com.xuexiang.xui.adapter.simple.XUISimpleAdapter;

public class XUISimplePopup extends XUIPopup {

    public interface OnPopupItemClickListener {
        void onItemClick(XUISimpleAdapter adapter, AdapterItem item, int position);
    }

    private final XUISimpleAdapter adapter;
    private final ListView listView;

    public XUISimplePopup(Context context, AdapterItem[] items) {
        super(context);
        adapter = new XUISimpleAdapter(context, items);
        listView = new ListView(context);
        listView.setAdapter(adapter);
        setHasDivider(false);
        window.setContentView(listView);
    }

    public XUISimplePopup create(OnPopupItemClickListener listener) {
        listView.setOnItemClickListener((parent, view, position, id) -> {
            if (listener != null) {
                listener.onItemClick(adapter, adapter.getItem(position), position);
            }
            dismiss();
        });
        return this;
    }

    public XUISimplePopup setHasDivider(boolean hasDivider) {
        listView.setDivider(hasDivider ? new ColorDrawable(Color.LTGRAY) : null);
        listView.setDividerHeight(hasDivider ? 1 : 0);
        return this;
    }

    /** The list shown in the popup (its rows are the items, in order). */
    public ListView getListView() {
        return listView;
    }
}
