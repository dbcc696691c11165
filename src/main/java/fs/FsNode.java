/*
 * Base of every node: whether it is a directory, plus its owning volume.
 */
package fs;

public interface FsNode {
    boolean isDirectory();

    FsVolume getVolume();
}
