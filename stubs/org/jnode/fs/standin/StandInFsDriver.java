// Part of the JNode file-system stand-ins (org.jnode.fs, not served): what the stand-in drivers
// (alphafs.AlphaFsDriver .. iotafs.IotaFsDriver, the types FileSourceFactory registers) share. Each
// recognises its own type from the volume's first bytes (its boot sector or superblock), and mounting
// gives the folder the stand-in medium names as the root (me.jahnen.libaums.core.standin.StandInMedium).
package org.jnode.fs.standin;

import org.jnode.driver.block.BlockDeviceAPI;
import org.jnode.driver.block.FSBlockDeviceAPI;
import org.jnode.partitions.PartitionTableEntry;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

import buffer.BufferDataSource;
import buffer.ByteBufferLoader;
import fs.FsDriver;
import fs.FsException;
import fs.FsVolume;
import me.jahnen.libaums.core.standin.StandInMedium;

public abstract class StandInFsDriver implements FsDriver {
    private final String name;

    protected StandInFsDriver(String name) {
        this.name = name;
    }

    /** Whether the volume is of this driver's type; firstBytes are its first 4096 bytes. */
    protected abstract boolean recognises(byte[] firstBytes, BlockDeviceAPI device) throws IOException;

    @Override
    public final boolean probe(PartitionTableEntry entry, byte[] firstBytes, BufferDataSource device) {
        try {
            return recognises(firstBytes, device);
        } catch (IOException | RuntimeException e) {
            return false;
        }
    }

    @Override
    public final FsVolume mount(ByteBufferLoader device) throws FsException {
        try {
            BlockDeviceAPI api = device.getAPI(FSBlockDeviceAPI.class);
            ByteBuffer first = ByteBuffer.allocate(4096);
            api.read(0, first);
            if (!recognises(first.array(), api)) {
                throw new FsException("not a " + name + " volume");
            }
            File root = StandInMedium.rootFolder(first.array());
            if (root == null || !root.isDirectory()) {
                throw new FsException(name + " volume without a readable root");
            }
            return new FolderVolume(root, api.getLength());
        } catch (IOException e) {
            throw new FsException(e);
        }
    }

    @Override
    public final String getName() {
        return name;
    }

    protected static boolean ascii(byte[] bytes, int at, String expected) {
        return bytes.length >= at + expected.length()
                && expected.equals(new String(bytes, at, expected.length(), StandardCharsets.US_ASCII));
    }

    protected static boolean bootSignature(byte[] bytes) {
        return bytes.length >= 512 && (bytes[510] & 0xFF) == 0x55 && (bytes[511] & 0xFF) == 0xAA;
    }
}
