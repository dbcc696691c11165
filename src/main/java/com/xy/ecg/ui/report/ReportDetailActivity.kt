package com.xy.ecg.ui.report

import android.view.View

import com.bumptech.glide.c_2

import android.graphics.drawable.VectorDrawable
import android.util.TypedValue
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.appcompat.app.g_2

import u6.BaseActivity
import app.agency.ui.CallbackHandler
import app.agency.binding.ReportDetailBinding
import app.agency.binding.TitleBarBinding
import app.ui.click.ReportOnClickListener
import androidx.viewbinding.ViewBinding
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.xy.ecg.R
import com.xy.ecg.network.api.ReportApiWrapper
import com.xy.ecg.ui.widget.GradientView
import com.xy.ecg.ui.widget.HistoryWaveView
import com.xy.ecg.ui.widget.HrTrendView

/**
 * Shows one report's details. Views are bound in createViewBinding, and the report data is
 * requested in loadReportData. The colour-bar indicators are placed once, after the first layout
 * pass.
 */
class ReportDetailActivity : BaseActivity<ReportDetailBinding>(), ViewTreeObserver.OnGlobalLayoutListener {

    companion object {
        const val INDEX_ZERO = 0
    }

    val wxAppId = "YOUR_WECHAT_APP_ID"

    lateinit var wxApi: IWXAPI

    val logTag = "ReportDetailActivity"

    var indicatorOffset = 0f

    /**
     * wxApi and indicatorOffset are set before the report id check, so both are ready even when no
     * request is made.
     */
    override fun initData() {
        wxApi = WXAPIFactory.createWXAPI(activity, wxAppId)
        // The 5 dp offset converted to pixels, for example 10 px at density 2.0.
        indicatorOffset = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            5f,
            getResources().displayMetrics
        )

        val receiveAction = this.intent.getStringExtra("reportId")
        // A missing or blank report id ends here without a request.
        if (receiveAction.isNullOrBlank()) {
            return
        }
        ReportApiWrapper.getPersonShortReportDetails(receiveAction, CallbackHandler(3, this))
    }

    override fun createBinding(): ViewBinding {
        // The view is inflated without a parent and not attached. The binding below takes it as
        // its root.
        val inflate = layoutInflater.inflate(R.layout.activity_report_detail, null, false)

        // Holds the id of the view looked up last, reported when it is missing
        var id = R.id.afiblongrr1count
        // Each lookup that yields null leaves the run block early, with id still holding that
        // view's id for the exception below. A view of the wrong type throws ClassCastException at
        // its cast instead.
        run {
            val afiblongrr1count = c_2.h(id, inflate) as TextView? ?: return@run
            id = R.id.afiblongrr1duration
            val afiblongrr1duration = c_2.h(id, inflate) as TextView? ?: return@run
            id = R.id.afiblongrr2count
            val afiblongrr2count = c_2.h(id, inflate) as TextView? ?: return@run
            id = R.id.afiblongrr2duration
            val afiblongrr2duration = c_2.h(id, inflate) as TextView? ?: return@run
            id = R.id.afiblongrrCount
            val afiblongrrCount = c_2.h(id, inflate) as TextView? ?: return@run
            id = R.id.gv_color_bar
            val gv_color_bar = c_2.h(id, inflate) as GradientView? ?: return@run
            id = R.id.historyWaveView
            val historyWaveView = c_2.h(id, inflate) as HistoryWaveView? ?: return@run
            id = R.id.hrTrendView
            val hrTrendView = c_2.h(id, inflate) as HrTrendView? ?: return@run
            id = R.id.iv_indicator
            val iv_indicator = c_2.h(id, inflate) as ImageView? ?: return@run
            id = R.id.iv_indicator2
            val iv_indicator2 = c_2.h(id, inflate) as ImageView? ?: return@run
            id = R.id.iv_next_page
            val iv_next_page = c_2.h(id, inflate) as ImageView? ?: return@run
            id = R.id.iv_play
            val iv_play = c_2.h(id, inflate) as ImageView? ?: return@run
            id = R.id.iv_pre_page
            val iv_pre_page = c_2.h(id, inflate) as ImageView? ?: return@run
            id = R.id.iv_reset
            val iv_reset = c_2.h(id, inflate) as ImageView? ?: return@run
            id = R.id.iv_share
            val iv_share = c_2.h(id, inflate) as ImageView? ?: return@run

            id = R.id.l1
            val l1 = c_2.h(id, inflate) as TextView? ?: return@run
            id = R.id.pausecount
            val pausecount = c_2.h(id, inflate) as TextView? ?: return@run
            id = R.id.pauselongest
            val pauselongest = c_2.h(id, inflate) as TextView? ?: return@run
            id = R.id.pauselongestat
            val pauselongestat = c_2.h(id, inflate) as TextView? ?: return@run
            id = R.id.pvccouplemaxhr
            val pvccouplemaxhr = c_2.h(id, inflate) as TextView? ?: return@run
            id = R.id.pvccouplemaxhrat
            val pvccouplemaxhrat = c_2.h(id, inflate) as TextView? ?: return@run

            id = R.id.pvccoupleminhr
            val pvccoupleminhr = c_2.h(id, inflate) as TextView? ?: return@run
            id = R.id.pvccoupleminhrat
            val pvccoupleminhrat = c_2.h(id, inflate) as TextView? ?: return@run
            id = R.id.pvcruncount
            val pvcruncount = c_2.h(id, inflate) as TextView? ?: return@run
            id = R.id.pvcrunlongest
            val pvcrunlongest = c_2.h(id, inflate) as TextView? ?: return@run
            id = R.id.pvcrunlongestat
            val pvcrunlongestat = c_2.h(id, inflate) as TextView? ?: return@run

            id = R.id.pvcrunmaxhr
            val pvcrunmaxhr = c_2.h(id, inflate) as TextView? ?: return@run
            id = R.id.pvcrunmaxhrat
            val pvcrunmaxhrat = c_2.h(id, inflate) as TextView? ?: return@run
            id = R.id.pvcrunminhr
            val pvcrunminhr = c_2.h(id, inflate) as TextView? ?: return@run
            id = R.id.pvcrunminhrat
            val pvcrunminhrat = c_2.h(id, inflate) as TextView? ?: return@run
            id = R.id.scrollView
            val scrollView = c_2.h(id, inflate) as ScrollView? ?: return@run

            id = R.id.title_bar
            // The title bar is left uncast because it is wrapped by TitleBarBinding rather than
            // stored as a plain view.
            val title_bar = c_2.h(id, inflate) ?: return@run
            val binding = TitleBarBinding.bind(title_bar)
            id = R.id.tv_abnormal_heartbeat_count
            val tv_abnormal_heartbeat_count =
                c_2.h(id, inflate) as TextView? ?: return@run
            id = R.id.tv_abnormal_heartbeat_over_slow_count
            val tv_abnormal_heartbeat_over_slow_count =
                c_2.h(id, inflate) as TextView? ?: return@run
            id = R.id.tv_abnormal_heartbeat_over_speed_count
            val tv_abnormal_heartbeat_over_speed_count =
                c_2.h(id, inflate) as TextView? ?: return@run
            id = R.id.tv_avg_hr
            val tv_avg_hr = c_2.h(id, inflate) as TextView? ?: return@run
            id = R.id.tv_beatscount
            val tv_beatscount = c_2.h(id, inflate) as TextView? ?: return@run
            id = R.id.tv_bradycount
            val tv_bradycount = c_2.h(id, inflate) as TextView? ?: return@run
            id = R.id.tv_exbradycount
            val tv_exbradycount = c_2.h(id, inflate) as TextView? ?: return@run
            id = R.id.tv_extachycount
            val tv_extachycount = c_2.h(id, inflate) as TextView? ?: return@run
            id = R.id.tv_healthIndex
            val tv_healthIndex = c_2.h(id, inflate) as TextView? ?: return@run
            id = R.id.tv_health_label
            val tv_health_label = c_2.h(id, inflate) as TextView? ?: return@run
            id = R.id.tv_max_hr
            val tv_max_hr = c_2.h(id, inflate) as TextView? ?: return@run
            id = R.id.tv_min_hr
            val tv_min_hr = c_2.h(id, inflate) as TextView? ?: return@run
            id = R.id.tv_pvcbigcount
            val tv_pvcbigcount = c_2.h(id, inflate) as TextView? ?: return@run
            id = R.id.tv_pvccount
            val tv_pvccount = c_2.h(id, inflate) as TextView? ?: return@run
            id = R.id.tv_pvccouplecount
            val tv_pvccouplecount = c_2.h(id, inflate) as TextView? ?: return@run
            id = R.id.tv_pvcisolatecount
            val tv_pvcisolatecount = c_2.h(id, inflate) as TextView? ?: return@run
            id = R.id.tv_pvctrigcount
            val tv_pvctrigcount = c_2.h(id, inflate) as TextView? ?: return@run
            id = R.id.tv_report_detail_tips
            val tv_report_detail_tips = c_2.h(id, inflate) as TextView? ?: return@run
            id = R.id.tv_tachycount
            val tv_tachycount = c_2.h(id, inflate) as TextView? ?: return@run

            // The inflated root must be a LinearLayout, or this cast throws.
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
        // Only reached when some lookup came back null. The exception names the resource that was
        // missing.
        val resourceName = inflate.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    @JvmField val handler = g_2(4, this)

    override fun initView() {
        (binding as ReportDetailBinding?)?.let { layout ->
            val titleBar = layout.titleBar
            titleBar.btnBack.setOnClickListener(ReportOnClickListener(this, INDEX_ZERO))
            titleBar.tvTitle.setText(R.string.fragment_report_detail_title)
            // This listener removes itself on its first call in onGlobalLayout.
            layout.root.getViewTreeObserver().addOnGlobalLayoutListener(this)
        }
    }

    override fun onGlobalLayout() {
        (binding as ReportDetailBinding?)?.run {
            // Deregister before reading sizes so this runs only once. Global layout fires on every
            // later layout pass, and each pass would otherwise reposition and retint the
            // indicators again.
            root.getViewTreeObserver().removeOnGlobalLayoutListener(this@ReportDetailActivity)

            // Indicator placed at the 67% position of the colour bar
            val indicatorParamX =
                (gradientView.measuredWidth - indicatorOffset) * 67 / 100f + indicatorOffset

            indexIndicator.translationX = indicatorParamX
            (indexIndicator.drawable as VectorDrawable).setTint(gradientView.pixels[67])
            // This is the centre of the third l1-wide slot. Subtracting half the indicator's width
            // centres the indicator on it. For example, l1 = 100 px gives 300 - 50 = 250, and a 20
            // px indicator then sits at 240.
            val startX2 = 3 * indicatorContainer.measuredWidth - indicatorContainer.measuredWidth / 2f
            fatigueIndicator.translationX = startX2 - fatigueIndicator.measuredWidth / 2f
        }
    }

    /**
     * Leaving the screen clears the play button's selected state and drops pending work queued on
     * handler. The binding must be set by now, or the !! throws.
     */
    override fun onPause() {
        super.onPause()
        (binding!! as ReportDetailBinding).playToggle.isSelected = false
        handler.removeCallbacksAndMessages(null)
    }
}
