// Stand-in for libaums-javafs' UsbFileWrapper (me.jahnen.libaums.javafs.wrapper; not served): a libaums
// UsbFile over an entry of a mounted JNode-style volume (the tree's fs.FsDirectory / FsContent).
package me.jahnen.libaums.javafs.wrapper;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import fs.FsDirectory;
import me.jahnen.libaums.core.fs.UsbFile;

public class UsbFileWrapper implements UsbFile {
    private final FsDirectory entry;

    public UsbFileWrapper(FsDirectory entry) {
        this.entry = entry;
    }

    @Override
    public boolean isDirectory() {
        return entry.isDirectory();
    }

    @Override
    public String getName() {
        return entry.getName();
    }

    @Override
    public UsbFile[] listFiles() {
        if (!isDirectory()) {
            throw new UnsupportedOperationException("This is a file!");
        }
        List<UsbFile> files = new ArrayList<>();
        for (Iterator it = entry.getChildren().iterator(); it.hasNext(); ) {
            FsDirectory child = (FsDirectory) it.next();
            if (!".".equals(child.getName()) && !"..".equals(child.getName())) {
                files.add(new UsbFileWrapper(child));
            }
        }
        return files.toArray(new UsbFile[0]);
    }

    @Override
    public long getLength() {
        return isDirectory() ? 0 : entry.getContent().getSize();
    }

    @Override
    public void setLength(long length) throws IOException {
        entry.getContent().setSize(length);
    }

    @Override
    public void read(long offset, ByteBuffer dst) throws IOException {
        if (isDirectory()) {
            throw new UnsupportedOperationException("This is a directory!");
        }
        entry.getContent().read(offset, dst);
    }

    @Override
    public void write(long offset, ByteBuffer src) throws IOException {
        if (isDirectory()) {
            throw new UnsupportedOperationException("This is a directory!");
        }
        entry.getContent().write(offset, src);
    }

    @Override
    public void flush() throws IOException {
        if (!isDirectory()) {
            entry.getContent().flush();
        }
    }

    @Override
    public void close() throws IOException {
        flush();
    }
}
