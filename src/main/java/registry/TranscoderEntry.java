/*
 * Pairs a data class and a resource class with a Glide ResourceTranscoder in three final fields.
 */
package registry;

import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
public final class TranscoderEntry {
    public final Class dataClass;
    public final Class resourceClass;
    public final ResourceTranscoder transcoder;

    public TranscoderEntry(Class cls, Class cls2, ResourceTranscoder transcoder2) {
        this.dataClass = cls;
        this.resourceClass = cls2;
        this.transcoder = transcoder2;
    }
}
