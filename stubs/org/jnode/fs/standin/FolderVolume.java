// Part of the JNode file-system stand-ins (org.jnode.fs, not served): the volume the stand-in drivers
// mount on the stand-in medium: its root is the medium's folder (see
// me.jahnen.libaums.core.standin.StandInMedium). Implements the tree's JNode-like fs.* interfaces.
package org.jnode.fs.standin;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import fs.FsChildIterable;
import fs.FsContent;
import fs.FsDirectory;
import fs.FsVolume;

public final class FolderVolume implements FsVolume {
    private final File root;
    private final long capacity;

    public FolderVolume(File root, long capacity) {
        this.root = root;
        this.capacity = capacity;
    }

    @Override
    public long getCapacity() {
        return capacity;
    }

    @Override
    public long getOffset() {
        return 0;
    }

    @Override
    public FsDirectory getRootDirectory() {
        return new Entry(root, "/");
    }

    /** A file or folder under the root. */
    private final class Entry implements FsDirectory {
        private final File file;
        private final String path;

        Entry(File file, String path) {
            this.file = file;
            this.path = path;
        }

        @Override
        public boolean isDirectory() {
            return file.isDirectory();
        }

        @Override
        public FsVolume getVolume() {
            return FolderVolume.this;
        }

        @Override
        public boolean isReadOnly() {
            return !file.canWrite();
        }

        @Override
        public FsChildIterable getChildren() {
            return new FsChildIterable() {
                @Override
                public Iterator iterator() {
                    File[] children = file.listFiles();
                    List<FsDirectory> entries = new ArrayList<>();
                    if (children != null) {
                        Arrays.sort(children);
                        for (File c : children) {
                            entries.add(new Entry(c, path.endsWith("/") ? path + c.getName() : path + "/" + c.getName()));
                        }
                    }
                    return entries.iterator();
                }

                @Override
                public boolean isDirectory() {
                    return true;
                }

                @Override
                public FsVolume getVolume() {
                    return FolderVolume.this;
                }
            };
        }

        @Override
        public String getName() {
            return file.equals(root) ? "" : file.getName();
        }

        @Override
        public boolean isHidden() {
            return file.isHidden();
        }

        @Override
        public String getPath() {
            return path;
        }

        @Override
        public boolean isSystem() {
            return false;
        }

        @Override
        public long getLength() {
            return file.isDirectory() ? 0 : file.length();
        }

        @Override
        public FsContent getContent() {
            return new FsContent() {
                @Override
                public void read(long off, ByteBuffer dst) throws IOException {
                    try (RandomAccessFile raf = new RandomAccessFile(file, "r")) {
                        while (dst.hasRemaining()) {
                            int n = raf.getChannel().read(dst, off);
                            if (n < 0) {
                                throw new IOException("read past the end of " + path);
                            }
                            off += n;
                        }
                    }
                }

                @Override
                public void write(long off, ByteBuffer src) throws IOException {
                    try (RandomAccessFile raf = new RandomAccessFile(file, "rw")) {
                        while (src.hasRemaining()) {
                            off += raf.getChannel().write(src, off);
                        }
                    }
                }

                @Override
                public long getSize() {
                    return file.length();
                }

                @Override
                public void setSize(long size) throws IOException {
                    try (RandomAccessFile raf = new RandomAccessFile(file, "rw")) {
                        raf.setLength(size);
                    }
                }

                @Override
                public void flush() {
                }

                @Override
                public boolean isDirectory() {
                    return false;
                }

                @Override
                public FsVolume getVolume() {
                    return FolderVolume.this;
                }
            };
        }
    }
}
