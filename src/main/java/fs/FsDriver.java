/*
 * Driver contract: probe gives a yes or no from partition data, and mount builds a volume or
 * throws FsException.
 */
package fs;

import buffer.BufferDataSource;
import buffer.ByteBufferLoader;
import org.jnode.partitions.PartitionTableEntry;

public interface FsDriver {

  boolean probe(PartitionTableEntry pba, byte[] vbr, BufferDataSource bds);

  FsVolume mount(ByteBufferLoader blockDevice) throws FsException;

  String getName();
}
