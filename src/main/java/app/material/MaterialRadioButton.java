/*
 * Radio button that can replace its button tint with colors derived from the current Material
 * theme. The constructor applies the theme overlay, copies any buttonTint attribute and records
 * the useMaterialThemeColors flag. When the view attaches to a window, the theme tint is applied
 * only if the flag is set and no tint exists yet. The derived ColorStateList is built on first use
 * and cached in tintList.
 */
package app.material;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.widget.CompoundButtonCompat;

import com.xy.ecg.R;

import com.google.android.material.theme.overlay.MaterialThemeOverlay;
import material.helper.MaterialUtils;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.resources.MaterialResources;

public final class MaterialRadioButton extends AppCompatRadioButton {
    /**
     * Each row is a state set; a negative attribute means that state must be absent.
     */
    public static final int[][] COLOR_STATES;
    /**
     * Theme-derived tint, built once and then reused for the life of the view.
     */
    public ColorStateList tintList;
    public boolean useMaterialThemeColors;

    // enabled/checked state combinations, in the order of the tint colors
    static {
        int[][] states = new int[4][];
        states[0] = new int[]{android.R.attr.state_enabled, android.R.attr.state_checked};
        states[1] = new int[]{android.R.attr.state_enabled, -android.R.attr.state_checked};
        states[2] = new int[]{-android.R.attr.state_enabled, android.R.attr.state_checked};
        states[3] = new int[]{-android.R.attr.state_enabled, -android.R.attr.state_checked};
        COLOR_STATES = states;
    }

    public MaterialRadioButton(Context context, AttributeSet attributeSet) {
        // getContext returns the overlay-wrapped context from here on, so the attributes below are
        // read with the overlay theme applied.
        super(MaterialThemeOverlay.wrap(context, attributeSet, R.attr.radioButtonStyle, R.style.Widget_MaterialComponents_CompoundButton_RadioButton), attributeSet, R.attr.radioButtonStyle);
        Context themedContext = getContext();
        TypedArray attributes = MaterialUtils.obtainStyledAttributesWithTheme(themedContext, attributeSet, R.styleable.MaterialRadioButton, R.attr.radioButtonStyle, R.style.Widget_MaterialComponents_CompoundButton_RadioButton);
        if (attributes.hasValue(R.styleable.MaterialRadioButton_buttonTint)) {
            CompoundButtonCompat.setButtonTintList(this, MaterialResources.getColorStateList(themedContext, attributes, R.styleable.MaterialRadioButton_buttonTint));
        }
        // Defaults to false, so theme colors are used only when requested in XML or through
        // setUseMaterialThemeColors.
        this.useMaterialThemeColors = attributes.getBoolean(R.styleable.MaterialRadioButton_useMaterialThemeColors, false);
        attributes.recycle();
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        if (this.tintList == null) {
            int activatedColor = MaterialColors.getColor(this, R.attr.colorControlActivated);
            int onSurfaceColor = MaterialColors.getColor(this, R.attr.colorOnSurface);
            int surfaceColor = MaterialColors.getColor(this, R.attr.colorSurface);
            // layer draws the second color over the surface color at the given alpha. Enabled and
            // checked gets the full activated color, and enabled and unchecked gets onSurface at
            // 0.54. Both disabled states get onSurface at 0.38, so checked and unchecked look the
            // same when disabled.
            this.tintList = new ColorStateList(COLOR_STATES, new int[]{MaterialColors.layer(surfaceColor, activatedColor, 1.0f), MaterialColors.layer(surfaceColor, onSurfaceColor, 0.54f), MaterialColors.layer(surfaceColor, onSurfaceColor, 0.38f), MaterialColors.layer(surfaceColor, onSurfaceColor, 0.38f)});
        }
        return this.tintList;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // An existing tint from XML or code takes precedence; the theme tint fills in only when
        // none is set.
        if (this.useMaterialThemeColors && CompoundButtonCompat.getButtonTintList(this) == null) {
            setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;
        if (useMaterialThemeColors) {
            CompoundButtonCompat.setButtonTintList(this, getMaterialThemeColorsTintList());
        } else {
            // Turning the flag off clears the tint entirely, including one that came from the
            // buttonTint attribute.
            CompoundButtonCompat.setButtonTintList(this, null);
        }
    }
}
