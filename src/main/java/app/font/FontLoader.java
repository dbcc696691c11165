package app.font;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;

import androidx.collection.LruCache;
import androidx.collection.SimpleArrayMap;
import androidx.core.graphics.TypefaceCompat;
import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Shared font loading with a 16-entry typeface cache. Only successful loads are cached, so
 * failures are retried on the next request.
 */
public abstract class FontLoader {
    public static final ThreadPoolExecutor executor;
    public static final LruCache typefaceCache = new LruCache(16);
    public static final Object lock = new Object();

    static {
        // With zero core threads and an unbounded queue, one worker runs tasks one at a time. It
        // exits after 10 s idle and is recreated on the next submit.
        ThreadPoolExecutor pool = new ThreadPoolExecutor(0, 1, 10000, TimeUnit.MILLISECONDS, new LinkedBlockingDeque<>(), new FontThreadFactory());
        pool.allowCoreThreadTimeOut(true);
        executor = pool;
    }

    public static final SimpleArrayMap resultLock = new SimpleArrayMap(0);

    public static FontResult loadFont(String key, Context context, FontRequest request, int style) {
        // A cache hit skips the provider query, and so never reports an error status.
        Typeface cachedTypeface = (Typeface) typefaceCache.get(key);
        if (cachedTypeface != null) {
            return new FontResult(cachedTypeface);
        }
        FontsContractCompat.FontFamilyResult providerResult;
        try {
            providerResult = FontsContractCompat.fetchFonts(context, null, request);
        } catch (PackageManager.NameNotFoundException e) {
            // A missing provider package maps to status -1.
            return new FontResult(-1);
        }

        // Any value of b other than 0 or 1 keeps -3.
        int resultCode = -3;
        int providerCode = providerResult.getStatusCode();
        if (providerCode == 0) {
            FontsContractCompat.FontInfo[] fonts = providerResult.getFonts();
            // A null or empty font array gives status 1.
            if (fonts != null && fonts.length != 0) {
                resultCode = 0;
                int len = fonts.length;
                for (int i = 0; i < len; i++) {
                    FontsContractCompat.FontInfo font = fonts[i];
                    int code = font.getResultCode();
                    // The first non-zero font code decides the result. Negative codes collapse to
                    // -3, and positive ones are passed through unchanged.
                    if (code != 0) {
                        if (code < 0) {
                            resultCode = -3;
                            break;
                        }
                        resultCode = code;
                        break;
                    }
                }
            } else {
                resultCode = 1;
            }
        } else if (providerCode == 1) {
            resultCode = -2;
        }

        if (resultCode != 0) {
            return new FontResult(resultCode);
        } else {
            FontsContractCompat.FontInfo[] fonts = providerResult.getFonts();
            Typeface typeface = TypefaceCompat.createFromFontInfo(context, null, fonts, style);
            if (typeface != null) {
                typefaceCache.put(key, typeface);
                return new FontResult(typeface);
            } else {
                // A null typeface from the host counts as a -3 failure and is not cached.
                return new FontResult(-3);
            }
        }
    }
}
