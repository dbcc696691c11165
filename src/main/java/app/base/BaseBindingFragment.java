/*
 * Gives fragments a typed view binding and a fixed startup order. onAttach stores the context and
 * host activity, and onCreateView calls createBinding and returns its root view. onViewCreated
 * then runs initView, initData and loadData, so binding, context and activity are already set
 * inside those hooks. Subclasses supply createBinding and override only the hooks they need, since
 * the defaults do nothing.
 */
package app.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

/**
 * Base of every tab and page fragment: createBinding builds the view, then initView, initData
 * and loadData run in that order each time the view is created.
 */
public abstract class BaseBindingFragment<VB extends ViewBinding> extends Fragment {
    public VB binding;
    /**
     * context and mContext hold the same object and are set together in onAttach.
     */
    public Context context;
    public Context mContext;
    public FragmentActivity activity;

    /**
     * Returns ViewBinding, not VB. onCreateView casts the result unchecked, so a wrong binding
     * type fails with ClassCastException only where the subclass uses binding as VB.
     */
    public abstract ViewBinding createBinding();

    public void initView() {
    }

    public void initData() {
    }

    public void loadData() {
    }

    @Override
    public void onAttach(Context ctx) {
        super.onAttach(ctx);
        context = ctx;
        mContext = ctx;
        // requireActivity throws if the fragment's host is not an activity, so attaching fails
        // there rather than leaving activity null.
        activity = requireActivity();
    }

    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflater and container are not passed on, so createBinding must inflate by itself.
        // binding is replaced on each call, including when the view is created again.
        binding = (VB) createBinding();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
        loadData();
    }
}
