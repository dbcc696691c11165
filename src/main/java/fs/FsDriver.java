package fs;

import buffer.BufferDataSource;
import buffer.ByteBufferLoader;
import partition.PartitionEntry;

public interface FsDriver {

  boolean probe(PartitionEntry pba, byte[] vbr, BufferDataSource bds);

  /**
   * Mount failures surface as FsException, while probe reports only a boolean.
   */
  FsVolume mount(ByteBufferLoader blockDevice) throws FsException;

  String getName();
}
