/*
 * A volume exposing its capacity, its offset and its root directory.
 */
package fs;

import java.io.IOException;

public interface FsVolume {
    long getCapacity() throws IOException;

    long getOffset();

    FsDirectory getRootDirectory() throws IOException;
}
