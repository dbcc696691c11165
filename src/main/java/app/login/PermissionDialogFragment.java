/*
 * Dialog fragment that shows one of four two-button dialogs, chosen by dialogType, and reports the
 * user's choice through a single Function callback. createBinding inflates the layout for the type
 * and checks its required children. initView then casts the stored binding to the same
 * type-specific class and attaches listeners. Types 0, 2 and all other values each use their own
 * listener class; type 1 is the privacy dialog, with two clickable spans in its text. The callback
 * receives 0 or 1 for the buttons and 2 or 3 for the spans.
 */
package app.login;

import android.app.Dialog;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.xuexiang.xui.widget.button.roundbutton.RoundButton;
import com.xy.ecg.R;

import app.ui.base.BaseDialogFragment;
import app.agency.binding.PrivacyDialogBinding;
import app.agency.binding.RoundButtonFooterBinding;
import app.agency.binding.RoundButtonHeaderBinding;
import app.agency.binding.RoundButtonPairBinding;
import functions.Function;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
public final class PermissionDialogFragment extends BaseDialogFragment {
    public static final int DEFAULT_TYPE = 0;
    /**
     * Selects the layout, binding class and listeners: 0, 1, 2, or any other value for the picture
     * layout. Because it is fixed at construction, createBinding and initView always agree on the
     * binding class.
     */
    public final int dialogType;
    /**
     * Called by the listeners and spans with 0 (right button), 1 (left button), 2 (first link) or
     * 3 (second link).
     */
    public final Function callback;

    public PermissionDialogFragment(int dialogType, Function callback) {
        this.dialogType = dialogType;
        this.callback = callback;
    }

    /**
     * Nothing to load; all setup happens in initView.
     */
    @Override
    public final void initData() {
    }

    /**
     * Wires click handling for the binding built by createBinding. Each branch casts this.binding
     * to the class createBinding returns for the same dialogType. If the binding is null, no
     * listeners are attached and the buttons do nothing.
     */
    @Override
    public final void initView() {
        PrivacyDialogBinding privacyDialogBinding;
        RoundButtonPairBinding roundButtonPairBinding;
        // Indices handed to the listeners: 0 for the right button and the first link, 1 for the
        // left button and the second link.
        int i = 0;
        int i2 = 1;
        switch (this.dialogType) {
            case 0:
                ViewBinding viewBinding = this.binding;
                if (viewBinding != null && (roundButtonPairBinding = (RoundButtonPairBinding) viewBinding) != null) {
                    roundButtonPairBinding.rightButton.setOnClickListener(new DialogButtonListener(this, i));
                    roundButtonPairBinding.leftButton.setOnClickListener(new DialogButtonListener(this, i2));
                    return;
                }
                return;
            case 1:
                Dialog dialog = getDialog();
                // The privacy dialog cannot be dismissed by a touch outside it, so an outside tap
                // does not bypass the buttons.
                if (dialog != null) {
                    dialog.setCanceledOnTouchOutside(false);
                }
                // The span offsets are fixed character positions in this string: 12 to 18 and 19
                // to 25, end exclusive. If the string is edited or translated, the offsets must
                // move with it. A string shorter than 25 characters makes setSpan throw
                // IndexOutOfBoundsException.
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(getString(R.string.activity_home_privacy));
                // SPAN_INCLUSIVE_EXCLUSIVE means text inserted at the span's start joins the span,
                // while text inserted at its end does not.
                spannableStringBuilder.setSpan(new PrivacyLinkSpan(this, i), 12, 18, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                spannableStringBuilder.setSpan(new PrivacyLinkSpan(this, i2), 19, 25, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                ViewBinding viewBinding2 = this.binding;
                if (viewBinding2 != null && (privacyDialogBinding = (PrivacyDialogBinding) viewBinding2) != null) {
                    privacyDialogBinding.contentText.setText(spannableStringBuilder);
                    // Without LinkMovementMethod the TextView does not route taps to
                    // ClickableSpans, so the links would not respond.
                    privacyDialogBinding.contentText.setMovementMethod(LinkMovementMethod.getInstance());
                    privacyDialogBinding.rightButton.setOnClickListener(new PermissionDialogListener(this, i));
                    privacyDialogBinding.leftButton.setOnClickListener(new PermissionDialogListener(this, i2));
                    return;
                }
                return;
            case 2:
                ViewBinding viewBinding3 = this.binding;
                if (viewBinding3 != null) {
                    RoundButtonHeaderBinding roundButtonHeaderBinding = (RoundButtonHeaderBinding) viewBinding3;
                    if (roundButtonHeaderBinding != null) {
                        roundButtonHeaderBinding.rightButton.setOnClickListener(new ReadWriteDialogListener(this, i));
                        roundButtonHeaderBinding.leftButton.setOnClickListener(new ReadWriteDialogListener(this, i2));
                        return;
                    }
                    return;
                }
                return;
            default:
                ViewBinding viewBinding4 = this.binding;
                if (viewBinding4 != null) {
                    RoundButtonFooterBinding roundButtonFooterBinding = (RoundButtonFooterBinding) viewBinding4;
                    if (roundButtonFooterBinding != null) {
                        roundButtonFooterBinding.rightButton.setOnClickListener(new PictureDialogListener(this, i));
                        roundButtonFooterBinding.leftButton.setOnClickListener(new PictureDialogListener(this, i2));
                        return;
                    }
                    return;
                }
                return;
        }
    }

    /**
     * Inflates the layout for dialogType without attaching it to a parent, then builds the
     * binding. Children are checked in the order btn_agree, btn_exit, tv_privacy_content,
     * tv_privacy_title, and the first one absent is named in a NullPointerException. The root must
     * be a FrameLayout or the cast throws ClassCastException.
     */
    @Override
    public final ViewBinding createBinding() {
        int i = this.dialogType;
        // Starts as the title ID because the title is checked last, and no branch overwrites it
        // once the other three are found. Example: with both buttons and the content view present
        // but no title, the exception names tv_privacy_title.
        int missingId = R.id.tv_privacy_title;
        switch (i) {
            case 0:
                View inflate = getLayoutInflater().inflate(R.layout.dialog_permissions_ble, null, false);
                RoundButton roundButton = (RoundButton) ViewBindings.findChildViewById(inflate, R.id.btn_agree);
                if (roundButton != null) {
                    RoundButton roundButton2 = (RoundButton) ViewBindings.findChildViewById(inflate, R.id.btn_exit);
                    if (roundButton2 != null) {
                        FrameLayout frameLayout = (FrameLayout) inflate;
                        // The two text views are only checked for presence; this binding keeps
                        // just the root and the two buttons.
                        if ((TextView) ViewBindings.findChildViewById(inflate, R.id.tv_privacy_content) != null) {
                            if ((TextView) ViewBindings.findChildViewById(inflate, R.id.tv_privacy_title) != null) {
                                return new RoundButtonPairBinding(frameLayout, roundButton, roundButton2);
                            }
                        } else {
                            missingId = R.id.tv_privacy_content;
                        }
                    } else {
                        missingId = R.id.btn_exit;
                    }
                } else {
                    missingId = R.id.btn_agree;
                }
                // Reached whenever a required child is missing. getResourceName turns the numeric
                // ID into its full resource name for the message.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
            case 1:
                View inflate2 = getLayoutInflater().inflate(R.layout.dialog_privacy, null, false);
                RoundButton roundButton3 = (RoundButton) ViewBindings.findChildViewById(inflate2, R.id.btn_agree);
                if (roundButton3 != null) {
                    RoundButton roundButton4 = (RoundButton) ViewBindings.findChildViewById(inflate2, R.id.btn_exit);
                    if (roundButton4 != null) {
                        FrameLayout frameLayout2 = (FrameLayout) inflate2;
                        // Unlike the other types, the privacy binding also keeps the content view,
                        // which initView fills with the linked text.
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate2, R.id.tv_privacy_content);
                        if (textView3 != null) {
                            if ((TextView) ViewBindings.findChildViewById(inflate2, R.id.tv_privacy_title) != null) {
                                return new PrivacyDialogBinding(frameLayout2, roundButton3, roundButton4, textView3);
                            }
                        } else {
                            missingId = R.id.tv_privacy_content;
                        }
                    } else {
                        missingId = R.id.btn_exit;
                    }
                } else {
                    missingId = R.id.btn_agree;
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(missingId)));
            case 2:
                View inflate3 = getLayoutInflater().inflate(R.layout.dialog_permissions_read_write, null, false);
                RoundButton roundButton5 = (RoundButton) ViewBindings.findChildViewById(inflate3, R.id.btn_agree);
                if (roundButton5 != null) {
                    RoundButton roundButton6 = (RoundButton) ViewBindings.findChildViewById(inflate3, R.id.btn_exit);
                    if (roundButton6 != null) {
                        FrameLayout frameLayout3 = (FrameLayout) inflate3;
                        if ((TextView) ViewBindings.findChildViewById(inflate3, R.id.tv_privacy_content) != null) {
                            if ((TextView) ViewBindings.findChildViewById(inflate3, R.id.tv_privacy_title) != null) {
                                return new RoundButtonHeaderBinding(frameLayout3, roundButton5, roundButton6);
                            }
                        } else {
                            missingId = R.id.tv_privacy_content;
                        }
                    } else {
                        missingId = R.id.btn_exit;
                    }
                } else {
                    missingId = R.id.btn_agree;
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate3.getResources().getResourceName(missingId)));
            default:
                // Any dialogType other than 0, 1 or 2, negative values included, lands here and
                // uses the picture layout.
                View inflate4 = getLayoutInflater().inflate(R.layout.dialog_permissions_picture, null, false);
                RoundButton roundButton7 = (RoundButton) ViewBindings.findChildViewById(inflate4, R.id.btn_agree);
                if (roundButton7 != null) {
                    RoundButton roundButton8 = (RoundButton) ViewBindings.findChildViewById(inflate4, R.id.btn_exit);
                    if (roundButton8 != null) {
                        FrameLayout frameLayout4 = (FrameLayout) inflate4;
                        if ((TextView) ViewBindings.findChildViewById(inflate4, R.id.tv_privacy_content) != null) {
                            if ((TextView) ViewBindings.findChildViewById(inflate4, R.id.tv_privacy_title) != null) {
                                return new RoundButtonFooterBinding(frameLayout4, roundButton7, roundButton8);
                            }
                        } else {
                            missingId = R.id.tv_privacy_content;
                        }
                    } else {
                        missingId = R.id.btn_exit;
                    }
                } else {
                    missingId = R.id.btn_agree;
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate4.getResources().getResourceName(missingId)));
        }
    }
}
