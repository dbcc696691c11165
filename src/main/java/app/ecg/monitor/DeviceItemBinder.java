/*
 * Binds one Bluetooth scan result to a device row in a multi-type list. onCreateViewBinding
 * inflates and checks the row layout once per view holder, and convert fills that row each time a
 * SearchResult is shown in it. The connect button of each row gets a listener carrying this binder
 * and that row's result, so the callback passed to the constructor can act on the chosen device.
 */
package app.ecg.monitor;


import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.inuker.bluetooth.library.search.SearchResult;
import com.xy.ecg.R;

import java.util.Arrays;


import app.agency.binding.DeviceItemBinding;
import app.ui.click.ClickHandler;
import app.page.ChoiceCallback;

public final class DeviceItemBinder extends QuickViewBindingItemBinder<SearchResult, DeviceItemBinding> {
    /**
     * Callback supplied at construction; the binder itself is handed to each row's ClickHandler in
     * convert.
     */
    public final functions.Function clickHandler;

    public DeviceItemBinder(ChoiceCallback clickHandler) {
        this.clickHandler = clickHandler;
    }


    @Override
    public final void convert(QuickViewBindingItemBinder.BinderVBHolder<DeviceItemBinding> baseViewHolder, SearchResult o) {
        QuickViewBindingItemBinder.BinderVBHolder holder = (QuickViewBindingItemBinder.BinderVBHolder) baseViewHolder;
        SearchResult result = (SearchResult) o;
        DeviceItemBinding binding = (DeviceItemBinding) holder.getViewBinding();

        // The signal line shows the raw RSSI number, so a result with rssi -67 reads 信号强度：-67. The
        // copied array is the varargs list for String.format.
        final Object[] signalArgs = new Object[]{result.rssi};
        String text = String.format("信号强度：%d", Arrays.copyOf(signalArgs, signalArgs.length));

        binding.tvSignal.setText(text);
        // The device code line shows the result's advertised name, formatted the same way.
        final Object[] snArgs = new Object[]{result.getName()};
        text = String.format("设备编码：%s", Arrays.copyOf(snArgs, snArgs.length));
        binding.tvItemSn.setText(text);

        // A new listener is set on every bind because rows are recycled. Keeping the old one would
        // act on the device the row showed before.
        final ClickHandler connectListener = new ClickHandler(this, 7, result);
        binding.btnConnect.setOnClickListener(connectListener);
    }

    @Override
    public final DeviceItemBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, int viewType) {
        // attachToRoot is false, so the parent supplies layout parameters and the list adds the
        // row itself.
        View view = layoutInflater.inflate(R.layout.item_ble_device, viewGroup, false);
        // Look up every child the layout must contain; report the first missing one
        int id = R.id.btn_connect;
        Button btnConnect = (Button) ViewBindings.findChildViewById(view, R.id.btn_connect);
        if (btnConnect != null) {
            id = R.id.iv_dev_img;
            // The image, address and name views are only checked for presence. DeviceItemBinding
            // receives just the root, the button, and the code and signal text views.
            if ((ImageView) ViewBindings.findChildViewById(view, R.id.iv_dev_img) != null) {
                id = R.id.tv_item_address;
                if ((TextView) ViewBindings.findChildViewById(view, R.id.tv_item_address) != null) {
                    id = R.id.tv_item_name;
                    if ((TextView) ViewBindings.findChildViewById(view, R.id.tv_item_name) != null) {
                        id = R.id.tv_item_sn;
                        TextView tvItemSn = (TextView) ViewBindings.findChildViewById(view, R.id.tv_item_sn);
                        if (tvItemSn != null) {
                            id = R.id.tv_signal;
                            TextView tvSignal = (TextView) ViewBindings.findChildViewById(view, R.id.tv_signal);
                            if (tvSignal != null) {
                                // The layout root must be a LinearLayout, or this cast throws
                                // ClassCastException.
                                return new DeviceItemBinding((LinearLayout) view, btnConnect, tvItemSn, tvSignal);
                            }
                        }
                    }
                }
            }
        }
        // id still holds the ID checked last. For example, if tv_item_name is absent, the message
        // ends with its resource name and no later ID is looked up.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
