/*
 * Holds the patient list screen's views: the back and search controls, the search input, the list
 * and its refresh container. The constructor stores six arguments in seven final fields, because
 * one of them is stored under two names. getRoot returns the outer layout.
 */
package app.agency.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 视图绑定类 of activity_patient_list (btn_back, btn_search, edit_search, list, smartRefreshLayout).
 * loadMore is the same SmartRefreshLayout as refreshLayout, under the name the paging callback uses.
 */
public final class PatientListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout backButton;

    @NonNull
    public final FrameLayout searchButton;

    /**
     * A plain EditText, so any search-on-submit behaviour has to be attached by the caller.
     */
    @NonNull
    public final EditText searchInput;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final SmartRefreshLayout loadMore;

    /**
     * There are six arguments but seven fields, because the refresh container's argument fills
     * both refreshLayout and loadMore.
     */
    public PatientListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout backButton,
                              @NonNull FrameLayout searchButton, @NonNull EditText searchInput,
                              @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.searchButton = searchButton;
        this.searchInput = searchInput;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        // Assigned from the same argument, so loadMore and refreshLayout always refer to one
        // object, and a listener or state change made through either name affects both.
        this.loadMore = refreshLayout;
    }

    /**
     * Returns the root typed as View; rootView gives the LinearLayout.
     */
    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
