package u6;

import android.webkit.WebChromeClient;

/** The WebView's default chrome (dialogs, progress, titles). */
public class BaseWebChromeClient extends WebChromeClient {
}
