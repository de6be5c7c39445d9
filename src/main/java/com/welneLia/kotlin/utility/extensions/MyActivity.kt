/*
 * Calls executeAsyncTask on lifecycleScope, whose coroutines are cancelled when the activity is
 * destroyed, with empty blocks for all three steps.
 */
package com.welneLia.kotlin.utility.extensions

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

class MyActivity : AppCompatActivity() {
    fun someFun(){
        lifecycleScope.executeAsyncTask(
            onPreExecute = {
            },
            doInBackground = {

            },
            onPostExecute = {
            }
        )
    }
}
