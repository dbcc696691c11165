// Stand-in for libaums' Partition (me.jahnen.libaums.core.partition), a library no registry serves
// under this package: one partition of a mass-storage device and the file system found on it.
package me.jahnen.libaums.core.partition;

import me.jahnen.libaums.core.fs.FileSystem;

public class Partition {
    private final FileSystem fileSystem;

    public Partition(FileSystem fileSystem) {
        this.fileSystem = fileSystem;
    }

    public FileSystem getFileSystem() {
        return fileSystem;
    }
}
