package activity;

import com.xy.ecg.model.FamilyEntity;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Lists FamilyEntity rows through FamilyItemBinder, with callbacks passed through in select,
 * change, delete order.
 */
public final class FamilyListAdapter extends c4.d_2 {
    public FamilyListAdapter(ArrayList<FamilyEntity> arrayList, Function1<? super FamilyEntity, Unit> function, Function1<? super FamilyEntity, Unit> function2, Function1<? super FamilyEntity, Unit> function3) {
        super(arrayList);
        l(FamilyEntity.class, new FamilyItemBinder(function, function2, function3));
    }
}
