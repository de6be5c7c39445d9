/*
 * Hosts an avatar-creation web page in a WebView and sends the exported model URL to the app's
 * server. onCreate configures the WebView, wiping stored web data once after a new login, and
 * loads the page. After each page load a script is injected that listens for export messages and
 * calls the AvatarInterface bridge. The bridge posts the URL through Net and, on a reply, stores
 * the returned CDN URL and closes the activity. File inputs are handled by onShowFileChooser,
 * which goes through a permission check to either camera capture or a content picker and then
 * answers the stored filePathCallback.
 */
package com.welneLia.avatar

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebStorage
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions
import androidx.core.app.ActivityCompat

import com.welneLia.R
import com.welneLia.application.AppBaseActivity
import com.welneLia.databinding.ActivityAvatarWebViewBinding
import com.welneLia.networkutils.Api
import com.welneLia.networkutils.Net
import com.welneLia.networkutils.SingleApiTaskDelegate

import org.json.JSONObject

import java.util.HashMap

class AvatarWebViewActivity : AppBaseActivity() {

    /**
     * Set in onCreate before any view is touched; because it is lateinit, reading it earlier
     * throws.
     */
    private lateinit var binding: ActivityAvatarWebViewBinding
    /**
     * Callback from the WebView for the current file input; the result launchers and the
     * permission-denied branch answer it, with null meaning the choice was cancelled.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * The page loaded at start, and also the reference whose scheme, host and port
     * isAvatarStudioPage compares against before anything is submitted.
     */
    private val avatarStudioUrl = "https://avatar-studio.example/"

    // Int 0 = Camera selection Type
    // Int 1 = Gallery selection Type
    private var selectionType:Int = 0


    /**
     * TakePicturePreview returns a Bitmap, not a file, so the image is inserted into the media
     * store to give the page a content Uri. A null bitmap, meaning nothing was captured, shows a
     * toast and answers the callback with null.
     */
    private val openCameraResultContract = registerForActivityResult(ActivityResultContracts.TakePicturePreview()){
        it?.let {bitMap->
            val path = MediaStore.Images.Media.insertImage(
                contentResolver,
                bitMap,
                "fromCamera.jpeg",
                ""
            )
            // insertImage returns the new image's URI as a string, which is parsed back into a Uri
            // for the single-element array the callback expects.
            filePathCallback?.onReceiveValue(arrayOf(Uri.parse(path)))
        } ?: run {
            Toast.makeText(this, "No Image captured !!", Toast.LENGTH_SHORT).show()
            filePathCallback?.onReceiveValue(null)
        }
    }

    /**
     * GetContent returns one Uri from the system picker, filtered by the MIME type passed to
     * launch. A null result is treated as a cancel.
     */
    private val openDocumentContract = registerForActivityResult(ActivityResultContracts.GetContent()){
        it?.let {uri->
            filePathCallback?.onReceiveValue(arrayOf(uri))
        } ?: run {
            Toast.makeText(this, "No Image Selected !!", Toast.LENGTH_SHORT).show()
            filePathCallback?.onReceiveValue(null)
        }
    }

    //Camera Function
    private fun hasCameraPermissionAccess(): Boolean {
        // Below API 33 the camera path also needs WRITE_EXTERNAL_STORAGE because the capture is
        // written to shared media; from 33 on only CAMERA is checked. all is true only if every
        // listed permission is granted.
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            val permissions = arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            permissions.all {
                ActivityCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED
            }
        } else {
            val permissions = arrayOf(Manifest.permission.CAMERA)
            permissions.all {
                ActivityCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED
            }
        }
    }

    /**
     * Runs after the system permission dialog. If any requested permission came back false, the
     * chooser is cancelled with null. Otherwise selectionType, set just before the request, picks
     * the camera (0) or the picker (1). Example: on API 30, granting CAMERA but denying
     * WRITE_EXTERNAL_STORAGE still cancels.
     */
    private val requestPermission = registerForActivityResult(RequestMultiplePermissions()) {
        if (it.any { !it.value }) {
            Toast.makeText(
                this,
                "Camera permission not granted.",
                Toast.LENGTH_SHORT
            ).show()
            filePathCallback?.onReceiveValue(null)
            return@registerForActivityResult
        }
        if (selectionType == 0){
            openCameraResultContract.launch(null)
        }else{
            openDocumentContract.launch("image/*")
        }

    }

    //Storage Function
    private fun hasStoragePermissionAccess(): Boolean {
        // Mirrors the camera check for the picker: legacy read and write storage permissions below
        // API 33, and READ_MEDIA_IMAGES from 33 on.
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {

            val permissions = arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            permissions.all {
                ActivityCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED
            }
        } else {
            val permissions = arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
            permissions.all {
                ActivityCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED
            }
        }
    }


    /**
     * initWebView needs the binding, so it runs after setContentView; the clients are attached
     * after initWebView has already called loadUrl.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAvatarWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initWebView()
        setUpWebViewClient()
    }


    private fun setUpWebViewClient(){
        binding.avatarWebView.webViewClient = object : WebViewClient() {
            // Runs for every finished page, so the listener script is injected again on each
            // navigation. If any cookie exists, CookieHelper's update state is set to true. The
            // spinner is hidden and the WebView shown only here.
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                handleAvatarCreated()
                if (CookieManager.getInstance().hasCookies()){
                    CookieHelper(this@AvatarWebViewActivity).setUpdateState(true)
                }
                binding.pgbarWeb.visibility = View.GONE
                binding.avatarWebView.visibility = View.VISIBLE
            }
        }

        binding.avatarWebView.webChromeClient = object : WebChromeClient() {
            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                // Stored on the activity so the result launchers, which run later, can answer it.
                this@AvatarWebViewActivity.filePathCallback = filePathCallback
                fileChooserParams?.let {
                    // A capture-enabled input goes to the camera and any other input goes to the
                    // image picker. If permissions are already granted, the launcher starts at
                    // once; otherwise selectionType records the choice for requestPermission.
                    if (fileChooserParams.isCaptureEnabled){
                        if (hasCameraPermissionAccess()) openCameraResultContract.launch(null)
                        else {
                            selectionType = 0
                            // 33 is the TIRAMISU level used by the permission checks, so the
                            // requested set matches what those checks test.
                            if (Build.VERSION.SDK_INT >= 33){
                                requestPermission.launch(arrayOf(Manifest.permission.CAMERA))
                            }else{
                                requestPermission.launch(arrayOf(Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE))
                            }

                        }
                    }else{
                        if (hasStoragePermissionAccess()) openDocumentContract.launch("image/*")
                        else {
                            selectionType = 1
                            if (Build.VERSION.SDK_INT >= 33){
                                requestPermission.launch(arrayOf(Manifest.permission.READ_MEDIA_IMAGES))
                            }else{
                                requestPermission.launch(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE))
                            }
                        }
                    }
                }
                // Returning true tells the WebView that the activity handles this chooser and will
                // call filePathCallback itself.
                return true
            }

            // Whatever the page asks for, only video capture is granted.
            override fun onPermissionRequest(request: PermissionRequest?) {
                Log.d("PERMISSION", "onPermissionRequest: ${request?.resources} ")
                request?.grant(arrayOf(PermissionRequest.RESOURCE_VIDEO_CAPTURE))
            }
        }
    }

    /**
     * If the message data ends in .glb, it is used directly as the model URL. Otherwise the data
     * is parsed as JSON and accepted only when source and eventName match the export event, and
     * json.data.url is used. In both cases the .content element is removed and the URL goes to
     * WebViewInterface.setAvatar. The posted subscribe message asks the page to send its v1
     * events.
     */
    private fun handleAvatarCreated() {
        binding.avatarWebView.evaluateJavascript(
            """
            function subscribe(event) {
                // post message v1, this will be deprecated
                if(event.data.endsWith('.glb')) {
                    document.querySelector(".content").remove();
                    AvatarInterface.setAvatar(event.data)
                }
                // post message v2
                else {
                    const json = parse(event);
                    const source = json.source;
                    
                    if (source !== 'readyplayerme' || json.eventName !== 'v1.avatar.exported') {
                      return;
                    }
            
                    document.querySelector(".content").remove();
                    AvatarInterface.setAvatar(json.data.url)
                }
            }
            function parse(event) {
                try {
                    return JSON.parse(event.data);
                } catch (error) {
                    return null;
                }
            }
            
            window.postMessage(
                JSON.stringify({
                    target: 'readyplayerme',
                    type: 'subscribe',
                    eventName: 'v1.**'
                }),
                '*'
            );
            window.removeEventListener('message', subscribe);
            window.addEventListener('message', subscribe);
        """.trimIndent(), null
        )
    }

    private fun initWebView() {
        // The loaded page and the injected listener both depend on JavaScript and DOM storage.
        binding.avatarWebView.settings.apply {
            javaScriptEnabled = true
            databaseEnabled = true
            domStorageEnabled = true
            allowFileAccess = true
        }

        binding.avatarWebView.apply {
            // The name must match the AvatarInterface identifier used in the injected script.
            addJavascriptInterface(WebViewInterface(this@AvatarWebViewActivity),"AvatarInterface")
            // When the flag is set, history, form data, cache, cookies and web storage are cleared
            // before loading, and the flag is reset so the wipe happens once per new login.
            if(prefs.getBoolean("is_new_login_avatar", false)){
                clearHistory()
                clearFormData()
                clearCache(true)
                CookieManager.getInstance().removeAllCookies(null);
                CookieManager.getInstance().removeSessionCookies(null);
                CookieManager.getInstance().flush();
                WebStorage.getInstance().deleteAllData();
                prefs.edit().putBoolean("is_new_login_avatar", false).commit()
            }
            loadUrl(avatarStudioUrl)
        }

    }

    private fun isAvatarStudioPage(url: String?): Boolean {
        if (url == null) return false
        val page = Uri.parse(url)
        val base = Uri.parse(avatarStudioUrl)
        return page.scheme == base.scheme && page.host != null && page.host == base.host && page.port == base.port
    }

    /**
     * The WebView is detached from its parent and its bridge is removed before destroy, and
     * super.onDestroy runs last.
     */
    override fun onDestroy() {
        (binding.avatarWebView.parent as ViewGroup).removeView(binding.avatarWebView)
        binding.avatarWebView.removeAllViews()
        binding.avatarWebView.removeJavascriptInterface("AvatarInterface")
        binding.avatarWebView.destroy()
        super.onDestroy()
    }

    /**
     * Back first steps through the WebView's history; the activity closes only when there is no
     * history left.
     */
    override fun onBackPressed() {
        if (binding.avatarWebView.canGoBack()){
            binding.avatarWebView.goBack()
        }else{
            super.onBackPressed()
        }
    }

    /**
     * The OK button and any dismissal both finish the activity, and touches outside the dialog
     * cannot dismiss it.
     */
    fun showAlertDialog(title: String,msg: String){
        val builder = AlertDialog.Builder(this)
        builder.setTitle(title)
        builder.setMessage(msg)
        // add the buttons
        builder.setPositiveButton(
            resources.getString(R.string.alert_positive_ok)
        ) { dialogInterface, i ->
            finish()
        }
        builder.setOnDismissListener {
            finish()
        }
        var dialog = builder.create()
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    inner class WebViewInterface(val context: Context){
        @JavascriptInterface
        fun setAvatar(glbUrl: String){
            runOnUiThread {
                // Submits only while the WebView shows the studio origin, so a call made from any
                // other loaded page is ignored.
                if (isAvatarStudioPage(binding.avatarWebView.url)) {
                    submitAvatar(glbUrl)
                }
            }
        }

        private fun submitAvatar(glbUrl: String){
            // ApiAvatar carries the model URL as the payload, and the auth map gets the stored
            // token under "token" whenever prefs returns a non-null string.
            val apiAvatar = ApiAvatar().setGlbUrl(glbUrl)
            val auth = HashMap<String, String>().also {
                prefs.getString("authentication_token","")?.let { token -> it["token"] = token }
            }
            Net.getInstance(this@AvatarWebViewActivity)
                .doMakeSingleApiCallRAW(
                    Api.APIMETHODS.POST,
                    apiAvatar,
                    auth,
                    object : SingleApiTaskDelegate{
                        // Success needs both status true and a status_message of exactly
                        // "Success!"; only then is data.cdn_url saved. Unparseable JSON shows an
                        // error toast and a null body shows a server-error toast. In every case
                        // the activity then finishes.
                        override fun onTaskCompleted(data: String?) {
                            data?.let {
                                try {
                                    val obj = JSONObject(data)
                                    if (obj.optBoolean("status") && obj.optString("status_message") == "Success!"){
                                        Toast.makeText(context,"Avatar Successfully set", Toast.LENGTH_LONG).show()
                                        val dataObj = obj.optJSONObject("data")
                                        val url = dataObj?.optString("cdn_url")
                                        // commit writes synchronously, so the URL is saved before
                                        // finish runs.
                                        prefs.edit().putString("character_avatar_url_edited",url).commit()
                                    }
                                }catch (e: Exception){
                                    Toast.makeText(context,"Some Error Occurred, Please try again ", Toast.LENGTH_LONG).show()
                                }
                            } ?: run {
                                Toast.makeText(this@AvatarWebViewActivity,"Some error occurred on server, Please try again", Toast.LENGTH_LONG).show()
                            }
                            this@AvatarWebViewActivity.finish()
                        }
                        // On a network failure the dialog is shown instead, and closing it
                        // finishes the activity.
                        override fun onErrorOccured(e: java.lang.Exception?) {
                            showAlertDialog("Something went wrong", "Try Again Later")
                        }
                    }
                )

        }
    }

}
