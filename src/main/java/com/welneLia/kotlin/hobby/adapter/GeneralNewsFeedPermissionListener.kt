/*
 * Handles the result of a permission check for one newsfeed item, using the adapter's context.
 * Network availability is checked first, so without a connection the adapter's network alert is
 * shown and the permission result is not acted on. With a connection, a grant opens the audio
 * recorder dialog and a refusal shows a toast.
 */
package com.welneLia.kotlin.hobby.adapter

import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.welneLia.R
import com.welneLia.audiorecording.AudioRecorderViewDialog
import com.welneLia.audiorecording.wavevisualizer.isPermsGranted
import com.welneLia.entity.rewards.NewsfeedData
import com.welneLia.utils.CheckNetwork

class GeneralNewsFeedPermissionListener(private val adapter: HobbyNewsFeedAdapter, private val newsFeed: NewsfeedData) : isPermsGranted {
    override fun permsGranted(
        access: Boolean,
    ) {
        if (!CheckNetwork.isNetworkAvailable(adapter.ctx)) {
            adapter.showAlertDialogNetwork()
        } else {
            if (access) {
                // The dialog gets the item's audio instance and reports back to the adapter as its
                // listener; the cast requires ctx to be an AppCompatActivity.
                AudioRecorderViewDialog.getInstance(newsFeed.audioInstance, false).also {
                    it.setListener(adapter)
                }.show((adapter.ctx as AppCompatActivity).supportFragmentManager, "AUDIO")
            } else {
                Toast.makeText(
                    adapter.ctx,
                    R.string.permission_not_granted,
                    Toast.LENGTH_SHORT
                ).show()
                // Lets the adapter accept dialog clicks again after a refusal.
                adapter.canClickDialog = true
            }
        }
    }

}
