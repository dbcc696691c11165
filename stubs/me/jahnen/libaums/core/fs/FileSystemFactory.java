// Stand-in for libaums' FileSystemFactory (me.jahnen.libaums.core.fs), a library no registry serves under
// this package. Registered creators are tried in order of priority (lower first, then registration
// order); the built-in FAT32 support comes last: it recognises a FAT32 boot sector ("FAT32   " at
// byte 82) and, on the stand-in medium, mounts the medium's folder (see standin.StandInMedium).
package me.jahnen.libaums.core.fs;

import me.jahnen.libaums.core.driver.BlockDeviceDriver;
import me.jahnen.libaums.core.partition.PartitionTableEntry;
import me.jahnen.libaums.core.standin.FolderFileSystem;
import me.jahnen.libaums.core.standin.StandInMedium;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Unlike libaums, whose FAT32 support reads the volume's FAT and directory entries through the
 * block device, the FAT32 fallback here reads only the first 4096 bytes. A genuine FAT32 volume
 * passes the boot-sector check, but without the folder pointer at byte 3072 it fails with an
 * IOException at the root lookup instead of being mounted.
 */
public final class FileSystemFactory {
    private static final class Registration {
        final FileSystemCreator creator;
        final int priority;

        Registration(FileSystemCreator creator, int priority) {
            this.creator = creator;
            this.priority = priority;
        }
    }

    private static final List<Registration> CREATORS = new ArrayList<>();

    private FileSystemFactory() {
    }

    public static synchronized void registerFileSystem(FileSystemCreator creator, int priority) {
        CREATORS.add(new Registration(creator, priority));
        CREATORS.sort(Comparator.comparingInt(r -> r.priority));
    }

    public static FileSystem createFileSystem(PartitionTableEntry entry, BlockDeviceDriver blockDevice)
            throws IOException {
        List<Registration> creators;
        synchronized (FileSystemFactory.class) {
            creators = new ArrayList<>(CREATORS);
        }
        for (Registration r : creators) {
            FileSystem fs = r.creator.read(entry, blockDevice);
            if (fs != null) {
                return fs;
            }
        }
        FileSystem fat32 = readFat32(entry, blockDevice);
        if (fat32 != null) {
            return fat32;
        }
        throw new IOException("Unsupported file system");
    }

    private static FileSystem readFat32(PartitionTableEntry entry, BlockDeviceDriver blockDevice) throws IOException {
        ByteBuffer first = ByteBuffer.allocate(4096);
        blockDevice.read((long) entry.getLogicalBlockAddress() * blockDevice.getBlockSize(), first);
        byte[] bytes = first.array();
        if (!"FAT32   ".equals(new String(bytes, 82, 8, StandardCharsets.US_ASCII))
                || (bytes[510] & 0xFF) != 0x55 || (bytes[511] & 0xFF) != 0xAA) {
            return null;
        }
        File folder = StandInMedium.rootFolder(bytes);
        if (folder == null || !folder.isDirectory()) {
            throw new IOException("FAT32 volume without a readable root");
        }
        int bytesPerSector = (bytes[11] & 0xFF) | (bytes[12] & 0xFF) << 8;
        int chunk = bytesPerSector * (bytes[13] & 0xFF);
        return new FolderFileSystem(folder, (long) entry.getTotalNumberOfSectors() * bytesPerSector, chunk);
    }
}
