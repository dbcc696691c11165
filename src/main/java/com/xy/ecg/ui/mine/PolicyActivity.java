/*
 * Shows the policy screen, which needs only a title bar. createBinding fails with the missing id
 * if title_bar is absent. initView sets the back button listener and the title text, and loadData
 * does nothing.
 */
package com.xy.ecg.ui.mine;

import android.view.View;
import android.widget.LinearLayout;

import com.xy.ecg.ui.comm.CaseClickListener;
import com.xy.ecg.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.agency.binding.TitleBarBinding;
import app.agency.binding.ToolbarPanelBinding;

import u6.BaseActivity;

public final class PolicyActivity
  extends BaseActivity<ToolbarPanelBinding>
{
  public static final int UNSET_VALUE = 0;
  @Override
  public final ViewBinding createBinding()
  {
    View inflate = getLayoutInflater().inflate(R.layout.activity_policy, null, false);
    int i = R.id.title_bar;
    View bar = ViewBindings.findChildViewById(inflate, i)
      ;
    if (bar != null) {
      // The title bar view is wrapped with TitleBarBinding.bind and exposed as the binding's
      // toolbar field.
      return new ToolbarPanelBinding((LinearLayout) inflate, TitleBarBinding.bind(bar));
    }
    String missingId = inflate.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public final void initView() {
    ToolbarPanelBinding binding = this.binding;
    if (binding != null) {
      TitleBarBinding toolbar = binding.toolbar;
      // This is the shared listener class, selected with 12 for this screen and attached to the
      // back button.
      CaseClickListener listener = new CaseClickListener(12, this);
      toolbar.backButton.setOnClickListener(listener);
      toolbar.titleText.setText(R.string.fragment_mine_menu_policy);
    }
  }

  @Override
  public final void loadData() {
  }
}
