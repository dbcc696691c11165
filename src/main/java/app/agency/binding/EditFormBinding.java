/*
 * Holds the views of an entry form: six EditTexts, a MultiLineEditText, six TextViews, one
 * XUIButton, a nested title-bar binding and the layouts that frame them. The constructor receives
 * every view already found. It stores each one under an ordinal field and again under a form field
 * such as inputName or labelPhone. The two sets are reference copies, so screen code may read
 * either and reach the same widget. Nothing here inflates or searches, and getRoot returns the
 * root LinearLayout.
 */
package app.agency.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.xuexiang.xui.widget.edittext.MultiLineEditText;
import com.xuexiang.xui.widget.layout.XUIButton;

import androidx.viewbinding.ViewBinding;
/**
 * 视图绑定类
 */
public final class EditFormBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView; // 根布局

    @NonNull
    public final FrameLayout firstFrameLayout;

    @NonNull
    public final RelativeLayout firstRelativeLayout;

    @NonNull
    public final RelativeLayout secondRelativeLayout;

    @NonNull
    public final RelativeLayout thirdRelativeLayout;

    @NonNull
    public final RelativeLayout fourthRelativeLayout;

    @NonNull
    public final LinearLayout firstLinearLayout;

    @NonNull
    public final RelativeLayout fifthRelativeLayout;

    @NonNull
    public final LinearLayout secondLinearLayout;

    @NonNull
    public final LinearLayout thirdLinearLayout;

    @NonNull
    public final LinearLayout fourthLinearLayout;

    @NonNull
    public final FrameLayout secondFrameLayout;

    @NonNull
    public final LinearLayout fifthLinearLayout;

    /**
     * The only button bound here. submitButton and btnSubmit also hold it, so a click listener set
     * through any of the three names replaces one set through another; a View keeps a single click
     * listener.
     */
    @NonNull
    public final XUIButton button;

    /**
     * The six EditText ordinals pair in order with inputName, inputPhone, inputEmail,
     * inputAddress, inputExtraOne and inputExtraTwo, so text set through one name is read back
     * through its twin.
     */
    @NonNull
    public final EditText firstEditText;

    @NonNull
    public final EditText secondEditText;

    @NonNull
    public final EditText thirdEditText;

    @NonNull
    public final LinearLayout sixthLinearLayout;

    /**
     * Its form twin, inputDescription, keeps the MultiLineEditText type, so neither name needs a
     * cast to reach that widget's own methods.
     */
    @NonNull
    public final MultiLineEditText multiLineEditText; // 多行编辑框

    /**
     * A nested binding rather than a View: the title bar's views are reached through its fields,
     * such as tvTitle and btnBack, and its getRoot gives the bar's RelativeLayout. It has no
     * form-name twin.
     */
    @NonNull
    public final TitleBarBinding titleBar; // 标题栏视图绑定

    /**
     * The six TextView ordinals pair in order with labelName, labelPhone, labelEmail,
     * labelAddress, labelNote and labelExtra.
     */
    @NonNull
    public final TextView firstTextView;

    @NonNull
    public final TextView secondTextView;

    @NonNull
    public final TextView thirdTextView;

    @NonNull
    public final TextView fourthTextView;

    @NonNull
    public final TextView fifthTextView;

    @NonNull
    public final EditText fourthEditText;

    @NonNull
    public final TextView sixthTextView;

    @NonNull
    public final EditText fifthEditText;

    @NonNull
    public final EditText sixthEditText;


    // The names the form code uses: each is the same view as the ordinal field beside it.
    @NonNull
    public final FrameLayout frameContainer; // = firstFrameLayout

    /**
     * firstRelativeLayout through fifthRelativeLayout become layoutItem1 to layoutItem5 in the
     * same order.
     */
    @NonNull
    public final RelativeLayout layoutItem1; // = firstRelativeLayout

    @NonNull
    public final RelativeLayout layoutItem2; // = secondRelativeLayout

    @NonNull
    public final RelativeLayout layoutItem3; // = thirdRelativeLayout

    @NonNull
    public final RelativeLayout layoutItem4; // = fourthRelativeLayout

    /**
     * LinearLayout ordinals one to six map to layoutGroup, btnRadio3, layoutSection2,
     * layoutSection3, layoutButtons and layoutPatientInfo. The numbers in the form names therefore
     * do not follow the ordinals; for example, thirdLinearLayout is layoutSection2.
     */
    @NonNull
    public final LinearLayout layoutGroup; // = firstLinearLayout

    @NonNull
    public final RelativeLayout layoutItem5; // = fifthRelativeLayout

    /**
     * Typed LinearLayout, the same object as secondLinearLayout; only LinearLayout and View
     * methods are reachable through it without a cast.
     */
    @NonNull
    public final LinearLayout btnRadio3; // = secondLinearLayout

    @NonNull
    public final LinearLayout layoutSection2; // = thirdLinearLayout

    @NonNull
    public final LinearLayout layoutSection3; // = fourthLinearLayout

    @NonNull
    public final FrameLayout frameExtra; // = secondFrameLayout

    @NonNull
    public final LinearLayout layoutButtons; // = fifthLinearLayout

    @NonNull
    public final XUIButton submitButton; // = button

    @NonNull
    public final XUIButton btnSubmit; // = button

    @NonNull
    public final EditText inputName; // = firstEditText

    @NonNull
    public final EditText inputPhone; // = secondEditText

    @NonNull
    public final EditText inputEmail; // = thirdEditText

    @NonNull
    public final LinearLayout layoutPatientInfo; // = sixthLinearLayout

    @NonNull
    public final MultiLineEditText inputDescription; // = multiLineEditText

    @NonNull
    public final TextView labelName; // = firstTextView

    @NonNull
    public final TextView labelPhone; // = secondTextView

    @NonNull
    public final TextView labelEmail; // = thirdTextView

    @NonNull
    public final TextView labelAddress; // = fourthTextView

    @NonNull
    public final TextView labelNote; // = fifthTextView

    @NonNull
    public final EditText inputAddress; // = fourthEditText

    @NonNull
    public final TextView labelExtra; // = sixthTextView

    @NonNull
    public final EditText inputExtraOne; // = fifthEditText

    @NonNull
    public final EditText inputExtraTwo; // = sixthEditText

    // sixthRelativeLayout 与 seventhRelativeLayout 只作参数传入，不保存
    public EditFormBinding(@NonNull LinearLayout rootView,
                            @NonNull FrameLayout firstFrameLayout,
                            @NonNull RelativeLayout firstRelativeLayout,
                            @NonNull RelativeLayout secondRelativeLayout,
                            @NonNull RelativeLayout thirdRelativeLayout,
                            @NonNull RelativeLayout fourthRelativeLayout,
                            @NonNull LinearLayout firstLinearLayout,
                            @NonNull RelativeLayout fifthRelativeLayout,
                            @NonNull LinearLayout secondLinearLayout,
                            @NonNull LinearLayout thirdLinearLayout,
                            @NonNull LinearLayout fourthLinearLayout,
                            @NonNull FrameLayout secondFrameLayout,
                            @NonNull LinearLayout fifthLinearLayout,
                            @NonNull XUIButton button,
                            @NonNull EditText firstEditText,
                            @NonNull EditText secondEditText,
                            @NonNull EditText thirdEditText,
                            @NonNull RelativeLayout sixthRelativeLayout,
                            @NonNull RelativeLayout seventhRelativeLayout,
                            @NonNull LinearLayout sixthLinearLayout,
                            @NonNull MultiLineEditText multiLineEditText,
                            @NonNull TitleBarBinding titleBar,
                            @NonNull TextView firstTextView,
                            @NonNull TextView secondTextView,
                            @NonNull TextView thirdTextView,
                            @NonNull TextView fourthTextView,
                            @NonNull TextView fifthTextView,
                            @NonNull EditText fourthEditText,
                            @NonNull TextView sixthTextView,
                            @NonNull EditText fifthEditText,
                            @NonNull EditText sixthEditText) {
        // Plain assignment with no lookup and no null check: @NonNull is only an annotation, so a
        // null argument is stored as is. Of the 31 parameters many share a type. Swapping two
        // RelativeLayouts or two TextViews at a call site still compiles and binds the wrong
        // views, so callers must keep this order.
        this.rootView = rootView;
        this.firstFrameLayout = firstFrameLayout;
        this.firstRelativeLayout = firstRelativeLayout;
        this.secondRelativeLayout = secondRelativeLayout;
        this.thirdRelativeLayout = thirdRelativeLayout;
        this.fourthRelativeLayout = fourthRelativeLayout;
        this.firstLinearLayout = firstLinearLayout;
        this.fifthRelativeLayout = fifthRelativeLayout;
        this.secondLinearLayout = secondLinearLayout;
        this.thirdLinearLayout = thirdLinearLayout;
        this.fourthLinearLayout = fourthLinearLayout;
        this.secondFrameLayout = secondFrameLayout;
        this.fifthLinearLayout = fifthLinearLayout;
        this.button = button;
        this.firstEditText = firstEditText;
        this.secondEditText = secondEditText;
        this.thirdEditText = thirdEditText;
        this.sixthLinearLayout = sixthLinearLayout;
        this.multiLineEditText = multiLineEditText;
        this.titleBar = titleBar;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
        this.fifthTextView = fifthTextView;
        this.fourthEditText = fourthEditText;
        this.sixthTextView = sixthTextView;
        this.fifthEditText = fifthEditText;
        this.sixthEditText = sixthEditText;
        // The form fields are filled from the parameters rather than from the ordinal fields, but
        // they receive the same references. Every field is final, so a form name and its ordinal
        // twin can never come to point at different views.
        this.frameContainer = firstFrameLayout;
        this.layoutItem1 = firstRelativeLayout;
        this.layoutItem2 = secondRelativeLayout;
        this.layoutItem3 = thirdRelativeLayout;
        this.layoutItem4 = fourthRelativeLayout;
        this.layoutGroup = firstLinearLayout;
        this.layoutItem5 = fifthRelativeLayout;
        this.btnRadio3 = secondLinearLayout;
        this.layoutSection2 = thirdLinearLayout;
        this.layoutSection3 = fourthLinearLayout;
        this.frameExtra = secondFrameLayout;
        this.layoutButtons = fifthLinearLayout;
        this.submitButton = button;
        this.btnSubmit = button;
        this.inputName = firstEditText;
        this.inputPhone = secondEditText;
        this.inputEmail = thirdEditText;
        this.layoutPatientInfo = sixthLinearLayout;
        this.inputDescription = multiLineEditText;
        this.labelName = firstTextView;
        this.labelPhone = secondTextView;
        this.labelEmail = thirdTextView;
        this.labelAddress = fourthTextView;
        this.labelNote = fifthTextView;
        this.inputAddress = fourthEditText;
        this.labelExtra = sixthTextView;
        this.inputExtraOne = fifthEditText;
        this.inputExtraTwo = sixthEditText;
    }

    /**
     * Returns the LinearLayout passed first to the constructor, typed as View for the ViewBinding
     * contract.
     */
    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

}
