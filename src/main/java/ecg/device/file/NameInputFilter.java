package ecg.device.file;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * InputFilter of the name fields (order form, personal upload, family details, profile): letters
 * of any script (so Chinese names too), digits, spaces and the name dot '·' pass; other
 * characters (emoji, punctuation) are dropped from the typed or pasted text.
 */
public final class NameInputFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder kept = null;
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            boolean ok = Character.isLetterOrDigit(c) || c == ' ' || c == '\u00b7';
            if (!ok && kept == null) {
                kept = new StringBuilder(source.subSequence(start, i));
            } else if (ok && kept != null) {
                kept.append(c);
            }
        }
        // null keeps the source as typed.
        return kept == null ? null : kept.toString();
    }
}
