/*
 * Runs one piece of work per instance, picked by the integer kind and applied to the target and
 * arg given at construction. The branches cover camera surface termination and state observation,
 * preview surface requests, a delayed write scheduled on the main looper, UI updates (tab
 * selection, pager position, heart-rate text and colour, wave data), and compressing recorded
 * files before uploading them or creating a record. The compression branches read either a chosen
 * folder or the first listable removable volume. They post their UI steps through runOnUiThread
 * before starting the network call.
 */
package app.tasks

import android.content.Context
import android.os.Build
import android.os.storage.StorageManager
import android.util.Log
import android.widget.Toast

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
import app.agency.binding.ViewPagerTabBinding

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

import streams.OssProgressLogger

import updatetasks.UpdataUiStep

import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import androidx.core.os.HandlerCompat
import callbacks.FlowCallback
import camera.CameraState
import camera.ManagedSurface
import camera.ObservedValue
import camera.ObserverAdapter
import deferred.StepTask
import androidx.core.content.res.ResourcesCompat
import futures.ChainedFuture
import java.util.Random
import livedata.LiveDataSource
import preview.StreamState
import preview.SurfaceProviderAdapter
import preview.SurfaceViewPreview
import preview.TextureViewPreview
import profiling.DelayedWrite
import requests.PreviewSurfaceRequest
import streams.CameraDetails
import streams.IndexedStep
import support.Stubs
import util.FutureHelpers

// Runs one of several small tasks, chosen by [kind], on [target] with [arg].
class TaskRunner (val target: Any?, val kind: Int, val arg: Any?) : Runnable{

    /**
     * Each branch casts target and arg to the types it expects, so a kind paired with the wrong
     * objects fails with ClassCastException before any work is done.
     */
    override fun run() {
            when (kind) {
                0 -> {
                    target as FutureHelpers
                    throw NullPointerException()
                }
                1 -> {
                    target as FutureHelpers
                    throw NullPointerException()
                }
                2 -> {
                    // get() on the termination future waits until it completes, so this branch
                    // blocks whichever thread runs it.
                    val deferrableSurface = target as ManagedSurface
                    val stackTraceString = arg as String
                    try {
                        deferrableSurface.terminationFuture.get()
                        // The total count is decremented only after a normal termination. The used
                        // count is read without changing it, so both numbers go to the log.
                        deferrableSurface.logCounts(ManagedSurface.totalCount.decrementAndGet(), ManagedSurface.usedCount.get(), "Surface terminated")
                    } catch (error: Exception) {
                        Utils.logWarning("DeferrableSurface", "Unexpected surface termination for $deferrableSurface\nStack Trace:\n$stackTraceString")
                        // closed and useCount are read while holding the surface's lock, so the
                        // message shows one consistent snapshot. The original exception becomes
                        // the cause of the thrown IllegalArgumentException.
                        synchronized(deferrableSurface.lock) {
                            throw IllegalArgumentException(String.format(
                                "DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.",
                                *arrayOf(deferrableSurface, java.lang.Boolean.valueOf(deferrableSurface.closed), Integer.valueOf(deferrableSurface.useCount))
                            ), error)
                        }
                    }
                }
                3 -> {
                    val source = target as LiveDataSource
                    // Detaches the given adapter from the source's LiveData, so it gets no further
                    // values.
                    source.liveData.removeObserver(arg as ObserverAdapter)
                }
                4 -> {
                    val adapter = target as ObserverAdapter
                    val observed = arg as ObservedValue
                    // Value changes that arrive after the adapter is deactivated are ignored
                    // completely.
                    if (adapter.active.get()) {
                        val observer = adapter.observer
                        val state = observed.value as CameraState
                        val idle = StreamState.IDLE
                        // The four closing and released states reset the flow in the else branch.
                        // The three opening states may start it. Any other state leaves everything
                        // unchanged.
                        if (state != CameraState.CLOSING && state != CameraState.CLOSED && state != CameraState.RELEASING && state != CameraState.RELEASED) {
                            if ((state == CameraState.OPENING || state == CameraState.OPEN || state == CameraState.PENDING_OPEN) && !observer.flowStarted) {
                                val cameraInfo = observer.cameraInfo as CameraDetails
                                observer.updateState(idle)
                                // The same pending list goes to the first StepTask and to the
                                // FlowCallback, so the callback sees whatever the steps collected.
                                val pending = ArrayList<Any?>()
                                val chain =
                                    ChainedFuture.from(FutureAdapter.getFuture(StepTask(observer, cameraInfo, pending, 1)))
                                        .then(IndexedStep(3, observer), FutureHelpers.directExecutor())

                                // The chain runs StepTask, then IndexedStep 3, then IndexedStep
                                // 19. The resulting future is stored so that cancelFlow can reach
                                // it later.
                                observer.flowFuture = FutureHelpers.transform(chain, IndexedStep(19, observer), FutureHelpers.directExecutor())
                                FutureHelpers.addCallback(observer.flowFuture, FlowCallback(observer, pending, cameraInfo, 6), FutureHelpers.directExecutor())
                                // The flag is set after the chain is wired, so repeated open-state
                                // values do not start a second chain until a closing state clears
                                // it.
                                observer.flowStarted = true
                            }
                        } else {
                            // Every closing or released value reports IDLE, but the flow is
                            // cancelled only if one was started.
                            observer.updateState(idle)
                            if (observer.flowStarted) {
                                observer.flowStarted = false
                                observer.cancelFlow()
                            }
                        }
                    }
                }
                6 -> {
                    Stubs.touch(target)
                    throw NullPointerException()
                }
                7 -> {
                    Stubs.touch(target)
                    throw NullPointerException()
                }
                8 -> {
                    val adapter = target as SurfaceProviderAdapter
                    val request = arg as PreviewSurfaceRequest
                    // Hands the preview request straight to the owner's surface listener.
                    adapter.owner.surfaceListener.onSurfaceRequested(request)
                }
                9 -> {
                    val view = target as SurfaceViewPreview
                    val request = arg as PreviewSurfaceRequest
                    val callback = view.surfaceCallback
                    // Any earlier pending request is cancelled before the new request and its
                    // resolution are stored. surfaceProvided is cleared so that tryToComplete
                    // waits for a surface matching this request.
                    callback.cancelPending()
                    callback.request = request
                    val size = request.resolution
                    callback.targetSize = size
                    callback.surfaceProvided = false
                    if (!callback.tryToComplete()) {
                        Utils.logDebug("SurfaceViewImpl", "Wait for new Surface creation.")
                        // If no usable surface exists yet, the holder is fixed to the requested
                        // size, for example 1280x720. A surface of that size can then be created
                        // to complete the request.
                        callback.owner.surfaceView.holder.setFixedSize(size.width, size.height)
                    }
                }
                10 -> {
                    val preview = target as TextureViewPreview
                    val request = arg as PreviewSurfaceRequest
                    val current = preview.surfaceRequest
                    // The request is cleared only when it is the same instance that is still
                    // current, so a newer request stored in the meantime stays in place.
                    if (current != null && current === request) {
                        preview.surfaceRequest = null
                        preview.pendingSurface = null
                    }
                    // Any deferred task runs once and is then dropped, so it cannot run twice.
                    val task = preview.pendingTask
                    if (task != null) {
                        task.execute()
                        preview.pendingTask = null
                    }
                }
                // Passes the loaded typeface to the waiting font callback.
                13->(target as ResourcesCompat.FontCallback).onFontRetrieved(arg as Typeface)
                14->{
                    // target is the profile installer's initializer (that library is not in this build).
                    val context=arg as Context
                    val handler: Handler
                    // From API 28 onward the handler is created through HandlerCompat.createAsync
                    // on the main looper; older versions get a plain main-looper Handler.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        handler = HandlerCompat.createAsync(Looper.getMainLooper())
                    } else {
                        handler = Handler(Looper.getMainLooper())
                    }
                    // nextInt(1000) returns 0 to 999, so the write runs between 5000 and 5999 ms
                    // after posting.
                    handler.postDelayed(DelayedWrite(context, 0),5000 +  Random().nextInt(Math.max(1000, 1)).toLong())


                }
                // 15, 16: Pdf-Viewer's own PdfViewerActivity callbacks (progress bar, downloaded path,
                // error); those members are private in the served library and nothing here posts them.
                15, 16->{
                }
                17->{
                    val tabBarBinding=target as TabBarBinding
                    val agencyActivity=arg as AgencyActivity
                    val tabLayout = tabBarBinding.tabLayout
                    val tabAt = tabLayout.getTabAt(0)
                    // getTabAt returns null when there is no tab at index 0; in that case nothing
                    // is selected, but the toast still shows.
                    tabAt?.select()
                    // The message comes from the string resource agency_select_dept_empty and is
                    // shown in the tab layout's context.
                    Toast.makeText(tabLayout.getContext(), agencyActivity.getString(R.string.agency_select_dept_empty), Toast.LENGTH_SHORT).show()
                }
                18->{
                    // Moves the pager to the fragment's currentTab with a smooth scroll.
                    val monitorFragment=arg as AgencyMonitorFragment
                    (target as ViewPagerTabBinding).viewPager.setCurrentItem(monitorFragment.currentTab, true)
                }
                19-> {
                    val activity=target as MonitorActivity
                    val heartRate=arg as Ref.IntRef

                    // A null thresholdRange here throws NullPointerException.
                    val range =  activity.thresholdRange!!
                    val rate = heartRate.element
                    // readingCount grows on every call, but colouring uses the value before the
                    // increment. Starting from 0, the first four readings leave the colour alone
                    // and the fifth applies it.
                    val count = range.readingCount
                    range.readingCount = count + 1
                    if (count > 3) {
                        val lowerLimit = range.lowerLimit
                        val label = range.label
                        // Both bounds count as normal. With bounds 60 and 100, a reading of 100
                        // gets greenColor and 101 gets redColor.
                        if (rate >= lowerLimit && rate <= range.upperLimit) {
                            label.setTextColor(range.greenColor)
                        } else {
                            label.setTextColor(range.redColor)
                        }
                    }
                    // binding is asserted non-null with !!, so a missing binding throws
                    // NullPointerException before the text is set.
                    val binding=activity.binding!!
                    binding.tvHr.text=heartRate.element.toString()
                    // The text always shows the latest reading, but the ring only moves
                    // while no recording runs.
                    if (!activity.recording) {
                        binding.circleHrView.setProgress(heartRate.element)
                    }

                }


                20 ->{
                    val activity=target as UpdataOrderActivity
                    val monitorId = arg as String
                    // Both log lines use the activity's tag: one before compression starts, one
                    // after it succeeds and before the upload.
                    val tag = activity.tag
                    Log.d(tag, "开始压缩")
                    val folder = activity.currentFile
                    var compressed = false

                    // With no chosen folder, files are taken from a removable storage volume
                    // instead.
                    if (folder == null) {
                        val storageManager = activity.getSystemService(
                            Context.STORAGE_SERVICE
                        ) as StorageManager
                        for (volume in storageManager.storageVolumes) {
                            // Only removable volumes are considered, in the order the
                            // StorageManager lists them.
                            if (volume.isRemovable) {
                                val f: File
                                // From API 30 the volume's directory gives the path; below that
                                // the path is built from /storage/ and the volume UUID.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                    f = File(volume.directory!!.path)
                                } else {
                                    f = File("/storage/" + volume.uuid)
                                }
                                // Only top-level regular files are gathered. The loop stops at the
                                // first volume whose directory can be listed, even if it holds no
                                // files, and then compressed stays false.
                                if (f.exists() && f.listFiles() != null) {
                                    val paths = arrayListOf<String>()
                                    for (file in f.listFiles()!!) {
                                        if (file.isFile()) {
                                            paths.add(file.path)
                                        }
                                    }

                                    // compressed records whether a fresh zip of this volume's files was made.
                                    compressed = paths.isNotEmpty() && Utils.compressFiles(XYApp.zipPath, paths).isNotEmpty()
                                    break
                                }
                            }
                        }

                    } else {
                        compressed = Utils.compressFolder(folder, XYApp.zipPath).isNotEmpty()
                    }
                    // false posts UpdataOrderTask step 0 and nothing is uploaded. true posts step
                    // 1 and then uploads the zip.
                    when (compressed ) {
                        false -> {
                            activity.runOnUiThread(UpdataOrderTask(activity, 0))
                        }
                        else ->{
                            activity.runOnUiThread(UpdataOrderTask(activity, 1))
                            Log.d(tag, "压缩完成，开始上传")

                            // The zip at XYApp.zipPath goes to an object key built from the
                            // monitor id. For id M1 the key is rawData/M1/exampleobject.zip.
                            // Progress goes to OssProgressLogger and the result to
                            // OssUploadCallback.
                            OssLoader.synPut(
                                XYApp.zipPath,
                                "rawData/" + monitorId + "/exampleobject.zip"
                                , OssProgressLogger(20), OssUploadCallback(activity, monitorId) as OSSCompletedCallback<PutObjectRequest, PutObjectResult>)
                        }
                    }


                }
                21 ->{
                    val reportDetailActivity=target as ReportDetailActivity
                    val waveText=arg as Ref.ObjectRef<*>
                    // The element held by the ObjectRef is cast to String before it reaches the
                    // wave view; any other type throws ClassCastException.
                    reportDetailActivity.binding.waveView.setWaveData(waveText.element as String)
                }
                 else->{
                // Every kind without its own branch lands here, including 5, 11, 12 and anything
                // above 21.
                val activity=target as UpdataActivity
                     val request=arg as CreatePersonRecordRequest
                     val folder = activity.currentDir
                    val source: String
                    if (folder == null) {
                        // zipPath starts empty and is replaced only by the compressFiles result
                        // for the first listable removable volume.
                        var zipPath = ""

                        val storageManager = activity.getSystemService(
                            Context.STORAGE_SERVICE
                        ) as StorageManager

                        for (volume in storageManager.storageVolumes) {
                            if (volume.isRemovable) {
                                val f: File
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                    f = File(volume.directory!!.path)
                                } else {
                                    f = File("/storage/" + volume.uuid)
                                }
                                if (f.exists() && f.listFiles() != null) {
                                    val paths = arrayListOf<String>()
                                    for (file in f.listFiles()!!) {
                                        if (file.isFile()) {
                                            paths.add(file.path)
                                        }
                                    }

                                    // Each run writes a new zip named after the current time in
                                    // milliseconds inside AppPaths.zipDirectory(). Unlike kind 20,
                                    // compressFiles is called even when no files were found, and
                                    // its returned path decides success.
                                    zipPath = Utils.compressFiles(File(AppPaths.zipDirectory(), "${System.currentTimeMillis()}.zip").path, paths)
                                    break
                                }
                            }
                        }
                        // zipPath stays empty when no removable volume can be listed, and the blank
                        // check below treats that as failure.
                        source = zipPath
                    } else {
                        // A chosen folder is compressed to XYApp.zipPath, the same path kind 20
                        // uses.
                        source = Utils.compressFolder(folder, XYApp.zipPath)
                    }


                    // A blank path, whether empty or whitespace only, counts as failure and posts
                    // UI step 2.
                    if (source.isBlank()) {
                        activity.runOnUiThread(UpdataUiStep(activity, 2))
                    }else{
                        activity.runOnUiThread(UpdataUiStep(activity, 3))
                        val f=File(source)
                        // Step 3 is posted before the record is created with the zip file.
                        // CallbackHandler kind 4 receives the API result for the activity.
                        PersonRecordApiWrapper.createMonitorRecord(request, f, CallbackHandler(4,activity))
                    }

                }
            }
    }
}
