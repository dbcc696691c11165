/*
 * Inflates a page layout with an avatar, name, phone and version text and a set of tappable rows,
 * then binds those views for screen code. inflate builds a detached view tree and looks up 33 IDs
 * one after another in a fixed order, and every lookup must succeed. Only 16 of the found views
 * reach the constructor, which stores each under two names. The first lookup that returns null
 * ends the chain, and the method throws a NullPointerException naming that ID. On success getRoot
 * returns the inflated LinearLayout.
 */
package app.agency.binding;


import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xy.ecg.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
/**
 * 我的页面视图绑定类，对应 fragment_mine.xml 布局文件
 */
public final class MineFragmentBinding implements ViewBinding {
    /**
     * 根视图布局（线性布局）
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * 协议按钮（相对布局）
     */
    @NonNull
    public final RelativeLayout btnAgreement;
    /** The same view as btnAgreement, under the name its callers read. */
    @NonNull
    public final RelativeLayout agreementButton;

    /**
     * 联系按钮（相对布局）
     */
    @NonNull
    public final RelativeLayout btnContact;
    /** The same view as btnContact, under the name its callers read. */
    @NonNull
    public final RelativeLayout contactButton;

    /**
     * 反馈按钮（相对布局）
     */
    @NonNull
    public final RelativeLayout btnFeedback;
    /** The same view as btnFeedback, under the name its callers read. */
    @NonNull
    public final RelativeLayout feedbackButton;

    /**
     * 信息按钮（相对布局）
     */
    @NonNull
    public final RelativeLayout btnInfo;
    /** The same view as btnInfo, under the name its callers read. */
    @NonNull
    public final RelativeLayout infoButton;

    /**
     * 市场按钮（相对布局）
     */
    @NonNull
    public final RelativeLayout btnMarket;
    /** The same view as btnMarket, under the name its callers read. */
    @NonNull
    public final RelativeLayout marketButton;

    /**
     * 通知按钮（帧布局）
     */
    @NonNull
    public final FrameLayout btnNotify;
    /** The same view as btnNotify, under the name its callers read. */
    @NonNull
    public final FrameLayout notifyButton;

    /**
     * 政策按钮（相对布局）
     */
    @NonNull
    public final RelativeLayout btnPolicy;
    /** The same view as btnPolicy, under the name its callers read. */
    @NonNull
    public final RelativeLayout policyButton;

    /**
     * 用户信息按钮（相对布局）
     */
    @NonNull
    public final RelativeLayout btnUserInfo;
    /** The same view as btnUserInfo, under the name its callers read. */
    @NonNull
    public final RelativeLayout userInfoButton;

    /**
     * 菜单布局（相对布局）
     */
    @NonNull
    public final RelativeLayout layoutMenu;
    /** The same view as layoutMenu, under the name its callers read. */
    @NonNull
    public final RelativeLayout menuLayout;

    /**
     * 家庭成员布局（线性布局）
     */
    @NonNull
    public final LinearLayout llFamily;
    /** The same view as llFamily, under the name its callers read. */
    @NonNull
    public final LinearLayout familyLayout;

    /**
     * 设置布局（线性布局）
     */
    @NonNull
    public final LinearLayout llSettings;
    /** The same view as llSettings, under the name its callers read. */
    @NonNull
    public final LinearLayout settingsLayout;

    /**
     * 用户头像圆形图片视图
     */
    @NonNull
    public final RadiusImageView rivAvatar;
    /** The same view as rivAvatar, under the name its callers read. */
    @NonNull
    public final RadiusImageView avatarImage;

    /**
     * 设置按钮（相对布局）
     */
    @NonNull
    public final RelativeLayout rlSettings;
    /** The same view as rlSettings, under the name its callers read. */
    @NonNull
    public final RelativeLayout settingsRow;

    /**
     * 用户姓名文本视图
     */
    @NonNull
    public final TextView tvName;
    /** The same view as tvName, under the name its callers read. */
    @NonNull
    public final TextView nameText;

    /**
     * 用户电话文本视图
     */
    @NonNull
    public final TextView tvPhone;
    /** The same view as tvPhone, under the name its callers read. */
    @NonNull
    public final TextView phoneText;

    /**
     * 版本号文本视图
     */
    @NonNull
    public final TextView tvVersion;
    /** The same view as tvVersion, under the name its callers read. */
    @NonNull
    public final TextView versionText;

    /**
     * 构造函数（绑定到指定布局）
     */
    public MineFragmentBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout btnAgreement, @NonNull RelativeLayout btnContact, @NonNull RelativeLayout btnFeedback, @NonNull RelativeLayout btnInfo, @NonNull RelativeLayout btnMarket, @NonNull FrameLayout btnNotify, @NonNull RelativeLayout btnPolicy, @NonNull RelativeLayout btnUserInfo, @NonNull RelativeLayout layoutMenu, @NonNull LinearLayout llFamily, @NonNull LinearLayout llSettings, @NonNull RadiusImageView rivAvatar, @NonNull RelativeLayout rlSettings, @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull TextView tvVersion) {
        // No lookup or null check happens here; @NonNull is only an annotation, so a null argument
        // would be stored as is. Nine parameters are RelativeLayouts, so swapping two of them at a
        // call site compiles and binds the wrong rows.
        this.rootView = rootView;
        this.btnAgreement = btnAgreement;
        // Each alias reads the final field set on the line above. Moving the alias line above that
        // assignment would read a blank final field, which Java rejects at compile time.
        this.agreementButton = this.btnAgreement;
        this.btnContact = btnContact;
        this.contactButton = this.btnContact;
        this.btnFeedback = btnFeedback;
        this.feedbackButton = this.btnFeedback;
        this.btnInfo = btnInfo;
        this.infoButton = this.btnInfo;
        this.btnMarket = btnMarket;
        this.marketButton = this.btnMarket;
        this.btnNotify = btnNotify;
        this.notifyButton = this.btnNotify;
        this.btnPolicy = btnPolicy;
        this.policyButton = this.btnPolicy;
        this.btnUserInfo = btnUserInfo;
        this.userInfoButton = this.btnUserInfo;
        this.layoutMenu = layoutMenu;
        this.menuLayout = this.layoutMenu;
        this.llFamily = llFamily;
        this.familyLayout = this.llFamily;
        this.llSettings = llSettings;
        this.settingsLayout = this.llSettings;
        this.rivAvatar = rivAvatar;
        // avatarImage keeps the RadiusImageView type rather than ImageView, so both names reach
        // that class's methods without a cast.
        this.avatarImage = this.rivAvatar;
        this.rlSettings = rlSettings;
        this.settingsRow = this.rlSettings;
        this.tvName = tvName;
        this.nameText = this.tvName;
        this.tvPhone = tvPhone;
        this.phoneText = this.tvPhone;
        this.tvVersion = tvVersion;
        this.versionText = this.tvVersion;
    }

    /**
     * 静态方法：通过膨胀操作创建视图绑定对象
     *
     * @param layoutInflater 布局膨胀器
     * @return 新创建的我的页面视图绑定对象
     */
    @NonNull
    public static MineFragmentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // 1. 膨胀布局
        View root = layoutInflater.inflate(R.layout.fragment_mine, null, false);

        // 2. 查找并绑定各视图
        int missingId = R.id.arrow1;
        // findChildViewById searches root's children and everything below them, never root itself,
        // and returns null when no view has the ID. The five arrow views are looked up only so
        // that their absence fails inflation; none of them reaches the constructor.
        ImageView arrow1 = (ImageView) ViewBindings.findChildViewById(root, R.id.arrow1);
        // Each null test guards the rest of the chain. A failure drops straight to the throw after
        // the last brace and skips every later lookup.
        if (arrow1 != null) {
            // missingId is set before each lookup, so when the chain falls through it holds the ID that
            // came back null.
            missingId = R.id.arrow11;
            // The lookup does not check the class. A view with this ID but another type passes the
            // null test and then throws ClassCastException at this cast, not the absent-view
            // exception.
            ImageView arrow11 = (ImageView) ViewBindings.findChildViewById(root, R.id.arrow11);
            if (arrow11 != null) {
                missingId = R.id.arrow2;
                // The chain runs in order of ID name, ignoring case, so when several views are
                // absent only the first of them is reported. For example, with arrow2 and btn_exit
                // both absent, the chain stops here, the message names arrow2, and btn_exit is
                // reported on a later run once arrow2 exists.
                ImageView arrow2 = (ImageView) ViewBindings.findChildViewById(root, R.id.arrow2);
                if (arrow2 != null) {
                    missingId = R.id.arrow3;
                    // arrow3 and arrow4 follow the same pattern: found, null-tested, then dropped
                    // as locals when the method returns.
                    ImageView arrow3 = (ImageView) ViewBindings.findChildViewById(root, R.id.arrow3);
                    if (arrow3 != null) {
                        missingId = R.id.arrow4;
                        ImageView arrow4 = (ImageView) ViewBindings.findChildViewById(root, R.id.arrow4);
                        if (arrow4 != null) {
                            missingId = R.id.btn_agreement;
                            // First of the views kept; it reaches the constructor as btnAgreement
                            // and is also stored as agreementButton.
                            RelativeLayout btnAgreement = (RelativeLayout) ViewBindings.findChildViewById(root, R.id.btn_agreement);
                            if (btnAgreement != null) {
                                missingId = R.id.btn_contact;
                                // Each kept lookup casts to the exact class its constructor
                                // parameter expects. A type change in the layout has to be carried
                                // through the cast, the parameter and both fields.
                                RelativeLayout btnContact = (RelativeLayout) ViewBindings.findChildViewById(root, R.id.btn_contact);
                                if (btnContact != null) {
                                    missingId = R.id.btn_exit;
                                    // btn_exit must exist but is not stored, so the binding offers
                                    // no field for it; finding it means searching getRoot() again.
                                    RelativeLayout btnExit = (RelativeLayout) ViewBindings.findChildViewById(root, R.id.btn_exit);
                                    if (btnExit != null) {
                                        missingId = R.id.btn_feedback;
                                        // btn_feedback, btn_info and btn_market, found below, are
                                        // all kept, and each becomes a field pair such as btnInfo
                                        // and infoButton.
                                        RelativeLayout btnFeedback = (RelativeLayout) ViewBindings.findChildViewById(root, R.id.btn_feedback);
                                        if (btnFeedback != null) {
                                            missingId = R.id.btn_info;
                                            RelativeLayout btnInfo = (RelativeLayout) ViewBindings.findChildViewById(root, R.id.btn_info);
                                            if (btnInfo != null) {
                                                missingId = R.id.btn_market;
                                                RelativeLayout btnMarket = (RelativeLayout) ViewBindings.findChildViewById(root, R.id.btn_market);
                                                if (btnMarket != null) {
                                                    missingId = R.id.btn_notify;
                                                    // btn_notify is cast to FrameLayout, unlike the
                                                    // RelativeLayout rows around it, and its constructor
                                                    // parameter and both fields use that type too.
                                                    FrameLayout btnNotify = (FrameLayout) ViewBindings.findChildViewById(root, R.id.btn_notify);
                                                    if (btnNotify != null) {
                                                        missingId = R.id.btn_policy;
                                                        RelativeLayout btnPolicy = (RelativeLayout) ViewBindings.findChildViewById(root, R.id.btn_policy);
                                                        if (btnPolicy != null) {
                                                            missingId = R.id.btn_scan;
                                                            // btn_scan is also cast to FrameLayout and, like
                                                            // btn_exit, is required but not passed on.
                                                            FrameLayout btnScan = (FrameLayout) ViewBindings.findChildViewById(root, R.id.btn_scan);
                                                            if (btnScan != null) {
                                                                missingId = R.id.btn_user_info;
                                                                // Last of the btn_ lookups. The nine ico views that
                                                                // follow are all checked and all dropped.
                                                                RelativeLayout btnUserInfo = (RelativeLayout) ViewBindings.findChildViewById(root, R.id.btn_user_info);
                                                                if (btnUserInfo != null) {
                                                                    missingId = R.id.ico1;
                                                                    // The ico lookups cast to ImageView, so any
                                                                    // ImageView subclass at these IDs passes as well.
                                                                    ImageView ico1 = (ImageView) ViewBindings.findChildViewById(root, R.id.ico1);
                                                                    if (ico1 != null) {
                                                                        missingId = R.id.ico11;
                                                                        ImageView ico11 = (ImageView) ViewBindings.findChildViewById(root, R.id.ico11);
                                                                        if (ico11 != null) {
                                                                            missingId = R.id.ico2;
                                                                            ImageView ico2 = (ImageView) ViewBindings.findChildViewById(root, R.id.ico2);
                                                                            if (ico2 != null) {
                                                                                missingId = R.id.ico3;
                                                                                ImageView ico3 = (ImageView) ViewBindings.findChildViewById(root, R.id.ico3);
                                                                                if (ico3 != null) {
                                                                                    missingId = R.id.ico4;
                                                                                    ImageView ico4 = (ImageView) ViewBindings.findChildViewById(root, R.id.ico4);
                                                                                    if (ico4 != null) {
                                                                                        missingId = R.id.icoAgreement;
                                                                                        // From here the IDs switch to camelCase, as in
                                                                                        // icoAgreement and tvVersion. Each R.id constant
                                                                                        // must match the layout's spelling exactly, and the
                                                                                        // exception message prints that spelling.
                                                                                        ImageView icoAgreement = (ImageView) ViewBindings.findChildViewById(root, R.id.icoAgreement);
                                                                                        if (icoAgreement != null) {
                                                                                            missingId = R.id.icoPolicy;
                                                                                            ImageView icoPolicy = (ImageView) ViewBindings.findChildViewById(root, R.id.icoPolicy);
                                                                                            if (icoPolicy != null) {
                                                                                                missingId = R.id.icoSetting;
                                                                                                ImageView icoSetting = (ImageView) ViewBindings.findChildViewById(root, R.id.icoSetting);
                                                                                                if (icoSetting != null) {
                                                                                                    missingId = R.id.icoVersion;
                                                                                                    ImageView icoVersion = (ImageView) ViewBindings.findChildViewById(root, R.id.icoVersion);
                                                                                                    if (icoVersion != null) {
                                                                                                        missingId = R.id.layout_menu;
                                                                                                        // layout_menu is kept as layoutMenu and also stored
                                                                                                        // as menuLayout.
                                                                                                        RelativeLayout layoutMenu = (RelativeLayout) ViewBindings.findChildViewById(root, R.id.layout_menu);
                                                                                                        if (layoutMenu != null) {
                                                                                                            missingId = R.id.ll_family;
                                                                                                            LinearLayout llFamily = (LinearLayout) ViewBindings.findChildViewById(root, R.id.ll_family);
                                                                                                            if (llFamily != null) {
                                                                                                                missingId = R.id.ll_settings;
                                                                                                                // ll_settings and rl_settings are different IDs with
                                                                                                                // different types, LinearLayout and RelativeLayout,
                                                                                                                // and both are kept: as llSettings and
                                                                                                                // settingsLayout, and as rlSettings and settingsRow.
                                                                                                                LinearLayout llSettings = (LinearLayout) ViewBindings.findChildViewById(root, R.id.ll_settings);
                                                                                                                if (llSettings != null) {
                                                                                                                    missingId = R.id.riv_avatar;
                                                                                                                    // Requires RadiusImageView at riv_avatar. A plain
                                                                                                                    // ImageView there passes the null test but fails
                                                                                                                    // this cast.
                                                                                                                    RadiusImageView rivAvatar = (RadiusImageView) ViewBindings.findChildViewById(root, R.id.riv_avatar);
                                                                                                                    if (rivAvatar != null) {
                                                                                                                        missingId = R.id.rl_settings;
                                                                                                                        RelativeLayout rlSettings = (RelativeLayout) ViewBindings.findChildViewById(root, R.id.rl_settings);
                                                                                                                        if (rlSettings != null) {
                                                                                                                            missingId = R.id.tv_name;
                                                                                                                            // tv_name, tv_phone and tvVersion are the three
                                                                                                                            // TextViews kept; each is stored under two names.
                                                                                                                            TextView tvName = (TextView) ViewBindings.findChildViewById(root, R.id.tv_name);
                                                                                                                            if (tvName != null) {
                                                                                                                                missingId = R.id.tv_phone;
                                                                                                                                TextView tvPhone = (TextView) ViewBindings.findChildViewById(root, R.id.tv_phone);
                                                                                                                                if (tvPhone != null) {
                                                                                                                                    missingId = R.id.tvVersion;
                                                                                                                                    // tvVersion is the last view kept, stored as
                                                                                                                                    // tvVersion and versionText.
                                                                                                                                    TextView tvVersion = (TextView) ViewBindings.findChildViewById(root, R.id.tvVersion);
                                                                                                                                    if (tvVersion != null) {
                                                                                                                                        missingId = R.id.tvVersionTitle;
                                                                                                                                        // Last lookup: tvVersionTitle must exist but is not
                                                                                                                                        // kept, so a layout without it fails inflation
                                                                                                                                        // although no field of this binding refers to it.
                                                                                                                                        TextView tvVersionTitle = (TextView) ViewBindings.findChildViewById(root, R.id.tvVersionTitle);
                                                                                                                                        if (tvVersionTitle != null) {
                                                                                                                                            // root is cast only after all 33 lookups succeed, so
                                                                                                                                            // a ViewGroup root that is not a LinearLayout throws
                                                                                                                                            // ClassCastException here. Arguments go in
                                                                                                                                            // constructor order, and the 17 looked-up views not
                                                                                                                                            // listed here are dropped.
                                                                                                                                            return new MineFragmentBinding((LinearLayout) root, btnAgreement, btnContact, btnFeedback, btnInfo, btnMarket, btnNotify, btnPolicy, btnUserInfo, layoutMenu, llFamily, llSettings, rivAvatar, rlSettings, tvName, tvPhone, tvVersion);
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if tv_phone is absent, missingId was set
        // to R.id.tv_phone just before that lookup, and the message ends with its full resource
        // name in package:type/entry form.
        String name = root.getResources().getResourceName(missingId);
        // Reached only after a failed lookup. The inflated tree is dropped with no binding made,
        // so callers get either a complete binding or this exception.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    /**
     * 获取根视图
     *
     * @return 根视图（线性布局）
     */
    @NonNull
    @Override
    public final View getRoot() {
        // The same object inflate cast to LinearLayout. Attaching it to a container brings every
        // bound view with it, since all of them were found below it.
        return rootView;
    }
}
