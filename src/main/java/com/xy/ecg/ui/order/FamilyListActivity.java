/*
 * Shows the family member list with pull-to-refresh and load-more, and reloads it from the server
 * each time the screen resumes. createBinding inflates the layout and requires four child views,
 * failing at once if any is absent. initData reads whether the screen was opened in select mode.
 * initView wires the title bar, the start button and the refresh listener, and attaches an adapter
 * that starts empty. Three FamilyListHandler instances, numbered 0 to 2, are shared with the
 * adapter as its row actions.
 */
package com.xy.ecg.ui.order;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.layout.XUIButton;
import com.xy.ecg.R;
import com.xy.ecg.network.api.PersonRecordApiWrapper;

import activity.FamilyListAdapter;
import activity.FamilyListClickListener;
import activity.FamilyListHandler;

import app.agency.binding.FamilyListBinding;
import app.agency.binding.TitleBarBinding;

import app.agency.ui.CallbackHandler;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import java.util.ArrayList;

import listener.RefreshListener;

import u6.BaseActivity;

public final class FamilyListActivity extends BaseActivity<FamilyListBinding> {

    /**
     * Each handler is bound to this activity and told apart by its index, 0, 1 or 2, and all three
     * are passed to the adapter in that order.
     */
    public final FamilyListHandler onFirstAction = new FamilyListHandler(this, 0);
    public final FamilyListHandler onSecondAction = new FamilyListHandler(this, 1);
    public final FamilyListHandler onThirdAction = new FamilyListHandler(this, 2);
    /**
     * True when the launching intent sets the "select" extra; it is read once in initData and
     * defaults to false if the extra is absent.
     */
    public boolean selectMode;

    @Override
    public final FamilyListBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_family_list, null, false);
        // Look up each required child view; the last id tried names the missing one
        int id = R.id.btn_start;
        XUIButton startButton = (XUIButton) ViewBindings.findChildViewById(view, R.id.btn_start);
        if (startButton != null) {
            id = R.id.list;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.list);
            if (recyclerView != null) {
                id = R.id.smartRefreshLayout;
                SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(view, R.id.smartRefreshLayout);
                if (refreshLayout != null) {
                    id = R.id.title_bar;
                    View titleBarView = ViewBindings.findChildViewById(view, R.id.title_bar);
                    if (titleBarView != null) {
                        TitleBarBinding titleBarBinding = TitleBarBinding.bind(titleBarView);
                        return new FamilyListBinding((LinearLayout) view, startButton, recyclerView, refreshLayout, titleBarBinding);
                    }
                }
            }
        }
        // Reached only when a lookup returned null; id then holds the first missing view's id, for
        // example R.id.list if the RecyclerView is absent, and its resource name goes into the
        // exception message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initData() {
        selectMode = getIntent().getBooleanExtra("select", false);
    }

    @Override
    public final void initView() {

        FamilyListBinding viewBinding = binding;
        if (viewBinding != null) {
            TitleBarBinding titleBarBinding = viewBinding.titleBar;
            // The back button and the start button use the same listener class, told apart by
            // index 0 and index 1.
            titleBarBinding.backButton.setOnClickListener(new FamilyListClickListener(this, 0));
            titleBarBinding.titleText.setText(R.string.activity_family_list);

            SmartRefreshLayout refreshLayout = viewBinding.refreshLayout;

            refreshLayout.setEnableLoadMore(true);
            viewBinding.startButton.setOnClickListener(new FamilyListClickListener(this, 1));
            // Load more is enabled above, so this one combined listener receives load-more events
            // as well as refreshes.
            refreshLayout.setOnRefreshLoadMoreListener(new RefreshListener(24, this));

            // The adapter starts with an empty list, so no rows show until data is supplied later.
            FamilyListAdapter familyListAdapter = new FamilyListAdapter(new ArrayList<>(), onFirstAction, onSecondAction, onThirdAction);
            ViewBinding viewBinding2 = binding;

            // The binding is read again and null-checked, so the adapter is attached only when a
            // RecyclerView is present.
            RecyclerView recyclerView = null;
            if (viewBinding2 != null) {
                recyclerView = ((FamilyListBinding) viewBinding2).recyclerView;
            }
            if (recyclerView != null) {
                recyclerView.setAdapter(familyListAdapter);
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Querying in onResume rather than initData fetches the list on first display and again
        // whenever the user returns to this screen.
        PersonRecordApiWrapper.queryFamily(new CallbackHandler(2, this));
    }

    public static final int DEFAULT_MODE = 0;
}
