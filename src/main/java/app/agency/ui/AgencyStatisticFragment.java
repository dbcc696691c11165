/*
 * Shows statistics for the departments the user has selected and sends taps on its buttons and
 * counters to handlers. loadData copies the login session's departments into a set and posts them
 * as a SelectionChangedEvent on AgencyEventBus. While this fragment is registered on that bus,
 * onSelectedChanged replaces selectedDepts, shows a label, stores the department ids in deptIds
 * and requests statistics for them. setUserVisibleHint requests the same statistics again with the
 * stored ids each time the fragment becomes visible. initView registers the fragment on the bus
 * and onDestroy unregisters it.
 */
package app.agency.ui;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.agency.binding.AgencyStatisticBinding;
import app.agency.binding.TabBarBinding;
import app.agency.binding.ViewPagerTabBinding;
import app.base.BaseBindingFragment;
import l6.AgencyEventBus;
import l6.SelectionChangedEvent;
import app.tasks.TaskRunner;
import com.xuexiang.xui.widget.layout.XUIButton;
import com.xy.ecg.R;
import com.xy.ecg.model.DeptDO;
import com.xy.ecg.network.api.MonitorApiWrapper;
import com.xy.ecg.ui.agency.AgencyActivity;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

import org.greenrobot.eventbus.ThreadMode;

public final class AgencyStatisticFragment extends BaseBindingFragment<AgencyStatisticBinding> {
    public AgencyListFragment listFragment;
    /**
     * Insertion-ordered, so the first department of the latest event is the one whose name is
     * shown; the same set instance is cleared and refilled for each event.
     */
    public final LinkedHashSet<DeptDO> selectedDepts = new LinkedHashSet<>();
    /**
     * Starts empty, so becoming visible before any selection event requests statistics for an
     * empty id list.
     */
    public ArrayList<Integer> deptIds = new ArrayList<>();

    @Override
    public final void loadData() {
        // A fresh set gives the event its own collection, and equal departments from the session
        // collapse to one entry.
        LinkedHashSet<DeptDO> depts = new LinkedHashSet<>();
        Iterator iterator = com.xy.ecg.ui.comm.LoginSession.getDepts().iterator();
        while (iterator.hasNext()) {
            DeptDO dept = (DeptDO) iterator.next();
            depts.add(dept);
        }

        AgencyEventBus.post(new SelectionChangedEvent(depts));
    }

    @Override
    public final void initView() {
        // With no binding no click listeners are attached, but the fragment is still registered on
        // the bus below.
        AgencyStatisticBinding binding = this.binding;
        if (binding != null) {
            // Each tappable view gets its own listener built from this fragment and a distinct
            // integer from 0 to 6; the listener class decides what each integer does.
            binding.btnEndOrder.setOnClickListener(new AgencyMenuClickListener(this, 2));
            binding.btnNewOrder.setOnClickListener(new AgencyMenuClickListener(this, 1));
            binding.btnSelAgency.setOnClickListener(new AgencyMenuClickListener(this, 0));
            binding.llNormalNumber.setOnClickListener(new AgencyMenuClickListener(this, 3));
            binding.llPendingNumber.setOnClickListener(new AgencyMenuClickListener(this, 4));
            binding.llCompleteNormalNumber.setOnClickListener(new AgencyMenuClickListener(this, 5));
            binding.llCompleteReportlNumber.setOnClickListener(new AgencyMenuClickListener(this, 6));
        }

        AgencyEventBus.register(this);
    }

    @Override
    public final androidx.viewbinding.ViewBinding createBinding() {
        // Inflated without a parent; the root must be a LinearLayout because of the cast when the
        // binding is built.
        View view = getLayoutInflater().inflate(R.layout.fragment_agency_statistic, null, false);
        // id always holds the view being looked up, so when a lookup fails the exception names
        // that view; for example, if btn_new_order is missing, id is still btn_new_order when the
        // nesting falls through.
        int id = R.id.btn_end_order;
        XUIButton btnEndOrder = (XUIButton) ViewBindings.findChildViewById(view, R.id.btn_end_order);
        if (btnEndOrder != null) {
            id = R.id.btn_new_order;
            XUIButton btnNewOrder = (XUIButton) ViewBindings.findChildViewById(view, R.id.btn_new_order);
            if (btnNewOrder != null) {
                id = R.id.btn_sel_agency;
                RelativeLayout btnSelAgency = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.btn_sel_agency);
                if (btnSelAgency != null) {
                    id = R.id.iv_arrow1;
                    // iv_arrow1 and tv_title are not kept in the binding, but the layout must
                    // still contain them or creation fails.
                    if ((ImageView) ViewBindings.findChildViewById(view, R.id.iv_arrow1) != null) {
                        id = R.id.ll_complete_normal_number;
                        LinearLayout llCompleteNormalNumber = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_complete_normal_number);
                        if (llCompleteNormalNumber != null) {
                            id = R.id.ll_complete_reportl_number;
                            LinearLayout llCompleteReportlNumber = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_complete_reportl_number);
                            if (llCompleteReportlNumber != null) {
                                id = R.id.ll_normal_number;
                                LinearLayout llNormalNumber = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_normal_number);
                                if (llNormalNumber != null) {
                                    id = R.id.ll_pending_number;
                                    LinearLayout llPendingNumber = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_pending_number);
                                    if (llPendingNumber != null) {
                                        id = R.id.tv_complete_normal_number;
                                        TextView tvCompleteNormalNumber = (TextView) ViewBindings.findChildViewById(view, R.id.tv_complete_normal_number);
                                        if (tvCompleteNormalNumber != null) {
                                            id = R.id.tv_complete_reportl_number;
                                            TextView tvCompleteReportlNumber = (TextView) ViewBindings.findChildViewById(view, R.id.tv_complete_reportl_number);
                                            if (tvCompleteReportlNumber != null) {
                                                id = R.id.tv_normal_number;
                                                TextView tvNormalNumber = (TextView) ViewBindings.findChildViewById(view, R.id.tv_normal_number);
                                                if (tvNormalNumber != null) {
                                                    id = R.id.tv_pending_number;
                                                    TextView tvPendingNumber = (TextView) ViewBindings.findChildViewById(view, R.id.tv_pending_number);
                                                    if (tvPendingNumber != null) {
                                                        id = R.id.tv_selected_count;
                                                        TextView tvSelectedCount = (TextView) ViewBindings.findChildViewById(view, R.id.tv_selected_count);
                                                        if (tvSelectedCount != null) {
                                                            id = R.id.tv_title;
                                                            if ((TextView) ViewBindings.findChildViewById(view, R.id.tv_title)
                                                                    != null) {
                                                                return new AgencyStatisticBinding((LinearLayout) view,
                                                                        btnEndOrder, btnNewOrder, btnSelAgency,
                                                                        llCompleteNormalNumber, llCompleteReportlNumber,
                                                                        llNormalNumber, llPendingNumber,
                                                                        tvCompleteNormalNumber, tvCompleteReportlNumber,
                                                                        tvNormalNumber, tvPendingNumber,
                                                                        tvSelectedCount);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Does nothing unless the fragment is attached to an AgencyActivity whose binding exists. The
     * activity's monitor fragment is created on first use, and type is stored in its currentTab
     * right away. The tab refresh is only posted, 200 ms later, when that fragment already has its
     * binding; otherwise only the stored value is left for it. The activity's tab at index 1 is
     * then selected.
     */
    public final void setStatisticType(int type) {
        FragmentActivity activity = this.getActivity();
        if (activity == null) {
            return;
        }
        if (activity instanceof AgencyActivity) {
            AgencyActivity agencyActivity = (AgencyActivity) activity;
            TabBarBinding tabBarBinding = agencyActivity.binding;
            if (tabBarBinding != null) {
                if (agencyActivity.secondTabFragment == null) {
                    agencyActivity.secondTabFragment = new AgencyMonitorFragment();
                }
                AgencyMonitorFragment fragment = agencyActivity.secondTabFragment;
                if (fragment != null) {
                    fragment.currentTab = type;
                    ViewPagerTabBinding pagerBinding = fragment.binding;
                    if (pagerBinding != null) {
                        pagerBinding.tabLayout.postDelayed(new TaskRunner(pagerBinding, 18, fragment), 200L);
                    }
                }

                com.google.android.material.tabs.TabLayout.Tab tab = tabBarBinding.tabLayout.getTabAt(1);
                if (tab != null) {
                    tab.select();
                }
            }
        }

    }

    @Override
    public final void onDestroy() {
        AgencyEventBus.unregister(this);
        super.onDestroy();
    }

    /**
     * MAIN delivery means the view updates below run on the main thread, whichever thread posted
     * the event.
     */
    @org.greenrobot.eventbus.Subscribe(
        threadMode = ThreadMode.MAIN
    )
    public final void onSelectedChanged(SelectionChangedEvent event) {
        // Clearing and then adding keeps the same set instance that the other code holds, with
        // only the event's departments in it.
        AbstractCollection depts = this.selectedDepts;
        depts.clear();
        Set selected = event.selected;
        depts.addAll(selected);
        AgencyStatisticBinding binding = this.binding;
        if (binding != null) {
            TextView selectedView = binding.tvSelectedCount;
            // With an empty selection the prompt string is shown; otherwise only the first
            // department's name, so a selection of A then B shows A's name.
            if (selected.isEmpty()) {
                selectedView.setText(this.getString(R.string.agency_monitor_select_agency));
            } else {
                selectedView.setText(((DeptDO) selected.iterator().next()).getDeptName());
            }
        }

        // Sized to the selection, and each department contributes exactly one id.
        ArrayList<Integer> ids = new ArrayList<>(selected.size());
        Iterator iterator = selected.iterator();

        while (iterator.hasNext()) {
            Integer deptId = ((DeptDO) iterator.next()).getDeptId();
            // A department without an id is sent as 0, so the list stays the same length as the
            // selection.
            ids.add(deptId != null ? deptId : 0);
        }

        // Stored so setUserVisibleHint can repeat the request without a new event; the reply is
        // handled by a CallbackHandler built with 0 and this fragment.
        this.deptIds = ids;
        MonitorApiWrapper.INSTANCE.checkoutStatistic(ids, new CallbackHandler(0, this));
    }

    @Override
    public final void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The request runs each time the fragment becomes visible, not only the first time.
        if (isVisibleToUser) {
            MonitorApiWrapper.INSTANCE.checkoutStatistic(this.deptIds, new CallbackHandler(0, this));
        }

    }
}
