package savedstate;

/**
 * Owner of a saved-state registry whose handles provider can be looked up (savedstate 1.2's
 * SavedStateRegistryOwner with getSavedStateProvider, absent from the served savedstate 1.1.0).
 */
public interface RegistryOwner {
    Registry getSavedStateRegistry();

    interface Registry {
        /** The SavedStateHandlesProvider registered with this registry, or null. */
        Object getProvider();
    }
}
