package viewmodel;

/**
 * Names a ViewModel class that InitializerFactory may create (lifecycle's ViewModelInitializer).
 */
public final class ModelInitializer {
    public final Class<?> clazz;

    public ModelInitializer(Class<?> clazz) {
        this.clazz = clazz;
    }
}
