// Stand-in for libaums' FileSystemCreator (me.jahnen.libaums.core.fs), a library no registry serves under this package.
package me.jahnen.libaums.core.fs;

import me.jahnen.libaums.core.driver.BlockDeviceDriver;
import me.jahnen.libaums.core.partition.PartitionTableEntry;

import java.io.IOException;

public interface FileSystemCreator {
    /** The file system on the partition, or null when this creator does not recognise it. */
    FileSystem read(PartitionTableEntry entry, BlockDeviceDriver blockDevice) throws IOException;
}
