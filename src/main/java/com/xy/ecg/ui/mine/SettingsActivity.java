/*
 * Shows the settings screen, with a delete-account entry and an exit row under a title bar.
 * createBinding requires four views and fails with the id of the first missing one. initView gives
 * the back button, the delete entry and the exit row each their own AccountClickListener, told
 * apart by the numbers 0, 1 and 2, and loadData does nothing.
 */
package com.xy.ecg.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.mine.AccountClickListener;

import com.xy.ecg.R;

import app.agency.binding.SettingsBinding;
import app.agency.binding.TitleBarBinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import u6.BaseActivity;

public final class SettingsActivity
  extends BaseActivity<SettingsBinding>
{
  @Override
  public final ViewBinding createBinding()
  {
    View inflate = getLayoutInflater().inflate(R.layout.activity_settings, null, false);
    // ico12 must exist for the binding to be built, though only deleteAccount, rl_exit and the
    // title bar are stored in SettingsBinding.
    int i = R.id.delete_account;
    TextView deleteAccount = (TextView) ViewBindings.findChildViewById(inflate, i);
    if (deleteAccount != null) {
      i = R.id.ico12;
      ImageView ico12 = (ImageView) ViewBindings.findChildViewById(inflate, i)
        ;
      if (ico12 != null) {
        i = R.id.rl_exit;
        RelativeLayout rl_exit = (RelativeLayout) ViewBindings.findChildViewById(inflate, i)
          ;
        if (rl_exit != null) {
          i = R.id.title_bar;
          View bar = ViewBindings.findChildViewById(inflate, i)
            ;
          if (bar != null) {
            return new SettingsBinding((LinearLayout) inflate, deleteAccount, rl_exit, TitleBarBinding.bind(bar));
          }
        }
      }
    }
    String missingId = inflate.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public final void initView() {
    SettingsBinding binding = this.binding;
    if (binding != null) {
      TitleBarBinding titleBinding = binding.titleBar;
      // Index 0 goes to the back button; every listener here receives this activity.
      AccountClickListener listener = new AccountClickListener(this, 0);
      titleBinding.backButton.setOnClickListener(listener);
      titleBinding.titleText.setText(R.string.fragment_mine_menu_settings);

    // Index 1 serves the delete entry and index 2 the exit row, with a separate listener object
    // for each view.
    AccountClickListener deleteClickListener = new AccountClickListener(this, 1);
    binding.deleteAccount.setOnClickListener(deleteClickListener);

    AccountClickListener exitClickListener = new AccountClickListener(this, 2);
    binding.rlExit.setOnClickListener(exitClickListener);
    }
  }

  @Override
  public final void loadData() {
  }
}
