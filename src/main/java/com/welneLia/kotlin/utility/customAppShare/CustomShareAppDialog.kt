/*
 * Builds a chooser of apps that can receive a plain-text share and lets the user pick one. show
 * queries the activities that handle ACTION_SEND text/plain and makes one AppItem per match, each
 * with its own intent. It then either starts the single match directly or opens this bottom sheet
 * with the list in its arguments. A tap in the four-column grid builds an explicit intent for the
 * chosen activity and tells the listener kept in the companion; it then starts that intent and
 * closes the sheet.
 */
package com.welneLia.kotlin.utility.customAppShare

import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.welneLia.R

class CustomShareAppDialog : BottomSheetDialogFragment(),
    AppAdapter.OnItemClickListener {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.dialog_app_chooser, container, false)
        val textViewTitle = view.findViewById<TextView>(R.id.text_view_title)
        val recyclerViewApps = view.findViewById<RecyclerView>(R.id.recycler_view_apps)
        val title = requireArguments().getString(KEY_TITLE)
        // A null or empty title leaves whatever text the layout already shows.
        if (!TextUtils.isEmpty(title)) {
            textViewTitle.text = title
        }
        val apps = requireArguments().getParcelableArrayList<AppItem>(KEY_APPS)
        recyclerViewApps.adapter = AppAdapter(apps!!, this)
        recyclerViewApps.layoutManager = GridLayoutManager(requireActivity(), 4)
        return view
    }

    /**
     * app must not be null, because the !! throws otherwise. Copying app.intent leaves the stored
     * item unchanged while the copy's component is set to the chosen activity.
     */
    override fun onItemClick(app: AppItem?) {
        val activityInfo = app!!.resolveInfo!!.activityInfo
        val packageName = activityInfo.applicationInfo.packageName
        val className = ComponentName(packageName, activityInfo.name)
        val intent = Intent(app.intent)
        intent.component = className
        val output: Uri? = app.intent!!.getParcelableExtra(MediaStore.EXTRA_OUTPUT)
        // The chosen package gets read and write access to the Uri only when the stored intent
        // carries EXTRA_OUTPUT.
        if (output != null) {
            requireActivity().grantUriPermission(
                packageName,
                output,
                Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION
            )
        }
        listener?.onAppSelected(intent)
        startActivity(intent)
        dismiss()
    }

    interface OnAppSelectedListener {
        fun onAppSelected(intent: Intent?)
    }

    companion object {
        private const val KEY_TITLE = "KEY_TITLE"
        private const val KEY_APPS = "KEY_APPS"
        /**
         * Static, so it outlives the dialog instance; show sets it and the lifecycle observer
         * clears it.
         */
        var listener: OnAppSelectedListener? = null
        fun show(
            activity: AppCompatActivity, targetsUrl: String,
            title: String?,
            mListener: OnAppSelectedListener
        ) {
            listener = mListener
            activity.lifecycle.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.lifecycle.removeObserver(this)
                        // Cleared only if no later show call has replaced it, so destroying an
                        // older activity does not drop a newer listener.
                        if (listener === mListener) listener = null
                    }
                }
            })
            val packageManager = activity.packageManager
            val apps = ArrayList<AppItem>()
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            val resInfo = packageManager.queryIntentActivities(shareIntent, 0)
            for (resolveInfo in resInfo) {
                val packageName = resolveInfo.activityInfo.packageName

                val targetShareIntent = Intent(Intent.ACTION_SEND)
                targetShareIntent.type = "text/plain"
                targetShareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

                // The second named package gets a tag query appended to the URL; every other
                // package, including the first named one, gets the bare URL.
                if (TextUtils.equals(packageName, "com.facebook.katana")) {
                    targetShareIntent.putExtra(Intent.EXTRA_TEXT, targetsUrl)
                } else if(TextUtils.equals(packageName, "com.linkedin.android")) {
                    targetShareIntent.putExtra(Intent.EXTRA_TEXT, "$targetsUrl?tag=linkedin")

                }else{
                    targetShareIntent.putExtra(Intent.EXTRA_TEXT, targetsUrl)

                }

                // Each item holds its own copy of the intent, so a change to one item's intent
                // does not reach the others.
                val app = AppItem(Intent(targetShareIntent), resolveInfo)
                apps.add(app)

            }


            // With no matching app nothing happens. With one match, its intent starts directly
            // without the sheet; that intent has no component set, so the system resolves the
            // target.
            if (apps.size > 0) {
                if (apps.size == 1) {
                    activity.startActivity(apps[0].intent)
                }
                else {
                    val fragment: DialogFragment = CustomShareAppDialog()
                    val bundle = Bundle()
                    bundle.putParcelableArrayList(KEY_APPS, apps)
                    bundle.putString(KEY_TITLE, title)
                    fragment.arguments = bundle
                    fragment.show(activity.supportFragmentManager, "AppChooserDialog")
                }
            }
        }
    }
}
