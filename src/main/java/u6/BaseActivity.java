package u6;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import threading.ActivityStack;

/**
 * Base of every screen: builds the binding, sets it as the content view, then runs the hooks
 * initView, initData and loadData in that order. Each activity is kept on ActivityStack while it
 * lives, so logout can finish them all.
 */
public abstract class BaseActivity<VB extends ViewBinding> extends AppCompatActivity {
    public VB binding;
    public VB viewBinding;
    public BaseActivity<VB> context;
    public BaseActivity<VB> mContext;
    public BaseActivity<VB> activity;
    public boolean paused;

    public abstract ViewBinding createBinding();

    public void initView() {
    }

    public void initData() {
    }

    public void loadData() {
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        mContext = this;
        activity = this;
        ActivityStack.push(this);
        binding = (VB) createBinding();
        viewBinding = binding;
        setContentView(binding.getRoot());
        initView();
        initData();
        loadData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        paused = false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        paused = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityStack.remove(this);
    }

    public String getResString(int id) {
        return getString(id);
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void showMessage(String msg) {
        showToast(msg);
    }

    public void showError(String msg) {
        showToast(msg);
    }
}
