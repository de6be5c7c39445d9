/*
 * Deletes a file only if present: null when absent, otherwise delete()'s result.
 */
package com.welneLia.audiorecording

import java.io.File

fun File.deleteIfExists() = this.takeIf { it.exists() }?.delete()

@JvmName("deleteFileIfExists")
fun deleteIfExists(file: File) = file.deleteIfExists()
