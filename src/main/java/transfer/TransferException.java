package transfer;

import java.io.IOException;

/** A failed raw USB transfer (see lorravo.UsbCommunication.bulkTransfer). */
public class TransferException extends IOException {
    public TransferException(String message) {
        super(message);
    }
}
