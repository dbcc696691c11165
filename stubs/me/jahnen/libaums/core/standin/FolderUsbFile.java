// Part of the libaums stand-in (me.jahnen.libaums, not served under this package): a UsbFile over a
// file or folder of the stand-in medium's folder (the root is the folder itself).
package me.jahnen.libaums.core.standin;

import me.jahnen.libaums.core.fs.UsbFile;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.util.Arrays;

public final class FolderUsbFile implements UsbFile {
    private final File file;
    private final FolderUsbFile parent;

    public FolderUsbFile(File file, FolderUsbFile parent) {
        this.file = file;
        this.parent = parent;
    }

    @Override
    public boolean isDirectory() {
        return file.isDirectory();
    }

    @Override
    public String getName() {
        return parent == null ? "" : file.getName();
    }

    @Override
    public UsbFile[] listFiles() {
        File[] children = file.listFiles();
        if (children == null) {
            throw new UnsupportedOperationException("This is a file!");
        }
        // Sorted by path, whereas libaums' FAT directories list their entries in on-disk order;
        // File.listFiles promises no order, so without the sort the listing order here would
        // depend on the host.
        Arrays.sort(children);
        UsbFile[] result = new UsbFile[children.length];
        for (int i = 0; i < children.length; i++) {
            result[i] = new FolderUsbFile(children[i], this);
        }
        return result;
    }

    @Override
    public long getLength() {
        return file.isDirectory() ? 0 : file.length();
    }

    @Override
    public void setLength(long length) throws IOException {
        try (RandomAccessFile raf = new RandomAccessFile(file, "rw")) {
            raf.setLength(length);
        }
    }

    @Override
    public void read(long offset, ByteBuffer dst) throws IOException {
        if (isDirectory()) {
            throw new UnsupportedOperationException("This is a directory!");
        }
        if (offset + dst.remaining() > file.length()) {
            throw new IOException("read past the end of " + file);
        }
        try (RandomAccessFile raf = new RandomAccessFile(file, "r")) {
            long at = offset;
            while (dst.hasRemaining()) {
                int n = raf.getChannel().read(dst, at);
                if (n < 0) {
                    throw new IOException("read past the end of " + file);
                }
                at += n;
            }
        }
    }

    @Override
    public void write(long offset, ByteBuffer src) throws IOException {
        if (isDirectory()) {
            throw new UnsupportedOperationException("This is a directory!");
        }
        try (RandomAccessFile raf = new RandomAccessFile(file, "rw")) {
            long at = offset;
            while (src.hasRemaining()) {
                at += raf.getChannel().write(src, at);
            }
        }
    }

    /**
     * Empty, unlike libaums' FAT files, whose flush writes the file's directory entry. Here each
     * read, write and setLength opens and closes its own RandomAccessFile, so nothing is held back
     * to flush.
     */
    @Override
    public void flush() {
    }

    @Override
    public void close() {
    }

}
