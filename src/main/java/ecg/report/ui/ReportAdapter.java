/*
 * Adapter for the full-report list: it keeps the given ArrayList as its data and draws every
 * ReportDO entry with a ReportBinder tied to the given activity.
 */
package ecg.report.ui;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseBinderAdapter;

import com.xy.ecg.model.ReportDO;

import java.util.ArrayList;

import kotlin.jvm.internal.TypeIntrinsics;

public final class ReportAdapter extends BaseBinderAdapter {
    public ReportAdapter(FragmentActivity fragment, ArrayList arrayList) {
        super(arrayList);
        TypeIntrinsics.asMutableList(arrayList);
        addItemBinder(ReportDO.class, new ReportBinder(fragment));
    }
}
