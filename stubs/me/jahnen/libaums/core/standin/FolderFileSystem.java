// Part of the libaums stand-in (me.jahnen.libaums, not served under this package): what the built-in
// FAT32 support mounts on the stand-in medium: a FileSystem whose root is the medium's folder.
package me.jahnen.libaums.core.standin;

import me.jahnen.libaums.core.fs.FileSystem;
import me.jahnen.libaums.core.fs.UsbFile;

import java.io.File;

public final class FolderFileSystem implements FileSystem {
    private final File folder;
    private final long capacity;
    private final int chunkSize;

    public FolderFileSystem(File folder, long capacity, int chunkSize) {
        this.folder = folder;
        this.capacity = capacity;
        this.chunkSize = chunkSize;
    }

    @Override
    public UsbFile getRootDirectory() {
        return new FolderUsbFile(folder, null);
    }

    @Override
    public long getCapacity() {
        return capacity;
    }

    @Override
    public long getOccupiedSpace() {
        return Math.min(capacity, used(folder));
    }

    @Override
    public long getFreeSpace() {
        return capacity - getOccupiedSpace();
    }

    @Override
    public int getChunkSize() {
        return chunkSize;
    }

    static long used(File f) {
        File[] children = f.listFiles();
        if (children == null) {
            return f.length();
        }
        long sum = 0;
        for (File c : children) {
            sum += used(c);
        }
        return sum;
    }
}
