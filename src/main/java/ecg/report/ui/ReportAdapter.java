package ecg.report.ui;

import androidx.fragment.app.z_2;

import com.xy.ecg.model.ReportDO;

import java.util.ArrayList;

import app.font.FontResultCallback;

public final class ReportAdapter extends c4.d_2 {
    public ReportAdapter(z_2 fragment, ArrayList arrayList) {
        super(arrayList);
        FontResultCallback.validate(arrayList);
        // Items must be ReportDO, since ReportBinder casts every bound item to it.
        l(ReportDO.class, new ReportBinder(fragment));
    }
}
