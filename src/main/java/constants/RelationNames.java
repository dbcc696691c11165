package constants;

import com.xy.ecg.R;
import com.xy.ecg.ui.comm.XYApp;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Family relation code -> name. Codes are 1-based indexes into R.array.activity_new_monitor_relation
 * (as FamilyDetailsActivity reads them); the last entry is "other". Filled once, on first use, from
 * the application's resources.
 */
public final class RelationNames {
    public static final Map<Integer, String> names;

    static {
        Map<Integer, String> map = new HashMap<>();
        XYApp app = XYApp.instance;
        if (app != null) {
            String[] relations = app.getResources().getStringArray(R.array.activity_new_monitor_relation);
            for (int i = 0; i < relations.length; i++) {
                map.put(i + 1, relations[i]);
            }
        }
        names = Collections.unmodifiableMap(map);
    }

    private RelationNames() {
    }
}
