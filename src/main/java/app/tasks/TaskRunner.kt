package app.tasks

import android.content.Context
import android.os.Build
import android.os.storage.StorageManager
import android.util.Log
import android.widget.Toast

import com.google.android.material.tabs.TabLayout
import com.xy.ecg.R
import com.xy.ecg.network.api.PersonRecordApiWrapper
import com.xy.ecg.network.oss.OssLoader
import com.xy.ecg.ui.agency.AgencyActivity
import com.xy.ecg.ui.comm.XYApp
import com.xy.ecg.ui.monitor.MonitorActivity
import com.xy.ecg.ui.order.UpdataOrderActivity
import com.xy.ecg.ui.report.ReportDetailActivity
import com.xy.ecg.ui.request_body.CreatePersonRecordRequest
import com.xy.ecg.ui.updata.UpdataActivity

import common.Utils

import app.agency.binding.TabBarBinding
import app.agency.binding.ActivityMonitorBinding
import app.agency.binding.ViewPagerTabBinding
import app.agency.binding.ReportDetailBinding

import files.AppPaths

import java.io.File

import kotlin.jvm.internal.Ref

import activity.OssUploadCallback
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import activity.UpdataOrderTask

import app.agency.ui.AgencyMonitorFragment
import app.agency.ui.CallbackHandler

import streams.IndexedCallback

import updatetasks.UpdataUiStep

import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.d0_2
import callbacks.FlowCallback
import camera.CameraState
import camera.ManagedSurface
import camera.ObservedValue
import camera.ObserverAdapter
import deferred.StepTask
import app.font.TypefaceCallback
import futures.ChainedFuture
import java.util.Random
import livedata.LiveDataSource
import preview.StreamState
import preview.SurfaceProviderAdapter
import preview.SurfaceViewPreview
import preview.TextureViewPreview
import profiling.AsyncHandlers
import profiling.DelayedWrite
import requests.PreviewSurfaceRequest
import streams.CameraDetails
import streams.IndexedStep
import support.Stubs
import util.FutureHelpers

// Runs one of several small tasks, chosen by [i], on [obj] with [arg].
class TaskRunner (val obj: Any?, val i: Int, val arg: Any?) : Runnable{

    override fun run() {
            when (i) {
                0 -> {
                    obj as FutureHelpers
                    throw NullPointerException()
                }
                1 -> {
                    obj as FutureHelpers
                    throw NullPointerException()
                }
                2 -> {
                    val deferrableSurface = obj as ManagedSurface
                    val stackTraceString = arg as String
                    try {
                        // This blocks until the surface's termination future completes. Only a
                        // normal completion decrements totalCount.
                        deferrableSurface.terminationFuture.get()
                        deferrableSurface.logCounts(ManagedSurface.totalCount.decrementAndGet(), ManagedSurface.usedCount.get(), "Surface terminated")
                    } catch (error: Exception) {
                        // The stack trace passed in arg is logged so the failure can be traced to
                        // where this wait began.
                        Utils.logWarning("DeferrableSurface", "Unexpected surface termination for $deferrableSurface\nStack Trace:\n$stackTraceString")
                        // closed and useCount are read under the surface lock, so the message
                        // shows one consistent snapshot.
                        synchronized(deferrableSurface.lock) {
                            throw IllegalArgumentException(String.format(
                                "DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.",
                                *arrayOf(deferrableSurface, java.lang.Boolean.valueOf(deferrableSurface.closed), Integer.valueOf(deferrableSurface.useCount))
                            ), error)
                        }
                    }
                }
                3 -> {
                    val source = obj as LiveDataSource
                    (source.liveData as d0_2).h(arg as ObserverAdapter)
                }
                4 -> {
                    val captureSession = obj as ObserverAdapter
                    val cameraDeviceStateClosed = arg as ObservedValue
                    // Updates that arrive after the adapter is marked inactive are ignored.
                    if (captureSession.active.get()) {
                        val observer = captureSession.observer
                        val state = cameraDeviceStateClosed.value as CameraState
                        val idle = StreamState.IDLE
                        // The four closing and released states reset to idle and cancel any
                        // running flow. The opening states start the flow once. Any other state
                        // leaves everything as it is.
                        if (state != CameraState.CLOSING && state != CameraState.CLOSED && state != CameraState.RELEASING && state != CameraState.RELEASED) {
                            if ((state == CameraState.OPENING || state == CameraState.OPEN || state == CameraState.PENDING_OPEN) && !observer.flowStarted) {
                                val cameraInfo = observer.cameraInfo as CameraDetails
                                observer.updateState(idle)
                                // The same list is passed to StepTask and to FlowCallback, so the
                                // callback sees whatever the first step collected.
                                val pending = ArrayList<Any?>()
                                val chain =
                                    ChainedFuture.from(FutureAdapter.getFuture(StepTask(observer, cameraInfo, pending, 1)))
                                        .then(IndexedStep(3, observer), FutureHelpers.directExecutor())

                                // The steps run in order: StepTask, then IndexedStep(3), then
                                // IndexedStep(19). With directExecutor, each step runs on the
                                // thread that completed the previous one.
                                observer.flowFuture = FutureHelpers.transform(chain, IndexedStep(19, observer), FutureHelpers.directExecutor())
                                FutureHelpers.addCallback(observer.flowFuture, FlowCallback(observer, pending, cameraInfo, 6), FutureHelpers.directExecutor())
                                // This flag is set only after the chain is wired, so a repeated
                                // open state does not start a second chain.
                                observer.flowStarted = true
                            }
                        } else {
                            observer.updateState(idle)
                            if (observer.flowStarted) {
                                // The flag is cleared before cancelling, so the next open state
                                // can start a new flow.
                                observer.flowStarted = false
                                observer.cancelFlow()
                            }
                        }
                    }
                }
                6 -> {
                    Stubs.touch(obj)
                    throw NullPointerException()
                }
                7 -> {
                    Stubs.touch(obj)
                    throw NullPointerException()
                }
                8 -> {
                    val businessCallBack = obj as SurfaceProviderAdapter
                    val processingRequest = arg as PreviewSurfaceRequest
                    businessCallBack.owner.surfaceListener.onSurfaceRequested(processingRequest)
                }
                9 -> {
                    val view = obj as SurfaceViewPreview
                    val request = arg as PreviewSurfaceRequest
                    val callback = view.surfaceCallback
                    // Pending work is cancelled before the request is replaced, and
                    // surfaceProvided is reset, so the new request starts with no surface.
                    callback.cancelPending()
                    callback.request = request
                    val size = request.resolution
                    callback.targetSize = size
                    callback.surfaceProvided = false
                    if (!callback.tryToComplete()) {
                        Utils.logDebug("SurfaceViewImpl", "Wait for new Surface creation.")
                        // If no matching surface exists yet, the holder is resized to the
                        // requested resolution and completion waits for the new surface.
                        callback.owner.surfaceView.holder.setFixedSize(size.width, size.height)
                    }
                }
                10 -> {
                    val preview = obj as TextureViewPreview
                    val request = arg as PreviewSurfaceRequest
                    val current = preview.surfaceRequest
                    // The comparison is by identity, so a request that has already been replaced
                    // by a newer one leaves the newer one in place.
                    if (current != null && current === request) {
                        preview.surfaceRequest = null
                        preview.pendingSurface = null
                    }
                    val task = preview.pendingTask
                    if (task != null) {
                        // The pending task runs at most once per call and is then cleared.
                        task.execute()
                        preview.pendingTask = null
                    }
                }
                13->(obj as TypefaceCallback).onTypefaceReady(arg as Typeface)
                14->{
                    // obj is the profile installer's initializer (that library is not in this build).
                    val Context=arg as Context
                    val handler: Handler
                    if (Build.VERSION.SDK_INT >= 28) {
                        handler = AsyncHandlers.create(Looper.getMainLooper())
                    } else {
                        handler = Handler(Looper.getMainLooper())
                    }
                    // nextInt(1000) yields 0 to 999, so the write runs 5000 to 5999 ms after
                    // posting. For example, a draw of 250 gives 5250 ms.
                    handler.postDelayed(DelayedWrite(Context, 0),5000 +  Random().nextInt(Math.max(1000, 1)).toLong())


                }
                // 15, 16: Pdf-Viewer's own PdfViewerActivity callbacks (progress bar, downloaded path,
                // error); those members are private in the served library and nothing here posts them.
                15, 16->{
                }
                17->{
                    val agencyBinding=obj as TabBarBinding
                    val appointDeviceActivity=arg as AgencyActivity
                    val dateTimeAdapter = agencyBinding.tabLayout as TabLayout
                    val tabAt = dateTimeAdapter.getTabAt(0)
                    // When no department is selected, the view returns to the first tab before the
                    // notice is shown.
                    tabAt?.select()
                    // 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(dateTimeAdapter.getContext(), appointDeviceActivity.getString(R.string.agency_select_dept_empty), 0).show()
                }
                18->{
                    val pagerScreen=arg as AgencyMonitorFragment
                    (obj as ViewPagerTabBinding).viewPager.setCurrentItem(pagerScreen.currentTab, true)
                }
                19-> {
                    val progressBar=obj as MonitorActivity
                    val packageInfo=arg as Ref.IntRef

                    // A null colorizer here throws NullPointerException.
                    val ecgViewModel =  progressBar.recordController!!
                    val batteryVolt = packageInfo.element
                    val count = ecgViewModel.pendingColor
                    ecgViewModel.pendingColor = count + 1
                    // The count is tested before the increment. Starting from 0, the first four
                    // readings (counts 0 to 3) leave the label colour unchanged, and the fifth
                    // reading (count 4) is the first to be coloured.
                    if (count > 3) {
                        val voltThreshold = ecgViewModel.lowerLimit
                        val batteryView = ecgViewModel.label
                        // Both bounds count as normal. With bounds 60 and 100, a reading of 100
                        // gets normalColor and 101 gets alertColor.
                        if (batteryVolt >= voltThreshold && batteryVolt <= ecgViewModel.upperLimit) {
                            batteryView.setTextColor(ecgViewModel.greenColor)
                        } else {
                            batteryView.setTextColor(ecgViewModel.redColor)
                        }
                    }
                    val tvBat=progressBar.binding!! as ActivityMonitorBinding
                    tvBat.tvHr.text=packageInfo.element.toString()
                    // The text always shows the latest reading, but the progress bar only moves
                    // while it is not locked.
                    if (!progressBar.recording) {
                        val pBar= progressBar.binding!! as ActivityMonitorBinding
                        pBar.circleHrView.setProgress(packageInfo.element)
                    }

                }


                20 ->{
                    val registerActivity=obj as UpdataOrderActivity
                    val monitorId = arg as String
                    val tag = registerActivity.tag
                    Log.d(tag, "开始压缩")
                    val folder = registerActivity.currentFile
                    var str = false

                    // With no folder selected, the first removable volume whose directory can be
                    // listed is used. Only its top-level files are taken, and subdirectories are
                    // skipped.
                    if (folder == null) {
                        val mStorageManager = registerActivity.getSystemService(
                            Context.STORAGE_SERVICE
                        ) as StorageManager
                        for (v in mStorageManager.storageVolumes) {
                            if (v.isRemovable) {
                                val f: File
                                // From SDK 30 the volume directory is used directly. Older builds
                                // build the path from the volume uuid under /storage/.
                                if (Build.VERSION.SDK_INT >= 30) {
                                    // directory!! throws if the volume reports no directory.
                                    f = File(v.directory!!.path)
                                } else {
                                    f = File("/storage/" + v.uuid)
                                }
                                if (f.exists() && f.listFiles() != null) {
                                    val paths = arrayListOf<String>()
                                    for (file in f.listFiles()!!) {
                                        if (file.isFile()) {
                                            paths.add(file.path)
                                        }
                                    }

                                    // str records whether a fresh zip of this volume's files was made.
                                    str = paths.isNotEmpty() && Utils.compressFiles(XYApp.zipPath, paths).isNotEmpty()
                                    // The loop stops at the first listable volume, even when that
                                    // volume holds no files.
                                    break
                                }
                            }
                        }

                    } else {
                        str = Utils.compressFolder(folder, XYApp.zipPath).isNotEmpty()
                    }
                    // Step 0 reports that nothing was compressed. Step 1 is posted before the
                    // upload starts.
                    when (str ) {
                        false -> {
                            registerActivity.runOnUiThread(UpdataOrderTask(registerActivity, 0))
                        }
                        else ->{
                            registerActivity.runOnUiThread(UpdataOrderTask(registerActivity, 1))
                            Log.d(tag, "压缩完成，开始上传")

                            // The object key depends only on monitorId, for example
                            // rawData/42/exampleobject.zip for monitorId 42.
                            OssLoader.synPut(
                                XYApp.zipPath,
                                "rawData/" + monitorId + "/exampleobject.zip"
                                , IndexedCallback(20), OssUploadCallback(registerActivity, monitorId) as OSSCompletedCallback<PutObjectRequest, PutObjectResult>)
                        }
                    }


                }
                21 ->{
                    val reportDetailActivity=obj as ReportDetailActivity
                    val progress=arg as Ref.ObjectRef<*>
                    (reportDetailActivity.binding as ReportDetailBinding).waveView.setWaveData(progress.element as String)
                }
                 else->{
                val createOrderActivity=obj as UpdataActivity
                     val position=arg as CreatePersonRecordRequest
                     val folder = createOrderActivity.currentDir
                    val source: String
                    if (folder == null) {
                        var str = ""

                        val mStorageManager = createOrderActivity.getSystemService(
                            Context.STORAGE_SERVICE
                        ) as StorageManager

                        for (v in mStorageManager.storageVolumes) {
                            if (v.isRemovable) {
                                val f: File
                                if (Build.VERSION.SDK_INT >= 30) {
                                    f = File(v.directory!!.path)
                                } else {
                                    f = File("/storage/" + v.uuid)
                                }
                                if (f.exists() && f.listFiles() != null) {
                                    val paths = arrayListOf<String>()
                                    for (file in f.listFiles()!!) {
                                        if (file.isFile()) {
                                            paths.add(file.path)
                                        }
                                    }

                                    // Each archive gets a name from the current time in
                                    // milliseconds, so separate runs write separate files.
                                    str = Utils.compressFiles(File(AppPaths.zipDirectory(), "${System.currentTimeMillis()}.zip").path, paths)
                                    break
                                }
                            }
                        }
                        // str stays empty when no removable volume can be listed, and the blank
                        // check below treats that as failure.
                        source = str
                    } else {
                        source = Utils.compressFolder(folder, XYApp.zipPath)
                    }


                    // A blank path posts step 2 and skips the upload. Otherwise step 3 is posted
                    // before the record is created.
                    if (source.isBlank()) {
                        createOrderActivity.runOnUiThread(UpdataUiStep(createOrderActivity, 2))
                    }else{
                        createOrderActivity.runOnUiThread(UpdataUiStep(createOrderActivity, 3))
                        val f=File(source)
                        PersonRecordApiWrapper.createMonitorRecord(position, f, CallbackHandler(4,createOrderActivity))
                    }

                }
            }
    }
}
