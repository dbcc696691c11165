/*
 * Checked exception for filesystem errors, built from a message, a cause, or both together.
 */
package fs;

public final class FsException extends Exception {
    public FsException(String message, Exception cause) {
        super(message, cause);
    }

    public FsException(Exception cause) {
        super(cause);
    }

    public FsException(String message) {
        super(message);
    }
}
