package codec;

/** Hex dump of BLE frames for the log. */
public final class HexDump {
    private HexDump() {
    }

    /** For example {0xAA, 0x24} gives "AA 24". */
    public static String toHex(byte[] data) {
        if (data == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(data.length * 3);
        for (int i = 0; i < data.length; i++) {
            if (i > 0) {
                sb.append(' ');
            }
            sb.append(String.format("%02X", data[i] & 0xff));
        }
        return sb.toString();
    }
}
