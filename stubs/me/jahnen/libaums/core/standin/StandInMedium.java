// Part of the libaums stand-in (me.jahnen.libaums, not served under this package): the medium of the
// stand-in mass-storage device (a recorder can't be had here). A test hands it a folder of files and a
// file-system type; it is then a working block device (512-byte sectors, 64 MiB, writes kept in memory)
// whose first sectors hold that type's boot sector / superblock (ISO9660: its volume descriptors at
// sector 16), and which at byte 3072 names the folder ("YMHEART-ROOT:" + absolute path, NUL-ended).
// The stand-in file-system drivers recognise the type from those bytes and mount the named folder as root.
package me.jahnen.libaums.core.standin;

import me.jahnen.libaums.core.driver.BlockDeviceDriver;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Unlike libaums' SCSI block device, which sends read and write commands to the medium over USB,
 * this driver answers from a map of 512-byte sectors. The constructor fills sectors 0 to 71 from
 * the built image: 72 × 512 = 36864 bytes, enough for the ISO9660 terminator at byte 34816. A
 * sector that was never written reads as zeros, and writes change only the map, never the folder
 * that the file systems mount. init, which for a SCSI device queries the medium, does nothing
 * here.
 */
public final class StandInMedium implements BlockDeviceDriver {
    public enum Type {
        NTFS(0x07), EXFAT(0x07), FAT32(0x0C), FAT16(0x06), HFS_PLUS(0xAF), HFS_WRAPPER(0xAF), EXT2(0x83),
        XFS(0x83), ISO9660(0x00);

        /** The MBR partition type code of this kind of volume. */
        public final int partitionType;

        Type(int partitionType) {
            this.partitionType = partitionType;
        }
    }

    public static final int ROOT_POINTER_OFFSET = 3072;
    private static final String ROOT_MAGIC = "YMHEART-ROOT:";
    private static final int BLOCK_SIZE = 512;
    private static final long BLOCKS = 64L * 1024 * 1024 / BLOCK_SIZE;
    private static final Map<String, StandInMedium> INSERTED = new ConcurrentHashMap<>();

    private final Type type;
    private final File folder;
    private final Map<Long, byte[]> sectors = new HashMap<>();

    private StandInMedium(Type type, File folder) {
        this.type = type;
        this.folder = folder;
        byte[] image = new byte[BLOCK_SIZE * 72];
        ByteBuffer b = ByteBuffer.wrap(image);
        writeBootRecord(type, b);
        byte[] pointer = (ROOT_MAGIC + folder.getAbsolutePath()).getBytes(StandardCharsets.UTF_8);
        System.arraycopy(pointer, 0, image, ROOT_POINTER_OFFSET, Math.min(pointer.length, 1023));
        for (int s = 0; s < image.length / BLOCK_SIZE; s++) {
            byte[] sector = new byte[BLOCK_SIZE];
            System.arraycopy(image, s * BLOCK_SIZE, sector, 0, BLOCK_SIZE);
            sectors.put((long) s, sector);
        }
    }

    /** Puts a medium of the given type holding folder into the USB device with this device name. */
    public static StandInMedium insert(String usbDeviceName, Type type, File folder) {
        StandInMedium medium = new StandInMedium(type, folder);
        INSERTED.put(usbDeviceName, medium);
        return medium;
    }

    public static void eject(String usbDeviceName) {
        INSERTED.remove(usbDeviceName);
    }

    public static StandInMedium get(String usbDeviceName) {
        return INSERTED.get(usbDeviceName);
    }

    public Type getType() {
        return type;
    }

    /** The folder named at ROOT_POINTER_OFFSET of the first bytes of a volume, or null. */
    public static File rootFolder(byte[] firstBytes) {
        if (firstBytes == null || firstBytes.length < ROOT_POINTER_OFFSET + ROOT_MAGIC.length()) {
            return null;
        }
        int end = ROOT_POINTER_OFFSET;
        while (end < firstBytes.length && firstBytes[end] != 0) {
            end++;
        }
        String text = new String(firstBytes, ROOT_POINTER_OFFSET, end - ROOT_POINTER_OFFSET, StandardCharsets.UTF_8);
        return text.startsWith(ROOT_MAGIC) ? new File(text.substring(ROOT_MAGIC.length())) : null;
    }

    // ---- boot records ----

    private static void putAscii(ByteBuffer b, int at, String s) {
        byte[] bytes = s.getBytes(StandardCharsets.US_ASCII);
        for (int i = 0; i < bytes.length; i++) {
            b.put(at + i, bytes[i]);
        }
    }

    private static void writeBootRecord(Type type, ByteBuffer b) {
        b.order(ByteOrder.LITTLE_ENDIAN);
        switch (type) {
            case NTFS:
                b.put(0, (byte) 0xEB).put(1, (byte) 0x52).put(2, (byte) 0x90);
                putAscii(b, 3, "NTFS    ");
                b.putShort(11, (short) BLOCK_SIZE).put(13, (byte) 8).put(21, (byte) 0xF8);
                b.putLong(40, BLOCKS - 1).putLong(48, 4).putLong(56, BLOCKS / 16);
                b.putShort(510, (short) 0xAA55);
                break;
            case EXFAT:
                b.put(0, (byte) 0xEB).put(1, (byte) 0x76).put(2, (byte) 0x90);
                putAscii(b, 3, "EXFAT   ");
                b.putLong(64, 0).putLong(72, BLOCKS).putInt(80, 128).putInt(84, 512);
                b.putInt(88, 1024).putInt(92, (int) ((BLOCKS - 1024) / 8)).putInt(96, 4);
                b.putShort(104, (short) 0x0100).put(108, (byte) 9).put(109, (byte) 3).put(110, (byte) 1);
                b.putShort(510, (short) 0xAA55);
                break;
            case FAT32:
                b.put(0, (byte) 0xEB).put(1, (byte) 0x58).put(2, (byte) 0x90);
                putAscii(b, 3, "MSWIN4.1");
                b.putShort(11, (short) BLOCK_SIZE).put(13, (byte) 8).putShort(14, (short) 32).put(16, (byte) 2);
                b.put(21, (byte) 0xF8).putInt(32, (int) BLOCKS).putInt(36, 128).putInt(44, 2);
                b.putShort(48, (short) 1).put(66, (byte) 0x29);
                putAscii(b, 71, "YMHEART    ");
                putAscii(b, 82, "FAT32   ");
                b.putShort(510, (short) 0xAA55);
                break;
            case FAT16:
                b.put(0, (byte) 0xEB).put(1, (byte) 0x3C).put(2, (byte) 0x90);
                putAscii(b, 3, "MSWIN4.1");
                b.putShort(11, (short) BLOCK_SIZE).put(13, (byte) 4).putShort(14, (short) 1).put(16, (byte) 2);
                b.putShort(17, (short) 512).put(21, (byte) 0xF8).putShort(22, (short) 128);
                b.putInt(32, (int) BLOCKS).put(38, (byte) 0x29);
                putAscii(b, 43, "YMHEART    ");
                putAscii(b, 54, "FAT16   ");
                b.putShort(510, (short) 0xAA55);
                break;
            case HFS_PLUS:
                b.order(ByteOrder.BIG_ENDIAN);
                putAscii(b, 1024, "H+");
                b.putShort(1026, (short) 4).putInt(1064, 4096).putInt(1068, (int) (BLOCKS / 8));
                break;
            case HFS_WRAPPER:
                b.order(ByteOrder.BIG_ENDIAN);
                putAscii(b, 1024, "BD");
                b.putInt(1024 + 0x14, 4096);
                putAscii(b, 1024 + 0x7C, "H+");
                b.putShort(1024 + 0x7E, (short) 1).putShort(1024 + 0x80, (short) (BLOCKS / 8 - 2));
                break;
            case EXT2:
                b.putInt(1024, 2048).putInt(1028, (int) (BLOCKS / 2)).putInt(1044, 1).putInt(1048, 0);
                b.putInt(1056, 8192).putInt(1064, 2048).putShort(1080, (short) 0xEF53).putShort(1082, (short) 1);
                b.putInt(1100, 1).putShort(1112, (short) 128);
                putAscii(b, 1144, "YMHEART");
                break;
            case XFS:
                b.order(ByteOrder.BIG_ENDIAN);
                putAscii(b, 0, "XFSB");
                b.putInt(4, 4096).putLong(8, BLOCKS / 8);
                putAscii(b, 108, "YMHEART");
                break;
            case ISO9660:
                // primary volume descriptor at sector 16 (2048-byte sectors), terminator at 17
                b.put(32768, (byte) 1);
                putAscii(b, 32769, "CD001");
                b.put(32774, (byte) 1);
                putAscii(b, 32808, "YMHEART                         ");
                b.put(34816, (byte) 0xFF);
                putAscii(b, 34817, "CD001");
                b.put(34822, (byte) 1);
                break;
            default:
                break;
        }
    }

    // ---- block device ----

    @Override
    public void init() {
    }

    @Override
    public synchronized void read(long deviceOffset, ByteBuffer dst) {
        if (deviceOffset < 0 || deviceOffset + dst.remaining() > BLOCKS * BLOCK_SIZE) {
            throw new IllegalArgumentException("read outside the device: " + deviceOffset);
        }
        long offset = deviceOffset;
        while (dst.hasRemaining()) {
            long s = offset / BLOCK_SIZE;
            int in = (int) (offset % BLOCK_SIZE);
            int n = Math.min(BLOCK_SIZE - in, dst.remaining());
            byte[] sector = sectors.get(s);
            if (sector == null) {
                dst.put(new byte[n]);
            } else {
                dst.put(sector, in, n);
            }
            offset += n;
        }
    }

    @Override
    public synchronized void write(long deviceOffset, ByteBuffer src) {
        if (deviceOffset < 0 || deviceOffset + src.remaining() > BLOCKS * BLOCK_SIZE) {
            throw new IllegalArgumentException("write outside the device: " + deviceOffset);
        }
        long offset = deviceOffset;
        while (src.hasRemaining()) {
            long s = offset / BLOCK_SIZE;
            int in = (int) (offset % BLOCK_SIZE);
            int n = Math.min(BLOCK_SIZE - in, src.remaining());
            src.get(sectors.computeIfAbsent(s, k -> new byte[BLOCK_SIZE]), in, n);
            offset += n;
        }
    }

    @Override
    public int getBlockSize() {
        return BLOCK_SIZE;
    }

    @Override
    public long getBlocks() {
        return BLOCKS;
    }
}
