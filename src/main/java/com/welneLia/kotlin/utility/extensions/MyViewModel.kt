/*
 * Makes the same call as MyActivity, but on viewModelScope, which is cancelled when the ViewModel
 * is cleared.
 */
package com.welneLia.kotlin.utility.extensions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

class MyViewModel : ViewModel() {
    fun someFun(){
        viewModelScope.executeAsyncTask(
            onPreExecute = {
            },
            doInBackground = {

            },
            onPostExecute = {
            }
        )
    }
}
