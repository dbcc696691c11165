/*
 * Gives order-creation screens a shared base that builds the form binding, wires the form's inputs
 * and click handlers, and reads patient and monitor info from a connected recorder. onResume
 * registers usbReceiver and, once storage access allows, runs pollTask on pollThread; onPause
 * unregisters the receiver and stops polling, so the two must stay paired. readDevInfo first looks
 * for a removable storage volume and reads files by path, and falls back to readDevByUsbMass,
 * which opens the recorder through libaums and asks for USB permission when needed. A successful
 * read on either path stops polling and posts a MonitorSyncTask to the UI thread.
 * submitCreateRecord shows the loading dialog and sends a CreateRecordRequest whose date and time
 * come from the form or from the clock.
 */
package activity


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

import com.xy.ecg.ui.comm.CaseReceiver
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings

import androidx.activity.result.contract.ActivityResultContracts
import com.hjq.permissions.XXPermissions
import com.xuexiang.xui.utils.KeyboardUtils
import com.xuexiang.xui.utils.ResUtils
import com.xuexiang.xui.widget.dialog.MiniLoadingDialog
import com.xuexiang.xui.widget.edittext.MultiLineEditText
import com.xuexiang.xui.widget.layout.XUIButton
import com.xuexiang.xui.widget.picker.widget.OptionsPickerView
import com.xy.ecg.R
import com.xy.ecg.entity.DevMonitorInfo
import com.xy.ecg.entity.DevPatientInfo
import com.xy.ecg.model.DepartmentDO
import com.xy.ecg.network.GsonUtil
import com.xy.ecg.network.api.RecordApiWrapper
import com.xy.ecg.ui.request_body.CreateRecordRequest

import java.io.File

import u6.BaseActivity
import app.agency.binding.EditFormBinding
import app.agency.binding.TitleBarBinding
import ecg.device.file.DeviceFileUtils
import ecg.device.file.NameInputFilter
import app.login.PermissionDialogFragment
import util.PathUtils
import threading.ActivityStack
import me.jahnen.libaums.core.UsbMassStorageDevice
import me.jahnen.libaums.core.fs.UsbFile
import me.jahnen.libaums.core.fs.FileSystemFactory
import app.filesource.FileSourceFactory
import me.jahnen.libaums.libusbcommunication.LibusbCommunicationCreator
import lorravo.UsbRegistry

/**
 * Subclasses supply setupData, onDeviceInfo and onImageCaptured and may override
 * pickedRecordDateTime; the binding built here is an EditFormBinding, and initView,
 * onActivityResult and setAgeText cast back to it.
 */
abstract class BaseOrderActivity : BaseActivity<ViewBinding>() {

    /**
     * Set by readDevByUsbMass once a matching recorder is initialised; onDestroy closes it and
     * clears the reference.
     */
    var currentUsbDevice: UsbMassStorageDevice? = null
    // --- 控件管理 ---
    @JvmField
    var deptPicker: OptionsPickerView<*>? = null
    @JvmField
    var doctorPicker: OptionsPickerView<*>? = null
    @JvmField
    var datePicker: OptionsPickerView<*>? = null
    @JvmField
    var timePicker: OptionsPickerView<*>? = null

    /**
     * Created lazily by showLoading and reused; dismissLoading drops it so the next showLoading
     * builds a fresh dialog, while onDestroy only dismisses it.
     */
    var loadingDialog: MiniLoadingDialog? = null
    @JvmField
    var monitorList: ArrayList<String>? = null


    /**
     * Root directory of the recorder's first partition; readDevByUsbMass sets it before the
     * archive reads that take it.
     */
    var currentFile: UsbFile? = null

    /**
     * The single background reader thread; startPolling and onResume assign it, and stopPolling
     * interrupts and clears it.
     */
    var pollThread: Thread? = null


    /**
     * Set to 99 by stopPolling, and only when it actually interrupts a live thread; nothing else
     * in this class writes it.
     */
    @JvmField
    var pollStatus = 0

    abstract fun setupData()

    abstract fun onDeviceInfo(patientInfo: DevPatientInfo, monitorInfo: DevMonitorInfo)

    abstract fun onImageCaptured(flag: Int)


    /**
     * Log tag used by every Log.d call in this class.
     */
    @JvmField
    val tag: String = "BaseOrderActivity"




    /**
     * Inflates activity_create_order and looks up each required view in a fixed order, assigning
     * missingId before each lookup. The first null leaves the run block early, so missingId then
     * names exactly the absent view. Some views are only checked for presence and are not passed
     * to EditFormBinding. When every lookup succeeds, the block returns the binding and the throw
     * below is never reached. Example: if btn_scan is absent, missingId is R.id.btn_scan and the
     * exception message carries its resource name.
     */
    override fun createBinding(): ViewBinding {
       val view = layoutInflater.inflate(R.layout.activity_create_order, null, false)
        // 逐个查找布局中必需的控件，缺失时抛出异常
        var missingId = R.id.arrow4
        run bind@{
            if (ViewBindings.findChildViewById<View>(view, R.id.arrow4) as ImageView? == null) return@bind
            missingId = R.id.arrow6
            if (ViewBindings.findChildViewById<View>(view, R.id.arrow6) as ImageView? == null) return@bind
            missingId = R.id.arrow7
            if (ViewBindings.findChildViewById<View>(view, R.id.arrow7) as ImageView? == null) return@bind
            missingId = R.id.arrow_create_date
            if (ViewBindings.findChildViewById<View>(view, R.id.arrow_create_date) as ImageView? == null) return@bind
            missingId = R.id.arrow_date
            if (ViewBindings.findChildViewById<View>(view, R.id.arrow_date) as ImageView? == null) return@bind
            missingId = R.id.btn_book
            val btnBook = ViewBindings.findChildViewById<View>(view, R.id.btn_book) as FrameLayout? ?: return@bind
            missingId = R.id.btn_choose_dept
            val btnChooseDept = ViewBindings.findChildViewById<View>(view, R.id.btn_choose_dept) as RelativeLayout? ?: return@bind
            missingId = R.id.btn_choose_doc
            val btnChooseDoc = ViewBindings.findChildViewById<View>(view, R.id.btn_choose_doc) as RelativeLayout? ?: return@bind
            missingId = R.id.btn_choose_monitor_create_date
            val btnChooseMonitorCreateDate =
                ViewBindings.findChildViewById<View>(view, R.id.btn_choose_monitor_create_date) as RelativeLayout? ?: return@bind
            missingId = R.id.btn_choose_monitor_date
            val btnChooseMonitorDate =
                ViewBindings.findChildViewById<View>(view, R.id.btn_choose_monitor_date) as RelativeLayout? ?: return@bind
            missingId = R.id.btn_double
            val btnDouble = ViewBindings.findChildViewById<View>(view, R.id.btn_double) as LinearLayout? ?: return@bind
            missingId = R.id.btn_patient_dept
            val btnPatientDept = ViewBindings.findChildViewById<View>(view, R.id.btn_patient_dept) as RelativeLayout? ?: return@bind
            missingId = R.id.btn_radio_1
            if (ViewBindings.findChildViewById<View>(view, R.id.btn_radio_1) as LinearLayout? == null) return@bind
            missingId = R.id.btn_radio_2
            if (ViewBindings.findChildViewById<View>(view, R.id.btn_radio_2) as LinearLayout? == null) return@bind
            missingId = R.id.btn_radio_3
            val btnRadio3 = ViewBindings.findChildViewById<View>(view, R.id.btn_radio_3) as LinearLayout? ?: return@bind
            missingId = R.id.btn_radio_famale
            val btnRadioFamale = ViewBindings.findChildViewById<View>(view, R.id.btn_radio_famale) as LinearLayout? ?: return@bind
            missingId = R.id.btn_radio_male
            val btnRadioMale = ViewBindings.findChildViewById<View>(view, R.id.btn_radio_male) as LinearLayout? ?: return@bind
            missingId = R.id.btn_scan
            val btnScan = ViewBindings.findChildViewById<View>(view, R.id.btn_scan) as FrameLayout? ?: return@bind
            missingId = R.id.btn_single
            val btnSingle = ViewBindings.findChildViewById<View>(view, R.id.btn_single) as LinearLayout? ?: return@bind
            missingId = R.id.btn_start
            val btnStart = ViewBindings.findChildViewById<View>(view, R.id.btn_start) as XUIButton? ?: return@bind
            missingId = R.id.edit_bedNum
            val editBedNum = ViewBindings.findChildViewById<View>(view, R.id.edit_bedNum) as EditText? ?: return@bind
            missingId = R.id.edit_idCard
            val editIdCard = ViewBindings.findChildViewById<View>(view, R.id.edit_idCard) as EditText? ?: return@bind
            missingId = R.id.edit_patientNo
            val editPatientNo = ViewBindings.findChildViewById<View>(view, R.id.edit_patientNo) as EditText? ?: return@bind
            missingId = R.id.label_medical_number
            if (ViewBindings.findChildViewById<View>(view, R.id.label_medical_number) as TextView? == null) return@bind
            missingId = R.id.label_patient_id
            if (ViewBindings.findChildViewById<View>(view, R.id.label_patient_id) as TextView? == null) return@bind
            missingId = R.id.label_patient_name
            if (ViewBindings.findChildViewById<View>(view, R.id.label_patient_name) as TextView? == null) return@bind
            missingId = R.id.layout_medical_number
            val layoutMedicalNumber =
                ViewBindings.findChildViewById<View>(view, R.id.layout_medical_number) as RelativeLayout? ?: return@bind
            missingId = R.id.layout_patient_id
            val layoutPatientId = ViewBindings.findChildViewById<View>(view, R.id.layout_patient_id) as RelativeLayout? ?: return@bind
            missingId = R.id.layout_patient_info
            val layoutPatientInfo =
                ViewBindings.findChildViewById<View>(view, R.id.layout_patient_info) as LinearLayout? ?: return@bind
            missingId = R.id.met_text
            val metText = ViewBindings.findChildViewById<View>(view, R.id.met_text) as MultiLineEditText? ?: return@bind
            missingId = R.id.rl_bedNum
            if (ViewBindings.findChildViewById<View>(view, R.id.rl_bedNum) as RelativeLayout? == null) return@bind
            missingId = R.id.title_bar
            val titleBarView = ViewBindings.findChildViewById<View>(view, R.id.title_bar) as View? ?: return@bind
            // The included title bar gets its own binding before it is handed to EditFormBinding.
            val titleBar = TitleBarBinding.bind(titleBarView)
            missingId = R.id.tv_dept_name
            val tvDeptName = ViewBindings.findChildViewById<View>(view, R.id.tv_dept_name) as TextView? ?: return@bind
            missingId = R.id.tv_dev_sn
            val tvDevSn = ViewBindings.findChildViewById<View>(view, R.id.tv_dev_sn) as TextView? ?: return@bind
            missingId = R.id.tv_doc_name
            val tvDocName = ViewBindings.findChildViewById<View>(view, R.id.tv_doc_name) as TextView? ?: return@bind
            missingId = R.id.tv_monitor_create_date
            val tvMonitorCreateDate =
                ViewBindings.findChildViewById<View>(view, R.id.tv_monitor_create_date) as TextView? ?: return@bind
            missingId = R.id.tv_monitor_date
            val tvMonitorDate = ViewBindings.findChildViewById<View>(view, R.id.tv_monitor_date) as TextView? ?: return@bind
            missingId = R.id.tv_patient_age
            val tvPatientAge = ViewBindings.findChildViewById<View>(view, R.id.tv_patient_age) as EditText? ?: return@bind
            missingId = R.id.tv_patient_dept
            val tvPatientDept = ViewBindings.findChildViewById<View>(view, R.id.tv_patient_dept) as TextView? ?: return@bind
            missingId = R.id.tv_patient_name
            val tvPatientName = ViewBindings.findChildViewById<View>(view, R.id.tv_patient_name) as EditText? ?: return@bind
            missingId = R.id.tv_patient_phone
            val tvPatientPhone = ViewBindings.findChildViewById<View>(view, R.id.tv_patient_phone) as EditText? ?: return@bind
            missingId = R.id.view_patient_dept
            if (ViewBindings.findChildViewById<View>(view, R.id.view_patient_dept) as View? == null) return@bind
            // The root is cast to LinearLayout, so the layout's root element must be a
            // LinearLayout or this cast throws.
            return EditFormBinding(
                view as LinearLayout, btnBook,
                btnChooseDept, btnChooseDoc, btnChooseMonitorCreateDate, btnChooseMonitorDate,
                btnDouble, btnPatientDept, btnRadio3, btnRadioFamale,
                btnRadioMale, btnScan, btnSingle, btnStart,
                editBedNum, editIdCard, editPatientNo, layoutMedicalNumber, layoutPatientId,
                layoutPatientInfo, metText, titleBar, tvDeptName, tvDevSn,
                tvDocName, tvMonitorCreateDate, tvMonitorDate, tvPatientAge, tvPatientDept,
                tvPatientName, tvPatientPhone
            )
        }
        // Reached only after a failed lookup; getResourceName turns the id into its
        // package:type/name form for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }


    /**
     * loadDoctors reads the entry at selectedIndex as DepartmentDO.Rows, so any entry used that
     * way must be of that type.
     */
    @JvmField
    val departments = ArrayList<Any?>()

    @JvmField
    val dates = ArrayList<String>()

    /**
     * Index into departments, with -1 meaning nothing is selected; loadDoctors must not be called
     * while it is -1 or out of range.
     */
    @JvmField
    var selectedIndex = -1

    @JvmField
    val doctors = ArrayList<Any>()

    @JvmField
    val items = ArrayList<String>()

    /**
     * Lazy because getSystemService needs the base context, which is not yet attached while the
     * activity object is being constructed; first use is in readDevByUsbMass.
     */
    val usbManager: UsbManager by lazy { getSystemService(Context.USB_SERVICE) as UsbManager }

    /**
     * Runs during construction of each activity instance, before any USB read, so libaums can
     * mount the recorder's partitions through FileSourceFactory and open the device through the
     * libusb communication creator. Each shared registry is changed under a lock on its class, so
     * concurrent registrations do not interleave.
     */
    init {
        // 注册 USB 存储读取所需的文件系统与通信实现
        val fileSystemCreator = FileSourceFactory()
        synchronized(FileSystemFactory::class.java) {
            FileSystemFactory.registerFileSystem(fileSystemCreator, 0)
        }
        val communicationCreator = LibusbCommunicationCreator()
        synchronized(UsbRegistry::class.java) {
            UsbRegistry.openDevices.add(communicationCreator)
        }
        // Assigned outside the lock, and set to 3 again on every construction.
        UsbRegistry.retryCount = 3
    }


    /**
     * Acts only when a thread exists and is still alive: it interrupts that thread, forgets it and
     * sets pollStatus to 99. A thread that has already ended stays referenced and pollStatus is
     * left unchanged. Interrupting only sets the thread's flag; the running task decides when it
     * actually stops.
     */
    fun stopPolling() {
        val t = pollThread
        if (t != null && t.isAlive) {
            t.interrupt()
            pollThread = null
            pollStatus = 99
        }
    }

    /**
     * Wires the form once the binding exists. The enabled extra defaults to true and is stored
     * before the null check, so the field is set even without a binding. When enabled, the four
     * selectable rows get TabSelectListener indices 0 to 3 and the picker rows get ClickAction
     * codes 1 and 3 to 7. When disabled, two frames are hidden and the text inputs are turned off.
     * The back button (code 0) and the submit button (code 2) are wired in both modes.
     */
    override fun initView() {
        val binding = this.binding as EditFormBinding?
        KeyboardUtils.hideSoftInput(binding?.submitButton)


        val enabled = intent.getBooleanExtra("enabled", true)
        this.enabled = enabled
        if (binding == null) return

        binding.titleBar.backButton.setOnClickListener(ClickAction(this, 0))
        // btnRadio3 starts selected whichever mode the form is in.
        binding.btnRadio3.isSelected = true

        // Only inputExtraOne gets the NameInputFilter; the other inputs are left unfiltered here.
        val editExtraOne = arrayOf<InputFilter>(NameInputFilter())

        binding.inputExtraOne.setFilters(editExtraOne)
        binding.inputPhone.run {

            addTextChangedListener(
                IdNumberWatcher(
                    binding,
                    this@BaseOrderActivity
                )
            )

        }

        // AgeWatcher is given the activity, whose updatingText flag setAgeText lowers while it
        // writes this field.
        binding.inputAddress.run {

            addTextChangedListener(
                AgeWatcher(this@BaseOrderActivity, 2)

            )
        }
        // 性别选择逻辑
        if (this.enabled) {
            // layoutSection3 and layoutButtons start selected; onActivityResult later sets
            // layoutSection3 and layoutSection2 opposite to each other from the returned sex
            // value.
            binding.layoutSection3.apply {
                isSelected = true
                setOnClickListener(TabSelectListener(binding, 0))
            }
            binding.layoutSection2.setOnClickListener(TabSelectListener(binding, 1))
            binding.layoutButtons.apply {
                isSelected = true
                setOnClickListener(TabSelectListener(binding, 2))
            }
            binding.layoutGroup.setOnClickListener(TabSelectListener(binding, 3))
            binding.frameExtra.setOnClickListener(ClickAction(this, 3))
            binding.layoutItem4.setOnClickListener(ClickAction(this, 4))
            binding.frameContainer.setOnClickListener(ClickAction(this, 5))
            binding.layoutItem1.setOnClickListener(ClickAction(this, 6))
            binding.layoutItem2.setOnClickListener(ClickAction(this, 7))
            binding.layoutItem5.setOnClickListener(ClickAction(this, 1))
        } else {
            // Read-only mode hides the two clickable frames and disables every text input,
            // including the multi-line editor's inner EditText, but the submit button below is
            // still wired.
            binding.frameContainer.visibility = View.GONE
            binding.frameExtra.visibility = View.GONE
            binding.inputPhone.isEnabled = false
            binding.inputEmail.isEnabled = false
            binding.inputName.isEnabled = false
            binding.inputExtraOne.isEnabled = false
            binding.inputAddress.isEnabled = false
            binding.inputExtraTwo.isEnabled = false
            binding.inputDescription.editText.isEnabled = false
        }
        // 底部按钮点击事件
        binding.submitButton.setOnClickListener(
            ClickAction(
                this,
                2
            )
        )
    }


    /**
     * 关闭并释放加载中对话框
     */
    fun dismissLoading() {
        // Dropping the reference makes the next showLoading create a new dialog instead of reusing
        // a dismissed one.
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    /**
     * 查询科室下的医生
     */
    fun loadDoctors() {
        showLoading("加载中")
        // Precondition: selectedIndex must point at a DepartmentDO.Rows entry in departments, or
        // this line throws after the loading dialog is already showing. The department id is then
        // converted to Int for the query, and DoctorListCallback handles the answer.
        val departmentId = (departments[selectedIndex] as DepartmentDO.Rows).departmentId
        // 调用网络查询医生

        RecordApiWrapper.queryDoctor(
            departmentId.toInt(),
            DoctorListCallback(this)
        )
    }

    /**
     * 通过 USB Mass Storage 读取设备信息
     */
    fun readDevByUsbMass() {
        // Handles only devices whose manufacturer name equals DeviceFileUtils.MONITOR_TAG, and
        // TextUtils.equals tolerates a null name. Each branch for a matching device calls
        // stopPolling first. It then either asks for permission, posts ActivityUpdater mode 1 for
        // a device with no partitions, or posts MonitorSyncTask mode 1 with what was read.
        Log.d(tag, "=== readDevByUsbMass ===")

        // 搜索已连接的 USB 大容量存储设备
        val devices = UsbMassStorageDevice.getMassStorageDevices(this)
        Log.d(tag, "device size = ${devices.size}")

        for (device in devices) {
            Log.d(tag, "遍历 device.usbDevice.manufacturerName  = ${device.usbDevice.manufacturerName}")
            val usbDevice = device.usbDevice
            if (TextUtils.equals(usbDevice.manufacturerName, DeviceFileUtils.MONITOR_TAG)) {
                // 如果没有权限，请求权限
                if (!usbManager.hasPermission(usbDevice)) {
                    stopPolling()
                    val permissionIntent =
                        PendingIntent.getBroadcast(
                            this, 0, Intent(
                                usbPermissionAction
                            ), PendingIntent.FLAG_IMMUTABLE
                        )
                    usbManager.requestPermission(usbDevice, permissionIntent)
                    return
                }
                // 有权限后初始化设备

                device.init()
                usbManager.openDevice(usbDevice)?.close()
                currentUsbDevice = device
                // An empty partition list means libaums found nothing it could mount, so polling
                // stops and ActivityUpdater with mode 1 runs on the UI thread.
                if (device.partitions.isEmpty()) {
                    stopPolling()
                    runOnUiThread(
                        ActivityUpdater(this, 1)
                    )
                    return
                }
                // 获取第一个分区的文件系统
                val fileSystem = device.partitions[0].fileSystem

                currentFile = fileSystem.rootDirectory

                // 输出设备信息
                Log.d(tag, "Capacity: ${fileSystem.capacity}")
                Log.d(tag, "Occupied Space: ${fileSystem.occupiedSpace}")
                Log.d(tag, "Free Space: ${fileSystem.freeSpace}")
                Log.d(tag, "Chunk size: ${fileSystem.chunkSize}")

                //读取设备信息
                val patientInfo = kotlin.jvm.internal.Ref.ObjectRef<Any?>()
                patientInfo.element = DeviceFileUtils.readPatientInfoFromArchive(currentFile)
                val monitorInfo = kotlin.jvm.internal.Ref.ObjectRef<Any?>()
                monitorInfo.element = DeviceFileUtils.readMonitorInfoFromArchive(currentFile)

                Log.d(
                    tag,
                    "readDevByUsbMass PATENTID_INFO : ${GsonUtil.GsonString(patientInfo.element)}"
                )
                Log.d(
                    tag,
                    "readDevByUsbMass YM1ECG4D_INFO : ${GsonUtil.GsonString(monitorInfo.element)}"
                )

                // 遍历文件
                val files = currentFile!!.listFiles()
                for (i in files.indices) {
                    Log.d(tag, "遍历文件: ${files[i].getName()}")
                }
                // MonitorSyncTask gets mode 1 here, while readDevInfo's path-based read passes 0.
                stopPolling()
                runOnUiThread(
                    MonitorSyncTask(monitorInfo, this, patientInfo, 1)
                )
            } else {
                Log.d(tag, "manufacturerName: ${usbDevice.manufacturerName}")
            }
        }
    }



    /**
     * Tries to read the recorder as a mounted storage volume first, and falls back to
     * readDevByUsbMass whenever that fails. On Android 11 and later it needs all-files access;
     * without it, it opens the settings screen and returns. The first removable volume decides the
     * outcome: its directory is found, checked and read, then polling stops and MonitorSyncTask
     * runs with mode 0. No removable volume, a failed path lookup or a missing directory all lead
     * to the USB path. Example: on API 30, a removable volume whose getDirectory() is null goes
     * through reflection, and if getPath throws, readDevByUsbMass runs.
     */
    fun readDevInfo() {
        val ver = Build.VERSION.SDK_INT

        if (ver >= Build.VERSION_CODES.R) {
            // The settings result comes back through permissionLauncher to PickerResultListener,
            // not to this method.
            if (!Environment.isExternalStorageManager()) {
                requestAllFilesAccess() // 弹系统授权框
                return
            }
        }

        val storageManager = getSystemService(Context.STORAGE_SERVICE) as StorageManager
        // storageVolumes lists the primary shared storage plus any mounted removable volumes.
        val vols = storageManager.storageVolumes

        Log.d(tag, "========  readDevInfo  ========")
        for (volume in vols) {
            Log.d(
                tag,
                "遍历volumes: Description = ${volume.getDescription(activity)} , isRemovable ${volume.isRemovable}"
            )
        }

        // With a single volume whose description contains "\u5b58\u50a8", the device is logged as not
        // loaded yet and the method returns without trying USB.
        if (vols.size == 1) {
            vols[0].getDescription(activity).apply {
                if (this.contains("\u5b58\u50a8")) {
                    Log.d(tag, "还未加载 ")
                    return
                }
            }
        }

        // Only the first removable volume is read; non-removable ones are skipped.
        for (volume in vols) {
            Log.d(tag, "${volume.getDescription(activity)} 》》 ${volume.isRemovable}")

            if (volume.isRemovable) {
                val directory: File
                // 获取卷的根目录，取不到时通过反射调用 getPath()
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // getDirectory is null for a volume that is not mounted. The hidden getPath
                    // method is then called by reflection, and any exception sends the read to
                    // USB.
                    if (volume.getDirectory() == null) {
                        Log.d(tag, "volume.directory = null")
                        try {
                            val volumeClass = Class.forName("android.os.storage.StorageVolume")
                            val getPathMethod = volumeClass.getMethod("getPath")
                            getPathMethod.isAccessible = true
                            val path = getPathMethod.invoke(volume) as String
                            directory = File(path)
                            Log.d(
                                tag,
                                "反射获取2: $path  ${directory.exists()}"
                            )
                        } catch (e: Exception) {
                            Log.d(tag, "反射获取路径异常2 ")
                            readDevByUsbMass()

                            return
                        }
                    } else {
                        val volumeDirectory = volume.getDirectory()
                        val s = volumeDirectory!!.getPath()
                        directory = File(s)
                        Log.d(
                            tag,
                            "volume.directory = ${directory.getPath()}"
                        )
                    }
                } else {
                     // Before Android 11, StorageVolume has no public path accessor, so this
                     // branch always reaches getPath through reflection.
                     try {
                        val volumeClass = Class.forName("android.os.storage.StorageVolume")
                        val getPathMethod = volumeClass.getMethod("getPath")
                        getPathMethod.isAccessible = true
                        val path = getPathMethod.invoke(volume) as String
                        directory = File(path)
                        Log.d(
                            tag,
                            "反射获取: $path  ${directory.exists()}"
                        )
                    } catch (e: Exception) {
                        Log.d(tag, "反射获取路径异常 ")
                        readDevByUsbMass()
                        return
                    }
                }

                // 路径不存在时改用 USB 读取
                if (!directory.exists()) {
                    Log.d(tag, "路径不存在，去申请usb")
                    readDevByUsbMass()
                    return
                } //读取设备信息
                // The path-based reads use readPatientInfo and readMonitorInfo, whereas the USB
                // path uses the archive variants on currentFile.
                val patientInfo = kotlin.jvm.internal.Ref.ObjectRef<Any?>()
                patientInfo.element = DeviceFileUtils.readPatientInfo(
                    directory.getPath()
                )
                val monitorInfo = kotlin.jvm.internal.Ref.ObjectRef<Any?>()
                monitorInfo.element = DeviceFileUtils.readMonitorInfo(
                    directory.getPath()

                )
                stopPolling()
                runOnUiThread(
                    MonitorSyncTask(monitorInfo, this, patientInfo, 0)
                )
                return  // 找到第一个可移动卷就退出

            }
        }
        // Reached only when no volume is removable; the USB read is the last attempt.
        Log.d(tag, "没有挂载设备，去申请usb")
        readDevByUsbMass()
    }

    /**
     * Handles two results. For requestCodePatient, the returned data fills name, phone, sex and
     * age. For requestCodeImage, the image path goes to ActivityStack.recognizeIdCard with a
     * ScanResultCallback. Any other code, or a result that is not RESULT_OK, is ignored after the
     * super call.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == requestCodePatient && resultCode == RESULT_OK && data != null) {
            val binding = this.binding as EditFormBinding? ?: return
            ResUtils.getStringArray(this, R.array.activity_new_monitor_sexes)
            // 安全获取并文本框显示
            val name = data.getStringExtra("name")
            binding.inputExtraOne.setText(name)
            val phone = data.getStringExtra("phone")
            binding.inputExtraTwo.setText(phone)
            // A missing sex extra counts as 0. Example: sex 0 selects layoutSection3 and clears
            // layoutSection2, and sex 1 does the opposite, so exactly one of the two is selected.
            val section3 = data.getIntExtra("sex", 0) == 0
            binding.layoutSection3.setSelected(section3)
            val section2 = data.getIntExtra("sex", 0) != 0
            binding.layoutSection2.setSelected(section2)
            val age = data.getStringExtra("age")
            // Goes through setAgeText so updatingText is false while the age field changes.
            setAgeText(age)
        } else if (requestCode == requestCodeImage && resultCode == RESULT_OK) {
            // The image is expected as Picture.jpg directly under the app directory given by
            // PathUtils.
            val path: String = PathUtils.getAppDir() + File.separator + "Picture.jpg"

            ActivityStack.recognizeIdCard(
                ScanResultCallback(
                    this, 0
                ), path, activity
            )
        }
    }

    /**
     * Stops the reader thread, dismisses any dialog and closes the libaums device, then clears
     * currentUsbDevice so no later call uses a closed device.
     */
    override fun onDestroy() {
        super.onDestroy()
        stopPolling()
        loadingDialog?.dismiss()
        currentUsbDevice?.let { device ->
            device.close()
            // 解除引用
            currentUsbDevice = null
        }
    }

    override fun onPause() {
        super.onPause()
        // Undoes the one registration made by the preceding onResume, and polling stops while the
        // screen is not in front.
        unregisterReceiver(usbReceiver)
        stopPolling()
    }

    /**
     * Registers usbReceiver for attach, detach and the permission action. Unless
     * permissionRequested is set, it then checks storage access and starts a new reader thread
     * running pollTask. On Android 11 and later, missing all-files access shows
     * PermissionDialogFragment with PermissionLambda mode 0 and returns. Below that, XXPermissions
     * decides between starting the thread and showing the dialog with mode 1. The thread is
     * created directly here without startPolling's alive check; onPause stops the previous thread
     * before each resume.
     */
    override fun onResume() {
        super.onResume()
        val filter = IntentFilter().apply {
            addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED)
            addAction(UsbManager.ACTION_USB_DEVICE_DETACHED)
            addAction(usbPermissionAction)
        }
        // From Android 14 (targetSdk 34) a receiver of a non-system action must say whether it is
        // exported; the permission answer comes from this app's own PendingIntent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(usbReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(usbReceiver, filter)
        }
        if (!permissionRequested) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (!Environment.isExternalStorageManager()) {
                    val fragment = PermissionDialogFragment(2, PermissionLambda(this, 0))
                    fragment.show(supportFragmentManager, "ReadWritePermissionsDialog")
                    return
                }
            } else {
                val msg = "checkPermissions: ${Build.VERSION.SDK_INT}"
                Log.d(tag, msg)
                if (XXPermissions.isGranted(
                        this,
                        "android.permission.MANAGE_EXTERNAL_STORAGE"
                    )
                ) {
                // 权限已通过，启动轮询线程
                    val thread = Thread(pollTask)
                    pollThread = thread
                    thread.start()
                } else {
                    val fragment = PermissionDialogFragment(2, PermissionLambda(this, 1))
                    fragment.show(supportFragmentManager, "ReadWritePermissionsDialog")
                }

                return
            }

            // 权限已通过，启动轮询线程
            val thread = Thread(pollTask)
            pollThread = thread
            thread.start()
        }

    }









    /**
     * When true, onResume only registers the receiver and starts neither a permission dialog nor
     * polling.
     */
    @JvmField
    var permissionRequested = false


    /**
     * A field initializer because registerForActivityResult must be called before the activity is
     * started; results from requestAllFilesAccess come back to PickerResultListener mode 0.
     */
    val permissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            PickerResultListener(
                this,
                0
            ) as androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult>
        )

    /**
     * Opens the app-specific all-files-access page. If launching it throws, for example when no
     * activity handles that action, the general all-files-access list opens instead. Both launches
     * go through permissionLauncher, so either return reaches the same callback.
     */
    fun requestAllFilesAccess() {
        try {
            val i = Intent().apply {
                action = Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION
                data = Uri.fromParts("package", packageName, null)
            }
            permissionLauncher.launch(i) // 不startActivity
        } catch (e: Exception) {
            // fallback：通用所有权限页
            val i = Intent().apply {
                action = Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION
            }
            permissionLauncher.launch(i)
        }
    }

    /**
     * False only while setAgeText writes the age field, and true at all other times.
     */
    @JvmField
    var updatingText = true





    /**
     * Copied from the intent's enabled extra in initView; false gives a read-only form.
     */
    @JvmField
    var enabled = true

    /**
     * Request codes matched in onActivityResult: 100 for returned patient data and 101 for a
     * captured image.
     */
    @JvmField
    val requestCodePatient = 100

    val requestCodeImage = 101

    /**
     * The same action string is used for the PendingIntent in readDevByUsbMass and for the
     * receiver's filter, so the permission answer reaches usbReceiver.
     */
    val usbPermissionAction = "com.android.usb.USB_PERMISSION"

    /**
     * Registered in onResume and unregistered in onPause.
     */
    val usbReceiver = CaseReceiver(5, this)

    /**
     * One Runnable instance shared by every reader thread that onResume and startPolling create.
     */
    val pollTask = ActivityUpdater(this, 0)



    /**
     * Starts a thread only when there is none or the last one has ended, so repeated calls while a
     * read runs do nothing.
     */
    fun startPolling() {
        val t = pollThread
        val task = pollTask
        if (t == null || !t.isAlive) {
            val newThread = Thread(task)
            pollThread = newThread
            newThread.start()
        }
    }

    /**
     * All-files access was granted on the settings screen: the recorder read starts again.
     */
    fun onAuthorized() {
        // A reader that is already running is kept, so a grant arriving during a read does not
        // start a second one.
        startPolling()
    }

    /**
     * The record date and time the user picked on the form, or null to write the current time.
     */
    open fun pickedRecordDateTime(): Array<String>? = null

    /**
     * Unlike initView, this cast is not null-tolerant, so it must only be called after the binding
     * exists.
     */
    fun setAgeText(age: CharSequence?) {
        updatingText = false
        (this.binding as EditFormBinding).inputAddress.setText(age)
        updatingText = true
    }

    /**
     * Creates the dialog on first use, always updates the text and calls show only when the dialog
     * is not already loading, so a second call just changes the message of the open dialog.
     */
    fun showLoading(message: String) {
        if (loadingDialog == null) {
            loadingDialog = MiniLoadingDialog(this)
        }
        loadingDialog!!.updateMessage(message)
        if (!loadingDialog!!.isLoading) {
            loadingDialog?.show()
        }
    }

    companion object {

        /**
         * Shows the loading dialog and sends the request; RecordSaveCallback receives the request,
         * the record date and time, and the caller's flag. The date and time default to now,
         * formatted by DeviceFileUtils. A non-null array from pickedRecordDateTime must hold the
         * date at index 0 and the time at index 1, and it replaces both. Example: a null result
         * gives today's formatted date and the current time, while a two-string array passes both
         * strings unchanged.
         */
        @JvmStatic
        fun submitCreateRecord(
            activity: BaseOrderActivity,
            request: CreateRecordRequest,
            flag: Int
        ) {
            // 生成创建日期和时间
            val dateStr: String = DeviceFileUtils.DATE_FORMAT.format(System.currentTimeMillis())
            val timeStr: String = DeviceFileUtils.TIME_FORMAT.format(System.currentTimeMillis())
            // The record date and time picked on the form, when it has them, replace the current ones.
            val picked = activity.pickedRecordDateTime()


            // 显示加载中
            activity.showLoading("创建中")
            // 调用网络创建记录
            RecordApiWrapper.createMonitorRecord(
                request,
                RecordSaveCallback(
                    activity, request, picked?.get(0) ?: dateStr, picked?.get(1) ?: timeStr, flag
                )
            )


        }
    }

}
