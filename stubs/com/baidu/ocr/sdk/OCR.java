// Stand-in for Baidu OCR (com.baidu.ocr.sdk.OCR), a service and library that can't be had here.
// It does not call any server: recognizeIDCard reads the card's printed fields from the text the image
// file carries (for instance a JPEG comment, a PNG text chunk or text appended to the file), in the
// card's own labels, one per line:
//   姓名 张三 / 性别 男 / 民族 汉 / 出生 1990年5月12日 / 住址 ... / 公民身份号码 110101199005120012
// (a ':' or '：' after the label is allowed). The birthday is returned as yyyyMMdd, as the service does.
// An image without such text gives a result with no words; a missing or unreadable file gives an OCRError.
// Results are delivered on the main thread.
package com.baidu.ocr.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.sdk.model.Word;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class OCR {
    private static OCR instance;

    private AccessToken accessToken;

    private OCR() {
    }

    private static Handler main() {
        return new Handler(Looper.getMainLooper());
    }

    public static synchronized OCR getInstance(Context context) {
        if (instance == null) {
            instance = new OCR();
        }
        return instance;
    }

    /** Issues a local token. */
    public void initAccessToken(OnResultListener<AccessToken> listener, Context context) {
        accessToken = new AccessToken(UUID.randomUUID().toString().replace("-", ""));
        AccessToken token = accessToken;
        main().post(() -> listener.onResult(token));
    }

    public void recognizeIDCard(IDCardParams params, OnResultListener<IDCardResult> listener) {
        File file = params.getImageFile();
        if (file == null || !file.isFile()) {
            main().post(() -> listener.onError(new OCRError("image not found")));
            return;
        }
        String text;
        try {
            text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            main().post(() -> listener.onError(new OCRError("image format error: " + e.getMessage())));
            return;
        }
        IDCardResult result;
        if (IDCardParams.ID_CARD_SIDE_BACK.equals(params.getIdCardSide())) {
            result = new IDCardResult(null, null, null, null, null, null);
        } else {
            result = new IDCardResult(field(text, "姓名"), field(text, "性别"), field(text, "民族"),
                    birthday(field(text, "出生")), field(text, "住址"), field(text, "公民身份号码"));
        }
        main().post(() -> listener.onResult(result));
    }

    private static Word field(String text, String label) {
        Matcher m = Pattern.compile(Pattern.quote(label) + "[ \\t:：]*([^\\s\\x00]+)").matcher(text);
        return m.find() ? new Word(m.group(1)) : null;
    }

    private static Word birthday(Word printed) {
        if (printed == null) {
            return null;
        }
        Matcher m = Pattern.compile("(\\d{4})\\D*(\\d{1,2})\\D*(\\d{1,2})").matcher(printed.toString());
        if (!m.find()) {
            return printed;
        }
        return new Word(String.format("%s%02d%02d", m.group(1), Integer.parseInt(m.group(2)),
                Integer.parseInt(m.group(3))));
    }
}
