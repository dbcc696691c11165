package app.agency.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.VectorDrawable
import android.text.TextUtils
import android.util.Log
import app.ui.click.ClickHandler
import app.ui.click.IndexOnClickListener
import app.ui.click.ReportOnClickListener
import app.tasks.ReportLoadTask
import activity.FamilyListAdapter
import com.bumptech.glide.Glide
import com.xy.ecg.R
import com.xy.ecg.model.FamilyEntity
import com.xy.ecg.model.ShortDetailsDO
import com.xy.ecg.model.StatisticDO
import com.xy.ecg.model.UserPersonDO
import com.xy.ecg.ui.comm.XYApp
import com.xy.ecg.ui.monitor.MonitorActivity
import com.xy.ecg.ui.order.FamilyListActivity
import com.xy.ecg.ui.report.ReportDetailActivity
import com.xy.ecg.ui.updata.UpdataActivity
import com.xy.ecg.ui.user_info.UserInfo2Activity
import ecg.device.file.AppExecutors
import ecg.device.file.DateFormats
import ecg.device.file.DeviceFileUtils
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import java.io.File
import java.text.DateFormat

/**
 * Result callback (code, message, payload) shared by several screens; [kind] selects the screen
 * that [target] belongs to.
 */
class CallbackHandler(val kind: Int, val target: Any) :
    Lambda<Unit>(3), (Any?, Any?, Any?) -> Unit {
    /**
     * p0 is the result code and must be a non-null Number or the cast throws. p1 is the message
     * and p2 is the payload, whose type depends on kind.
     */
    override fun invoke(p0: Any?, p1: Any?, p2: Any?) {
        when (kind) {
            // Kinds 0 and 2 share onDataLoaded, which checks kind again to pick the target type.
            0 -> onDataLoaded(
                p2 as List<*>?,
                p1 as String?,
                (p0 as Number).toInt()
            )
            1 -> {
                val code = (p0 as Number).toInt()
                val msg = p1 as String?
                val reportId = p2 as String?
                val act = target as MonitorActivity
                // The loading dialog is dismissed and cleared before navigating or showing a
                // message, so a second callback finds it null and does not dismiss it again.
                Log.d(act.logTag, "hideLoading")
                if (act.loadingDialog != null) {
                    Log.d(act.logTag, "hideLoading2 ")
                    act.loadingDialog?.dismiss()
                    act.loadingDialog = null
                }
                // Only code 200 opens the detail screen, and reportId is passed through even when
                // null.
                if (code == 200) {
                    act.startActivity(
                        Intent(act.activity, ReportDetailActivity::class.java)
                            .putExtra("reportId", reportId)
                    )
                } else {
                    // A null or blank message is replaced by a fixed fallback text.
                    act.showMessage(if (msg.isNullOrBlank()) "上传失败" else msg)
                }
                Unit
            }
            2 -> onDataLoaded(
                p2 as List<*>?,
                p1 as String?,
                (p0 as Number).toInt()
            )
            3 -> {
                val code = (p0 as Number).toInt()
                val msg = p1 as String?
                val details = p2 as ShortDetailsDO?
                if (code == 200 && details != null) {
                    // The File sits in a Ref so the same holder can be passed to ReportLoadTask.
                    val file = Ref.ObjectRef<File>()
                    file.element = File(XYApp.personTxtPath, details.reportId.toString())
                    // A cached file is reused only when it exists and is non-empty. A zero-length
                    // file is treated as missing and reloaded in the background.
                    if (file.element.exists() && file.element.length() > 0) {
                        val act = target as ReportDetailActivity
                        Log.d(act.logTag, "数据文件已存在")
                        val content: String = DeviceFileUtils.readFileText(file.element.path)
                        act.binding!!.waveView.setWaveData(content)
                    } else {
                        AppExecutors.taskExecutor()
                            .execute(ReportLoadTask(target as ReportDetailActivity, details, file, 5))
                    }
                    // If binding is null, no field below is filled, although a background load may
                    // already have started.
                    val act = target as ReportDetailActivity
                    val b = act.binding
                    if (b != null) {
                        val healthIndex = details.healthIndex.toString()
                        b.healthIndexText.text = healthIndex
                        val indexWidth =
                            b.gradientView.measuredWidth - act.indicatorOffset
                        // For example, a measured width of 1000 with indicatorOffset 40 gives
                        // indexWidth 960, and healthIndex 50 puts the indicator at 480 + 40 = 520.
                        // The position is not clamped, so values outside 0..100 move it past the
                        // bar.
                        val offsetX =
                            details.healthIndex.toFloat() * indexWidth / 100f + act.indicatorOffset
                        b.indexIndicator.translationX = offsetX
                        // The colour index is clamped to 0..99, so colors needs at least 100
                        // entries. For example, 120 uses entry 99 and -5 uses entry 0.
                        var position = details.healthIndex.toInt()
                        val color: Int
                        if (position < 0) {
                            position = 0
                        }
                        if (position >= 100) {
                            position = 99
                        }
                        color = b.gradientView.pixels[position]
                        (b.indexIndicator.drawable as VectorDrawable).setTint(color)
                        // The level boundaries are 75, 50 and 25, each inclusive on its lower
                        // side. Any value below 25, including negatives, gets level0.
                        if (details.healthIndex.toInt() >= 75) {
                            b.healthLevelText.text =
                                act.getResString(R.string.activity_report_detail_h_index_level3)
                        } else if (details.healthIndex.toInt() >= 50) {
                            b.healthLevelText.text =
                                act.getResString(R.string.activity_report_detail_h_index_level2)
                        } else if (details.healthIndex.toInt() >= 25) {
                            b.healthLevelText.text =
                                act.getResString(R.string.activity_report_detail_h_index_level1)
                        } else {
                            b.healthLevelText.text =
                                act.getResString(R.string.activity_report_detail_h_index_level0)
                        }
                        b.healthIndexText.setTextColor(color)
                        b.healthLevelText.setBackgroundColor(color)
                        // This starting position stays only when no branch below matches, which
                        // happens for NaN. For example, a container width of 100 gives 300 - 50 =
                        // 250, minus half the indicator width.
                        var fatigueTranslationX: Float =
                            b.indicatorContainer.measuredWidth * 3 - b.indicatorContainer.measuredWidth / 2f
                        fatigueTranslationX =
                            fatigueTranslationX - b.fatigueIndicator.measuredWidth / 2f
                        b.fatigueIndicator.translationX = fatigueTranslationX
                        val index = details.fatigueIndex.toDouble()
                        // Values of zero or less, or above 100, are grey at 10% of the bar. Valid
                        // values fall into buckets at 30%, 50%, 70% and 90%, with upper bounds 7.2
                        // (exclusive), 12.2 (exclusive), 30 and 100.
                        if (index <= 0.0 || index > 100.0) {
                            b.fatigueIndicator.translationX = indexWidth * 0.1f + act.indicatorOffset
                            (b.fatigueIndicator.drawable as VectorDrawable).setTint(
                                Color.parseColor(
                                    "#FF9F9F9F"
                                )
                            )
                        } else if (index < 7.2) {
                            b.fatigueIndicator.translationX = indexWidth * 0.3f + act.indicatorOffset
                            (b.fatigueIndicator.drawable as VectorDrawable)
                                .setTint(Color.parseColor("#FF0082FC"))
                        } else if (index < 12.2) {
                            b.fatigueIndicator.translationX = indexWidth * 0.5f + act.indicatorOffset
                            (b.fatigueIndicator.drawable as VectorDrawable)
                                .setTint(Color.parseColor("#FF0BBA07"))
                        } else if (index <= 30.0) {
                            b.fatigueIndicator.translationX = indexWidth * 0.7f + act.indicatorOffset
                            (b.fatigueIndicator.drawable as VectorDrawable)
                                .setTint(Color.parseColor("#FFF6CE20"))
                        } else if (index <= 100.0) {
                            b.fatigueIndicator.translationX = indexWidth * 0.9f + act.indicatorOffset
                            (b.fatigueIndicator.drawable as VectorDrawable)
                                .setTint(Color.parseColor("#FFF68622"))
                        }

                        val hr = details.hravg.toString()
                        b.hravgText.text = hr
                        val s =
                            act.getString(R.string.activity_report_detail_pre_fmt1, details.hrmax)
                        b.hrMaxText.text = s
                        val s1 =
                            act.getString(R.string.activity_report_detail_pre_fmt2, details.hrmin)
                        b.hrMinText.text = s1
                        val s2 = act.getString(
                            R.string.activity_report_detail_pre_fmt3,
                            details.beatscount
                        )
                        b.beatsCountText.text = s2
                        // The rhythm total is the sum of all four tachy and brady counts, and the
                        // two lines below split it into its tachy and brady parts.
                        val s3 = act.getString(
                            R.string.activity_report_detail_pre_fmt4,
                            details.tachycount + details.exbradycount + details.extachycount + details.bradycount
                        )
                        b.rhythmTotalText.text = s3
                        val s4 = act.getString(
                            R.string.activity_report_detail_pre_fmt5,
                            details.tachycount + details.extachycount
                        )
                        b.extachyTotalText.text = s4
                        val s5 = act.getString(
                            R.string.activity_report_detail_pre_fmt6,
                            details.exbradycount + details.bradycount
                        )
                        b.exbradyTotalText.text = s5
                        val s6 = act.getString(
                            R.string.activity_report_detail_pre_fmt4,
                            details.tachycount
                        )
                        b.tachycountText.text = s6
                        val s7 = act.getString(
                            R.string.activity_report_detail_pre_fmt4,
                            details.bradycount
                        )
                        b.bradycountText.text = s7
                        val s8 = act.getString(
                            R.string.activity_report_detail_pre_fmt4,
                            details.extachycount
                        )
                        b.extachycountText.text = s8
                        val s9 = act.getString(
                            R.string.activity_report_detail_pre_fmt4,
                            details.exbradycount
                        )
                        b.exbradycountText.text = s9
                        val s10 = act.getString(
                            R.string.activity_report_detail_pre_fmt4,
                            details.pvccount
                        )
                        b.pvccountText.text = s10
                        val s11 = act.getString(
                            R.string.activity_report_detail_vepvcs_fmt1,
                            details.pvcisolatecount
                        )
                        b.pvcIsolateText.text = s11
                        val s12 = act.getString(
                            R.string.activity_report_detail_vepvcs_fmt2,
                            details.pvccouplecount
                        )
                        b.pvcCoupleText.text = s12
                        val s13 = act.getString(
                            R.string.activity_report_detail_vepvcs_fmt3,
                            details.pvcbigcount
                        )
                        b.pvcBigText.text = s13
                        val s14 = act.getString(
                            R.string.activity_report_detail_vepvcs_fmt4,
                            details.pvctrigcount
                        )
                        b.pvcTrigText.text = s14
                        val s15 = act.getString(
                            R.string.activity_report_detail_vepvcs_fmt8,
                            details.pvccouplemaxhr
                        )
                        b.pvcCoupleMaxHrText.text = s15
                        val s16 = act.getString(
                            R.string.activity_report_detail_asystole_fmt2,
                            details.pvccouplemaxhrat
                        )
                        b.pvcCoupleMaxHrAtText.text = s16
                        val s17 = act.getString(
                            R.string.activity_report_detail_vepvcs_fmt9,
                            details.pvccoupleminhr
                        )
                        b.pvcCoupleMinHrText.text = s17
                        val s18 = act.getString(
                            R.string.activity_report_detail_asystole_fmt2,
                            details.pvccoupleminhrat
                        )
                        b.pvcCoupleMinHrAtText.text = s18
                        // The total adds pvcisolatecount and pvccouplecount on top of pvccount.
                        val s19 = act.getString(
                            R.string.activity_report_detail_pre_fmt4,
                            details.pvccount + details.pvcisolatecount + details.pvccouplecount
                        )
                        b.pvcTotalText.text = s19
                        val s20 = act.getString(
                            R.string.activity_report_detail_vepvcs_fmt5,
                            details.pvcrunlongest
                        )
                        b.pvcRunLongestText.text = s20
                        val s21 = act.getString(
                            R.string.activity_report_detail_asystole_fmt2,
                            details.pvcrunlongestat
                        )
                        b.pvcRunLongestAtText.text = s21
                        val s22 = act.getString(
                            R.string.activity_report_detail_vepvcs_fmt6,
                            details.pvcrunmaxhr
                        )
                        b.pvcRunMaxHrText.text = s22
                        val s23 = act.getString(
                            R.string.activity_report_detail_asystole_fmt2,
                            details.pvcrunmaxhrat
                        )
                        b.pvcRunMaxHrAtText.text = s23
                        val s24 = act.getString(
                            R.string.activity_report_detail_vepvcs_fmt7,
                            details.pvcrunminhr
                        )
                        b.pvcRunMinHrText.text = s24
                        val s25 = act.getString(
                            R.string.activity_report_detail_asystole_fmt2,
                            details.pvcrunminhrat
                        )
                        b.pvcRunMinHrAtText.text = s25
                        // The total is the sum of the rr1 and rr2 counts shown separately below.
                        val s26 = act.getString(
                            R.string.activity_report_detail_pre_fmt4,
                            details.afiblongrr1count + details.afiblongrr2count
                        )
                        b.afibTotalText.text = s26
                        val s27 = act.getString(
                            R.string.activity_report_detail_afib_fmt1,
                            details.afiblongrr1count
                        )
                        b.afibRr1CountText.text = s27
                        val s28 = act.getString(
                            R.string.activity_report_detail_asystole_fmt2,
                            details.afiblongrr1duration
                        )
                        b.afibRr1DurationText.text = s28
                        val s29 = act.getString(
                            R.string.activity_report_detail_afib_fmt2,
                            details.afiblongrr2count
                        )
                        b.afibRr2CountText.text = s29
                        val s30 = act.getString(
                            R.string.activity_report_detail_asystole_fmt2,
                            details.afiblongrr2duration
                        )
                        b.afibRr2DurationText.text = s30
                        val s31 =
                            act.getString(R.string.activity_report_detail_pre_fmt4, details.pausecount)
                        b.pauseCountText.text = s31
                        val s32 = act.getString(
                            R.string.activity_report_detail_asystole_fmt1,
                            details.pauselongest
                        )
                        b.pauseLongestText.text = s32
                        val s33 = act.getString(
                            R.string.activity_report_detail_asystole_fmt2,
                            details.pauselongestat
                        )
                        b.pauseLongestAtText.text = s33
                        b.helpView.setOnClickListener(ReportOnClickListener(act, 1))
                        b.ecgChart.setData(details.getHrData())
                        run {
                            val sb = StringBuffer()
                            for (i in 0..99) {
                                for (j in 80..129) {
                                    if (i == 0) {
                                        sb.append("128,")
                                    } else if (i % 2 == 0) {
                                        sb.append(StringBuilder().append(j).append(",").toString())
                                    } else {
                                        sb.append(StringBuilder().append(210 - j).append(",").toString())
                                    }
                                }
                            }
                        }
                        b.indexView0.setOnClickListener(IndexOnClickListener(b, 0))
                        b.indexView1.setOnClickListener(IndexOnClickListener(b, 1))
                        b.indexView2.setOnClickListener(IndexOnClickListener(b, 2))
                        b.playToggle.setOnClickListener(ClickHandler(b, 10, act))
                        // Both times must parse with this format or parse throws. The difference
                        // is truncated to whole minutes, so 5,430,000 ms gives 90.
                        val dateFormat: DateFormat = DateFormats.dateFormat
                        // Recording length in minutes
                        b.tipsText.text = act.getString(
                            R.string.fragment_report_detail_tips,
                            (((dateFormat.parse(details.endTime).time - dateFormat.parse(details.startTime).time) / 1000 / 60).toString())
                        )
                    }
                }
            }
            4 -> {
                val code = (p0 as Number).toInt()
                val msg = p1 as String?
                val shouldForce = p2 as Int?
                val act = target as UpdataActivity
                val dialog = act.loadingDialog
                if (dialog != null) {
                    dialog.dismiss()
                    act.loadingDialog = null
                }
                // The message is shown for every code. Only 200 sets RESULT_OK and closes the
                // screen.
                act.showMessage(msg)
                if (code == 200) {
                    act.setResult(Activity.RESULT_OK)
                    act.finish()
                }
            }
            else -> {
                // This branch handles every kind other than 0 to 4.
                val code = (p0 as Number).toInt()
                val msg = p1 as String?
                val user = p2 as UserPersonDO?
                if (code == 200) {
                    if (user != null) {
                        val act = target as UserInfo2Activity
                        act.binding!!.nameText.setText(user.memberName)
                        // Null and empty accounts both show as an empty string.
                        act.binding!!.accountText.setText(
                            if (TextUtils.isEmpty(user.account)) "" else user.account)
                        // Gender 1 maps to the first label, gender 2 to an empty label, and any
                        // other value, including null, to the last label.
                        act.binding!!.genderText.text = when (user.gender) {
                            1 -> "女"
                            2 -> ""
                            else -> "男"
                        }
                        act.binding!!.birthdateText.text =
                            if (!TextUtils.isEmpty(user.birthdate)) user.birthdate else ""
                        if (user.avatar.isNullOrBlank()) {
                            // Gender null or 1 selects icon_girl, and any other value selects
                            // icon_boy.
                            if (user.gender == null || user.gender!! == 1) {
                                act.binding!!.avatarView.setBackgroundDrawable(
                                    act.resources.getDrawable(
                                        R.drawable.icon_girl
                                    )
                                )
                            } else {
                                act.binding!!.avatarView.setBackgroundDrawable(
                                    act.resources.getDrawable(
                                        R.drawable.icon_boy
                                    )
                                )
                            }
                        } else {
                            Glide.with(act.binding!!.avatarView).load(user.avatar).into(act.binding!!.avatarView)
                        }
                    }
                } else {
                    (target as UserInfo2Activity).showMessage(msg)
                }
            }
        }
    }

    /**
     * For kind 0 the target is an AgencyStatisticFragment. For every other kind that reaches this
     * method the target is a FamilyListActivity.
     */
    private fun onDataLoaded(data: List<*>?, msg: String?, code: Int) {
        if (kind == 0) {
            var all: Int
            var abnormal: Int
            var count: Int
            var normal: Int
            // On a failed or null result all four counters stay 0 and are still written to the
            // view, replacing earlier numbers.
            if (code == 200 && data != null) {
                abnormal = 0
                normal = 0
                var readable = 0
                all = 0
                // Items with a status other than 0 or 1 add nothing. Each element must be a
                // StatisticDO or the cast throws.
                for (element in data) {
                    val item = element as StatisticDO
                    // Status 0 items feed allText through normal. Status 1 items feed waitText
                    // through pending, readableText through normal, and abnormalText through
                    // complete.
                    if (item.status == 0) {
                        normal += item.normal
                    } else if (item.status == 1) {
                        all += item.pending
                        readable += item.normal
                        abnormal += item.complete
                    }
                }
                count = readable
            } else {
                abnormal = 0
                normal = 0
                count = 0
                all = 0
            }
            val f = target as AgencyStatisticFragment
            val binding = f.binding
            // The counters are discarded when the fragment has no binding.
            if (binding != null) {
                binding.tvNormalNumber.text = normal.toString()
                binding.tvPendingNumber.text = all.toString()
                binding.tvCompleteNormalNumber.text = count.toString()
                binding.tvCompleteReportlNumber.text = abnormal.toString()
            }
            return
        }
        val act = target as FamilyListActivity
        // This runs before the code check, so it happens on both success and failure.
        act.binding!!.refreshLayout.finishRefresh(true)
        if (code == 200) {
            (act.binding?.recyclerView?.adapter as FamilyListAdapter).data.clear()
            // A fixed first entry with relation 999 always precedes the fetched members. Its
            // fields come from LoginSession.getPerson(), which must not return null.
            val familyEntity = FamilyEntity()
            val memberName = com.xy.ecg.ui.comm.LoginSession.getPerson()!!.memberName
            // A null or blank memberName becomes an empty string.
            familyEntity.familyName =
                if (memberName.isNullOrBlank()) "" else com.xy.ecg.ui.comm.LoginSession.getPerson()!!.memberName
            familyEntity.gender = com.xy.ecg.ui.comm.LoginSession.getPerson()!!.gender
            familyEntity.phoneNumber = com.xy.ecg.ui.comm.LoginSession.getPerson()!!.account
            familyEntity.birthdate = com.xy.ecg.ui.comm.LoginSession.getPerson()!!.birthdate
            familyEntity.relation = 999
            (act.binding?.recyclerView?.adapter as FamilyListAdapter).data.add(familyEntity)
            // A null or empty result leaves only the fixed first entry.
            if (data != null && data.isNotEmpty()) {
                (act.binding?.recyclerView?.adapter as FamilyListAdapter).data.addAll(data as List<FamilyEntity>)
            }
            (act.binding?.recyclerView?.adapter as FamilyListAdapter).notifyDataSetChanged()
        } else {
            // On failure the existing list is left untouched.
            act.showMessage(msg)
        }
    }
}
