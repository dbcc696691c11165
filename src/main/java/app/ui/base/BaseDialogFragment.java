package app.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBinding;

/**
 * Base of the app's dialogs: createBinding builds the content, then initView and initData run.
 * A dialog that builds its own window in onCreateDialog keeps createBinding's default (null).
 */
public abstract class BaseDialogFragment<VB extends ViewBinding> extends DialogFragment {
    public VB binding;
    public Context context;
    public Context mContext;

    public ViewBinding createBinding() {
        return null;
    }

    public void initView() {
    }

    public void initData() {
    }

    @Override
    public void onAttach(Context ctx) {
        super.onAttach(ctx);
        context = ctx;
        mContext = ctx;
    }

    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (VB) createBinding();
        if (binding == null) {
            return super.onCreateView(inflater, container, savedInstanceState);
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }
}
