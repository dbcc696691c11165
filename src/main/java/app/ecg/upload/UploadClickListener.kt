/*
 * Handles clicks for the upload screen, with the constructor's mode choosing the action: 0 closes
 * the activity, 1 shows a date picker, and any other value saves patient data. The save path
 * checks the form fields and fills a CreatePersonRecordRequest. It then writes a patient file and
 * a record file, either into the activity's currentDir or onto the first removable storage volume
 * that exists. Only after both writes succeed does it show a loading dialog and hand the request
 * to a background TaskRunner. All state is read from or written to the UpdataActivity passed in,
 * including its binding, cached picker, date format and record values.
 */
package app.ecg.upload

import android.content.Context
import android.os.Build
import android.os.storage.StorageManager
import android.text.TextUtils
import android.util.Log
import android.view.View
import app.tasks.TaskRunner
import com.xuexiang.xui.utils.KeyboardUtils
import com.xuexiang.xui.utils.XToastUtils
import com.xuexiang.xui.widget.picker.widget.builder.TimePickerBuilder
import com.xy.ecg.ui.request_body.CreatePersonRecordRequest
import com.xy.ecg.ui.updata.UpdataActivity
import ecg.device.file.AppExecutors
import ecg.device.file.DeviceFileUtils
import listener.SelectListener
import java.io.File

/**
 * One instance serves one button, so several listeners with different modes can share the same
 * activity.
 */
class UploadClickListener(activity: UpdataActivity, mode: Int) : View.OnClickListener {
    @JvmField
    val mode: Int
    @JvmField
    val activity: UpdataActivity
    override fun onClick(v: View) {
        when (mode) {
            0 -> activity.finish()
            1 -> {
                // Hides the soft keyboard from the date field so it does not cover the picker.
                KeyboardUtils.hideSoftInput(activity.binding!!.tvMonitorCreateDate)
                // The picker is built on the first click only and stored on the activity; later
                // clicks show that same instance again.
                if (activity.startTimePicker == null) {
                    val listener = DatePickListener(activity, 2)
                    val builder = TimePickerBuilder(activity.activity, listener) // 弹出时间选择器
                        .setTimeSelectChangeListener(SelectListener(21)).setTitleText("日期选择")
                    activity.startTimePicker = builder.build()
                }
                activity.startTimePicker!!.show()
            }
            else -> {
                // The form is checked one field at a time, and the first empty field shows a toast
                // and returns. The request is only filled once every field has passed, so nothing
                // is written for an incomplete form.
                if (TextUtils.isEmpty(activity.binding!!.tvDevSn.text)) {
                    activity.showToast("未连接设备")
                    return
                }
                val request = CreatePersonRecordRequest()
                if (activity.binding != null) {
                    val deviceSn = activity.binding.tvDevSn
                    if (TextUtils.isEmpty(deviceSn.text.toString())) {
                        XToastUtils.toast("未连接设备")
                        return
                    }
                    val name = activity.binding.tvPatientName
                    if (TextUtils.isEmpty(name.text.toString())) {
                        XToastUtils.toast("名字不能为空")
                        return
                    }
                    val phone = activity.binding.tvPatientPhone
                    if (TextUtils.isEmpty(phone.text.toString())) {
                        XToastUtils.toast("手机号码不能为空")
                        return
                    }
                    val age = activity.binding.tvPatientAge
                    if (TextUtils.isEmpty(age.text.toString())) {
                        XToastUtils.toast("年龄不能为空")
                        return
                    }
                    val createTime = activity.binding.tvMonitorCreateDate
                    if (TextUtils.isEmpty(createTime.text.toString())) {
                        XToastUtils.toast("创建时间不能为空")
                        return
                    }
                    request.deviceSn = deviceSn.text.toString()
                    request.name = name.text.toString()
                    request.age = age.text.toString()
                    request.phone = phone.text.toString()
                    // Gender is 1 only when the female radio button is selected; otherwise it is
                    // 0.
                    request.gender = if (activity.binding.btnRadioFamale.isSelected) 1 else 0
                    // A parse failure shows a toast and stops before any file is written, so
                    // request.startTime is never left unset.
                    try {
                        val startDate = activity.dateFormat.parse(createTime.text.toString())
                        // startTime holds epoch milliseconds taken from the parsed Date.
                        request.startTime = startDate.time
                    } catch (e: Exception) {
                        activity.showToast("时间转换异常，重新设置时间")
                        return
                    }
                    val recordDate = activity.recordDate
                    val recordTime = activity.recordTime
                    val TAG = activity.TAG
                    // When the activity already has a currentDir, the data goes there and the
                    // removable-volume scan below is skipped.
                    if (activity.currentDir != null) {
                        // The target is the first entry whose name equals PATIENT_ID_FILE_NAME, or
                        // null when no entry matches.
                        val success = DeviceFileUtils.writeTextToArchive(
                            activity.currentDir!!.listFiles().firstOrNull { it.name == DeviceFileUtils.PATIENT_ID_FILE_NAME },
                            DeviceFileUtils.buildPersonRecordText(
                                activity.binding.tvDevSn.text.toString(), request
                            )
                        )
                        // The patient file is written before the record stream. A failure in
                        // either step returns before the loading dialog and background task start,
                        // so compression only begins after both writes have succeeded.
                        if (!success) {
                            activity.showToast("写入患者信息失败")
                            Log.e(TAG, "写入患者信息失败")
                            return
                        }
                        val recordWritten = DeviceFileUtils.updateRecordStream(
                            activity.currentDir,
                            recordDate,
                            recordTime, 72
                        )
                        if (!recordWritten) {
                            activity.showToast("写入设备信息失败")
                            Log.e(TAG, "写入设备信息失败")
                            return
                        }
                        activity.showLoading("文件压缩中")
                        // The TaskRunner runs on the shared executor rather than the click thread,
                        // and the return skips the volume scan.
                        AppExecutors.getInstance().execute(TaskRunner(activity, 22, request))
                        return
                    }
                    // This fallback path runs only when currentDir is null, and it looks for
                    // removable storage through StorageManager.
                    val storageManager = activity.getSystemService(Context.STORAGE_SERVICE) as StorageManager
                    for (volumeInfo in storageManager.storageVolumes) {
                        // Internal, non-removable volumes are never written to.
                        if (!volumeInfo.isRemovable) {
                            continue
                        }
                        val file : File
                        // API 30 and later use StorageVolume.directory, which is null while a
                        // volume is not mounted. Older builds build the path from /storage/ plus
                        // the volume UUID.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            if (volumeInfo.directory == null) {
                                continue
                            }
                            file = File(volumeInfo.directory!!.path)
                        } else {
                            file = File("/storage/" + volumeInfo.uuid)
                        }
                        Log.d(TAG, "u盘路径是否存在 : " + file.path + " >>" + file.exists())
                        // A volume is only used if its path exists on disk.
                        if (file.exists()) {
                            /**
                             * 写入患者ID文件
                             */
                            val patientWritten = DeviceFileUtils.writeTextFile(
                                File(
                                    file.path, DeviceFileUtils.PATIENT_ID_FILE_NAME
                                ).path,
                                DeviceFileUtils.buildPersonRecordText(
                                    activity.binding.tvDevSn.text.toString(),
                                    request
                                )
                            )
                            // This check and the one below return with a toast, so the background
                            // task is not started after a failed write.
                            if (!patientWritten) {
                                activity.showToast("写入患者信息失败")
                                Log.e(TAG, "写入患者信息失败")
                                return
                            }
                            /**
                             * 写入设备文件
                             */
                            val recordWritten: Boolean = DeviceFileUtils.updateRecordFile(
                                72, file.path, recordDate,
                                recordTime
                            )
                            if (!recordWritten) {
                                activity.showToast("写入设备信息失败")
                                Log.e(TAG, "写入设备信息失败")
                                return
                            }
                            activity.showLoading("文件压缩中")
                            AppExecutors.getInstance().execute(TaskRunner(activity, 22, request))
                            // The break means only the first existing removable volume is written.
                            // If no volume qualifies, the loop ends with no toast and no task.
                            break
                        }
                    }
                    return
                }
            }
        }
    }

    init {
        this.activity = activity
        this.mode = mode
    }
}
