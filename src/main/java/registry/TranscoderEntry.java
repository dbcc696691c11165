package registry;

import loading.Transcoder;

/**
 * Pairs a data class and a resource class with the transcoder between them.
 */
public final class TranscoderEntry {
    public final Class dataClass;
    public final Class resourceClass;
    public final Transcoder transcoder;

    public TranscoderEntry(Class cls, Class cls2, Transcoder transcoder2) {
        this.dataClass = cls;
        this.resourceClass = cls2;
        this.transcoder = transcoder2;
    }
}
