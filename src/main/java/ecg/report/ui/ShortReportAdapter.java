package ecg.report.ui;

import androidx.fragment.app.z_2;

import com.xy.ecg.model.ShortReportDO;

import java.util.ArrayList;

import app.font.FontResultCallback;

public final class ShortReportAdapter extends c4.d_2 {
    public ShortReportAdapter(z_2 fragment, ArrayList arrayList) {
        super(arrayList);
        FontResultCallback.validate(arrayList);
        // Items must be ShortReportDO.RowsDTO, since ShortReportBinder casts every bound item to
        // that type.
        l(ShortReportDO.RowsDTO.class, new ShortReportBinder(fragment));
    }
}
