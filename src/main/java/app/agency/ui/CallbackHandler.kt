/*
 * Routes a three-argument result callback (a numeric status code, a message and a payload) to one
 * of several screens, chosen by the kind fixed at construction. Kinds 0 and 2 go through
 * onDataLoaded, which either totals StatisticDO counts into a statistics fragment or rebuilds a
 * family list. Kind 1 closes a monitor screen's loading dialog and opens a report. Kind 3 fills a
 * report detail screen from cached or background-loaded data, kind 4 finishes an update screen,
 * and any other kind fills a user profile. Status 200 means success throughout, and target must be
 * the screen type each kind casts it to.
 */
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
     * Every branch first converts p0 to the status code, so p0 must be a Number. p1 is read as a
     * nullable message and p2 as the kind-specific payload; a payload of another type makes its
     * cast fail.
     */
    override fun invoke(p0: Any?, p1: Any?, p2: Any?) {
        when (kind) {
            // Kinds 0 and 2 share the same conversion. onDataLoaded tells them apart by kind
            // itself, so kind 2 takes its family-list path.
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
                Log.d(act.logTag, "hideLoading")
                // The dialog reference is cleared after dismissing, so a later call finds null and
                // skips the dismissal.
                if (act.loadingDialog != null) {
                    Log.d(act.logTag, "hideLoading2 ")
                    act.loadingDialog?.dismiss()
                    act.loadingDialog = null
                }
                // Only status 200 opens the report screen, passing the payload under the
                // "reportId" extra, which may be null.
                if (code == 200) {
                    act.startActivity(
                        Intent(act.activity, ReportDetailActivity::class.java)
                            .putExtra("reportId", reportId)
                    )
                } else {
                    // A null or blank server message falls back to a fixed text.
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
                    // The file is held in a Ref.ObjectRef so that the same reference can be handed
                    // to ReportLoadTask below.
                    val file = Ref.ObjectRef<File>()
                    file.element = File(XYApp.personTxtPath, details.reportId.toString())
                    // A cached file counts only when it exists and is non-empty. Its text is then
                    // read on the calling thread and passed straight to the wave view. Otherwise
                    // loading goes to ReportLoadTask on the task executor, so the wave data
                    // arrives later while the rest of this branch fills in the numbers at once.
                    if (file.element.exists() && file.element.length() > 0) {
                        val act = target as ReportDetailActivity
                        Log.d(act.logTag, "数据文件已存在")
                        val content: String = DeviceFileUtils.readFileText(file.element.path)
                        act.binding!!.waveView.setWaveData(content)
                    } else {
                        AppExecutors.taskExecutor()
                            .execute(ReportLoadTask(target as ReportDetailActivity, details, file, 5))
                    }
                    val act = target as ReportDetailActivity
                    val binding = act.binding
                    if (binding != null) {
                        val healthIndex = details.healthIndex.toString()
                        binding.healthIndexText.text = healthIndex
                        // indexWidth is the gradient's width minus the indicator offset. Measured
                        // widths are zero before layout, which would pin every indicator at the
                        // offset.
                        val indexWidth =
                            binding.gradientView.measuredWidth - act.indicatorOffset
                        // Maps a health index on a 0 to 100 scale onto the bar. For example, with
                        // a measured width of 600 and an offset of 20, indexWidth is 580, and an
                        // index of 50 gives 50 * 580 / 100 + 20 = 310.
                        val offsetX =
                            details.healthIndex.toFloat() * indexWidth / 100f + act.indicatorOffset
                        binding.indexIndicator.translationX = offsetX
                        // The index is clamped to 0..99 so it can pick a pixel from
                        // gradientView.pixels: an index of 120 reads pixel 99 and -5 reads pixel
                        // 0. This relies on pixels holding at least 100 entries.
                        var position = details.healthIndex.toInt()
                        val color: Int
                        if (position < 0) {
                            position = 0
                        }
                        if (position >= 100) {
                            position = 99
                        }
                        color = binding.gradientView.pixels[position]
                        (binding.indexIndicator.drawable as VectorDrawable).setTint(color)
                        // The levels use thresholds 75, 50 and 25 on the truncated integer index,
                        // so 74.9 becomes 74 and falls in level2.
                        if (details.healthIndex.toInt() >= 75) {
                            binding.healthLevelText.text =
                                act.getResString(R.string.activity_report_detail_h_index_level3)
                        } else if (details.healthIndex.toInt() >= 50) {
                            binding.healthLevelText.text =
                                act.getResString(R.string.activity_report_detail_h_index_level2)
                        } else if (details.healthIndex.toInt() >= 25) {
                            binding.healthLevelText.text =
                                act.getResString(R.string.activity_report_detail_h_index_level1)
                        } else {
                            binding.healthLevelText.text =
                                act.getResString(R.string.activity_report_detail_h_index_level0)
                        }
                        // The same gradient color tints the indicator, the index text and the
                        // level background, so all three match.
                        binding.healthIndexText.setTextColor(color)
                        binding.healthLevelText.setBackgroundColor(color)
                        // This start position is three container widths minus half a container and
                        // half the indicator. It survives only if no branch below matches, which
                        // happens for a NaN index, since every comparison with NaN is false.
                        var fatigueTranslationX: Float =
                            binding.indicatorContainer.measuredWidth * 3 - binding.indicatorContainer.measuredWidth / 2f
                        fatigueTranslationX =
                            fatigueTranslationX - binding.fatigueIndicator.measuredWidth / 2f
                        binding.fatigueIndicator.translationX = fatigueTranslationX
                        val index = details.fatigueIndex.toDouble()
                        // Fatigue is bucketed into five fixed positions at 10, 30, 50, 70 and 90
                        // percent of indexWidth, each with its own tint. Zero, negative or
                        // above-100 values take the first bucket. For example, with indexWidth 580
                        // and offset 20, an index of 10 falls in the 7.2 to 12.2 bucket and lands
                        // at 0.5 * 580 + 20 = 310.
                        if (index <= 0.0 || index > 100.0) {
                            binding.fatigueIndicator.translationX = indexWidth * 0.1f + act.indicatorOffset
                            (binding.fatigueIndicator.drawable as VectorDrawable).setTint(
                                Color.parseColor(
                                    "#FF9F9F9F"
                                )
                            )
                        } else if (index < 7.2) {
                            binding.fatigueIndicator.translationX = indexWidth * 0.3f + act.indicatorOffset
                            (binding.fatigueIndicator.drawable as VectorDrawable)
                                .setTint(Color.parseColor("#FF0082FC"))
                        } else if (index < 12.2) {
                            binding.fatigueIndicator.translationX = indexWidth * 0.5f + act.indicatorOffset
                            (binding.fatigueIndicator.drawable as VectorDrawable)
                                .setTint(Color.parseColor("#FF0BBA07"))
                        } else if (index <= 30.0) {
                            binding.fatigueIndicator.translationX = indexWidth * 0.7f + act.indicatorOffset
                            (binding.fatigueIndicator.drawable as VectorDrawable)
                                .setTint(Color.parseColor("#FFF6CE20"))
                        } else if (index <= 100.0) {
                            binding.fatigueIndicator.translationX = indexWidth * 0.9f + act.indicatorOffset
                            (binding.fatigueIndicator.drawable as VectorDrawable)
                                .setTint(Color.parseColor("#FFF68622"))
                        }

                        // The remaining texts format fields of details through string resources.
                        // Several totals are sums of separate fields, so changing what a field
                        // counts also changes those totals.
                        val hr = details.hravg.toString()
                        binding.hravgText.text = hr
                        binding.hrMaxText.text =
                            act.getString(R.string.activity_report_detail_pre_fmt1, details.hrmax)
                        binding.hrMinText.text =
                            act.getString(R.string.activity_report_detail_pre_fmt2, details.hrmin)
                        binding.beatsCountText.text = act.getString(
                            R.string.activity_report_detail_pre_fmt3,
                            details.beatscount
                        )
                        // The rhythm total adds all four tachy and brady counts, while the next
                        // two texts split them into two pairs of two.
                        binding.rhythmTotalText.text = act.getString(
                            R.string.activity_report_detail_pre_fmt4,
                            details.tachycount + details.exbradycount + details.extachycount + details.bradycount
                        )
                        binding.extachyTotalText.text = act.getString(
                            R.string.activity_report_detail_pre_fmt5,
                            details.tachycount + details.extachycount
                        )
                        binding.exbradyTotalText.text = act.getString(
                            R.string.activity_report_detail_pre_fmt6,
                            details.exbradycount + details.bradycount
                        )
                        binding.tachycountText.text = act.getString(
                            R.string.activity_report_detail_pre_fmt4,
                            details.tachycount
                        )
                        binding.bradycountText.text = act.getString(
                            R.string.activity_report_detail_pre_fmt4,
                            details.bradycount
                        )
                        binding.extachycountText.text = act.getString(
                            R.string.activity_report_detail_pre_fmt4,
                            details.extachycount
                        )
                        binding.exbradycountText.text = act.getString(
                            R.string.activity_report_detail_pre_fmt4,
                            details.exbradycount
                        )
                        binding.pvccountText.text = act.getString(
                            R.string.activity_report_detail_pre_fmt4,
                            details.pvccount
                        )
                        binding.pvcIsolateText.text = act.getString(
                            R.string.activity_report_detail_vepvcs_fmt1,
                            details.pvcisolatecount
                        )
                        binding.pvcCoupleText.text = act.getString(
                            R.string.activity_report_detail_vepvcs_fmt2,
                            details.pvccouplecount
                        )
                        binding.pvcBigText.text = act.getString(
                            R.string.activity_report_detail_vepvcs_fmt3,
                            details.pvcbigcount
                        )
                        binding.pvcTrigText.text = act.getString(
                            R.string.activity_report_detail_vepvcs_fmt4,
                            details.pvctrigcount
                        )
                        binding.pvcCoupleMaxHrText.text = act.getString(
                            R.string.activity_report_detail_vepvcs_fmt8,
                            details.pvccouplemaxhr
                        )
                        binding.pvcCoupleMaxHrAtText.text = act.getString(
                            R.string.activity_report_detail_asystole_fmt2,
                            details.pvccouplemaxhrat
                        )
                        binding.pvcCoupleMinHrText.text = act.getString(
                            R.string.activity_report_detail_vepvcs_fmt9,
                            details.pvccoupleminhr
                        )
                        binding.pvcCoupleMinHrAtText.text = act.getString(
                            R.string.activity_report_detail_asystole_fmt2,
                            details.pvccoupleminhrat
                        )
                        // This total adds the plain, isolated and couplet counts as three separate
                        // fields.
                        binding.pvcTotalText.text = act.getString(
                            R.string.activity_report_detail_pre_fmt4,
                            details.pvccount + details.pvcisolatecount + details.pvccouplecount
                        )
                        binding.pvcRunLongestText.text = act.getString(
                            R.string.activity_report_detail_vepvcs_fmt5,
                            details.pvcrunlongest
                        )
                        binding.pvcRunLongestAtText.text = act.getString(
                            R.string.activity_report_detail_asystole_fmt2,
                            details.pvcrunlongestat
                        )
                        binding.pvcRunMaxHrText.text = act.getString(
                            R.string.activity_report_detail_vepvcs_fmt6,
                            details.pvcrunmaxhr
                        )
                        binding.pvcRunMaxHrAtText.text = act.getString(
                            R.string.activity_report_detail_asystole_fmt2,
                            details.pvcrunmaxhrat
                        )
                        binding.pvcRunMinHrText.text = act.getString(
                            R.string.activity_report_detail_vepvcs_fmt7,
                            details.pvcrunminhr
                        )
                        binding.pvcRunMinHrAtText.text = act.getString(
                            R.string.activity_report_detail_asystole_fmt2,
                            details.pvcrunminhrat
                        )
                        // The afib total is the sum of the two long-RR counts shown individually
                        // below it.
                        binding.afibTotalText.text = act.getString(
                            R.string.activity_report_detail_pre_fmt4,
                            details.afiblongrr1count + details.afiblongrr2count
                        )
                        binding.afibRr1CountText.text = act.getString(
                            R.string.activity_report_detail_afib_fmt1,
                            details.afiblongrr1count
                        )
                        binding.afibRr1DurationText.text = act.getString(
                            R.string.activity_report_detail_asystole_fmt2,
                            details.afiblongrr1duration
                        )
                        binding.afibRr2CountText.text = act.getString(
                            R.string.activity_report_detail_afib_fmt2,
                            details.afiblongrr2count
                        )
                        binding.afibRr2DurationText.text = act.getString(
                            R.string.activity_report_detail_asystole_fmt2,
                            details.afiblongrr2duration
                        )
                        binding.pauseCountText.text =
                            act.getString(R.string.activity_report_detail_pre_fmt4, details.pausecount)
                        binding.pauseLongestText.text = act.getString(
                            R.string.activity_report_detail_asystole_fmt1,
                            details.pauselongest
                        )
                        binding.pauseLongestAtText.text = act.getString(
                            R.string.activity_report_detail_asystole_fmt2,
                            details.pauselongestat
                        )
                        // Listeners are attached on every successful callback, replacing any set
                        // by an earlier one.
                        binding.shareButton.setOnClickListener(ReportOnClickListener(act, 1))
                        binding.ecgChart.setData(details.getHrData())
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
                        binding.prevPageButton.setOnClickListener(IndexOnClickListener(binding, 0))
                        binding.nextPageButton.setOnClickListener(IndexOnClickListener(binding, 1))
                        binding.resetButton.setOnClickListener(IndexOnClickListener(binding, 2))
                        binding.playToggle.setOnClickListener(ClickHandler(binding, 10, act))
                        // Both times are parsed with the shared DateFormats.dateFormat, and a
                        // string it cannot parse throws ParseException. This is the last step of
                        // the branch, so all other fields are already set when that happens.
                        // Integer division truncates: a span of 5,430,000 ms gives 5430 seconds
                        // and then 90 minutes.
                        val dateFormat: DateFormat = DateFormats.dateFormat
                        // Recording length in minutes
                        binding.tipsText.text = act.getString(
                            R.string.fragment_report_detail_tips,
                            (((dateFormat.parse(details.endTime).time - dateFormat.parse(details.startTime).time) / 1000 / 60).toString())
                        )
                    }
                }
            }
            // On the update screen, the dialog is dismissed and the message shown whatever the
            // status. Only 200 sets RESULT_OK and closes the screen, so the caller sees success
            // only then.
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
                act.showMessage(msg)
                if (code == 200) {
                    act.setResult(Activity.RESULT_OK)
                    act.finish()
                }
            }
            else -> {
                // Any kind other than 0 to 4 is treated as the user profile screen.
                val code = (p0 as Number).toInt()
                val msg = p1 as String?
                val user = p2 as UserPersonDO?
                if (code == 200) {
                    // A 200 status with a null user leaves the screen unchanged and shows no
                    // message.
                    if (user != null) {
                        val act = target as UserInfo2Activity
                        act.binding!!.nameText.setText(user.memberName)
                        act.binding!!.accountText.setText(
                            if (TextUtils.isEmpty(user.account)) "" else user.account)
                        // Gender 1 and 2 map to fixed labels, with 2 getting an empty one. Any
                        // other value, including null, gets the remaining label.
                        act.binding!!.genderText.text = when (user.gender) {
                            1 -> "女"
                            2 -> ""
                            else -> "男"
                        }
                        act.binding!!.birthdateText.text =
                            if (!TextUtils.isEmpty(user.birthdate)) user.birthdate else ""
                        // Without an avatar URL a bundled icon is set as the background: a null
                        // gender or gender 1 picks icon_girl, and every other value picks
                        // icon_boy. With a URL, Glide loads the image into the same view.
                        if (user.avatar.isNullOrBlank()) {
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
     * Serves kinds 0 and 2. Kind 0 totals statistics into a fragment and returns early; every
     * other kind falls through to the family list.
     */
    private fun onDataLoaded(data: List<*>?, msg: String?, code: Int) {
        if (kind == 0) {
            var pending: Int
            var complete: Int
            var completeNormal: Int
            var normal: Int
            // Status-0 items add only to normal. Status-1 items add to pending, complete and a
            // separate normal sum that becomes completeNormal. Other statuses are ignored.
            // Example: items (status 0, normal 3) and (status 1, pending 2, normal 4, complete 5)
            // give normal 3, pending 2, completeNormal 4, complete 5.
            if (code == 200 && data != null) {
                complete = 0
                normal = 0
                var readable = 0
                pending = 0
                for (element in data) {
                    // Every element must be a StatisticDO, or the cast fails partway through the
                    // loop.
                    val item = element as StatisticDO
                    if (item.status == 0) {
                        normal += item.normal
                    } else if (item.status == 1) {
                        pending += item.pending
                        readable += item.normal
                        complete += item.complete
                    }
                }
                completeNormal = readable
            } else {
                // A failed status or null data shows all four counters as zero rather than keeping
                // their earlier values.
                complete = 0
                normal = 0
                completeNormal = 0
                pending = 0
            }
            val fragment = target as AgencyStatisticFragment
            val binding = fragment.binding
            // When the fragment's binding is null, the computed totals are dropped.
            if (binding != null) {
                binding.tvNormalNumber.text = normal.toString()
                binding.tvPendingNumber.text = pending.toString()
                binding.tvCompleteNormalNumber.text = completeNormal.toString()
                binding.tvCompleteReportlNumber.text = complete.toString()
            }
            return
        }
        val act = target as FamilyListActivity
        // The refresh is finished before the status is checked, so it stops on failure too.
        act.binding!!.refreshLayout.finishRefresh(true)
        // On success the adapter list is rebuilt from scratch: it is cleared, the fixed self entry
        // goes first, then the fetched members follow. On failure the existing list stays and only
        // the message is shown.
        if (code == 200) {
            (act.binding?.recyclerView?.adapter as FamilyListAdapter).data.clear()
            // A fixed first entry with relation 999 always precedes the fetched members. Its
            // fields come from LoginSession.getPerson(), which must not return null.
            val familyEntity = FamilyEntity()
            val memberName = com.xy.ecg.ui.comm.LoginSession.getPerson()!!.memberName
            // A null or blank member name is stored as an empty string; the other fields are
            // copied as they are.
            familyEntity.familyName =
                if (memberName.isNullOrBlank()) "" else com.xy.ecg.ui.comm.LoginSession.getPerson()!!.memberName
            familyEntity.gender = com.xy.ecg.ui.comm.LoginSession.getPerson()!!.gender
            familyEntity.phoneNumber = com.xy.ecg.ui.comm.LoginSession.getPerson()!!.account
            familyEntity.birthdate = com.xy.ecg.ui.comm.LoginSession.getPerson()!!.birthdate
            familyEntity.relation = 999
            (act.binding?.recyclerView?.adapter as FamilyListAdapter).data.add(familyEntity)
            // Null or empty data still leaves the self entry in the list. Non-empty data is added
            // through an unchecked cast to FamilyEntity items.
            if (data != null && data.isNotEmpty()) {
                (act.binding?.recyclerView?.adapter as FamilyListAdapter).data.addAll(data as List<FamilyEntity>)
            }
            (act.binding?.recyclerView?.adapter as FamilyListAdapter).notifyDataSetChanged()
        } else {
            act.showMessage(msg)
        }
    }
}
