package activity;

import com.xy.ecg.model.PatientDO;

import java.util.ArrayList;

import app.ui.click.ListAdapter;

public final class PatientListAdapter extends ListAdapter {
    public PatientListAdapter(ArrayList datas, PatientSelectHandler listener) {
        super(datas);
        y4.e_2.b(datas);
        // PatientDO.Rows items are drawn by PatientViewBinder, which receives the listener.
        addItemBinder(PatientDO.Rows.class, new PatientViewBinder(listener));
    }
}
