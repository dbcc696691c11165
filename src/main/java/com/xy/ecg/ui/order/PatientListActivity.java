/*
 * Lets the user pick a patient from a paged, searchable list. createBinding inflates the layout
 * and requires six child views. initView wires the back, search and refresh handlers and attaches
 * an adapter that starts empty, with a PatientSelectHandler built on this activity. initData
 * requests one page of patients using the current keyword and page number, clearing isLoadMore
 * first. pageNum, isLoadMore and searchKeyword are public fields, and the handlers and callback
 * built here each receive this activity.
 */
package com.xy.ecg.ui.order;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xy.ecg.R;
import com.xy.ecg.network.api.RecordApiWrapper;

import activity.PatientListAdapter;
import activity.PatientListCallback;
import activity.PatientSelectHandler;

import app.agency.binding.PatientListBinding;
import app.ui.click.ClickHandler;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import java.util.ArrayList;

import listener.RefreshListener;

import u6.BaseActivity;

/**
 * 选择患者画面
 */
public final class PatientListActivity extends BaseActivity<PatientListBinding> {

    /**
     * Pages are counted from 1; initData sends whatever value is current, so the first request
     * asks for page 1.
     */
    public int pageNum = 1;
    public boolean isLoadMore = false;
    /**
     * Starts empty, so the first query is sent with "" as its keyword.
     */
    public String searchKeyword = "";

    @Override
    public final PatientListBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_patient_list, null, false);
        // Look up each required child view; the last id tried names the missing one
        int id = R.id.btn_back;
        LinearLayout backButton = (LinearLayout) ViewBindings.findChildViewById(view, R.id.btn_back);
        if (backButton != null) {
            id = R.id.btn_search;
            FrameLayout searchButton = (FrameLayout) ViewBindings.findChildViewById(view, R.id.btn_search);
            if (searchButton != null) {
                id = R.id.edit_search;
                EditText searchInput = (EditText) ViewBindings.findChildViewById(view, R.id.edit_search);
                if (searchInput != null) {
                    id = R.id.iv_right_action;
                    // The right action image must exist for the layout to be accepted, but it is
                    // not kept in the binding.
                    if ((ImageView) ViewBindings.findChildViewById(view, R.id.iv_right_action) != null) {
                        id = R.id.list;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.list);
                        if (recyclerView != null) {
                            id = R.id.smartRefreshLayout;
                            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(view, R.id.smartRefreshLayout);
                            if (refreshLayout != null) {
                                return new PatientListBinding((LinearLayout) view, backButton, searchButton, searchInput, recyclerView, refreshLayout);
                            }
                        }
                    }
                }
            }
        }
        // As in the other screen, id holds the first missing view's id, for example R.id.list if
        // the RecyclerView is absent, and its resource name goes into the NullPointerException
        // message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initView() {
        PatientListBinding viewBinding = binding;
        if (viewBinding != null) {
            viewBinding.backButton.setOnClickListener(new com.xy.ecg.ui.comm.CaseClickListener(14, this));
            // The search click handler also receives the binding, which holds the search input it
            // can read.
            viewBinding.searchButton.setOnClickListener(new ClickHandler(this, 8, viewBinding));
            SmartRefreshLayout refreshLayout = viewBinding.refreshLayout;

            // Load more is enabled so the combined refresh listener also receives load-more
            // events.
            refreshLayout.setEnableLoadMore(true);
            refreshLayout.setOnRefreshLoadMoreListener(new RefreshListener(25, this));

            // The list begins empty; selections go through a PatientSelectHandler that holds this
            // activity.
            PatientListAdapter adapter = new PatientListAdapter(new ArrayList<>(), new PatientSelectHandler(this));
            ViewBinding communityBinding2 = binding;

            RecyclerView recyclerView = null;
            if (communityBinding2 != null) {
                recyclerView = ((PatientListBinding) communityBinding2).recyclerView;
            }
            if (recyclerView != null) {
                recyclerView.setAdapter(adapter);
            }
        }
    }

    @Override
    public final void initData() {
        // The flag is cleared before each query started here, so no earlier load-more state
        // carries into this request.
        isLoadMore = false;
        PatientListCallback callback = new PatientListCallback(this);
        String keyword = searchKeyword;
        // The keyword and page are read into locals, so the request uses the values current at the
        // time of the call.
        int pageNum = this.pageNum;
        RecordApiWrapper.queryPatient(keyword, pageNum, callback);
    }
}
