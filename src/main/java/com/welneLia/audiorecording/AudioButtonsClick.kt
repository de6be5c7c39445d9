/*
 * Callbacks: one receives a File on add, the other signals cancel.
 */
package com.welneLia.audiorecording

import java.io.File

interface AudioButtonsClick {
    fun onAddClicked(file: File)

    fun onCancelClicked()
}
