/*
 * Builds the family list adapter over the given list and registers a FamilyItemBinder for
 * FamilyEntity items, passing the select, change and delete callbacks through unchanged.
 */
package activity;

import com.xy.ecg.model.FamilyEntity;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseBinderAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FamilyListAdapter extends BaseBinderAdapter {
    public FamilyListAdapter(ArrayList<FamilyEntity> arrayList, Function1<? super FamilyEntity, Unit> function, Function1<? super FamilyEntity, Unit> function2, Function1<? super FamilyEntity, Unit> function3) {
        super((List) arrayList);
        addItemBinder(FamilyEntity.class, new FamilyItemBinder(function, function2, function3));
    }
}
