/*
 * Adapter for the short-report list: it keeps the given ArrayList as its data and draws every
 * ShortReportDO.RowsDTO entry through a ShortReportBinder built with the given activity.
 */
package ecg.report.ui;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseBinderAdapter;

import com.xy.ecg.model.ShortReportDO;

import java.util.ArrayList;

import kotlin.jvm.internal.TypeIntrinsics;

public final class ShortReportAdapter extends BaseBinderAdapter {
    public ShortReportAdapter(FragmentActivity fragment, ArrayList arrayList) {
        super(arrayList);
        TypeIntrinsics.asMutableList(arrayList);
        addItemBinder(ShortReportDO.RowsDTO.class, new ShortReportBinder(fragment));
    }
}
