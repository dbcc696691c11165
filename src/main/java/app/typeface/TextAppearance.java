/*
 * Reads a text appearance style into fields and applies it to a TextPaint: typeface, fake bold and
 * italic, size, color, shadow and optional letter spacing. When the font resource is already
 * cached, fetchTypeface loads it at once. Otherwise ensureTypeface builds a fallback from the
 * family name or typeface index, and requestFont loads the resource asynchronously while
 * PaintFontCallback applies the result later. fontLoaded marks the typeface as final, after which
 * fetchTypeface and requestFont return the stored one without loading again.
 */
package app.typeface;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.Log;
import android.util.TypedValue;

import androidx.core.content.res.ResourcesCompat;
import com.xy.ecg.R;

import callbacks.FontRequestCallback;


import com.google.android.material.resources.TextAppearanceFontCallback;

import com.google.android.material.resources.MaterialResources;


import typography.FontCompat;

public final class TextAppearance {
    public float textSize;
    public ColorStateList textColor;
    public final int textStyle;
    /**
     * Defaults to 1; ensureTypeface maps 1, 2 and 3 to sans-serif, serif and monospace, and
     * anything else to the default typeface.
     */
    public final int typefaceIndex;
    public final ColorStateList shadowColor;
    /**
     * 0 when the style names no font resource; requestFont then treats the typeface as final at
     * once.
     */
    public final int fontResId;
    public final String fontFamily;
    public final float shadowDx;
    public final float shadowDy;
    public final float shadowRadius;
    public final float letterSpacing;
    public final boolean hasLetterSpacing;

    public Typeface typeface;
    public boolean fontLoaded = false;

    public TextAppearance(Context context, int id) {
        TypedArray a = context.obtainStyledAttributes(id, R.styleable.TextAppearance);
        this.textSize = a.getDimension(0, 0.0f);
        this.textColor = MaterialResources.getColorStateList(context, a, 3);
        MaterialResources.getColorStateList(context, a, 4);
        MaterialResources.getColorStateList(context, a, 5);
        this.textStyle = a.getInt(2, 0);
        this.typefaceIndex = a.getInt(1, 1);
        // The font family is read from index 12 when present, otherwise from index 10
        int fontFamilyIndex = a.hasValue(12) ? 12 : 10;
        this.fontResId = a.getResourceId(fontFamilyIndex, 0);
        this.fontFamily = a.getString(fontFamilyIndex);
        a.getBoolean(14, false);
        this.shadowColor = MaterialResources.getColorStateList(context, a, 6);
        this.shadowDx = a.getFloat(7, 0.0f);
        this.shadowDy = a.getFloat(8, 0.0f);
        this.shadowRadius = a.getFloat(9, 0.0f);
        a.recycle();

        a = context.obtainStyledAttributes(id, R.styleable.MaterialTextAppearance);
        // Records whether the style set letter spacing at all, so applyToPaint leaves the paint's
        // spacing alone when it did not, even though letterSpacing reads 0.
        this.hasLetterSpacing = a.hasValue(0);
        this.letterSpacing = a.getFloat(0, 0.0f);
        a.recycle();
    }

    public final void ensureTypeface() {
        // A named family wins; the typeface index is used only when no typeface exists after this
        // step.
        if (this.typeface == null && this.fontFamily != null) {
            this.typeface = Typeface.create(this.fontFamily, this.textStyle);
        }

        if (this.typeface == null) {
            switch (this.typefaceIndex) {
                case 1:
                    this.typeface = Typeface.SANS_SERIF;
                    break;
                case 2:
                    this.typeface = Typeface.SERIF;
                    break;
                case 3:
                    this.typeface = Typeface.MONOSPACE;
                    break;
                default:
                    this.typeface = Typeface.DEFAULT;
                    break;
            }

            // Re-created with textStyle, so that, for example, index 2 with a bold style yields a
            // bold serif.
            this.typeface = Typeface.create(this.typeface, this.textStyle);
        }
    }

    public final Typeface fetchTypeface(Context context) {
        if (this.fontLoaded) {
            return this.typeface;
        } else {
            // Loads the resource synchronously, since no callback is passed; a restricted context
            // skips loading and relies on the fallback.
            if (!context.isRestricted()) {
                try {
                    Typeface loaded;
                    if (context.isRestricted()) {
                        loaded = null;
                    } else {
                        loaded = ResourcesCompat.getFont(context, this.fontResId, new TypedValue(), 0, null);
                    }
                    // A null result clears the field, so ensureTypeface below rebuilds the
                    // fallback.
                    this.typeface = loaded;
                    if (loaded != null) {
                        this.typeface = Typeface.create(loaded, this.textStyle);
                    }
                } catch (UnsupportedOperationException | Resources.NotFoundException ignored) {
                } catch (Exception e) {
                    Log.d("TextAppearance", "Error loading font " + this.fontFamily, e);
                }
            }

            this.ensureTypeface();
            // Set even after a failed load, so later calls return the fallback instead of
            // retrying.
            this.fontLoaded = true;
            return this.typeface;
        }
    }

    public final void requestFont(Context context, TextAppearanceFontCallback callback) {
        // A cached font is taken at once; otherwise a fallback is prepared so callers have a
        // typeface while the real one loads.
        if (this.hasSyncFont(context)) {
            this.fetchTypeface(context);
        } else {
            this.ensureTypeface();
        }

        if (this.fontResId == 0) {
            this.fontLoaded = true;
        }

        if (this.fontLoaded) {
            // Delivered immediately and flagged as synchronous when nothing remains to load.
            callback.onFontRetrieved(this.typeface, true);
        } else {
            try {
                ResourcesCompat.FontCallback fontCallback = new FontRequestCallback(this, callback);
                if (context.isRestricted()) {
                    // A restricted context reports failure through the same callback without
                    // attempting a load.
                    fontCallback.onFontRetrievalFailed(-4);
                } else {
                    ResourcesCompat.getFont(context, this.fontResId, new TypedValue(), 0, fontCallback);
                }
            } catch (Resources.NotFoundException e) {
                // Both error paths mark the typeface final, so later requests return the fallback
                // at once rather than retrying.
                this.fontLoaded = true;
                callback.onFontRetrievalFailed(1);
            } catch (Exception e) {
                Log.d("TextAppearance", "Error loading font " + this.fontFamily, e);
                this.fontLoaded = true;
                callback.onFontRetrievalFailed(-3);
            }
        }
    }

    public final boolean hasSyncFont(Context context) {
        Typeface res = null;
        // True only when a font resource is named, the context is not restricted and
        // ResourcesCompat already holds the font in its cache, which lets applyFont take the
        // synchronous path.
        if (this.fontResId != 0 && !context.isRestricted()) {
            res = ResourcesCompat.getCachedFont(context, this.fontResId);
        }

        return res != null;
    }

    public final void updateDrawState(Context context, TextPaint textPaint, TextAppearanceFontCallback callback) {
        this.applyFont(context, textPaint, callback);

        // Colors follow the paint's drawableState; with no color list the text is black, and a
        // missing shadow color gives 0, a fully transparent shadow.
        int color = this.textColor != null ? this.textColor.getColorForState(textPaint.drawableState, this.textColor.getDefaultColor()) : Color.BLACK;
        textPaint.setColor(color);

        float shadowRadius = this.shadowRadius;
        float shadowDx = this.shadowDx;
        float shadowDy = this.shadowDy;

        int shadowColor = this.shadowColor != null ? this.shadowColor.getColorForState(textPaint.drawableState, this.shadowColor.getDefaultColor()) : 0;
        textPaint.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor);
    }

    public final void applyFont(Context context, TextPaint paint, TextAppearanceFontCallback callback) {
        if (this.hasSyncFont(context)) {
            // A cached font is applied directly, and the caller's callback is not invoked on this
            // path.
            this.applyToPaint(context, paint, this.fetchTypeface(context));
        } else {
            this.ensureTypeface();
            // The fallback is applied first so text can be drawn at once; PaintFontCallback
            // re-applies the loaded typeface and then informs the caller.
            this.applyToPaint(context, paint, this.typeface);
            this.requestFont(context, new PaintFontCallback(this, context, paint, callback));
        }
    }

    public final void applyToPaint(Context context, TextPaint textPaint, Typeface typeface) {
        Typeface adjusted = FontCompat.applyConfiguration(context.getResources().getConfiguration(), typeface);
        if (adjusted != null) {
            typeface = adjusted;
        }
        textPaint.setTypeface(typeface);
        // Style bits that the typeface lacks are faked: textStyle BOLD_ITALIC (3) on a bold
        // typeface (1) leaves 3 & ~1 = 2, so there is no fake bold but a -0.25 skew for italic.
        int fakeStyle = this.textStyle & ~typeface.getStyle();
        textPaint.setFakeBoldText((fakeStyle & Typeface.BOLD) != 0);
        textPaint.setTextSkewX((fakeStyle & Typeface.ITALIC) != 0 ? -0.25f : 0.0f);
        textPaint.setTextSize(this.textSize);

        if (this.hasLetterSpacing) {
            textPaint.setLetterSpacing(this.letterSpacing);
        }
    }
}
