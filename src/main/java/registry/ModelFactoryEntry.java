/*
 * Pairs a model class with a Glide ModelLoaderFactory in two final fields, with no logic.
 */
package registry;

import com.bumptech.glide.load.model.ModelLoaderFactory;
public final class ModelFactoryEntry {
    public final Class modelClass;
    public final ModelLoaderFactory factory;

    public ModelFactoryEntry(Class cls, ModelLoaderFactory modelFactory) {
        this.modelClass = cls;
        this.factory = modelFactory;
    }
}
