/*
 * Downloads images from a list of URLs on an IO coroutine tied to the activity's lifecycle, runs
 * each through changeBackgroundColorToWhite, then hands the bitmaps to the Facebook ShareDialog as
 * one photo post with a fixed hashtag. The context must be an AppCompatActivity: getImagesFromUrl
 * casts it to that type and sharePhotos casts it to Activity. The progress dialog is shown before
 * the downloads start and dismissed before sharing. Any exception during download or dialog setup
 * shows an error toast instead of a share.
 */
package com.welneLia.kotlin.utility

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.share.Sharer
import com.facebook.share.model.ShareHashtag
import com.facebook.share.model.SharePhoto
import com.facebook.share.model.SharePhotoContent
import com.facebook.share.widget.ShareDialog
import com.welneLia.R
import com.welneLia.utils.customCalendarFragment.utils.changeBackgroundColorToWhite
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FacebookSharing(private val context: Context) {
	private fun sharePhotos(photos: List<Bitmap>) {
		val sharePhotos = photos.map { image ->
			SharePhoto.Builder()
				.setBitmap(image)
				.build()
		}

		val content = SharePhotoContent.Builder()
			.setPhotos(sharePhotos)
			.setShareHashtag(ShareHashtag.Builder().setHashtag("#AdvantageClubRecognition").build())
			.build()
		val callbackManager = CallbackManager.Factory.create()

		// The cast throws ClassCastException if the context is not an Activity; inside
		// getImagesFromUrl that exception lands in its catch block.
		val shareDialog = ShareDialog(context as Activity)
		shareDialog.registerCallback(
			callbackManager,
			object : FacebookCallback<Sharer.Result> {
				override fun onCancel() {
					Log.d("#TAG90", "Share cancelled")
				}

				override fun onError(error: FacebookException) {
					Log.d("#TAG90", error.stackTraceToString())
					Toast.makeText(
						context,
						"Unable to share via the installed version of the Facebook app or web.",
						Toast.LENGTH_SHORT
					).show()
				}

				override fun onSuccess(result: Sharer.Result) {
					Log.d("#TAG90", result.toString())
				}
			})

		// AUTOMATIC lets the SDK choose between the native app and the web dialog.
		shareDialog.show(content, ShareDialog.Mode.AUTOMATIC)
	}

	fun getImagesFromUrl(urlArr: ArrayList<String>, progressDialog: ProgressDialog) {
		(context as AppCompatActivity).lifecycleScope.launch(Dispatchers.IO) {
			try {
				withContext(Dispatchers.Main) {
					progressDialog.show()
				}
				// Null or empty entries are dropped, and the remaining URLs are fetched one after
				// another, in list order.
				val urlBitmaps = urlArr
					.filter { !it.isNullOrEmpty() }
					.map {
					 	// The use block closes the stream once the bitmap has been decoded.
					 	val bitmap = URL(it).openConnection().getInputStream().use { stream -> BitmapFactory.decodeStream(stream) }
						changeBackgroundColorToWhite(bitmap)
					}

				withContext(Dispatchers.Main) {
					progressDialog.dismiss()
				}
				// Any exception thrown while building or showing the share dialog is also handled
				// by the catch below.
				sharePhotos(urlBitmaps)
			} catch (e: Exception) {
				progressDialog.dismiss()
				withContext(Dispatchers.Main) {
					Toast.makeText(
						context, context.getString(R.string.some_error_occured),
						Toast.LENGTH_SHORT
					).show()
				}
			}

		}
	}

}
