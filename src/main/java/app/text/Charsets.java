package app.text;

import java.nio.charset.Charset;

/**
 * Holds the US-ASCII charset, looked up once when the class is first initialised.
 */
public abstract class Charsets {
    public static final Charset US_ASCII;

    static {
        // The other charsets are looked up but not kept
        Charset.forName("UTF-8");
        Charset.forName("UTF-16");
        Charset.forName("UTF-16BE");
        Charset.forName("UTF-16LE");
        US_ASCII = Charset.forName("US-ASCII");
        Charset.forName("ISO-8859-1");
    }
}
