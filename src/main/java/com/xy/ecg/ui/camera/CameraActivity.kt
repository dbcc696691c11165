/*
 * Shows a Camera2 preview from the first camera that is not front-facing inside a TextureView.
 * Once the activity registers itself as the view's surface listener, onSurfaceTextureAvailable
 * picks the camera and a preview size, resizes and transforms the view, and opens the camera
 * through stateCallback. onResume reopens a camera that was picked before or asks for the camera
 * permission, and onPause and onDestroy release everything through closeCamera.
 * createPreviewRequest and startRepeatingRequest read cameraDevice, previewSurface and
 * captureSession, so those fields must be set before either is called.
 */
package com.xy.ecg.ui.camera

import android.view.View


import android.Manifest
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.params.MeteringRectangle
import android.media.ImageReader
import android.text.TextUtils
import android.util.Log
import android.util.Size
import android.util.SparseIntArray
import android.view.Surface
import android.view.TextureView
import android.widget.ImageButton
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings

import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.xy.ecg.R

import util.SizeComparator

import activity.ScanResultCallback

import java.util.Arrays
import java.util.Collections

import app.agency.binding.CameraPreviewBinding
import app.agency.binding.TitleBarBinding

import u6.BaseActivity

import camera.CaptureCallback
import camera.ClickListener
import camera.StateCallback

class CameraActivity : BaseActivity<ViewBinding>(), TextureView.SurfaceTextureListener {
    /**
     * Stays null until onSurfaceTextureAvailable finds a camera that is not front-facing; the view
     * height and the transform are both derived from it.
     */
    var previewSize: Size? = null
    var imageReader: ImageReader? = null
    var cameraDevice: CameraDevice? = null
    var captureSession: CameraCaptureSession? = null
    var previewRequestBuilder: CaptureRequest.Builder? = null
    var previewSurface: Surface? = null
    val tag: String = "CameraActivity"
    /**
     * Empty until a surface is available, and onResume uses that emptiness to decide whether a
     * camera can be reopened.
     */
    var cameraId: String = ""
    val previewTag: String = "预览"
    /**
     * Fills sensorOrientations with degrees for the four display rotations: 0 gives 90, 90 gives
     * 0, 180 gives 270 and 270 gives 180.
     */
    override fun initData() {
        sensorOrientations.append(Surface.ROTATION_0, 90)
        sensorOrientations.append(Surface.ROTATION_90, 0)
        sensorOrientations.append(Surface.ROTATION_180, 270)
        sensorOrientations.append(Surface.ROTATION_270, 180)
    }

    /**
     * Looks up each required child in a fixed order and moves missingId forward before each
     * lookup, so the exception names the first view that is absent; a missing texture view, for
     * example, reports texture_view_camera2.
     */
    override fun createBinding(): ViewBinding {
        val view = layoutInflater.inflate(R.layout.activity_camera, null, false)
        // id of the view that is checked next, reported if it is missing
        var missingId = R.id.btn_capture
        val captureButton = ViewBindings.findChildViewById<View>(view, R.id.btn_capture) as ImageButton?
        if (captureButton != null) {
            missingId = R.id.frame_layout
            // The frame layout is only checked for presence and is not passed into the binding.
            if (ViewBindings.findChildViewById<View>(view, R.id.frame_layout) as LinearLayout? != null) {
                missingId = R.id.texture_view_camera2
                val textureView = ViewBindings.findChildViewById<View>(view, R.id.texture_view_camera2) as TextureView?
                if (textureView != null) {
                    missingId = R.id.title_bar
                    val titleBarView = ViewBindings.findChildViewById<View>(view, R.id.title_bar)
                    if (titleBarView != null) {
                        val titleBarBinding = TitleBarBinding.bind(titleBarView)
                        // The inflated root must be a LinearLayout, or this cast throws.
                        return CameraPreviewBinding(view as LinearLayout, captureButton, textureView, titleBarBinding)
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Both buttons get a ClickListener bound to this activity and are told apart only by the
     * second argument, 0 or 1.
     */
    override fun initView() {
        (binding as CameraPreviewBinding?)?.let {
            val titleBinding = it.titleBar
            titleBinding.btnBack.setOnClickListener(ClickListener(this, 0))
            titleBinding.tvTitle.setText(R.string.scan_idcard)

            it.previewView.also { textureView ->
                textureView.surfaceTextureListener = this
            }

            val captureListener = ClickListener(this, 1)
            it.imageButton.setOnClickListener(captureListener)
        }
    }

    val sensorOrientations = SparseIntArray()
    /**
     * Closes the session, then the device, then the reader, and nulls each one, so a second call
     * (onPause followed by onDestroy) does nothing.
     */
    fun closeCamera() {
        captureSession?.let {
            it.close()
            captureSession = null
        }
        cameraDevice?.let {
            it.close()
            cameraDevice = null
        }
        imageReader?.let {
            it.close()
            imageReader = null
        }

    }

    val stateCallback = StateCallback(this)
    val captureCallback = CaptureCallback()

    /**
     * Returns silently without the CAMERA permission; the outcome of the open is delivered to
     * stateCallback, and the null handler makes Camera2 deliver it on the calling thread's looper.
     */
    fun openCamera() {
        val manager: CameraManager = getSystemService(CAMERA_SERVICE) as CameraManager
        try {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.CAMERA
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return
            }
            Log.d(tag, "打开 openCamera: $cameraId")
            manager.openCamera(cameraId, stateCallback, null)
        } catch (e: CameraAccessException) {
            e.printStackTrace()
        }
    }

    /**
     * Needs cameraDevice and previewSurface to be non-null, or the !! operators throw; if the
     * device refuses to create the request, previewRequestBuilder is left as it was and nothing
     * else is set.
     */
    fun createPreviewRequest() {
        try {
            previewRequestBuilder = cameraDevice!!.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW)
        } catch (e: CameraAccessException) {
            e.printStackTrace()
            return
        }
        previewRequestBuilder!!.addTarget(previewSurface!!)
        // The first autofocus region of the template, if any, is only logged and is not changed.
        val afRegions: Array<MeteringRectangle>? = previewRequestBuilder!!.get(CaptureRequest.CONTROL_AF_REGIONS)
        if (afRegions != null && afRegions.size > 0) {
            Log.d(tag, "PreviewRequestBuilder: AF_REGIONS=" + afRegions[0].rect)
        }
        previewRequestBuilder!!.set(CaptureRequest.CONTROL_MODE, CaptureRequest.CONTROL_MODE_AUTO)
        previewRequestBuilder!!.set(CaptureRequest.CONTROL_AF_TRIGGER, CaptureRequest.CONTROL_AF_TRIGGER_IDLE)
    }

    override fun onDestroy() {
        super.onDestroy()
        closeCamera()
    }

    /**
     * The camera is released on every pause; onResume or a new surface reopens it.
     */
    override fun onPause() {
        super.onPause()
        closeCamera()
    }

    /**
     * On the first resume cameraId is still empty, so opening is left to
     * onSurfaceTextureAvailable; on later resumes the stored id is reopened directly.
     */
    override fun onResume() {
        super.onResume()
        if (XXPermissions.isGranted(context, Permission.CAMERA)) {
            if (!TextUtils.isEmpty(cameraId)) {
                openCamera()
            }
        } else {
            // Without the permission, no camera is opened here, and the result of the request goes
            // to a ScanResultCallback.
            XXPermissions.with(this)
                .permission(Permission.CAMERA)
                .request(ScanResultCallback(this, 0))
        }
    }


    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        val manager: CameraManager = getSystemService(CAMERA_SERVICE) as CameraManager
        try {
            // Takes the first camera whose facing is not front, including cameras that report no
            // facing, and the break at the end of the body stops the search there.
            for (getCameraId in manager.cameraIdList) {
                val characteristics = manager.getCameraCharacteristics(getCameraId)
                val facing = characteristics[CameraCharacteristics.LENS_FACING]
                if (facing != null && facing == CameraCharacteristics.LENS_FACING_FRONT) {
                    continue
                }
                val streamConfigurationMap =
                    characteristics[CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP]!!
                val choices =
                    streamConfigurationMap.getOutputSizes(SurfaceTexture::class.java)
                cameraId = getCameraId
                Log.d(tag, "选择 mCameraId : $cameraId  " + Arrays.toString(choices))
                val previewSizes =
                    streamConfigurationMap.getOutputSizes(
                        SurfaceTexture::class.java
                    )
                // 选择预览尺寸
                previewSize = chooseOptimalSize(previewSizes, width, height)
                // Both branches set the height to viewWidth * previewHeight / previewWidth using
                // integer division; a 1080 px wide view with a 1920x1080 preview gets 1080 * 1080
                // / 1920 = 607.
                if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    val layoutParams = (binding as CameraPreviewBinding).previewView.layoutParams
                    layoutParams.height =
                        (binding as CameraPreviewBinding).previewView.width * previewSize!!.height / previewSize!!.width
                } else {
                    val layoutParams = (binding as CameraPreviewBinding).previewView.layoutParams
                    layoutParams.height =
                        (binding as CameraPreviewBinding).previewView.width * previewSize!!.height / previewSize!!.width
                }
                break
            }
        } catch (e: CameraAccessException) {
            e.printStackTrace()
        }
        binding!!.let { it ->
            val viewBinding = it as CameraPreviewBinding
            // With no preview size chosen, the transform is skipped but the camera may still be
            // opened below.
            if (viewBinding.previewView == null || previewSize == null) {
                return@let
            }
            // For display rotations 90 and 270 the buffer rectangle swaps the preview's width and
            // height, is centred on the view, and is mapped from the view. The result is scaled by
            // the larger of the two view-to-preview ratios and rotated by 90 * (rotation - 2)
            // degrees, which gives -90 for ROTATION_90 and 90 for ROTATION_270. At 180 the view is
            // only rotated, and at 0 the identity matrix is used.
            val rotation: Int =
                windowManager.defaultDisplay.rotation
            val matrix = Matrix()
            val viewRect = RectF(0f, 0f, width.toFloat(), height.toFloat())
            val bufferRect = RectF(
                0f, 0f,
                previewSize!!.height.toFloat(), previewSize!!.width.toFloat()
            )
            val centerX = viewRect.centerX()
            val centerY = viewRect.centerY()
            if (Surface.ROTATION_90 == rotation || Surface.ROTATION_270 == rotation) {
                bufferRect.offset(centerX - bufferRect.centerX(), centerY - bufferRect.centerY())
                matrix.setRectToRect(viewRect, bufferRect, Matrix.ScaleToFit.FILL)
                // With a 1920x1080 view and a 1920x1080 preview, the scale is max(1080 / 1080,
                // 1920 / 1920) = 1.
                val scale = Math.max(
                    height.toFloat() / previewSize!!.height,
                    width.toFloat() / previewSize!!.width
                )
                matrix.postScale(scale, scale, centerX, centerY)
                matrix.postRotate((90 * (rotation - 2)).toFloat(), centerX, centerY)
            } else if (Surface.ROTATION_180 == rotation) {
                matrix.postRotate(180f, centerX, centerY)
            }
           viewBinding.previewView.setTransform(matrix)
        }
        // Without the permission, opening waits for the path in onResume.
        if (XXPermissions.isGranted(context, Permission.CAMERA)) {
            openCamera()
        }
    }

    /**
     * previewSize and the transform are computed only in onSurfaceTextureAvailable, so a size
     * change leaves both as they were.
     */
    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
    }

    /**
     * Returning true lets TextureView release the SurfaceTexture itself.
     */
    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        return true
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}

    companion object {
        /**
         * Requires previewRequestBuilder to be built first, normally by createPreviewRequest, or
         * the !! throws. The built request is tagged with previewTag and sent as a repeating
         * request that reports to captureCallback, and nothing is sent while captureSession is
         * null.
         */
        fun startRepeatingRequest(activity: CameraActivity) {
            activity.previewRequestBuilder!!.setTag(activity.previewTag)
            val request: CaptureRequest = activity.previewRequestBuilder!!.build()
            if (activity.captureSession != null && request != null) {
                try {
                    activity.captureSession!!.setRepeatingRequest(request, activity.captureCallback, null)
                } catch (e: CameraAccessException) {
                    e.printStackTrace()
                }
            }
        }

        // 选择choices中宽高都大于width和height的最小size，没有则取第一个
        fun chooseOptimalSize(choices: Array<Size>, width: Int, height: Int): Size {
            // When width > height the sizes are compared as given; otherwise width and height are
            // swapped, so each option is compared in landscape terms. Both sides must be strictly
            // larger: for width 1080 and height 1920, 1920x1080 fails because 1920 > 1920 is
            // false, while 2560x1440 qualifies.
            val bigEnough: MutableList<Size> = ArrayList<Size>()
            for (option in choices) {
                if (width > height) {
                    if (option.width > width && option.height > height) {
                        bigEnough.add(option)
                    }
                } else {
                    if (option.width > height && option.height > width) {
                        bigEnough.add(option)
                    }
                }
            }
            // The smallest qualifying size is chosen with SizeComparator(6); if none qualifies,
            // the first choice is returned, and an empty array makes choices[0] throw.
            return if (bigEnough.size > 0) {
                Collections.min(bigEnough, SizeComparator(6))
            } else {
                choices[0]
            }
        }
    }


}
