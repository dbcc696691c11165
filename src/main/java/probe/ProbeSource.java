package probe;

import org.jnode.partitions.PartitionTableEntry;

/**
 * Partition-table entry handed to the file-system drivers' probe. Case 2: the whole partition
 * that a block data source covers (valid, with no child partition table).
 */
public final class ProbeSource implements PartitionTableEntry {
    public final int kind;
    public final Object source;

    public ProbeSource(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    public boolean isValid() {
        return true;
    }

    public boolean hasChildPartitionTable() {
        return false;
    }

    public Object getChildPartitionTable() {
        return null;
    }
}
