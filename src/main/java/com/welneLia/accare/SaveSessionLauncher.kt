/*
 * Opens the save-session screen with the given extras, after first registering a callback that
 * resets the map activity.
 */
package com.welneLia.accare

import android.content.Intent
import android.os.Bundle

internal class SaveSessionLauncher(
    private val activity: StepsPathMapActivity,
    private val intentBundle: Bundle
) {
    operator fun invoke() {
        SaveSessionActivity.addCallback(ResetMapVariablesCallback(activity))
        val intent = Intent(activity, SaveSessionActivity::class.java)
        intent.putExtras(intentBundle)
        // The value 99 is the request code that comes back with this launch's result.
        activity.startActivityForResult(intent, 99)
    }
}
