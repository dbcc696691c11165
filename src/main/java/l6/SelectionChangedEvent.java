package l6;

import com.xy.ecg.model.DeptDO;

import java.util.Set;

/** The departments the institution user has confirmed. */
public final class SelectionChangedEvent {
    public final Set<DeptDO> selected;

    public SelectionChangedEvent(Set<DeptDO> selected) {
        this.selected = selected;
    }
}
