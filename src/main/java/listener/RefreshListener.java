package listener;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.xy.ecg.network.api.PersonRecordApiWrapper;
import com.xy.ecg.network.api.RecordApiWrapper;
import com.xy.ecg.ui.order.FamilyListActivity;
import com.xy.ecg.ui.order.PatientListActivity;

import activity.PatientListCallback;
import app.agency.ui.CallbackHandler;

/**
 * Pull-to-refresh and load-more of the list screens; type selects the screen: 24 the family list
 * (both reload it, CallbackHandler kind 2 ends the refresh), 25 the patient list (refresh asks
 * for page 1 of the current search, load-more for the next page).
 */
public final class RefreshListener implements OnRefreshLoadMoreListener {
    public final int type;
    public final Object owner;

    public RefreshListener(int type, Object owner) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        switch (this.type) {
            case 24:
                PersonRecordApiWrapper.queryFamily(new CallbackHandler(2, (FamilyListActivity) this.owner));
                return;
            default:
                PatientListActivity activity = (PatientListActivity) this.owner;
                activity.pageNum = 1;
                activity.isLoadMore = false;
                RecordApiWrapper.queryPatient(activity.searchKeyword, 1, new PatientListCallback(activity));
                return;
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        switch (this.type) {
            case 24:
                // The family list has a single page: load-more reloads it.
                refreshLayout.finishLoadMore(true);
                PersonRecordApiWrapper.queryFamily(new CallbackHandler(2, (FamilyListActivity) this.owner));
                return;
            default:
                PatientListActivity activity = (PatientListActivity) this.owner;
                activity.pageNum++;
                activity.isLoadMore = true;
                RecordApiWrapper.queryPatient(activity.searchKeyword, activity.pageNum, new PatientListCallback(activity));
                return;
        }
    }
}
