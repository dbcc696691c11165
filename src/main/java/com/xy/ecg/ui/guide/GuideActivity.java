/*
 * Shows the usage guide as swipeable pages with a page indicator under a title bar. createBinding
 * requires the indicator, the ViewPager and the title bar. initView gives the pager a
 * GuidePagerAdapter and links the indicator to that pager, and loadData has nothing to load.
 */
package com.xy.ecg.ui.guide;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.xy.ecg.ui.comm.CaseClickListener;
import com.xy.ecg.R;
import com.xy.ecg.ui.widget.IndicatorView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.agency.binding.GuideBinding;
import app.agency.binding.TitleBarBinding;

import kotlin.jvm.internal.Intrinsics;

import u6.BaseActivity;

import y6.GuidePagerAdapter;

public final class GuideActivity
  extends BaseActivity<GuideBinding>
{
  public static final int UNSET_VALUE = 0;
  @Override
  public final ViewBinding createBinding()
  {
    View inflate = getLayoutInflater().inflate(R.layout.activity_guide, null, false);
    // Views are checked in the order indicator, pager, title bar. i is updated before each lookup,
    // so the thrown message names the first view that is not found.
    int i = R.id.indicator;
    IndicatorView indicator = (IndicatorView) ViewBindings.findChildViewById(inflate, i)
      ;
    if (indicator != null) {
      i = R.id.pager;
      ViewPager pager = (ViewPager) ViewBindings.findChildViewById(inflate, i)
        ;
      if (pager != null) {
        i = R.id.title_bar;
        View bar = ViewBindings.findChildViewById(inflate, i)
          ;
        if (bar != null) {
          return new GuideBinding((LinearLayout) inflate, indicator, pager, TitleBarBinding.bind(bar));
        }
      }
    }
    String missingId = inflate.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public final void initView() {
    GuideBinding binding = this.binding;
    if (binding != null) {
      TitleBarBinding titleBinding = binding.titleBar;
      // This uses the same listener class as the other screens, selected here with 10 and attached
      // to the back button.
      CaseClickListener listener = new CaseClickListener(10, this);
      titleBinding.backButton.setOnClickListener(listener);
      titleBinding.titleText.setText(R.string.activity_use_guide);
      GuidePagerAdapter adapter = new GuidePagerAdapter();
      binding.pager.setAdapter(adapter);
      ViewPager pager = binding.pager;
      // This throws NullPointerException naming "pager" if the binding field is null, before the
      // indicator is linked.
      Intrinsics.checkNotNullExpressionValue(pager, "pager");
      // The indicator is bound to the same ViewPager instance that received the adapter above.
      binding.indicator.setupViewPager(pager);
    }
  }

  @Override
  public final void loadData() {
  }
}
