/*
 * Handles the reply to a record-creation request by saving patient and device details, then
 * reporting the new record id back to the activity. On a 200 reply with an id, it writes into the
 * activity's currentFile when one is set. Otherwise it writes to the first removable storage
 * volume whose path exists. Patient info is always written before device info, and a failed step
 * shows a message and stops before onImageCaptured. Any other reply shows the server's msg.
 */
package activity

import android.content.Context
import android.os.Build
import android.os.storage.StorageManager
import android.text.TextUtils
import android.util.Log
import com.xy.ecg.ui.request_body.CreateRecordRequest
import app.agency.binding.EditFormBinding
import ecg.device.file.DeviceFileUtils
import java.io.File

class RecordSaveCallback (
    private val activity: BaseOrderActivity,
    private val recordRequest: CreateRecordRequest,
    private val recordDate: String,
    private val recordTime: String,
    private val deviceId: Int
) : (Int, String?, Int?) -> Unit {
    override fun invoke(code: Int, msg: String?, recordId: Int?)  {
        // Runs before any branch, so the loading indicator closes on success, failure and server
        // error alike.
        activity.dismissLoading()
        if (code == 200 && recordId != null) {
            val file = activity.currentFile
            if (file != null) {
                // 写入患者信息
                val phone = (activity.binding as EditFormBinding).labelPhone.text.toString()
                val info = recordRequest.patientInfo
                if (!DeviceFileUtils.writeTextToArchive(
                        file.listFiles().firstOrNull { TextUtils.equals(it.name, DeviceFileUtils.PATIENT_ID_FILE_NAME) },
                        DeviceFileUtils.buildPatientInfoText(phone, recordId, info)
                    )
                ) {
                    activity.showMessage("写入患者信息失败")
                    Log.e(activity.tag, "写入患者信息失败")
                    return
                }
                // 写入设备信息
                if (!DeviceFileUtils.updateRecordStream(activity.currentFile, recordDate, recordTime, deviceId)) {
                    activity.showMessage("写入设备信息失败")
                    Log.e(activity.tag, "写入设备信息失败")
                    return
                } else {
                    // Reached only after both writes succeed, so the activity gets the record id
                    // only for a fully written record.
                    activity.onImageCaptured(recordId)
                    return
                }
            } else {
                // 写入优盘
                val storageManager = activity.getSystemService(Context.STORAGE_SERVICE) as StorageManager
                val storageVolumes = storageManager.storageVolumes
                // Each branch below returns at the first removable volume with an existing path,
                // whether the writes work or not, so later volumes are never tried. With no such
                // volume, the callback ends without any message.
                for (storageVolume in storageVolumes) {
                    // 是否是u盘
                    if (storageVolume.isRemovable) {
                        // 路径是否存在
                        val file = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            val directory = storageVolume.directory ?: continue
                            File(directory.path)
                        } else {
                            File("/storage/${storageVolume.uuid}")
                        }
                        Log.d(activity.tag, "u盘路径是否存在 : ${file.path} >>${file.exists()}")
                        if (file.exists()) {
                            // 写入患者信息
                            val phone = (activity.binding as EditFormBinding).labelPhone.text.toString()
                            val info = recordRequest.patientInfo
                            // Here the patient text goes into a plain file at the volume's root,
                            // not into an archive.
                            if (!DeviceFileUtils.writeTextFile(
                                    File(file.path, DeviceFileUtils.PATIENT_ID_FILE_NAME).path,
                                    DeviceFileUtils.buildPatientInfoText(phone, recordId, info)
                                )
                            ) {
                                activity.showMessage("写入患者信息失败")
                                Log.e(activity.tag, "写入患者信息失败")
                                return
                            }
                            // 写入设备信息
                            if (!DeviceFileUtils.updateRecordFile(deviceId, file.path, recordDate, recordTime)) {
                                activity.showMessage("写入设备信息失败")
                                Log.e(activity.tag, "写入设备信息失败")
                                return
                            } else {
                                activity.onImageCaptured(recordId)
                                return
                            }
                        }
                    }
                }
            }
        } else {
            // Covers both a non-200 code and a 200 code that arrives without a record id.
            activity.showMessage(msg)
        }
    }
}
