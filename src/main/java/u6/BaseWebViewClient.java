package u6;

import android.webkit.WebViewClient;

/** Keeps page navigation inside the app's WebView. */
public class BaseWebViewClient extends WebViewClient {
}
