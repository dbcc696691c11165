/*
 * Shows a web page under a title bar. initData labels the bar from the "title" extra and wires its
 * back button. createBinding inflates activity_web with its fl_container and title bar, and
 * initView builds a WebView in code, configures it and loads the "url" extra. The WebView is not
 * part of the layout; initView adds it to the container.
 */
package com.xy.ecg.ui.base;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import app.agency.binding.FrameContentBinding;
import app.agency.binding.TitleBarBinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.xy.ecg.ui.comm.CaseClickListener;
import com.xy.ecg.R;

import kotlin.jvm.internal.Intrinsics;

import u6.BaseActivity;
import u6.BaseWebChromeClient;
import u6.BaseWebViewClient;

public final class WebActivity extends BaseActivity<FrameContentBinding> {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void initData() {
        FrameContentBinding frameContentBinding = this.binding;
        if (frameContentBinding != null) {
            TitleBarBinding titleBarBinding = frameContentBinding.toolbar;
            // The title comes straight from the intent; without a "title" extra the text is null,
            // which a TextView shows as empty.
            titleBarBinding.backButton.setOnClickListener(new CaseClickListener(6, this));
            titleBarBinding.titleText.setText(getIntent().getStringExtra("title"));
        }
    }

    @Override
    public final ViewBinding createBinding() {
        View inflate = getLayoutInflater().inflate(R.layout.activity_web, null, false);
        // i tracks the id being looked up, so the exception names the first missing child:
        // fl_container first, then title_bar.
        int i = R.id.fl_container;
        FrameLayout rnContent = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.fl_container);
        if (rnContent != null) {
            i = R.id.title_bar;
            View titleBarView = ViewBindings.findChildViewById(inflate, R.id.title_bar);
            if (titleBarView != null) {
                TitleBarBinding titleBar = TitleBarBinding.bind(titleBarView);
                return new FrameContentBinding((LinearLayout) inflate, rnContent, titleBar);
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initView() {
        WebView webView = new WebView(this);
        // -1 for both width and height is MATCH_PARENT, so the page fills the container.
        webView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        ViewBinding viewBinding = this.binding;
        // This throws when no binding exists, whereas initData simply skips in that case.
        Intrinsics.checkNotNull(viewBinding);
        ((FrameContentBinding) viewBinding).frameContent.addView(webView);
        webView.setVerticalScrollBarEnabled(false);
        webView.setVerticalFadingEdgeEnabled(false);
        WebSettings webSettings = webView.getSettings();
        Intrinsics.checkNotNullExpressionValue(webSettings, "getSettings(...)");
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(true);
        // Wide viewport together with overview mode lays the page out at its declared viewport
        // width and zooms out to fit the screen.
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportMultipleWindows(false);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // The default agent string is kept with an eDebugger_ prefix added, so a server sees
        // eDebugger_ followed by the normal WebView agent.
        webSettings.setUserAgentString("eDebugger_" + webSettings.getUserAgentString());
        webSettings.setDatabaseEnabled(true);
        webSettings.setSavePassword(true);
        webSettings.setDomStorageEnabled(true);
        // LOAD_NO_CACHE fetches every resource from the network instead of the HTTP cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setGeolocationEnabled(true);
        // getDir with mode 0 (MODE_PRIVATE) creates an app_databases folder in the app's data
        // directory if it is missing, and its path becomes the database path.
        String path = getDir("databases", 0).getPath();
        Intrinsics.checkNotNullExpressionValue(path, "getPath(...)");
        webSettings.setDatabasePath(path);
        String path2 = getDir("geolocation", 0).getPath();
        Intrinsics.checkNotNullExpressionValue(path2, "getPath(...)");
        webSettings.setGeolocationDatabasePath(path2);
        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        // createInstance must run before getInstance, which throws if no instance has been
        // created.
        CookieSyncManager.createInstance(this);
        CookieSyncManager.getInstance().sync();
        webView.setWebViewClient(new BaseWebViewClient());
        webView.setWebChromeClient(new BaseWebChromeClient());
        String stringExtra = getIntent().getStringExtra("url");
        // A missing "url" extra throws here, before anything is loaded.
        Intrinsics.checkNotNull(stringExtra);
        webView.loadUrl(stringExtra);
    }
}
