/*
 * A node exposing flags, name, path, length, its children and its byte content.
 */
package fs;

public interface FsDirectory extends FsNode {
    boolean isReadOnly();

    FsChildIterable getChildren();

    String getName();

    boolean isHidden();

    String getPath();

    boolean isSystem();

    long getLength();

    FsContent getContent();
}
