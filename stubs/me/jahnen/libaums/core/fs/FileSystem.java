// Stand-in for libaums' FileSystem (me.jahnen.libaums.core.fs), a library no registry serves under this package.
package me.jahnen.libaums.core.fs;

public interface FileSystem {
    UsbFile getRootDirectory();

    long getCapacity();

    long getOccupiedSpace();

    long getFreeSpace();

    int getChunkSize();
}
