/*
 * Backs a RecyclerView grid of picked images, each a Bitmap or a Uri, plus one extra tile that
 * asks for more photos. The screen value decides where that tile sits and so how positions map
 * onto the shared images list: on screen 1 an image's index is its position minus one, on screen 0
 * it equals the position. addImage, addImages and the delete button all change that list in place
 * and then send the matching notify call.
 */
package com.welneLia.accare

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.welneLia.R
import com.welneLia.databinding.ImageItemSessionBinding
import com.welneLia.model.GetData
import com.welneLia.ui.activities.ImageViewerActivity
import java.io.ByteArrayOutputStream
import kotlin.math.roundToInt

class ImageAdapter(
    private val context: Context,
    private val callback: OnClick?,
    private val images: MutableList<Any>,
    private val screen: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val VIEW_TYPE_ADD_PHOTO = 0
        private const val VIEW_TYPE_IMAGE = 1
    }

    /**
     * Read once in init, so every tile width comes from the screen width at construction.
     */
    private var screenWidth = 0

    init {
        screenWidth = context.getResources().getDisplayMetrics().widthPixels
    }

    // On screen 1 the "add photo" tile comes first, on screen 0 it comes last
    override fun getItemViewType(position: Int): Int {
        // Example: screen 0 with 2 images has images at positions 0 and 1 and the add tile at 2.
        return if ((screen == 1 && position == 0) || (screen==0 && position == images.size)) VIEW_TYPE_ADD_PHOTO else VIEW_TYPE_IMAGE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_ADD_PHOTO) {
            val view =
                LayoutInflater.from(context).inflate(R.layout.add_photos_container, parent, false)
            AddPhotoViewHolder(view)
        } else {
            val view =
                LayoutInflater.from(context).inflate(R.layout.image_item_session, parent, false)
            ImageViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Half the screen width less the pixel value GetData.convertDpToPixel returns for 32f, so
        // two tiles fit per row; both holder types use this width.
        val desiredWidth = (screenWidth / 2) - GetData._instance.convertDpToPixel(context, 32f)

        if (getItemViewType(position) == VIEW_TYPE_ADD_PHOTO) {
            (holder as AddPhotoViewHolder).bind(desiredWidth)
        } else {
            // Skips the leading add tile on screen 1, e.g. position 3 reads images[2].
            val imagePosition = if (screen == 1) position - 1 else position
            (holder as ImageViewHolder).bind(images[imagePosition], desiredWidth)
        }
    }

    /**
     * The add tile is always counted, so an empty list still shows one item.
     */
    override fun getItemCount(): Int= images.size + 1

    fun addImage(image: Any) {
        images.add(image)
        // After the add, the new image is at position images.size on screen 1 (one past the
        // leading tile) and at images.size - 1 on screen 0, where it pushes the trailing tile
        // down.
        if (screen == 1)
            notifyItemInserted(images.size);
        else
            notifyItemInserted(images.size-1);
    }

    fun addImages(imageList: List<Any>) {
        // Screen 1 caps the total at 5, e.g. with 3 images only the first 2 offered are taken; any
        // other screen takes one per call.
        val maxAllowedImages = if(screen == 1) 5 - images.size else 1
        val imagesToAdd = imageList.take(maxAllowedImages)

        // Taken before addAll changes the size; with 3 images on screen 1 the new items start at
        // position 4.
        val startIndex = if(screen==1) images.size + 1 else images.size
        images.addAll(imagesToAdd)
        notifyItemRangeInserted(startIndex, imagesToAdd.size)
    }

    inner class AddPhotoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val addPhotoImageView: LinearLayout = itemView.findViewById(R.id.add_photos)
        private val maxAddPhotosText: TextView = itemView.findViewById(R.id.tv_max_limit_photos)
        private val cl: ConstraintLayout = itemView.findViewById(R.id.cl_parent)

        fun bind(desiredWidth: Int) {
            val layoutParams = cl.layoutParams
            layoutParams.width = desiredWidth
            // Height follows width by a fixed ratio, e.g. 400 px wide gives 284 px tall; image
            // tiles use the same ratio.
            val desiredHeight = (desiredWidth * 0.7096).roundToInt()
            layoutParams.height = desiredHeight
            cl.layoutParams = layoutParams

            addPhotoImageView.setOnClickListener {
                callback?.onClickListener()
            }
            // Screens other than 0 and 1 keep the text the layout inflated.
            if(screen ==  0) maxAddPhotosText.text="max 2 photos"
            else if(screen==1) maxAddPhotosText.text="(upto 5 photos)"
        }
    }

    inner class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val imageView: ImageView = itemView.findViewById(R.id.session_image)
        private val deleteButton: ImageView = itemView.findViewById(R.id.session_img_delete)
        val binding = ImageItemSessionBinding.bind(itemView)

        /**
         * Stores the bitmap in MediaStore as a new image and parses the returned path into a Uri;
         * each call adds another stored image.
         */
        fun getImageUri(inContext: Context, inImage: Bitmap): Uri {
            val bytes = ByteArrayOutputStream()
            inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes)
            val path =
                MediaStore.Images.Media.insertImage(inContext.contentResolver, inImage, "Title", null)
            return Uri.parse(path)
        }

        fun bind(item: Any, desiredWidth: Int) {
            val layoutParams = binding.parentCl.layoutParams
            layoutParams.width = desiredWidth
            val desiredHeight = (desiredWidth * 0.7096).roundToInt()
            layoutParams.height = desiredHeight
            binding.parentCl.layoutParams = layoutParams

            if (item is Bitmap) {
                imageView.setImageBitmap(item)
            } else if (item is Uri) {
                imageView.setImageURI(item)
            }

            imageView.setOnClickListener {
                val intent = Intent(context, ImageViewerActivity::class.java)
                // A Uri goes as a string extra, while a Bitmap is stored first and sent as a Uri
                // extra, so the viewer gets one key with two value types.
                if (item is Uri) {
                    intent.putExtra("image", item.toString())
                    context.startActivity(intent)
                } else if (item is Bitmap) {
                    val imageUri = getImageUri(context, item)
                    intent.putExtra("image", imageUri)
                    context.startActivity(intent)
                }
            }
            // On screen 0 the first image cannot be deleted; on screen 1 position 0 is always the
            // add tile, so every image shows the button.
            if(bindingAdapterPosition == 0) {
                if(screen==0) {
                    deleteButton.visibility = View.GONE
                } else {
                    deleteButton.visibility = View.VISIBLE
                }
            } else {
                deleteButton.visibility = View.VISIBLE
            }

            deleteButton.setOnClickListener {
                // The position is read at tap time, so it stays right after earlier removals.
                removeImage(bindingAdapterPosition)
            }
        }

        private fun removeImage(position: Int) {
            val imagePosition = if (screen == 1) position - 1 else position
            // Rejects NO_POSITION (-1) and the add tile, which maps to -1 on screen 1.
            if (imagePosition >= 0 && imagePosition < images.size) {
                images.removeAt(imagePosition)
                notifyItemRemoved(position)
                // Rebinds the items from the removed slot on, refreshing their position-based
                // delete visibility; removing position 0 on screen 0 hides the button on the new
                // first image.
                notifyItemRangeChanged(position, images.size)
            }
        }
    }
}
