// Stand-in for JNode's PartitionTableEntry (org.jnode.partitions), a library no registry serves:
// the partition a file-system driver is asked about.
package org.jnode.partitions;

public interface PartitionTableEntry {
}
