/*
 * Runs one BLE device link through the Bluetooth client library and decodes the device's
 * notifications. connectDevice starts the connect. Its result, onResponse(code, profile), finds
 * the write and notify characteristics and subscribes. The subscription result, onResponse(code),
 * sends a query frame and submits a background task. onNotify then buffers every notification in
 * the ring buffer and parses 14-byte frames, pushing battery, storage, version, lead state and
 * data values to the MonitorActivity held as callback. deviceAddress, the three UUIDs, the
 * disconnected flag and the ring buffer are shared across these calls.
 */
package app.ble;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.connect.options.BleConnectOptions;
import com.inuker.bluetooth.library.connect.response.BleConnectResponse;
import com.inuker.bluetooth.library.connect.response.BleNotifyResponse;
import com.inuker.bluetooth.library.connect.response.BleUnnotifyResponse;
import com.inuker.bluetooth.library.model.BleGattCharacter;
import com.inuker.bluetooth.library.model.BleGattProfile;
import com.inuker.bluetooth.library.model.BleGattService;
import com.inuker.bluetooth.library.search.SearchRequest;
import com.inuker.bluetooth.library.search.response.SearchResponse;
import com.xy.ecg.R;
import com.xy.ecg.ui.monitor.MonitorActivity;

import i5.BleConnectTask;

import java.util.ArrayList;
import java.util.UUID;

import app.agency.binding.ActivityMonitorBinding;

import buffer.RingBuffer;

import codec.HexDump;

import ecg.device.file.AppExecutors;

import l6.AgencyEventBus;

import event.SyncDevDataEvent;

import logging.LogUtils;

public final class BleManager implements BleConnectResponse, BleNotifyResponse, BleUnnotifyResponse {
    public static BleManager instance;
    public final BleBondListener bondListener;
    /**
     * Every use casts this to MonitorActivity, so anything assigned here must be that activity;
     * null only skips the screen updates.
     */
    public BleCallback callback;
    public final BleConnectListener connectListener;
    public final BluetoothClient client;
    /**
     * Empty means no device. connectDevice sets both fields before connecting, disconnectDevice
     * clears both, and isConnected, sendData and disconnectDevice test the address for emptiness.
     */
    public String deviceName = "";
    public String deviceAddress = "";
    /**
     * Filled from the GATT profile in onResponse(code, profile) and not cleared on disconnect;
     * sendData needs the service and write UUIDs, subscribing needs all three.
     */
    public UUID serviceUuid;
    public UUID writeCharUuid;
    public UUID notifyCharUuid;
    public final BleStateListener stateListener = new BleStateListener();
    /**
     * Set true on the disconnect status and on a command-32 frame, set false when a subscription
     * succeeds.
     */
    public boolean disconnected = false;
    /**
     * Keeps bytes between onNotify calls, so a frame split across two notifications is still
     * parsed once its rest arrives.
     */
    public final RingBuffer ringBuffer = new RingBuffer();

    /**
     * The bond and adapter-state listeners are registered once here; the connect-status listener
     * is registered per address in connectDevice.
     */
    public BleManager(Context context) {
        new ArrayList<>();
        this.connectListener = new BleConnectListener(this);
        this.bondListener = new BleBondListener();
        this.client = new BluetoothClient(context);
        this.client.registerBluetoothBondListener(this.bondListener);
        this.client.registerBluetoothStateListener(this.stateListener);
    }

    /**
     * Does nothing when no address is set. Clearing the address makes isConnected false at once
     * and turns sendData into a no-op until the next connect.
     */
    public final void disconnectDevice() {
        if (!TextUtils.isEmpty(this.deviceAddress) && this.client != null) {
            this.client.disconnect(this.deviceAddress);
            this.deviceAddress = "";
            this.deviceName = "";
        }
    }

    /**
     * The search is stopped first. Connecting again to the address that is already connected
     * returns early, and a live link to another address is dropped before the new connect. The
     * connect uses 5 retries with a 30000 ms timeout plus 3 service-discovery retries with a 20000
     * ms timeout, and its result arrives in onResponse(code, profile).
     */
    public final void connectDevice(String name, String address) {
        stopSearch();
        if (TextUtils.equals(address, this.deviceAddress) && isConnected()) {
            return;
        }
        if (isConnected()) {
            disconnectDevice();
        }
        Log.d("BleManager", "去连接: " + address);
        // Set before connect so that BleConnectListener's MTU request and later writes use this
        // address.
        this.deviceName = name;
        this.deviceAddress = address;
        BleConnectOptions build = new BleConnectOptions.Builder().setConnectRetry(5).setConnectTimeout(30000).setServiceDiscoverRetry(3).setServiceDiscoverTimeout(20000).build();
        // Registered before connect so the first status change for this address already reaches
        // BleConnectListener.
        this.client.registerConnectStatusListener(address, this.connectListener);
        this.client.connect(address, build, this);
    }

    /**
     * True only when an address is set and the client reports status 2 for it.
     */
    public final boolean isConnected() {
        if (TextUtils.isEmpty(this.deviceAddress)) {
            return false;
        }
        return this.client.getConnectStatus(this.deviceAddress) == 2;
    }

    /**
     * Starts an LE-only search built with the library's builder; results go to the caller's
     * response.
     */
    public final void startSearch(SearchResponse response) {
        SearchRequest build = new SearchRequest.Builder().searchBluetoothLeDevice(3000, 99999).build();
        this.client.search(build, response);
    }

    public final void stopSearch() {
        BluetoothClient bluetoothClient = this.client;
        if (bluetoothClient != null) {
            bluetoothClient.stopSearch();
        }
    }

    /**
     * Returns without writing and without calling callback when no address or no service or write
     * UUID is known, for example before service discovery ends or after disconnectDevice.
     */
    public final void sendData(byte[] data, BleWriteCallback callback) {
        if (this.client == null || TextUtils.isEmpty(this.deviceAddress) || this.writeCharUuid == null || this.serviceUuid == null) {
            return;
        }
        Log.d("BleManager", "发送: " + HexDump.toHex(data));
        this.client.write(this.deviceAddress, this.serviceUuid, this.writeCharUuid, data, callback);
    }

    /**
     * Appends each notification to the ring buffer, then repeatedly peeks 14 bytes. A frame with
     * the 0xAA head and 0xCC tail is taken and handled by its command byte at index 1; any other
     * start costs one byte of resync. Bytes past the last whole frame stay buffered for the next
     * call.
     */
    @Override
    public final void onNotify(UUID service, UUID character, byte[] value) {
        int length = value.length;
        RingBuffer ringBuffer = this.ringBuffer;
        // Append the received bytes to the ring buffer
        if (length <= 0) {
            ringBuffer.lastError = "RB_Write_X err, write data len = 0!";
        } else {
            byte[] data = (byte[]) ringBuffer.data;
            int capacity = ringBuffer.capacity;
            int free;
            if (data == null) {
                Log.d("TCPRingBuffer", (String) ringBuffer.lastError);
                free = -1;
            } else {
                int readIndex = ringBuffer.readIndex;
                int writeIndex = ringBuffer.writeIndex;
                // Equal indices mean empty, so the whole capacity is free. With capacity 100: read
                // 10 and write 90 give 100 - 80 = 20 free; read 90 and write 10 give 80 free.
                free = readIndex == writeIndex ? capacity
                        : readIndex > writeIndex ? readIndex - writeIndex : capacity - (writeIndex - readIndex);
            }
            // A write must leave at least one slot unused, so a full buffer never has equal
            // indices, which would read as empty. With 20 free, 19 bytes fit but 20 are rejected,
            // and the whole notification is dropped.
            if (length >= free) {
                ringBuffer.lastError = "RB_Write_X err, buffer is full,can not write any more!";
                Log.d("TCPRingBuffer", "RB_Write_X err, buffer is full,can not write any more!");
            } else {
                int writeIndex = ringBuffer.writeIndex;
                // Strict less-than keeps writeIndex below capacity: a write that ends exactly at
                // the end takes the wrap branch with a second part of 0 and sets writeIndex to 0.
                if (writeIndex + length < capacity) {
                    System.arraycopy(value, 0, (byte[]) ringBuffer.data, writeIndex, length);
                    ringBuffer.writeIndex += length;
                } else {
                    // Example: capacity 100, writeIndex 90, length 14: 10 bytes go to slots
                    // 90..99, 4 go to slots 0..3, and writeIndex becomes 4.
                    int firstPart = capacity - writeIndex;
                    int secondPart = length - firstPart;
                    System.arraycopy(value, 0, (byte[]) ringBuffer.data, writeIndex, firstPart);
                    System.arraycopy(value, firstPart, (byte[]) ringBuffer.data, 0, secondPart);
                    ringBuffer.writeIndex = secondPart;
                }
            }
        }
        // Frames are 14 bytes long, starting with 0xAA and ending with 0xCC
        while (ringBuffer.available() >= 14) {
            int capacity = ringBuffer.capacity;
            byte[] frame;
            if (14 > capacity) {
                ringBuffer.lastError = "RB_Read_X err, read size error!!";
                Log.d("TCPRingBuffer", "RB_Read_X err, read size error!!");
                frame = null;
            } else {
                int available = ringBuffer.available();
                if (available <= 0) {
                    ringBuffer.lastError = "RB_Read_X err, buffer is empty or null!!";
                    Log.d("TCPRingBuffer", "RB_Read_X err, buffer is empty or null!!");
                    frame = null;
                } else if (14 <= available) {
                    // Peek at the next frame without consuming it
                    frame = new byte[14];
                    int readIndex = ringBuffer.readIndex;
                    // Same split as the write path: with capacity 100 and readIndex 95, slots
                    // 95..99 fill frame[0..4] and slots 0..8 fill frame[5..13].
                    if (readIndex + 14 < capacity) {
                        System.arraycopy((byte[]) ringBuffer.data, readIndex, frame, 0, 14);
                    } else {
                        int firstPart = capacity - readIndex;
                        System.arraycopy((byte[]) ringBuffer.data, readIndex, frame, 0, firstPart);
                        System.arraycopy((byte[]) ringBuffer.data, 0, frame, firstPart, 14 - firstPart);
                    }
                } else {
                    frame = null;
                }
            }
            // The peek leaves readIndex where it was, so a matching frame is taken with read(14).
            // A mismatch drops only the first byte, so a frame that starts later is found on a
            // following pass.
            if ((frame[0] & 0xff) == 170 && (frame[13] & 0xff) == 204) {
                byte[] packet = ringBuffer.read(14);
                int command = packet[1] & 0xff;
                // 4 and 0 are View.INVISIBLE and View.VISIBLE; this becomes the low-storage
                // warning's visibility.
                int warningVisibility = 4;
                // Status frame: byte 2 is the battery percent and byte 3 the storage percent, as
                // the log line and the % labels show.
                if (command == 23) {
                    int battery = packet[2] & 0xff;
                    int storage = packet[3] & 0xff;
                    Log.d("BleManager", "onNotify 电量: " + battery + "， 容量: " + storage);
                    BleCallback callback = this.callback;
                    if (callback != null) {
                        MonitorActivity activity = (MonitorActivity) callback;
                        activity.binding.ivBattery.setVisibility(View.VISIBLE);
                        // leadOff is changed only by command 48 and 64–74 frames, but the off
                        // label, the wave view state and the "--" heart rate are refreshed here.
                        // They therefore follow it only when a status frame arrives, and the
                        // heart-rate ring is zeroed only while not recording.
                        int offVisibility = activity.leadOff ? 0 : 4;
                        activity.binding.tvOff.setVisibility(offVisibility);
                        activity.binding.ecgWaveView.setOffStatus(activity.leadOff);
                        if (activity.leadOff) {
                            activity.binding.tvHr.setText("--");
                            if (!activity.recording) {
                                activity.binding.circleHrView.setProgress(0);
                            }
                        }
                        // Icon steps are above 80, 60, 40, 30 and 20, else the lowest icon. For
                        // example, 35 gets battery40 with no warning, and 25 gets battery_red40
                        // and shows the low-battery warning.
                        if (battery > 80) {
                            Drawable drawable = activity.getResources().getDrawable(R.drawable.battery100);
                            activity.binding.ivBattery.setBackground(drawable);
                        } else if (battery > 60) {
                            Drawable drawable = activity.getResources().getDrawable(R.drawable.battery80);
                            activity.binding.ivBattery.setBackground(drawable);
                        } else if (battery > 40) {
                            Drawable drawable = activity.getResources().getDrawable(R.drawable.battery60);
                            activity.binding.ivBattery.setBackground(drawable);
                        } else if (battery > 30) {
                            Drawable drawable = activity.getResources().getDrawable(R.drawable.battery40);
                            activity.binding.ivBattery.setBackground(drawable);
                        } else if (battery > 20) {
                            Drawable drawable = activity.getResources().getDrawable(R.drawable.battery_red40);
                            activity.binding.ivBattery.setBackground(drawable);
                        } else {
                            Drawable drawable = activity.getResources().getDrawable(R.drawable.battery20);
                            activity.binding.ivBattery.setBackground(drawable);
                        }
                        String batteryText = battery + "%";
                        activity.binding.tvBattery.setText(batteryText);
                        // Shows the low-battery warning at 30 percent or below.
                        int lowVisibility = battery > 30 ? 4 : 0;
                        activity.binding.tvLowBattery.setVisibility(lowVisibility);
                    }
                    BleCallback storageCallback = this.callback;
                    if (storageCallback != null) {
                        MonitorActivity activity = (MonitorActivity) storageCallback;
                        activity.binding.ivStorage.setVisibility(View.VISIBLE);
                        String storageText = storage + "%";
                        activity.binding.tvStorage.setText(storageText);
                        // Storage above 30 gets the black icon and a hidden warning; 30 or less
                        // gets the red icon and shows tvLowStorage.
                        if (storage > 30) {
                            Drawable drawable = activity.getResources().getDrawable(R.drawable.icon_udisk_black);
                            activity.binding.ivStorage.setBackground(drawable);
                        } else {
                            Drawable drawable = activity.getResources().getDrawable(R.drawable.icon_udisk_red);
                            activity.binding.ivStorage.setBackground(drawable);
                        }
                        ActivityMonitorBinding monitorBinding = activity.binding;
                        if (storage <= 30) {
                            warningVisibility = 0;
                        }
                        monitorBinding.tvLowStorage.setVisibility(warningVisibility);
                    }
                    continue;
                }
                // Logged as device time. The flag is set and SyncDevDataEvent is posted on
                // AgencyEventBus.
                if (command == 32) {
                    Log.d("BleManager", "onNotify 时间: " + HexDump.toHex(packet));
                    this.disconnected = true;
                    SyncDevDataEvent event = new SyncDevDataEvent();
                    AgencyEventBus.instance.post(event);
                    continue;
                }
                // Command 33 frames are taken and ignored.
                if (command == 33) {
                    continue;
                }
                // Reply to the command-36 query sent in onResponse(code). Bytes 2, 3 and 4 print
                // as dotted decimals, so 1, 4, 0 gives 1.4.0, which is placed into the dev_version
                // string.
                if (command == 36) {
                    Log.d("BleManager", "onNotify 版本号: " + HexDump.toHex(packet));
                    BleCallback callback = this.callback;
                    if (callback != null) {
                        String version = String.format("%d.%d.%d", Integer.valueOf(packet[2] & 0xff),
                                Integer.valueOf(packet[3] & 0xff), Integer.valueOf(packet[4] & 0xff));
                        MonitorActivity activity = (MonitorActivity) callback;
                        String text = activity.getString(R.string.dev_version, version);
                        activity.binding.tvBleVer.setText(text);
                    }
                    continue;
                }
                // Command 48 marks the lead off before queuing bytes 2..11 as ten unsigned values,
                // so the values are still queued while the lead is off.
                if (command == 48) {
                    BleCallback callback = this.callback;
                    if (callback != null) {
                        ((MonitorActivity) callback).leadOff = true;
                    }
                    if (callback != null) {
                        ((MonitorActivity) callback).enqueueEcgData(packet[2] & 0xff, packet[3] & 0xff,
                                packet[4] & 0xff, packet[5] & 0xff, packet[6] & 0xff, packet[7] & 0xff,
                                packet[8] & 0xff, packet[9] & 0xff, packet[10] & 0xff, packet[11] & 0xff);
                    }
                    continue;
                }
                // Commands 64 to 74 queue the same ten bytes and then clear the lead-off flag. Any
                // other command reaches the continue below and is dropped.
                if (command >= 64 && command <= 74) {
                    BleCallback callback = this.callback;
                    if (callback != null) {
                        ((MonitorActivity) callback).enqueueEcgData(packet[2] & 0xff, packet[3] & 0xff,
                                packet[4] & 0xff, packet[5] & 0xff, packet[6] & 0xff, packet[7] & 0xff,
                                packet[8] & 0xff, packet[9] & 0xff, packet[10] & 0xff, packet[11] & 0xff);
                    }
                    BleCallback afterCallback = this.callback;
                    if (afterCallback != null) {
                        ((MonitorActivity) afterCallback).leadOff = false;
                    }
                }
                continue;
            }
            // Not aligned on a frame: skip one byte
            ringBuffer.read(1);
        }
    }

    /**
     * Result of the notify subscription opened in onResponse(code, profile). On code 0 it clears
     * the disconnected flag and sends the command-36 query frame, whose 0xAA head and 0xCC tail
     * are written as the signed bytes -86 and -52. It then submits a BleConnectTask to
     * AppExecutors. Other codes are only logged.
     */
    @Override
    public final void onResponse(int code) {
        LogUtils.logValue("订阅:", code, "BleManager");
        if (code == 0) {
            this.disconnected = false;
            byte[] bArr = new byte[14];
            bArr[0] = -86;
            bArr[1] = 36;
            bArr[13] = -52;
            sendData(bArr, new BleWriteCallback(0));
            AppExecutors.getInstance().execute(new BleConnectTask(1, this));
        }
    }

    /**
     * Connect result: scans every characteristic of every service for the two fixed UUID strings.
     * Each match sets serviceUuid to its own service, so if the two sit in different services the
     * later one wins. It subscribes only when all three UUIDs are known, with notifications going
     * to onNotify and the subscription result to onResponse(code).
     */
    @Override
    public final void onResponse(int code, BleGattProfile bleGattProfile) {
        Log.d("BleManager", "onResponse: code = " + code);
        // A failed or timed-out connect brings no profile, and nothing is subscribed.
        if (bleGattProfile == null) {
            return;
        }
        for (BleGattService bleGattService : bleGattProfile.getServices()) {
            for (BleGattCharacter bleGattCharacter : bleGattService.getCharacters()) {
                Log.d("BleManager", "onConnectStatusChanged: " + bleGattCharacter.getUuid().toString() + "   >>>   " + bleGattService.getUUID().toString());
                if (TextUtils.equals(bleGattCharacter.getUuid().toString(), "6e400002-b5a3-f393-e0a9-e50e24dcca9e")) {
                    this.serviceUuid = bleGattService.getUUID();
                    this.writeCharUuid = bleGattCharacter.getUuid();
                } else if (TextUtils.equals(bleGattCharacter.getUuid().toString(), "6e400003-b5a3-f393-e0a9-e50e24dcca9e")) {
                    this.serviceUuid = bleGattService.getUUID();
                    this.notifyCharUuid = bleGattCharacter.getUuid();
                }
            }
        }
        if (this.serviceUuid == null || this.writeCharUuid == null || this.notifyCharUuid == null) {
            return;
        }
        Log.d("BleManager", "openNotify: " + this.deviceAddress);
        this.client.notify(this.deviceAddress, this.serviceUuid, this.notifyCharUuid, this);
    }
}
