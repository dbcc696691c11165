/*
 * Builds the account page for the person returned by LoginSession.getPerson, using the same
 * binding layout as MineFragment but with the family and settings sections shown. initView does
 * the one-time setup: the version label, the status-bar margin on the menu, a badge on the
 * notification button, and MineMenuClickListener instances numbered 0 to 7. onResume reads the
 * person again on every resume to fill name, account and avatar. It needs both a binding and a
 * stored person, and fails with a NullPointerException if either is missing.
 */
package app.mine

import android.content.pm.PackageManager
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.agency.binding.MineFragmentBinding
import app.base.BaseBindingFragment
import com.bumptech.glide.Glide
import com.xy.ecg.ui.comm.LoginSession
import com.gyf.immersionbar.ImmersionBar
import com.xuexiang.xui.widget.textview.badge.BadgeView
import com.xy.ecg.R

class PersonMineFragment : BaseBindingFragment<MineFragmentBinding>() {

    companion object {
        const val USER_TYPE = 0
    }

    override fun createBinding(): ViewBinding {
        return MineFragmentBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // Setup is skipped when no binding exists yet, while onResume dereferences it with !!.
        val binding = this.binding ?: return
        // Keeps "unknown" if the package lookup throws, which gives the label "Vunknown".
        var versionName: String? = "unknown"
        try {
            val pi = mContext!!.packageManager.getPackageInfo(mContext!!.packageName, 0)
            versionName = pi.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        binding.versionText.text = "V$versionName"
        // 菜单顶部留出状态栏高度
        binding.menuLayout.apply {
            layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {
                topMargin = ImmersionBar.getStatusBarHeight(requireActivity())
            }
        }
        // Both sections are made visible here, and familyLayout also serves as menu entry 1 below.
        binding.familyLayout.visibility = View.VISIBLE
        binding.settingsLayout.visibility = View.VISIBLE
        BadgeView(requireContext()).apply {
            bindTarget(binding.notifyButton)
            setBadgeTextSize(8f, true)
            badgeNumber = 66
        }

        // Index mapping: 0 user info, 1 family, 2 market, 3 info, 4 policy, 5 agreement, 6
        // contact, 7 settings. Feedback uses ToastClickListener with 1, whereas MineFragment
        // passes USER_TYPE, which is 0.
        binding.userInfoButton.setOnClickListener(MineMenuClickListener(this, 0))
        binding.familyLayout.setOnClickListener(MineMenuClickListener(this, 1))
        binding.marketButton.setOnClickListener(MineMenuClickListener(this, 2))
        binding.infoButton.setOnClickListener(MineMenuClickListener(this, 3))

        binding.policyButton.setOnClickListener(MineMenuClickListener(this, 4))
        binding.agreementButton.setOnClickListener(MineMenuClickListener(this, 5))
        binding.feedbackButton.setOnClickListener(ToastClickListener(1))
        binding.contactButton.setOnClickListener(MineMenuClickListener(this, 6))

        binding.settingsRow.setOnClickListener(MineMenuClickListener(this, 7))
    }

    override fun onResume() {
        super.onResume()
        binding!!.nameText.text = LoginSession.getPerson()!!.memberName
        // The person's account fills the phone field, and a null or empty account shows as an
        // empty string.
        binding!!.phoneText.text = if (TextUtils.isEmpty(LoginSession.getPerson()!!.account)) {
            ""
        } else {
            LoginSession.getPerson()!!.account
        }
        if (LoginSession.getPerson()!!.avatar.isNullOrBlank()) {
            // Gender 1 selects the girl icon, and null or any other value selects the boy icon.
            if (LoginSession.getPerson()!!.gender != null && LoginSession.getPerson()!!.gender == 1) {
                binding!!.avatarImage.background = resources.getDrawable(R.drawable.icon_girl)
            } else {
                binding!!.avatarImage.background = resources.getDrawable(R.drawable.icon_boy)
            }
        } else {
            // A non-blank avatar value is handed to Glide, which loads it into the same image
            // view.
            Glide.with(binding!!.avatarImage).load(LoginSession.getPerson()!!.avatar).into(binding!!.avatarImage)
        }
    }

    override fun initData() {

    }
}
