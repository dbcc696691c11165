/*
 * Wraps a byte array and offset through its superclass, adding no behaviour.
 */
package fat;

import org.jnode.fs.xfs.XfsObject;

public final class LongDirEntry extends XfsObject {
    public LongDirEntry(byte[] bArr, int i) {
        super(bArr, i);
    }
}
