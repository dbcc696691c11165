/*
 * Displays the details of one report. initData reads a report id from the launching intent and
 * asks ReportApiWrapper for that report's details. createBinding inflates the layout and looks up
 * each required child view, collecting them into a ReportDetailBinding. initView sets up the title
 * bar and registers the activity for a single global-layout pass, in which onGlobalLayout uses
 * measured widths to slide two indicator images into place and to tint one of them from the colour
 * bar. That placement relies on initData having already set indicatorOffset, and onPause resets
 * the play toggle and clears all queued work on handler.
 */
package com.xy.ecg.ui.report

import android.view.View

import android.graphics.drawable.VectorDrawable
import android.util.TypedValue
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import u6.BaseActivity
import app.agency.ui.CallbackHandler
import app.agency.binding.ReportDetailBinding
import app.agency.binding.TitleBarBinding
import app.ui.click.ReportOnClickListener
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.xy.ecg.R
import com.xy.ecg.network.api.ReportApiWrapper
import com.xy.ecg.ui.comm.CaseHandler
import com.xy.ecg.ui.widget.GradientView
import com.xy.ecg.ui.widget.HistoryWaveView
import com.xy.ecg.ui.widget.HrTrendView

/**
 * Implements OnGlobalLayoutListener so that initView can register the activity itself and
 * onGlobalLayout runs once the views have measured sizes.
 */
class ReportDetailActivity : BaseActivity<ReportDetailBinding>(), ViewTreeObserver.OnGlobalLayoutListener {

    companion object {
        /**
         * Index handed to ReportOnClickListener for the back button in initView.
         */
        const val INDEX_ZERO = 0
    }

    /**
     * App id passed to WXAPIFactory.createWXAPI when wxApi is built in initData.
     */
    val wxAppId = "YOUR_WECHAT_APP_ID"

    /**
     * Assigned only in initData, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var wxApi: IWXAPI

    val logTag = "ReportDetailActivity"

    /**
     * Left inset in pixels. It stays 0 until initData converts 5dp (for example, 15px on a
     * density-3 screen), and onGlobalLayout never places the indicator closer than this to the
     * bar's start.
     */
    var indicatorOffset = 0f

    /**
     * Builds the API object and the pixel inset before checking the intent, so both are set even
     * when no report id arrives.
     */
    override fun initData() {
        wxApi = WXAPIFactory.createWXAPI(activity, wxAppId)
        // COMPLEX_UNIT_DIP multiplies 5 by the display density, giving the inset in pixels for the
        // current screen.
        indicatorOffset = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            5f,
            getResources().displayMetrics
        )

        // A missing or blank "reportId" extra ends initData here, and no details request is sent.
        val receiveAction = this.intent.getStringExtra("reportId")
        if (receiveAction.isNullOrBlank()) {
            return
        }
        // The fetch is given a CallbackHandler built with 3 and this activity; nothing in this
        // method reads the result.
        ReportApiWrapper.getPersonShortReportDetails(receiveAction, CallbackHandler(3, this))
    }

    /**
     * Builds the binding by hand, looking up each required view by id under the inflated root; the
     * first absent view stops the lookups so the exception below can name it.
     */
    override fun createBinding(): ViewBinding {
        // Inflated with no parent and attachToRoot false, so the root is not added to any view
        // group here.
        val inflate = layoutInflater.inflate(R.layout.activity_report_detail, null, false)

        // Holds the id of the view looked up last, reported when it is missing
        var id = R.id.afiblongrr1count
        // The run block is left early through return@run, which skips the return statement and
        // falls through to the throw after the block.
        run {
            // Each step sets id before its lookup. The cast to a nullable type passes null on to
            // the elvis, but a view of a different type throws ClassCastException instead of the
            // missing-view error.
            val afiblongrr1count = ViewBindings.findChildViewById<View>(inflate, id) as TextView? ?: return@run
            id = R.id.afiblongrr1duration
            val afiblongrr1duration = ViewBindings.findChildViewById<View>(inflate, id) as TextView? ?: return@run
            id = R.id.afiblongrr2count
            val afiblongrr2count = ViewBindings.findChildViewById<View>(inflate, id) as TextView? ?: return@run
            id = R.id.afiblongrr2duration
            val afiblongrr2duration = ViewBindings.findChildViewById<View>(inflate, id) as TextView? ?: return@run
            id = R.id.afiblongrrCount
            val afiblongrrCount = ViewBindings.findChildViewById<View>(inflate, id) as TextView? ?: return@run
            id = R.id.gv_color_bar
            val gv_color_bar = ViewBindings.findChildViewById<View>(inflate, id) as GradientView? ?: return@run
            id = R.id.historyWaveView
            val historyWaveView = ViewBindings.findChildViewById<View>(inflate, id) as HistoryWaveView? ?: return@run
            id = R.id.hrTrendView
            val hrTrendView = ViewBindings.findChildViewById<View>(inflate, id) as HrTrendView? ?: return@run
            id = R.id.iv_indicator
            val iv_indicator = ViewBindings.findChildViewById<View>(inflate, id) as ImageView? ?: return@run
            id = R.id.iv_indicator2
            val iv_indicator2 = ViewBindings.findChildViewById<View>(inflate, id) as ImageView? ?: return@run
            id = R.id.iv_next_page
            val iv_next_page = ViewBindings.findChildViewById<View>(inflate, id) as ImageView? ?: return@run
            id = R.id.iv_play
            val iv_play = ViewBindings.findChildViewById<View>(inflate, id) as ImageView? ?: return@run
            id = R.id.iv_pre_page
            val iv_pre_page = ViewBindings.findChildViewById<View>(inflate, id) as ImageView? ?: return@run
            id = R.id.iv_reset
            val iv_reset = ViewBindings.findChildViewById<View>(inflate, id) as ImageView? ?: return@run
            id = R.id.iv_share
            val iv_share = ViewBindings.findChildViewById<View>(inflate, id) as ImageView? ?: return@run

            id = R.id.l1
            val l1 = ViewBindings.findChildViewById<View>(inflate, id) as TextView? ?: return@run
            id = R.id.pausecount
            val pausecount = ViewBindings.findChildViewById<View>(inflate, id) as TextView? ?: return@run
            id = R.id.pauselongest
            val pauselongest = ViewBindings.findChildViewById<View>(inflate, id) as TextView? ?: return@run
            id = R.id.pauselongestat
            val pauselongestat = ViewBindings.findChildViewById<View>(inflate, id) as TextView? ?: return@run
            id = R.id.pvccouplemaxhr
            val pvccouplemaxhr = ViewBindings.findChildViewById<View>(inflate, id) as TextView? ?: return@run
            id = R.id.pvccouplemaxhrat
            val pvccouplemaxhrat = ViewBindings.findChildViewById<View>(inflate, id) as TextView? ?: return@run

            id = R.id.pvccoupleminhr
            val pvccoupleminhr = ViewBindings.findChildViewById<View>(inflate, id) as TextView? ?: return@run
            id = R.id.pvccoupleminhrat
            val pvccoupleminhrat = ViewBindings.findChildViewById<View>(inflate, id) as TextView? ?: return@run
            id = R.id.pvcruncount
            val pvcruncount = ViewBindings.findChildViewById<View>(inflate, id) as TextView? ?: return@run
            id = R.id.pvcrunlongest
            val pvcrunlongest = ViewBindings.findChildViewById<View>(inflate, id) as TextView? ?: return@run
            id = R.id.pvcrunlongestat
            val pvcrunlongestat = ViewBindings.findChildViewById<View>(inflate, id) as TextView? ?: return@run

            id = R.id.pvcrunmaxhr
            val pvcrunmaxhr = ViewBindings.findChildViewById<View>(inflate, id) as TextView? ?: return@run
            id = R.id.pvcrunmaxhrat
            val pvcrunmaxhrat = ViewBindings.findChildViewById<View>(inflate, id) as TextView? ?: return@run
            id = R.id.pvcrunminhr
            val pvcrunminhr = ViewBindings.findChildViewById<View>(inflate, id) as TextView? ?: return@run
            id = R.id.pvcrunminhrat
            val pvcrunminhrat = ViewBindings.findChildViewById<View>(inflate, id) as TextView? ?: return@run
            id = R.id.scrollView
            val scrollView = ViewBindings.findChildViewById<View>(inflate, id) as ScrollView? ?: return@run

            id = R.id.title_bar
            // The title bar is not cast to a concrete type; it is wrapped with
            // TitleBarBinding.bind and passed on as a nested binding.
            val title_bar = ViewBindings.findChildViewById<View>(inflate, id) ?: return@run
            val binding = TitleBarBinding.bind(title_bar)
            id = R.id.tv_abnormal_heartbeat_count
            val tv_abnormal_heartbeat_count =
                ViewBindings.findChildViewById<View>(inflate, id) as TextView? ?: return@run
            id = R.id.tv_abnormal_heartbeat_over_slow_count
            val tv_abnormal_heartbeat_over_slow_count =
                ViewBindings.findChildViewById<View>(inflate, id) as TextView? ?: return@run
            id = R.id.tv_abnormal_heartbeat_over_speed_count
            val tv_abnormal_heartbeat_over_speed_count =
                ViewBindings.findChildViewById<View>(inflate, id) as TextView? ?: return@run
            id = R.id.tv_avg_hr
            val tv_avg_hr = ViewBindings.findChildViewById<View>(inflate, id) as TextView? ?: return@run
            id = R.id.tv_beatscount
            val tv_beatscount = ViewBindings.findChildViewById<View>(inflate, id) as TextView? ?: return@run
            id = R.id.tv_bradycount
            val tv_bradycount = ViewBindings.findChildViewById<View>(inflate, id) as TextView? ?: return@run
            id = R.id.tv_exbradycount
            val tv_exbradycount = ViewBindings.findChildViewById<View>(inflate, id) as TextView? ?: return@run
            id = R.id.tv_extachycount
            val tv_extachycount = ViewBindings.findChildViewById<View>(inflate, id) as TextView? ?: return@run
            id = R.id.tv_healthIndex
            val tv_healthIndex = ViewBindings.findChildViewById<View>(inflate, id) as TextView? ?: return@run
            id = R.id.tv_health_label
            val tv_health_label = ViewBindings.findChildViewById<View>(inflate, id) as TextView? ?: return@run
            id = R.id.tv_max_hr
            val tv_max_hr = ViewBindings.findChildViewById<View>(inflate, id) as TextView? ?: return@run
            id = R.id.tv_min_hr
            val tv_min_hr = ViewBindings.findChildViewById<View>(inflate, id) as TextView? ?: return@run
            id = R.id.tv_pvcbigcount
            val tv_pvcbigcount = ViewBindings.findChildViewById<View>(inflate, id) as TextView? ?: return@run
            id = R.id.tv_pvccount
            val tv_pvccount = ViewBindings.findChildViewById<View>(inflate, id) as TextView? ?: return@run
            id = R.id.tv_pvccouplecount
            val tv_pvccouplecount = ViewBindings.findChildViewById<View>(inflate, id) as TextView? ?: return@run
            id = R.id.tv_pvcisolatecount
            val tv_pvcisolatecount = ViewBindings.findChildViewById<View>(inflate, id) as TextView? ?: return@run
            id = R.id.tv_pvctrigcount
            val tv_pvctrigcount = ViewBindings.findChildViewById<View>(inflate, id) as TextView? ?: return@run
            id = R.id.tv_report_detail_tips
            val tv_report_detail_tips = ViewBindings.findChildViewById<View>(inflate, id) as TextView? ?: return@run
            id = R.id.tv_tachycount
            val tv_tachycount = ViewBindings.findChildViewById<View>(inflate, id) as TextView? ?: return@run

            // Reached only when every lookup found its view. The root must be a LinearLayout or
            // this cast throws, and the arguments are positional, so their order must match the
            // ReportDetailBinding constructor.
            return ReportDetailBinding(
                inflate as LinearLayout,
                afiblongrr1count,
                afiblongrr1duration,
                afiblongrr2count,
                afiblongrr2duration,
                afiblongrrCount,
                gv_color_bar,
                historyWaveView,
                hrTrendView,
                iv_indicator,
                iv_indicator2,
                iv_next_page,
                iv_play,
                iv_pre_page,
                iv_reset,
                iv_share,
                l1,
                pausecount,
                pauselongest,
                pauselongestat,
                pvccouplemaxhr,
                pvccouplemaxhrat,
                pvccoupleminhr,
                pvccoupleminhrat,
                pvcruncount,
                pvcrunlongest,
                pvcrunlongestat,
                pvcrunmaxhr,
                pvcrunmaxhrat,
                pvcrunminhr,
                pvcrunminhrat,
                scrollView,
                binding,
                tv_abnormal_heartbeat_count,
                tv_abnormal_heartbeat_over_slow_count,
                tv_abnormal_heartbeat_over_speed_count,
                tv_avg_hr,
                tv_beatscount,
                tv_bradycount,
                tv_exbradycount,
                tv_extachycount,
                tv_healthIndex,
                tv_health_label,
                tv_max_hr,
                tv_min_hr,
                tv_pvcbigcount,
                tv_pvccount,
                tv_pvccouplecount,
                tv_pvcisolatecount,
                tv_pvctrigcount,
                tv_report_detail_tips,
                tv_tachycount,
            )
        }
        // Reached only after return@run, so id still holds the failing lookup. For example, if
        // iv_play is absent, the message names iv_play's resource and none of the later ids are
        // checked.
        val resourceName = inflate.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    @JvmField val handler = CaseHandler(4, this)

    /**
     * The safe cast and let mean nothing is wired while binding is null.
     */
    override fun initView() {
        (binding as ReportDetailBinding?)?.let { layout ->
            val titleBar = layout.titleBar
            titleBar.btnBack.setOnClickListener(ReportOnClickListener(this, INDEX_ZERO))
            titleBar.tvTitle.setText(R.string.fragment_report_detail_title)
            // The listener stays registered until onGlobalLayout removes it.
            layout.root.getViewTreeObserver().addOnGlobalLayoutListener(this)
        }
    }

    /**
     * Runs on the first global layout after registration, when the measuredWidth values used below
     * have been set.
     */
    override fun onGlobalLayout() {
        (binding as ReportDetailBinding?)?.run {
            // Removed first so the placement below happens only once and later layout passes do
            // not repeat it.
            root.getViewTreeObserver().removeOnGlobalLayoutListener(this@ReportDetailActivity)

            // Indicator placed at the 67% position of the colour bar
            val indicatorParamX =
                (gradientView.measuredWidth - indicatorOffset) * 67 / 100f + indicatorOffset

            // With a 1000px bar and a 15px inset, (1000 - 15) * 67 / 100 + 15 = 674.95px, so 67%
            // of the width beyond the inset is added to the inset. The drawable must be a
            // VectorDrawable, and the tint reads gradientView.pixels at the same index 67.
            indexIndicator.translationX = indicatorParamX
            (indexIndicator.drawable as VectorDrawable).setTint(gradientView.pixels[67])
            // startX2 is two and a half container widths; with a 100px container it is 300 - 50 =
            // 250px.
            val startX2 = 3 * indicatorContainer.measuredWidth - indicatorContainer.measuredWidth / 2f
            // Half the image's own width is subtracted so it is centred on startX2; a 20px image
            // gets translationX 240px.
            fatigueIndicator.translationX = startX2 - fatigueIndicator.measuredWidth / 2f
        }
    }

    /**
     * binding!! requires binding to be set by this point, or a NullPointerException is thrown. The
     * play toggle is deselected before queued handler work is removed.
     */
    override fun onPause() {
        super.onPause()
        (binding!! as ReportDetailBinding).playToggle.isSelected = false
        // A null token makes Handler remove every pending callback and message, not only those
        // posted with one token.
        handler.removeCallbacksAndMessages(null)
    }
}
