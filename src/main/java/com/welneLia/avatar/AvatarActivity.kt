/*
 * Shows the user's 3D avatar in a Sceneform view and offers a button into the avatar editor.
 * onCreate queues a profile request, and its callbacks choose a GLB URL and call
 * renderRemoteObject. That method loads the model asynchronously and passes it to addNodeToScene,
 * or offers a Retry dialog if loading fails. onRestart picks the URL from preferences, removes the
 * placed node and reloads it. avatarUrl, childNode and transformationSystem carry state between
 * these paths.
 */
package com.welneLia.avatar

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.android.volley.Response
import com.android.volley.request.JsonObjectRequest
import com.google.ar.core.exceptions.CameraNotAvailableException
import com.google.ar.sceneform.HitTestResult
import com.google.ar.sceneform.rendering.ModelRenderable
import com.google.ar.sceneform.assets.RenderableSource
import com.google.ar.sceneform.ux.FootprintSelectionVisualizer
import com.google.ar.sceneform.ux.TransformationSystem
import com.google.gson.JsonSyntaxException
import com.drabetor.sceneview.nodes.DragTransformableNode
import com.welneLia.R
import com.welneLia.application.ACApplication
import com.welneLia.application.AppBaseActivity
import com.welneLia.constant.server.URLConstant
import com.welneLia.databinding.ActivityAvatarBinding
import java.io.IOException
import java.util.Objects
import java.util.concurrent.CompletionException


class AvatarActivity : AppBaseActivity() {

    private lateinit var binding: ActivityAvatarBinding
    private lateinit var button: Button
    /**
     * Set only after a model has loaded; onRestart uses it to take the old avatar out of the
     * scene.
     */
    private lateinit var childNode: DragTransformableNode
    /**
     * Null until the first successful load, then reused for every later node.
     */
    private var transformationSystem: TransformationSystem? = null

    /**
     * The GLB address that renderRemoteObject reads; getAvatar's callbacks and onRestart set it
     * before calling that method.
     */
    private var avatarUrl = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityAvatarBinding.inflate(layoutInflater)
        setContentView(binding.root)
        button = binding.proceedButton

        setSupportActionBar(binding.toolbarAvatar.toolbar)

        // setSupportActionBar above makes the action bar non-null; onOptionsItemSelected handles
        // the up arrow enabled here.
        Objects.requireNonNull(supportActionBar)!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)

        getAvatar()
        // getAvatar only queues the request and its listener runs later, so hiding the button here
        // does not undo the success path that reveals it.
        button.isEnabled = false
        button.visibility = View.GONE
        button.setOnClickListener{
            // Returning from the editor triggers onRestart, which reloads the avatar from
            // preferences.
            startActivity(Intent(this, AvatarWebViewActivity::class.java))
        }

    }

    /**
     * Loads the GLB at avatarUrl, scaled by 0.7 and recentered, and shows the progress bar until
     * the load settles. Nodes already in the scene stay in place, so callers that reload remove
     * childNode first.
     */
    private fun renderRemoteObject() {
        binding.skuProgressBar.visibility = View.VISIBLE

        ModelRenderable.builder()
            .setSource(
                this,
                RenderableSource.Builder()
                    .setSource(
                        this,
                        Uri.parse(avatarUrl),
                        RenderableSource.SourceType.GLB
                    )
                    .setScale(0.7f)
                    .setRecenterMode(RenderableSource.RecenterMode.CENTER)
                    .build()
            )
            .build()
            .thenAccept { modelRenderable: ModelRenderable ->
                binding.skuProgressBar.visibility = View.GONE
                addNodeToScene(modelRenderable)
                binding.sceneView.visibility = View.VISIBLE
            }
            .exceptionally {

                val message: String
                // Future failures can arrive wrapped in a CompletionException, and unwrapping
                // exposes the real cause: CompletionException(IOException) becomes IOException and
                // gives the connectivity message.
                val cause = if (it is CompletionException && it.cause != null) it.cause else it
                // A network I/O failure is reported as a connectivity problem; any other failure
                // is reported as a model load failure.
                if (cause is IOException) {
                    binding.skuProgressBar.visibility = View.GONE
                    message = "Internet is not working"
                } else {
                    binding.skuProgressBar.visibility = View.GONE
                    message = "Can't load Model"
                }
                // Posting to the main looper builds the dialog on the UI thread, whichever thread
                // runs this callback.
                Handler(Looper.getMainLooper()).post {
                    AlertDialog.Builder(this)
                        .setTitle("Error")
                        .setMessage("$message")
                        .setPositiveButton(
                            "Retry"
                        ) { dialog: DialogInterface, _: Int ->
                            renderRemoteObject()
                            dialog.dismiss()
                        }
                        .setNegativeButton(
                            "Cancel"
                        ) { dialog: DialogInterface, _: Int ->
                            dialog.dismiss()
                        }
                        .show()
                }
                // exceptionally must return a value of the stage's type; null is returned because
                // the dialog already handles the failure.
                null
            }
    }


    /**
     * Wraps the model in a draggable node, selects it and records it in childNode.
     */
    private fun addNodeToScene( model: ModelRenderable) {
        // One transformation system and one peek listener serve every reload of the model.
        val transformationSystem = this.transformationSystem ?: makeTransformationSystem().also {
            this.transformationSystem = it
            binding.sceneView.scene.addOnPeekTouchListener { hitTestResult: HitTestResult, motionEvent: MotionEvent ->
                it.onTouch(
                    hitTestResult,
                    motionEvent
                )
            }
        }
        val dragTransformableNode = DragTransformableNode(1f, transformationSystem)

        dragTransformableNode.setRenderable(model)
        childNode = dragTransformableNode
        binding.sceneView.scene.addChild(dragTransformableNode)
        dragTransformableNode.select()
    }

    /**
     * The display metrics scale gesture distances to the screen, and the footprint visualizer
     * marks the selected node.
     */
    private fun makeTransformationSystem(): TransformationSystem {
        val selectionVisualizer = FootprintSelectionVisualizer()
        return TransformationSystem(resources.displayMetrics, selectionVisualizer)
    }

    override fun onPause() {
        super.onPause()
        binding.sceneView.pause()
    }

    override fun onResume() {
        super.onResume()
        try {
            // If the camera is unavailable, the error is only printed and the activity stays open.
            binding.sceneView.resume()
        } catch (e: CameraNotAvailableException) {
            e.printStackTrace()
        }
    }


    /**
     * Sends a GET for the profile that carries the stored token. Both listeners set avatarUrl and
     * render, but only the success listener reveals the edit button.
     */
    private fun getAvatar(){

        val requestQueue = (application as ACApplication).requestQueue

        val url = URLConstant.get().VIEW_PROFILE_URL

        val stringRequest : JsonObjectRequest = object : JsonObjectRequest(
            Method.GET,
            url,
            null,
            Response.Listener { response ->
                try {
                    // optString returns an empty string when the key is absent, so a missing field
                    // and an empty one both take the default branch.
                    if(response.optString("character_avatar_url") != ""){
                        Log.d("#Avatar", "fetched from url")
                        avatarUrl = response.optString("character_avatar_url")
                        // commit writes synchronously, and the cached URL lets onRestart reload
                        // this avatar without another request.
                        prefs.edit().putString("character_fetched_url", response.optString("character_avatar_url")).commit()
                        renderRemoteObject()

                        button.text = "Edit Avatar"
                        binding.toolbarAvatar.toolbarTitle.text = "Edit Your Avatar"

                        button.isEnabled = true
                        button.visibility = View.VISIBLE
                    }
                    else {
                        // The default URL is not cached in preferences, so a later onRestart with
                        // no edited URL reaches its fallback branch and shows the toast.
                        avatarUrl =
                            "https://assets.example/avatar/default.glb"  //default avatar
                        renderRemoteObject()

                        button.text = "Edit Avatar"
                        binding.toolbarAvatar.toolbarTitle.text = "Edit Your Avatar"

                        button.isEnabled = true
                        button.visibility = View.VISIBLE
                    }
                } catch (e: JsonSyntaxException) {
                    // showAlertDialog closes the activity on OK or on any dismissal.
                    showAlertDialog(
                        "Something went wrong",
                        "Unable to fetch your Avatar right now\nPlease try again later"
                    )
                }
            },
            Response.ErrorListener { error ->
                avatarUrl = "https://assets.example/avatar/default.glb"  //default avatar
                // A failed request still renders the default model, but the button stays hidden
                // and disabled as onCreate left it.
                renderRemoteObject()
            }
        )
        {
            override fun getHeaders(): MutableMap<String, String> {
                val headers: MutableMap<String, String> = HashMap()
                // A missing token is sent as an empty string; the non-null default is what makes
                // the !! assertion hold.
                headers["token"] =
                    prefs.getString("authentication_token", "")!!
                return headers
            }

        }

        stringRequest.setShouldCache(false)   //add this request to no cache
        requestQueue.add(stringRequest)     //add to request queue
    }


    /**
     * Chooses the URL by priority: an edited URL, else the URL cached by getAvatar, else the
     * default with a warning toast. For example, if only character_fetched_url is set, the second
     * branch loads it.
     */
    override fun onRestart() {
        super.onRestart()
            if (prefs.getString("character_avatar_url_edited", "") != "") {   //if the edit person has updated url then make sure to load given url
                Log.d("#Avatar", "fetched from edited pref")
                avatarUrl = prefs.getString("character_avatar_url_edited", "").toString()
            } else if (prefs.getString("character_fetched_url", "") != "") {
                Log.d("#Avatar", "fetched from already has avatar pref")
                avatarUrl =
                    prefs.getString("character_fetched_url", "").toString()
            } else {
                Log.d("#Avatar", "fetched from doesnt have avatar and didnt edit")
                //use dummy default avatar
                avatarUrl =
                    "https://assets.example/avatar/default.glb"
                Toast.makeText(this, "Something went wrong while setting up your avatar\nPlease try again", Toast.LENGTH_LONG).show()
            }

            val scene = binding.sceneView.scene

            // childNode is set only by a successful load, so it is removed only once set. Removing
            // it keeps one avatar in the scene.
            if (::childNode.isInitialized) scene.removeChild(childNode)

            renderRemoteObject()
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Every menu item, including the home arrow, acts as back.
        onBackPressed()
        return true
    }

    /**
     * Both the OK button and any dismissal call finish, and a touch outside the dialog does not
     * cancel it.
     */
    fun showAlertDialog(title: String, msg: String){
        val alert: android.app.AlertDialog.Builder = android.app.AlertDialog.Builder(this)

        alert.setTitle(title)
        alert.setMessage(msg)

        alert.setPositiveButton(
            getString(R.string.alert_positive_ok)
        ) { dialog, which -> finish() }
        alert.setOnDismissListener {
            finish()
        }
        val dialog = alert.create()
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

}
