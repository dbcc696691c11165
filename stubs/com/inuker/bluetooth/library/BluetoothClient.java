// Stand-in for BluetoothKit's BluetoothClient (com.inuker.bluetooth.library), a library no registry serves.
// No radio is used: the "air" is the list of stand-in recorders in range (sim.EcgRecorder.putInRange).
// Scans report every recorder in range at the start of each round; connect reaches one by its address
// and discovers its Nordic UART service; write/notify/requestMtu go to it. Bluetooth on/off is the
// platform BluetoothAdapter's state. Every callback is delivered on the main thread, as BluetoothKit does.
package com.inuker.bluetooth.library;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.inuker.bluetooth.library.connect.listener.BleConnectStatusListener;
import com.inuker.bluetooth.library.connect.listener.BluetoothStateListener;
import com.inuker.bluetooth.library.connect.options.BleConnectOptions;
import com.inuker.bluetooth.library.connect.response.BleConnectResponse;
import com.inuker.bluetooth.library.connect.response.BleMtuResponse;
import com.inuker.bluetooth.library.connect.response.BleNotifyResponse;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.inuker.bluetooth.library.model.BleGattCharacter;
import com.inuker.bluetooth.library.model.BleGattProfile;
import com.inuker.bluetooth.library.model.BleGattService;
import com.inuker.bluetooth.library.receiver.listener.BluetoothBondListener;
import com.inuker.bluetooth.library.search.SearchRequest;
import com.inuker.bluetooth.library.search.SearchResult;
import com.inuker.bluetooth.library.search.response.SearchResponse;
import com.inuker.bluetooth.library.sim.EcgRecorder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Keeps connections, subscriptions and listeners in plain maps and answers on the main looper.
 * Unlike BluetoothKit, it ignores the Context passed in and uses no system Bluetooth callbacks.
 */
public class BluetoothClient {
    public static final int STATUS_CONNECTED = 0x10;
    public static final int STATUS_DISCONNECTED = 0x20;
    public static final int STATUS_DEVICE_DISCONNECTED = 0;
    public static final int STATUS_DEVICE_CONNECTED = 2;
    public static final int REQUEST_SUCCESS = 0;
    public static final int REQUEST_FAILED = -1;

    private static final long CONNECT_DELAY_MS = 100;
    private static final long SCAN_REPORT_DELAY_MS = 50;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BluetoothStateListener> stateListeners = new ArrayList<>();
    private final List<BluetoothBondListener> bondListeners = new ArrayList<>();
    private final Map<String, List<BleConnectStatusListener>> statusListeners = new HashMap<>();
    private final Map<String, EcgRecorder> connected = new HashMap<>();
    private final Map<String, BleNotifyResponse> subscriptions = new HashMap<>();

    private SearchResponse searchResponse;
    private int searchToken;

    public BluetoothClient(Context context) {
    }

    // ---- adapter state ----

    public boolean isBluetoothOpened() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.isEnabled();
    }

    public boolean openBluetooth() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null) {
            return false;
        }
        boolean ok = adapter.isEnabled() || adapter.enable();
        if (ok) {
            // State listeners are told at once, even when the adapter was already on, whereas
            // BluetoothKit reports the change when the system broadcasts it.
            for (BluetoothStateListener l : new ArrayList<>(stateListeners)) {
                handler.post(() -> l.onBluetoothStateChanged(true));
            }
        }
        return ok;
    }

    public void registerBluetoothStateListener(BluetoothStateListener listener) {
        stateListeners.add(listener);
    }

    public void unregisterBluetoothStateListener(BluetoothStateListener listener) {
        stateListeners.remove(listener);
    }

    /**
     * Bond listeners are stored but never called here, whereas BluetoothKit reports bond-state
     * changes it receives from the system.
     */
    public void registerBluetoothBondListener(BluetoothBondListener listener) {
        bondListeners.add(listener);
    }

    public void unregisterBluetoothBondListener(BluetoothBondListener listener) {
        bondListeners.remove(listener);
    }

    // ---- scanning ----

    /** Rounds of request.duration ms, request.times of them; each round reports every recorder in range. */
    public void search(SearchRequest request, SearchResponse response) {
        stopSearch();
        int token = ++searchToken;
        searchResponse = response;
        handler.post(() -> {
            if (token != searchToken) {
                return;
            }
            response.onSearchStarted();
            if (!isBluetoothOpened()) {
                finishSearch(token, response);
                return;
            }
            scanRound(token, response, request, 0);
        });
    }

    private void scanRound(int token, SearchResponse response, SearchRequest request, int round) {
        if (token != searchToken) {
            return;
        }
        if (round >= request.times) {
            finishSearch(token, response);
            return;
        }
        handler.postDelayed(() -> {
            if (token != searchToken) {
                return;
            }
            for (EcgRecorder r : EcgRecorder.inRange()) {
                if (token == searchToken && !r.isAttached()) { // a connected peripheral stops advertising
                    response.onDeviceFounded(new SearchResult(r.getName(), r.getAddress(), r.getRssi()));
                }
            }
        }, Math.min(SCAN_REPORT_DELAY_MS, request.duration));
        handler.postDelayed(() -> scanRound(token, response, request, round + 1), request.duration);
    }

    private void finishSearch(int token, SearchResponse response) {
        if (token == searchToken) {
            searchToken++;
            searchResponse = null;
            response.onSearchStopped();
        }
    }

    public void stopSearch() {
        SearchResponse running = searchResponse;
        searchResponse = null;
        searchToken++;
        if (running != null) {
            handler.post(running::onSearchCanceled);
        }
    }

    // ---- connections ----

    public void registerConnectStatusListener(String mac, BleConnectStatusListener listener) {
        List<BleConnectStatusListener> list = statusListeners.computeIfAbsent(mac, k -> new ArrayList<>());
        if (!list.contains(listener)) {
            list.add(listener);
        }
    }

    public int getConnectStatus(String mac) {
        return connected.containsKey(mac) ? STATUS_DEVICE_CONNECTED : STATUS_DEVICE_DISCONNECTED;
    }

    /**
     * The options are ignored: there is one attempt after 100 ms with no retries or timeouts,
     * whereas BluetoothKit retries and times out as the options say.
     */
    public void connect(String mac, BleConnectOptions options, BleConnectResponse response) {
        handler.postDelayed(() -> {
            EcgRecorder recorder = EcgRecorder.find(mac);
            if (recorder == null || !isBluetoothOpened() || (recorder.isAttached() && !connected.containsKey(mac))) {
                response.onResponse(REQUEST_FAILED, null);
                return;
            }
            if (!connected.containsKey(mac)) {
                connected.put(mac, recorder);
                recorder.attach(frame -> deliver(mac, frame));
                fireStatus(mac, STATUS_CONNECTED);
            }
            BleGattService uart = new BleGattService(EcgRecorder.SERVICE, Arrays.asList(
                    new BleGattCharacter(EcgRecorder.WRITE), new BleGattCharacter(EcgRecorder.NOTIFY)));
            response.onResponse(REQUEST_SUCCESS, new BleGattProfile(Arrays.asList(uart)));
        }, CONNECT_DELAY_MS);
    }

    public void disconnect(String mac) {
        EcgRecorder recorder = connected.remove(mac);
        subscriptions.remove(mac);
        if (recorder != null) {
            recorder.detach();
            handler.post(() -> fireStatus(mac, STATUS_DISCONNECTED));
        }
    }

    private void fireStatus(String mac, int status) {
        List<BleConnectStatusListener> list = statusListeners.get(mac);
        if (list != null) {
            for (BleConnectStatusListener l : new ArrayList<>(list)) {
                l.onConnectStatusChanged(mac, status);
            }
        }
    }

    /** A notification from the recorder, passed on the main thread to the subscriber. */
    private void deliver(String mac, byte[] value) {
        byte[] copy = value.clone();
        handler.post(() -> {
            BleNotifyResponse subscriber = subscriptions.get(mac);
            if (subscriber != null && connected.containsKey(mac)) {
                subscriber.onNotify(EcgRecorder.SERVICE, EcgRecorder.NOTIFY, copy);
            }
        });
    }

    /**
     * Any size from 23 to 517 on a connected address succeeds and is echoed back as the agreed
     * MTU, where the real stack reports the size it actually negotiated, which can be smaller.
     */
    public void requestMtu(String mac, int mtu, BleMtuResponse response) {
        boolean ok = connected.containsKey(mac) && mtu >= 23 && mtu <= 517;
        handler.post(() -> response.onResponse(ok ? REQUEST_SUCCESS : REQUEST_FAILED, ok ? mtu : null));
    }

    public void write(String mac, UUID service, UUID character, byte[] value, BleWriteResponse response) {
        EcgRecorder recorder = connected.get(mac);
        boolean ok = recorder != null && EcgRecorder.SERVICE.equals(service) && EcgRecorder.WRITE.equals(character);
        handler.post(() -> {
            response.onResponse(ok ? REQUEST_SUCCESS : REQUEST_FAILED);
            if (ok) {
                recorder.receive(value.clone());
            }
        });
    }

    public void notify(String mac, UUID service, UUID character, BleNotifyResponse response) {
        EcgRecorder recorder = connected.get(mac);
        boolean ok = recorder != null && EcgRecorder.SERVICE.equals(service) && EcgRecorder.NOTIFY.equals(character);
        handler.post(() -> {
            if (ok) {
                subscriptions.put(mac, response);
            }
            response.onResponse(ok ? REQUEST_SUCCESS : REQUEST_FAILED);
            if (ok) {
                recorder.subscribe();
            }
        });
    }
}
