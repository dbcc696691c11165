/*
 * Builds the account page for the user returned by LoginSession.getUser. initView does the
 * one-time setup: it shows the installed app version, pushes the menu below the status bar, puts a
 * badge on the notification button and gives each menu entry a listener tagged with its own index.
 * onResume refreshes name, phone and avatar on every resume, so profile changes held in
 * LoginSession appear without rebuilding the view. onResume needs both a binding and a logged-in
 * user, and fails with a NullPointerException if either is missing.
 */
package app.mine

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.text.TextUtils
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.agency.binding.MineFragmentBinding
import app.base.BaseBindingFragment
import com.bumptech.glide.Glide
import com.xy.ecg.ui.comm.LoginSession
import com.gyf.immersionbar.ImmersionBar
import com.xuexiang.xui.widget.textview.badge.BadgeView
import com.xy.ecg.R

class MineFragment : BaseBindingFragment<MineFragmentBinding>() {

    companion object {
        const val USER_TYPE = 0
    }

    override fun createBinding(): ViewBinding {
        return MineFragmentBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // Setup is skipped when no binding exists yet, while onResume dereferences it with !!.
        val binding = this.binding ?: return
        // Keeps "unknown" if the package lookup throws, which gives the label "Vunknown"; a found
        // package with version 1.2 gives "V1.2".
        var versionName: String? = "unknown"
        try {
            val pi: PackageInfo =
                mContext!!.packageManager.getPackageInfo(mContext!!.packageName, 0)
            versionName = pi.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        binding.versionText.text = "V$versionName"
        // 菜单顶部留出状态栏高度
        binding.menuLayout.apply {
            // The cast requires the parent to give this view margin-aware params, or it throws;
            // assigning layoutParams back makes the new top margin take effect.
            layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {
                topMargin = ImmersionBar.getStatusBarHeight(requireActivity())
            }
        }

        BadgeView(requireContext()).apply {
            bindTarget(binding.notifyButton)
            setBadgeTextSize(8f, true)
            badgeNumber = 66
        }

        // The menu entries share one listener type and are told apart by index: 0 policy, 1
        // agreement, 2 user info, 3 market, 4 info, 5 contact. Feedback alone uses
        // ToastClickListener with USER_TYPE.
        binding.policyButton.setOnClickListener(MainMenuClickListener(this, 0))
        binding.agreementButton.setOnClickListener(MainMenuClickListener(this, 1))
        binding.userInfoButton.setOnClickListener(MainMenuClickListener(this, 2))
        binding.marketButton.setOnClickListener(MainMenuClickListener(this, 3))
        binding.infoButton.setOnClickListener(MainMenuClickListener(this, 4))
        binding.feedbackButton.setOnClickListener(ToastClickListener(USER_TYPE))
        binding.contactButton.setOnClickListener(MainMenuClickListener(this, 5))
    }

    override fun onResume() {
        super.onResume()
        binding!!.nameText.text = LoginSession.getUser()!!.userName
        // A null and an empty phone number both show as an empty string.
        binding!!.phoneText.text = if (TextUtils.isEmpty(LoginSession.getUser()!!.phoneNumber)) {
            ""
        } else {
            LoginSession.getUser()!!.phoneNumber
        }
        // With a null or blank avatar, a local drawable is picked by sex: "1" gives the girl icon,
        // and anything else, null included, gives the boy icon. Otherwise Glide loads the avatar
        // value into the image view.
        if (LoginSession.getUser()!!.avatar.isNullOrBlank()) {
            if (TextUtils.equals(LoginSession.getUser()!!.sex, "1")) {
                binding!!.avatarImage.background = resources.getDrawable(R.drawable.icon_girl)
            } else {
                binding!!.avatarImage.background = resources.getDrawable(R.drawable.icon_boy)
            }
        } else {
            Glide.with(binding!!.avatarImage).load(LoginSession.getUser()!!.avatar).into(binding!!.avatarImage)
        }
    }

    override fun initData() {

    }
}
