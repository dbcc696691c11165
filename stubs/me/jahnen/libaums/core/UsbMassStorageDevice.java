// Stand-in for libaums' UsbMassStorageDevice (me.jahnen.libaums.core), a library no registry serves under
// this package. The devices are the platform's (UsbManager.getDeviceList(): Robolectric's shadow in
// tests) that have a mass-storage interface (class 8) or hold a stand-in medium; no SCSI is spoken:
// the medium is standin.StandInMedium (a test puts one in with StandInMedium.insert(deviceName, ...)).
// init() needs the user's permission for the device, like the library; the whole medium is one
// partition ("superfloppy"), whose file system FileSystemFactory finds.
package me.jahnen.libaums.core;

import android.content.Context;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;

import me.jahnen.libaums.core.fs.FileSystemFactory;
import me.jahnen.libaums.core.partition.Partition;
import me.jahnen.libaums.core.partition.PartitionTableEntry;
import me.jahnen.libaums.core.standin.StandInMedium;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class UsbMassStorageDevice {
    private static final int INTERFACE_CLASS_MASS_STORAGE = 8;

    private final UsbManager usbManager;
    private final UsbDevice usbDevice;
    private final List<Partition> partitions = new ArrayList<>();
    private boolean inited;

    private UsbMassStorageDevice(UsbManager usbManager, UsbDevice usbDevice) {
        this.usbManager = usbManager;
        this.usbDevice = usbDevice;
    }

    public static UsbMassStorageDevice[] getMassStorageDevices(Context context) {
        UsbManager manager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
        List<UsbMassStorageDevice> result = new ArrayList<>();
        if (manager != null) {
            for (UsbDevice device : manager.getDeviceList().values()) {
                if (isMassStorage(device) || StandInMedium.get(device.getDeviceName()) != null) {
                    result.add(new UsbMassStorageDevice(manager, device));
                }
            }
        }
        return result.toArray(new UsbMassStorageDevice[0]);
    }

    private static boolean isMassStorage(UsbDevice device) {
        for (int i = 0; i < device.getInterfaceCount(); i++) {
            if (device.getInterface(i).getInterfaceClass() == INTERFACE_CLASS_MASS_STORAGE) {
                return true;
            }
        }
        return false;
    }

    public UsbDevice getUsbDevice() {
        return usbDevice;
    }

    /** Opens the device and reads its partitions; none when no medium is in it. */
    public void init() throws IOException {
        if (!usbManager.hasPermission(usbDevice)) {
            throw new IllegalStateException("Missing permission to access usb device: " + usbDevice);
        }
        partitions.clear();
        StandInMedium medium = StandInMedium.get(usbDevice.getDeviceName());
        if (medium != null) {
            medium.init();
            PartitionTableEntry entry = new PartitionTableEntry(medium.getType().partitionType, 0,
                    (int) medium.getBlocks());
            try {
                partitions.add(new Partition(FileSystemFactory.createFileSystem(entry, medium)));
            } catch (IOException e) {
                android.util.Log.w("UsbMassStorageDevice", "unsupported partition", e);
            }
        }
        inited = true;
    }

    public List<Partition> getPartitions() {
        if (!inited) {
            throw new IllegalStateException("Please call init()!");
        }
        return partitions;
    }

    public void close() {
        partitions.clear();
        inited = false;
    }
}
