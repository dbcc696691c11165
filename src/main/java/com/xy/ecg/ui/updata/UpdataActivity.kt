/*
 * Reads a patient record and a monitor record from an attached recording device and fills an
 * editable patient form with them. On each resume the activity registers a USB broadcast receiver
 * and, while no record has yet been shown, checks storage access and starts one background thread
 * that first tries a mounted removable volume by its file path and then falls back to reading the
 * device as USB mass storage through libaums. Permission results return through two
 * activity-result launchers, which restart the worker or call the read directly. Both read paths
 * post fillPatientInfo to the UI thread, and it sets permissionChecked so later resumes stop
 * reading.
 */
package com.xy.ecg.ui.updata

import androidx.viewbinding.ViewBindings

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.hardware.usb.UsbManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.storage.StorageManager
import android.provider.Settings
import android.text.InputFilter
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import com.xy.ecg.ui.comm.CaseReceiver
import activity.AgeWatcher
import me.jahnen.libaums.core.UsbMassStorageDevice
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.xuexiang.xui.widget.dialog.MiniLoadingDialog
import com.xuexiang.xui.widget.layout.XUIButton
import com.xuexiang.xui.widget.picker.widget.TimePickerView
import com.xuexiang.xui.widget.progress.HorizontalProgressView
import com.xy.ecg.R
import com.xy.ecg.entity.DevMonitorInfo
import com.xy.ecg.entity.DevPatientInfo
import com.xy.ecg.network.GsonUtil
import ecg.device.file.DeviceFileUtils
import ecg.device.file.NameInputFilter
import app.agency.binding.TitleBarBinding
import app.agency.binding.UpdataBinding
import u6.BaseActivity
import app.login.PermissionDialogFragment
import app.filesource.FileSourceFactory
import me.jahnen.libaums.core.fs.FileSystemFactory
import me.jahnen.libaums.core.fs.UsbFile
import me.jahnen.libaums.libusbcommunication.LibusbCommunicationCreator
import lorravo.UsbRegistry
import java.io.File
import java.text.SimpleDateFormat

class UpdataActivity : BaseActivity<UpdataBinding>() {
    val TAG = "UpdataActivity"




    /**
     * Created on first use by showLoading and reused afterwards; dismissed when a USB device has
     * no partitions and in onDestroy.
     */
    var loadingDialog: MiniLoadingDialog?=null
    /**
     * Root directory of the first partition of the matching USB device, assigned by readUsbDevices
     * on whichever thread runs it.
     */
    var currentDir: UsbFile? = null
    var startTimePicker: TimePickerView? = null
    var endTimePicker: TimePickerView? = null

    /**
     * At most one live reader at a time: startWorker returns early while this thread is alive, and
     * stopWorker clears it.
     */
    var workerThread: Thread? = null

    @JvmField var progress = 0
    /**
     * Gates the permission check and automatic read in onResume; in this class only
     * fillPatientInfo sets it, so every resume re-reads until a record has been shown.
     */
    var permissionChecked = false

    var recordDate = ""
    var recordTime = ""
    /**
     * Pattern yields 24-hour year-month-day hour:minute:second text in the default locale.
     */
    val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    /**
     * Lazy, because a system service cannot be fetched before the activity has its context; the
     * first use comes later, in readUsbDevices.
     */
    val usbManager by lazy {
        getSystemService(USB_SERVICE) as UsbManager
    }

    /**
     * Runs at construction, before onCreate, so the file-system and USB factories are registered
     * before any worker reads; the lock on the UsbRegistry class serialises adds with other code
     * that locks the same class.
     */
    init {
        // Register the File Source factory
        FileSystemFactory.registerFileSystem(FileSourceFactory(), 0)
        // Register the USB Mass Storage driver factory
        synchronized(UsbRegistry::class.java) {
            UsbRegistry.openDevices.add(LibusbCommunicationCreator())
        }
        UsbRegistry.retryCount = 3
    }


    /**
     * Binds views by hand: it inflates the layout without a parent and checks each required child
     * in a fixed order. missingId always holds the id being checked, so the exception names the
     * first one absent. Some ids (arrow_create_date, hpv_math, label_patient_name,
     * layout_patient_info) are only checked for presence and are not passed to UpdataBinding. The
     * root view is cast to LinearLayout.
     */
    override fun createBinding(): UpdataBinding {
        val view = layoutInflater.inflate(R.layout.activity_updata, null, false)
        var missingId = R.id.arrow_create_date
        if (ViewBindings.findChildViewById<View>(view, R.id.arrow_create_date) as ImageView? != null) {
            missingId = R.id.btn_book
            val btnBook = ViewBindings.findChildViewById<View>(view, R.id.btn_book) as FrameLayout?
            if (btnBook != null) {
                missingId = R.id.btn_choose_monitor_create_date
                val btnChooseMonitorCreateDate = ViewBindings.findChildViewById<View>(view, R.id.btn_choose_monitor_create_date) as RelativeLayout?
                if (btnChooseMonitorCreateDate != null) {
                    missingId = R.id.btn_radio_famale
                    val btnRadioFamale = ViewBindings.findChildViewById<View>(view, R.id.btn_radio_famale) as LinearLayout?
                    if (btnRadioFamale != null) {
                        missingId = R.id.btn_radio_male
                        val btnRadioMale = ViewBindings.findChildViewById<View>(view, R.id.btn_radio_male) as LinearLayout?
                        if (btnRadioMale != null) {
                            missingId = R.id.btn_start
                            val btnStart = ViewBindings.findChildViewById<View>(view, R.id.btn_start) as XUIButton?
                            if (btnStart != null) {
                                missingId = R.id.hpv_math
                                if (ViewBindings.findChildViewById<View>(view, R.id.hpv_math) as HorizontalProgressView? != null) {
                                    missingId = R.id.label_patient_name
                                    if (ViewBindings.findChildViewById<View>(view, R.id.label_patient_name) as TextView? != null) {
                                        missingId = R.id.layout_patient_info
                                        if (ViewBindings.findChildViewById<View>(view, R.id.layout_patient_info) as LinearLayout? != null) {
                                            missingId = R.id.title_bar
                                            val titleBarView = ViewBindings.findChildViewById<View>(view, R.id.title_bar) as View?
                                            if (titleBarView != null) {
                                                // title_bar is an included layout, so it is wrapped
                                                // in its own binding and its children are reached as
                                                // titleBar.btnBack and titleBar.tvTitle.
                                                val titleBar = TitleBarBinding.bind(titleBarView)
                                                missingId = R.id.tv_dev_sn
                                                val tvDevSn = ViewBindings.findChildViewById<View>(view, R.id.tv_dev_sn) as TextView?
                                                if (tvDevSn != null) {
                                                    missingId = R.id.tv_monitor_create_date
                                                    val tvMonitorCreateDate = ViewBindings.findChildViewById<View>(view, R.id.tv_monitor_create_date) as TextView?
                                                    if (tvMonitorCreateDate != null) {
                                                        missingId = R.id.tv_patient_age
                                                        val tvPatientAge = ViewBindings.findChildViewById<View>(view, R.id.tv_patient_age) as EditText?
                                                        if (tvPatientAge != null) {
                                                            missingId = R.id.tv_patient_name
                                                            val tvPatientName = ViewBindings.findChildViewById<View>(view, R.id.tv_patient_name) as EditText?
                                                            if (tvPatientName != null) {
                                                                missingId = R.id.tv_patient_phone
                                                                val tvPatientPhone = ViewBindings.findChildViewById<View>(view, R.id.tv_patient_phone) as EditText?
                                                                if (tvPatientPhone != null) {
                                                                    return UpdataBinding(
                                                                        view as LinearLayout, btnBook, btnChooseMonitorCreateDate,
                                                                        btnRadioFamale, btnRadioMale, btnStart, titleBar, tvDevSn,
                                                                        tvMonitorCreateDate, tvPatientAge, tvPatientName, tvPatientPhone
                                                                    )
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
        // getResourceName gives the full "package:type/name" form, so the message identifies the
        // exact missing view.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }


    /**
     * Does nothing while binding is null. Inside the gender and button listeners, `it` is the
     * clicked View, not the binding.
     */
    override fun initView() {
        binding?.let {
            it.titleBar.apply {
                btnBack.setOnClickListener{
                    // Interrupts any running read before the activity finishes.
                    stopWorker()
                    finish()
                }
                tvTitle.setText(R.string.updata)
            }

            it.tvPatientName.filters = arrayOf<InputFilter>(NameInputFilter())
            it.tvPatientAge.addTextChangedListener(AgeWatcher(this, 3))
            // The two gender buttons act as a radio pair: clicking the selected one does nothing,
            // and clicking the other selects it and clears its partner, so at most one is
            // selected.
            it.btnRadioMale.setOnClickListener{
                if (it.isSelected) return@setOnClickListener
                it.isSelected = true
                binding?.btnRadioFamale?.isSelected = false
            }

            it.btnRadioFamale.setOnClickListener{
                if (it.isSelected) return@setOnClickListener
                it.isSelected = true
                binding?.btnRadioMale?.isSelected = false
            }

            // The date row and the start button go to the same listener type with codes 1 and 2;
            // the book button goes to ClickHandler with code 11.
            it.btnChooseMonitorCreateDate.setOnClickListener{
                app.ecg.upload.UploadClickListener(this, 1).onClick(it)
            }
            it.btnBook.setOnClickListener{
                app.ui.click.ClickHandler(binding, 11, this).onClick(it)
            }

            it.btnStart.setOnClickListener{
                app.ecg.upload.UploadClickListener(this, 2).onClick(it)
            }
        }
    }

    /**
     * Runs on the worker thread through readTask, and on the main thread when called from
     * allFilesPermissionLauncher or the pre-Android-11 onGranted callback. Without all-files
     * access on Android 11+, it opens the settings screen and returns without reading. Otherwise
     * only the first removable volume is used, because every branch for it returns. It reads by
     * file path when the root exists and falls back to readUsbDevices otherwise.
     */
    fun readStorageDevices() {
        // 安卓11+，必须申请 "MANAGE_ALL_FILES_ACCESS_PERMISSION"！！！
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
            requestAllFilesPermission()
            return
        }
        val storageManager = getSystemService(Context.STORAGE_SERVICE) as StorageManager
        var volumes = storageManager.storageVolumes
        // 如果只有一个存储且描述含"存储"字样，则实际上并没有加载SD卡!!!
        if (volumes.size == 1 && volumes[0].getDescription(context)
                .contains("存储")
        ) {
            Log.d(TAG, "还未加载 ")
        } else {
            for (volume in volumes) {
                Log.d(TAG, volume.getDescription(context) + " 》》 " + volume.isRemovable + " , size = " + volumes.size)
                // 过滤  内部Emulated    外部/storage/XXXX-XXXX
                if (volume.isRemovable) {
                    val rootFile: File
                    //安卓11
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        // StorageVolume.getDirectory exists from API 30 and returns null for an
                        // unmounted volume. The path is then taken from the non-public getPath by
                        // reflection, and any failure there falls back to USB.
                        if (null == volume.directory) {
                            Log.d(TAG, "readDevInfo == null ")
                            try {
                                val volumeClass = Class.forName("android.os.storage.StorageVolume")
                                val getPath = volumeClass.getMethod("getPath")
                                getPath.setAccessible(true)
                                val path = getPath.invoke(volume) as String
                                rootFile = File(path)
                                Log.d(TAG, "反射获取2: $path  ${rootFile.exists()}")
                            } catch (e: Exception) {
                                Log.d(TAG, "反射获取路径异常2 ")
                                readUsbDevices()
                                return
                            }
                        } else {
                            rootFile = File(volume.directory!!.path)
                        }
                    } else {
                        // Below API 30 there is no public directory accessor, so reflection is the
                        // only way to get the root path.
                        try {
                            val volumeClass = Class.forName("android.os.storage.StorageVolume")
                            val getPath = volumeClass.getMethod("getPath")
                            getPath.setAccessible(true)
                            val path = getPath.invoke(volume) as String
                            rootFile = File(path)
                            Log.d(TAG, "反射获取: $path  ${rootFile.exists()}")
                        } catch (e: Exception) {
                            Log.d(TAG, "反射获取路径异常 ")
                            readUsbDevices()
                            return
                        }
                    }

                    Log.d(TAG, "rootFile: " + rootFile.exists())
                    if (rootFile.exists()) {
                        // Both records are read from the volume root. The form is filled only when
                        // both are non-null; otherwise nothing is shown and the loading dialog is
                        // left as it is.
                        val patientInfo = DeviceFileUtils.readPatientInfo(rootFile.path)
                        val yM1ECG4DInfo = DeviceFileUtils.readMonitorInfo(rootFile.path)
                        // When called from the worker itself, this interrupts its own thread,
                        // clears workerThread and sets progress to 99. The method then still
                        // returns normally.
                        stopWorker()
                        runOnUiThread {
                            if (patientInfo != null && yM1ECG4DInfo != null) {
                                fillPatientInfo(patientInfo, yM1ECG4DInfo)
                            }
                        }
                        return
                    } else {
                        Log.d(TAG, "readDevInfo: 路径不存在，去申请usb")
                        stopWorker()
                        readUsbDevices()
                        return
                    }
                }
            }
            Log.d(TAG, "没有挂载设备，去申请usb")
            readUsbDevices()
        }
    }

    /**
     * Enumerates mass-storage devices through libaums and handles only those whose manufacturer
     * name equals MONITOR_TAG. TextUtils.equals accepts a null name and returns false unless both
     * sides are null. Matching devices without USB permission trigger a permission request and end
     * the scan.
     */
    fun readUsbDevices() {
        val devices =
            UsbMassStorageDevice.getMassStorageDevices(this)
        for (device in devices) {
            val usbDevice = device.
            usbDevice

            val manufacturerName = usbDevice.
            manufacturerName
            if (TextUtils.equals(manufacturerName, DeviceFileUtils.MONITOR_TAG)) {
                if (!usbManager.hasPermission(usbDevice)) {
                    stopWorker()
                    Log.d(TAG, "申请usb权限")
                    // The broadcast carries usbPermissionAction, the same action that onResume
                    // adds to usbReceiver's filter, so the grant result reaches that receiver.
                    // FLAG_IMMUTABLE meets the explicit mutability flag that Android 12+ requires.
                    val mPendingIntent = PendingIntent.getBroadcast(
                        this,
                        0,
                        Intent(usbPermissionAction),
                        PendingIntent.FLAG_IMMUTABLE
                    )
                    usbManager.
                    requestPermission(usbDevice, mPendingIntent)
                    return
                }
                // libaums needs init before partitions and file systems can be used.
                device.
                init()
                usbManager.
                openDevice(usbDevice)?.close()

                // Log the USB device and its capacity
                val partitions = device.
                partitions
                // With no partitions the scan ends here, the dialog is dismissed on the UI thread,
                // and later devices in the list are not tried.
                if (partitions.isEmpty()) {
                    stopWorker()
                    runOnUiThread {
                        loadingDialog?.dismiss()
                    }
                    return
                }
                // Only the first partition is read.
                val fileSystem = partitions[0].fileSystem

                val vendorId = usbDevice.
                vendorId
                val productId = usbDevice.
                productId
                currentDir =  fileSystem.getRootDirectory()

                Log.d(TAG, "vendorId: $vendorId")
                Log.d(TAG, "productId: $productId")
                Log.d(TAG, "Capacity: " + fileSystem.getCapacity())
                Log.d(TAG, "Occupied Space: " + fileSystem.getOccupiedSpace())
                Log.d(TAG, "Free Space: " + fileSystem.getFreeSpace())
                Log.d(TAG, "Chunk size: " + fileSystem.getChunkSize())

                //读取患者信息
                val patientInfo = DeviceFileUtils.readPatientInfoFromArchive(currentDir)
                val yM1ECG4DInfo = DeviceFileUtils.readMonitorInfoFromArchive(currentDir)
                Log.d(TAG, "readDevByUsbMass PATENTID_INFO : " + GsonUtil.GsonString(patientInfo))
                Log.d(TAG, "readDevByUsbMass YM1ECG4D_INFO : " + GsonUtil.GsonString(yM1ECG4DInfo))

                // The directory listing is only logged.
                val entryList =  currentDir!!.listFiles()
                for (entry in entryList) {
                    Log.d(TAG, "遍历文件: " + entry.name)
                }
                // No return follows, so every later matching device is read too, and the last fill
                // posted to the UI wins.
                stopWorker()
                runOnUiThread {
                    if (patientInfo != null && yM1ECG4DInfo != null) {
                        fillPatientInfo(patientInfo, yM1ECG4DInfo)
                    }
                }
            } else {
                Log.d(TAG, "manufacturerName: $manufacturerName")
            }
        }
    }




    /**
     * Updates the message on each call but shows the dialog only when it is not already loading,
     * so repeated calls reuse one dialog. As a dialog, it is shown from the UI thread.
     */
    fun showLoading(message: String) {
        Log.d(TAG, "showLoading: ")
        if (loadingDialog == null) loadingDialog = MiniLoadingDialog(this@UpdataActivity)
        loadingDialog!!.updateMessage(message)
        if (!loadingDialog!!.isLoading) loadingDialog?.show()
    }


    /**
     * The same string is used for the PendingIntent and for the receiver filter, so both must stay
     * equal.
     */
    val usbPermissionAction = "com.android.usb.USB_PERMISSION"

    /**
     * Registered in onResume and unregistered in onPause, so it receives broadcasts only while the
     * activity is in the foreground.
     */
    val usbReceiver = CaseReceiver(6, this)

    /**
     * Registered as a field initialiser, before the activity starts, as registerForActivityResult
     * requires. A result carrying "name" is treated as a family member choice. Any other result
     * counts as a return from the storage permission screen: it starts the worker below Android 11
     * or when access is granted, and otherwise opens the permission settings again.
     */
    @JvmField val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // The family member chosen in FamilyListActivity (ClickHandler 11) fills the form.
            if (it.resultCode == RESULT_OK && it.data?.hasExtra("name") == true) {
                fillFamilyMember(it.data!!)
                return@registerForActivityResult
            }
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R || Environment.isExternalStorageManager()) {
                Log.d(TAG, "读写权限部分同意")
                startWorker()
            } else {
                Log.d(TAG, "不同意，去设置")
                XXPermissions.startPermissionActivity(this@UpdataActivity, Permission.MANAGE_EXTERNAL_STORAGE)
            }
        }

    var firstLoad = true

    /**
     * Used only by requestAllFilesPermission. On a grant it calls readStorageDevices directly on
     * the main thread, not through the worker; below Android 11 the result is ignored.
     */
    val allFilesPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { // 检查是否已获得权限
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (Environment.isExternalStorageManager()) {
                    // 权限已获得，可以进行文件操作
                    Log.d(TAG, "管理全部文件权限已获得")
                    readStorageDevices()
                } else {
                    // 权限未获得，可以显示提示或请求权限
                    Log.d(TAG, "管理全部文件权限被拒绝.")
                }
            }
        }


    /**
     * Returns early while a worker is alive, so repeated resumes do not start parallel reads.
     */
    fun startWorker() {
        if (workerThread != null && workerThread!!.isAlive) {
            return
        }

        workerThread = Thread(readTask)
        workerThread!!.start()
    }

    /**
     * Does nothing when there is no live worker, leaving progress unchanged.
     */
    fun stopWorker() {
        if (workerThread != null && workerThread!!.isAlive) {
            workerThread!!.interrupt()
            workerThread = null
            progress = 99
        }
    }

    /**
     * Fields are initialised in declaration order during construction, and startWorker is called
     * only after that, so readTask is always assigned before a thread uses it.
     */
    val readTask = Runnable {
        readStorageDevices()
    }



    /**
     * Dismisses a showing dialog so its window is not leaked with the destroyed activity, then
     * interrupts any read.
     */
    override fun onDestroy() {
        super.onDestroy()
        loadingDialog?.let {
            if (it != null) {
                it.dismiss()
            }
        }
        stopWorker()
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the registration in onResume; each pause undoes exactly one registration.
        unregisterReceiver(usbReceiver)
    }

    override fun onResume() {
        super.onResume()

        val filter = IntentFilter()
        filter.addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED)
        filter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED)
        filter.addAction(usbPermissionAction)
        // The overload with an export flag exists from API 33; older versions use the two-argument
        // form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) registerReceiver(usbReceiver, filter, Context.RECEIVER_NOT_EXPORTED) else registerReceiver(usbReceiver, filter)
        // 请求读写权限并启动线程
        if (!permissionChecked) {
            // 检查文件读写权限
            var valid = true
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (!Environment.isExternalStorageManager() ) {
                    PermissionDialogFragment(2) {
                        runOnUiThread {
                            XXPermissions.with(this@UpdataActivity)
                                .permission(Permission.MANAGE_EXTERNAL_STORAGE)
                                .request(object : OnPermissionCallback {
                                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                                        if (all) {
                                            requestAllFilesPermission()
                                        }
                                    }

                                    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                                        XXPermissions.startPermissionActivity(this@UpdataActivity, permissions)
                                    }

                                })
                        }
                    }.show(supportFragmentManager, "ReadWritePermissionsDialog")
                    valid = false
                }
            } else {
                Log.d(TAG, "checkPermissions: " + Build.VERSION.SDK_INT)
                if (!XXPermissions.isGranted(this, Permission.MANAGE_EXTERNAL_STORAGE)) {
                    PermissionDialogFragment(2) {
                        runOnUiThread {
                            XXPermissions.with(this@UpdataActivity)
                                .permission(Permission.MANAGE_EXTERNAL_STORAGE)
                                .request(object : OnPermissionCallback {
                                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                                        if (all) {
                                            readStorageDevices()
                                        }
                                    }

                                    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                                        XXPermissions.startPermissionActivity(this@UpdataActivity, permissions)
                                    }

                                })
                        }
                    }.show(supportFragmentManager, "ReadWritePermissionsDialog")
                    valid = false
                }
            }

            if (valid) {
                startWorker()
            }
        }
    }

    /**
     * Opens the per-app all-files access screen for this package. If launching throws, it falls
     * back to the general all-files access list. Both results arrive at
     * allFilesPermissionLauncher.
     */
    fun requestAllFilesPermission() {
        Log.d(TAG, "申请系统权限")
        try {
            val intentAllFiles = Intent()
            intentAllFiles.setAction(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
            intentAllFiles.setData(Uri.fromParts("package", packageName, null))
            allFilesPermissionLauncher.launch(intentAllFiles)
        } catch (ex: Exception) {
            val intentAll = Intent()
            intentAll.setAction(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION)
            allFilesPermissionLauncher.launch(intentAll)
        }
    }


    /**
     * Gender "1" selects the female button; any other value, including null, selects male. For
     * example, "1" gives female true and male false, and "0" gives the reverse.
     */
    fun fillPatientInfo(patientInfo: DevPatientInfo, yM1ECG4DInfo: DevMonitorInfo) {
        // Once the form holds the device's record, a later resume does not read it again over
        // the user's edits.
        permissionChecked = true
        binding?.let {
            it.tvDevSn.setText(yM1ECG4DInfo.sn)
            it.tvPatientName.setText(patientInfo.name)
            it.tvPatientPhone.setText(patientInfo.phone)
            it.tvPatientAge.setText(patientInfo.age)
            it.btnRadioMale.isSelected = !TextUtils.equals(patientInfo.gender, "1")
            it.btnRadioFamale.isSelected = TextUtils.equals(patientInfo.gender, "1")
        }
    }

    /**
     * Fills the form from the family member result. A missing "sex" extra defaults to 0 and so
     * selects male. Age is read as any type and turned into text; when it is absent, null is
     * passed and the field shows empty text.
     */
    fun fillFamilyMember(data: Intent) {
        binding?.let {
            it.tvPatientName.setText(data.getStringExtra("name"))
            it.tvPatientPhone.setText(data.getStringExtra("phone"))
            it.tvPatientAge.setText(data.extras?.get("age")?.toString())
            it.btnRadioMale.isSelected = data.getIntExtra("sex", 0) != 1
            it.btnRadioFamale.isSelected = data.getIntExtra("sex", 0) == 1
        }
    }

    /**
     * Nothing is loaded here; reading starts from onResume.
     */
    override fun initData() {}

}
