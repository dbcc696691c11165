package keys;

/**
 * Key of a creation-extras map (lifecycle's CreationExtras.Key, absent from the served lifecycle
 * 2.3.1). Keys compare by identity.
 */
public final class ExtrasKey {
    /** Key of the ViewModel's own key string. */
    public static final ExtrasKey VIEW_MODEL_KEY = new ExtrasKey();
}
