/*
 * Compares the requested class with each initializer's class and returns a new instance for the
 * first match. A class with no initializer gets IllegalArgumentException.
 */
package viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Creates only the ViewModel classes it was given, through their no-argument constructors
 * (lifecycle's InitializerViewModelFactory).
 */
public final class InitializerFactory implements ViewModelProvider.Factory {
    public final ModelInitializer[] initializers;

    public InitializerFactory(ModelInitializer... initializers) {
        this.initializers = initializers;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        for (ModelInitializer initializer : initializers) {
            // The comparison is by identity, so a subclass of a listed class does not match.
            if (initializer.clazz == modelClass) {
                try {
                    // A missing or inaccessible no-argument constructor, or one that throws,
                    // raises a reflective exception, which is rethrown wrapped in a
                    // RuntimeException.
                    return modelClass.getDeclaredConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException("Cannot create an instance of " + modelClass, e);
                }
            }
        }
        throw new IllegalArgumentException("No initializer set for given class " + modelClass.getName());
    }
}
