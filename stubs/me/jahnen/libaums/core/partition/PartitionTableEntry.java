// Stand-in for libaums' PartitionTableEntry (me.jahnen.libaums.core.partition), a library no registry serves under this package.
package me.jahnen.libaums.core.partition;

public class PartitionTableEntry {
    private final int partitionType;
    private final int logicalBlockAddress;
    private final int totalNumberOfSectors;

    public PartitionTableEntry(int partitionType, int logicalBlockAddress, int totalNumberOfSectors) {
        this.partitionType = partitionType;
        this.logicalBlockAddress = logicalBlockAddress;
        this.totalNumberOfSectors = totalNumberOfSectors;
    }

    public int getPartitionType() {
        return partitionType;
    }

    public int getLogicalBlockAddress() {
        return logicalBlockAddress;
    }

    public int getTotalNumberOfSectors() {
        return totalNumberOfSectors;
    }
}
