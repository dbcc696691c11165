package registry;

import loading.ModelFactory;

/**
 * Links a model class to the factory registered for it.
 */
public final class ModelFactoryEntry {
    public final Class modelClass;
    public final ModelFactory factory;

    public ModelFactoryEntry(Class cls, ModelFactory modelFactory) {
        this.modelClass = cls;
        this.factory = modelFactory;
    }
}
