// Stand-in for libaums-javafs' FileSystemWrapper (me.jahnen.libaums.javafs.wrapper; not served): shows a
// mounted JNode-style volume (the tree's fs.FsVolume) as a libaums FileSystem.
package me.jahnen.libaums.javafs.wrapper;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Iterator;

import fs.FsDirectory;
import fs.FsVolume;
import me.jahnen.libaums.core.fs.FileSystem;
import me.jahnen.libaums.core.fs.UsbFile;

public class FileSystemWrapper implements FileSystem {
    private static final int CHUNK_SIZE = 4096;

    private final FsVolume volume;

    public FileSystemWrapper(FsVolume volume) {
        this.volume = volume;
    }

    @Override
    public UsbFile getRootDirectory() {
        try {
            return new UsbFileWrapper(volume.getRootDirectory());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public long getCapacity() {
        try {
            return volume.getCapacity();
        } catch (IOException e) {
            return 0;
        }
    }

    @Override
    public long getOccupiedSpace() {
        try {
            return Math.min(getCapacity(), used(volume.getRootDirectory()));
        } catch (IOException e) {
            return 0;
        }
    }

    @Override
    public long getFreeSpace() {
        return getCapacity() - getOccupiedSpace();
    }

    @Override
    public int getChunkSize() {
        return CHUNK_SIZE;
    }

    private static long used(FsDirectory entry) {
        if (!entry.isDirectory()) {
            return entry.getLength();
        }
        long sum = 0;
        for (Iterator it = entry.getChildren().iterator(); it.hasNext(); ) {
            sum += used((FsDirectory) it.next());
        }
        return sum;
    }
}
