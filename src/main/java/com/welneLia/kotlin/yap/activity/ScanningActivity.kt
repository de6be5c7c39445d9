/*
 * Runs a barcode scanner screen and returns the first decoded text to the calling activity as the
 * "kit_number" extra. onCreate restores the flash, autofocus and camera id from saved state, finds
 * the front and rear camera ids, and builds the scanner view with every format in
 * ZXingScannerView.ALL_FORMATS. It then sets the button icons and handlers. The camera starts in
 * onResume, when the view is attached to the content frame, and stops in onPause. The toggles
 * update both the stored flag and the live view, so a later resume or restore reapplies them.
 */
package com.welneLia.kotlin.yap.activity

import android.content.Intent
import android.hardware.Camera
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.github.clans.fab.FloatingActionButton
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.welneLia.R
import me.dm7.barcodescanner.zxing.ZXingScannerView

class ScanningActivity : AppCompatActivity() {

    private var zXingScannerView: ZXingScannerView? = null
    private var isFlash: Boolean = false
    private var isAutoFocus: Boolean = true
    private lateinit var mSelectedIndices: ArrayList<Int>
    /**
     * Stays 0 when no camera of that facing exists; loadCams keeps the last matching index.
     */
    private var frontCamId: Int = 0
    private var rearCamId: Int = 0
    /**
     * Is -1 on a fresh start and is passed to startCamera as is.
     */
    private var camId: Int = 0
    private var contentFrame: ViewGroup? = null
    private lateinit var flash: FloatingActionButton
    private lateinit var focus: FloatingActionButton
    private lateinit var rotateCamera: FloatingActionButton

    private val FLASH_STATE = "FLASH_STATE"
    private val AUTO_FOCUS_STATE = "AUTO_FOCUS_STATE"
    private val SELECTED_FORMATS = "SELECTED_FORMATS"
    private val CAMERA_ID = "CAMERA_ID"

    override fun onCreate(state: Bundle?) {
        super.onCreate(state)
        setContentView(R.layout.yap_scanning_activity)
        if (state != null) {
            this.isFlash = state.getBoolean(FLASH_STATE, false)
            this.isAutoFocus = state.getBoolean(AUTO_FOCUS_STATE, true)
            this.camId = state.getInt(CAMERA_ID, -1)
        } else {
            this.isFlash = false
            this.isAutoFocus = true
            this.camId = -1
        }

        loadCams()

        this.contentFrame = findViewById(R.id.content_frame)
        this.zXingScannerView = ZXingScannerView(this)

        // Must follow the view's creation, because the safe call in setupFormats would otherwise
        // skip setting formats without any error.
        setupFormats()

        flash = findViewById(R.id.fab_flash)
        rotateCamera = findViewById(R.id.fab_camera_rotate)
        focus = findViewById(R.id.fab_focus)
        flash.visibility = View.GONE
        focus.visibility = View.GONE

        // Both calls use the lateinit buttons, so they must come after the findViewById lines.
        initConfigs()
        initListener()
    }

    /**
     * Formats are not saved because setupFormats rebuilds them on every create.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(FLASH_STATE, isFlash)
        outState.putBoolean(AUTO_FOCUS_STATE, isAutoFocus)
        outState.putInt(CAMERA_ID, camId)
    }

    private fun setupFormats() {
        val formats = ArrayList<BarcodeFormat>()
        this.mSelectedIndices = ArrayList()
        for (i in ZXingScannerView.ALL_FORMATS.indices) {
            mSelectedIndices.add(i)
        }
        // mSelectedIndices holds every index, so formats ends up as ALL_FORMATS in the same order.
        for (index in mSelectedIndices) {
            formats.add(ZXingScannerView.ALL_FORMATS[index])
        }
        zXingScannerView?.setFormats(formats)
    }

    private fun initConfigs() {
        // The icon shows what a tap will do: with flash on, the "off" icon appears.
        if (isFlash) {
            flash.setImageResource(R.drawable.yap_flash_off)
        } else {
            flash.setImageResource(R.drawable.yap_flash_on)
        }
        if (isAutoFocus) {
            focus.setImageResource(R.drawable.yap_focus_off)
        } else {
            focus.setImageResource(R.drawable.yap_focus)
        }
        rotateCamera.setImageResource(R.drawable.yap_flip_camera)
    }

    private fun initListener() {
        flash.setOnClickListener {
            toggleFlash()
        }
        focus.setOnClickListener {
            toggleFocus()
        }
        rotateCamera.setOnClickListener {
            toggleCamera()
        }

        // Returns the scanned text to the caller as "kit_number"
        zXingScannerView!!.setResultHandler(object : ZXingScannerView.ResultHandler {
            override fun handleResult(result: Result) {
                val text = result.text
                // Once finish() has run, isFinishing blocks any later result from setting a second
                // result.
                zXingScannerView!!.resumeCameraPreview(this)
                if (!isFinishing) {
                    val intent = Intent()
                    intent.putExtra("kit_number", text)
                    setResult(RESULT_OK, intent)
                    finish()
                }
            }
        })
    }

    private fun toggleFlash(){
        // The flag, the icon and the live view change together, keeping them in step with
        // initConfigs.
        isFlash = if (isFlash) {
            flash.setImageResource(R.drawable.yap_flash_on)
            false
        } else {
            flash.setImageResource(R.drawable.yap_flash_off)
            true
        }
        zXingScannerView!!.setFlash(isFlash)
    }

    private fun toggleFocus(){
        isAutoFocus = if (isAutoFocus) {
            focus.setImageResource(R.drawable.yap_focus)
            false
        } else {
            focus.setImageResource(R.drawable.yap_focus_off)
            true
        }
        zXingScannerView!!.setAutoFocus(isAutoFocus)
    }

    private fun toggleCamera() {
        // From -1 on a fresh start, camId never equals rearCamId, so the first tap chooses
        // rearCamId. Later taps alternate between rear and front.
        camId = if (camId == rearCamId) frontCamId else rearCamId
        zXingScannerView!!.stopCamera()
        zXingScannerView!!.startCamera(camId)
    }

    private fun loadCams() {
        val totalCams = Camera.getNumberOfCameras()

        // When several cameras share a facing, later indices overwrite earlier ones.
        for (i in 0 until totalCams) {
            val cInfo = Camera.CameraInfo()
            Camera.getCameraInfo(i, cInfo)

            if (cInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                this.frontCamId = i
            } else if (cInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                this.rearCamId = i
            }
        }
    }

    override fun onResume() {
        super.onResume()
        activateScanner()
    }

    override fun onPause() {
        super.onPause()
        zXingScannerView?.stopCamera()
    }

    private fun activateScanner() {
        if (zXingScannerView != null) {
            // An Android view can have only one parent, so it is detached before being added to
            // contentFrame.
            if (zXingScannerView!!.parent != null) {
                (zXingScannerView!!.parent as ViewGroup).removeView(zXingScannerView)
            }
            contentFrame!!.addView(zXingScannerView)
            if (zXingScannerView!!.isActivated) {
                zXingScannerView!!.stopCamera()
            }
            zXingScannerView!!.startCamera(camId)
            // Applied after startCamera so the restored or toggled flags reach the newly opened
            // camera.
            zXingScannerView!!.setFlash(isFlash)
            zXingScannerView!!.setAutoFocus(isAutoFocus)
        }
    }
}
