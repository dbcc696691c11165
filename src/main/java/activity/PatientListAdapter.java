/*
 * A list adapter for patient rows: each PatientDO.Rows item in the given list is drawn by a
 * PatientViewBinder, which is built with the selection handler passed in.
 */
package activity;

import com.xy.ecg.model.PatientDO;

import java.util.ArrayList;

import com.chad.library.adapter.base.BaseBinderAdapter;

public final class PatientListAdapter extends BaseBinderAdapter {
    public PatientListAdapter(ArrayList datas, PatientSelectHandler listener) {
        super(datas);
        kotlin.jvm.internal.TypeIntrinsics.asMutableList(datas);
        addItemBinder(PatientDO.Rows.class, new PatientViewBinder(listener));
    }
}
