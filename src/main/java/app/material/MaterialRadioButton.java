package app.material;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.widget.b_2;

import com.xy.ecg.R;

import attrs.AttributeIds;
import ecg.device.file.AppExecutors;
import material.helper.MaterialUtils;
import resources.ColorStateListReader;
import theme.MaterialColors;

public final class MaterialRadioButton extends AppCompatRadioButton {
    public static final int[][] COLOR_STATES;
    public ColorStateList tintList;
    public boolean useMaterialThemeColors;

    // enabled/checked state combinations, in the order of the tint colors
    static {
        int[][] iArr = new int[4][];
        iArr[0] = new int[]{16842910, 16842912};
        iArr[1] = new int[]{16842910, -16842912};
        iArr[2] = new int[]{-16842910, 16842912};
        iArr[3] = new int[]{-16842910, -16842912};
        COLOR_STATES = iArr;
    }

    public MaterialRadioButton(Context context, AttributeSet attributeSet) {
        super(AppExecutors.wrapContext(context, attributeSet, R.attr.radioButtonStyle, R.style.Widget_MaterialComponents_CompoundButton_RadioButton), attributeSet, 0);
        Context context2 = getContext();
        TypedArray obtainStyledAttributesWithTheme = MaterialUtils.obtainStyledAttributesWithTheme(context2, attributeSet, AttributeIds.RADIO_BUTTON, R.attr.radioButtonStyle, R.style.Widget_MaterialComponents_CompoundButton_RadioButton);
        if (obtainStyledAttributesWithTheme.hasValue(0)) {
            b_2.c(this, ColorStateListReader.getColorStateList(context2, obtainStyledAttributesWithTheme, 0));
        }
        this.useMaterialThemeColors = obtainStyledAttributesWithTheme.getBoolean(1, false);
        obtainStyledAttributesWithTheme.recycle();
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        if (this.tintList == null) {
            int activatedColor = MaterialColors.getColor(R.attr.colorControlActivated, this);
            int onSurfaceColor = MaterialColors.getColor(R.attr.colorOnSurface, this);
            int surfaceColor = MaterialColors.getColor(R.attr.colorSurface, this);
            this.tintList = new ColorStateList(COLOR_STATES, new int[]{MaterialColors.layer(1.0f, surfaceColor, activatedColor), MaterialColors.layer(0.54f, surfaceColor, onSurfaceColor), MaterialColors.layer(0.38f, surfaceColor, onSurfaceColor), MaterialColors.layer(0.38f, surfaceColor, onSurfaceColor)});
        }
        return this.tintList;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (this.useMaterialThemeColors && b_2.a(this) == null) {
            setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;
        if (useMaterialThemeColors) {
            b_2.c(this, getMaterialThemeColorsTintList());
        } else {
            b_2.c(this, null);
        }
    }
}
