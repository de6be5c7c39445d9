package com.welneLia.kotlin.yap.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import com.welneLia.R
import com.welneLia.activity.WebViewReaderTermsAndServices
import com.welneLia.databinding.DocUploadCardItemBinding
import com.welneLia.kotlin.yap.activity.DetailsAndDocumentActivity
import com.welneLia.kotlin.yap.activity.GenericFields
import com.welneLia.kotlin.yap.fragment.DocumentUploadFragment

import java.util.ArrayList

// The context the adapter is used in, the fragment that handles picking and previewing documents,
// and "isFromEdit" to enable the handling of documents prefilled while editing.
class DynamicDocUploadAdapter(val context: Context, val mFrag: DocumentUploadFragment, val isFromEdit: Boolean) :
    RecyclerView.Adapter<ViewHolder>() {

    private var docPageTwoDetails = arrayListOf<GenericFields>()

    fun setDocumentData(formData: ArrayList<GenericFields>){
        // The list is kept by reference, so changes made here also appear in the caller's
        // GenericFields objects.
        docPageTwoDetails = formData
    }

    // this function is responsible for updating the status of our uploaded document
    fun changeDocumentData(docData : ArrayList<String>, position : Int){
        // The position must be a valid index into the list. The new value is written into the
        // shared GenericFields object, and then only that row is rebound.
        val docUploadData = docPageTwoDetails[position]
        docUploadData.uploadFields = docData
        notifyItemChanged(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val docUploadCardItem = R.layout.doc_upload_card_item
        val holder = LayoutInflater.from(context).inflate(docUploadCardItem, parent, false)
        // Now, we will pass this holder to our DocUploadVH and assign it to
        // a variable that we will use in the viewBinding
        val vh = DocUploadVH(holder)
        return vh
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // onCreateViewHolder only creates DocUploadVH, so this cast always holds.
        val vh = (holder as DocUploadVH)
        val docData : GenericFields = docPageTwoDetails[position]
        vh.bindDocField(docData)
    }

    override fun getItemCount(): Int {
        return docPageTwoDetails.size
    }

    inner class DocUploadVH(itemView: View): RecyclerView.ViewHolder(itemView){
        val binding : DocUploadCardItemBinding = DocUploadCardItemBinding.bind(itemView)

        fun bindDocField(docFeildName : GenericFields){
            binding.tvDocName.text = docFeildName.name
            binding.docSerial.text = layoutPosition.plus(1).toString() // adding 1 as counting should not start from 0.
            val activity = context as DetailsAndDocumentActivity
            binding.llDoc.setOnClickListener{
                // If either panel is open, one tap closes both. Only one panel is opened when
                // expanding.
                if(binding.llFilepicker.visibility == View.VISIBLE || binding.rlUploadDialog.visibility == View.VISIBLE){
                    binding.llFilepicker.visibility = View.GONE
                    binding.rlUploadDialog.visibility = View.GONE
                    // if any of the above conditions are true then updating the UI, collapsing the uploadable option.
                    binding.ivExpandCollapse.setImageResource(R.drawable.ic_add_circled)
                }else{

                    // Checking, if data is already uploaded then dont show the main panel, preview panel should open.
                    if(docFeildName?.uploadFields == null && docFeildName.fieldTextValue == null){
                        // Nothing uploaded and nothing prefilled, so offer the picker instead of
                        // the preview.
                        binding.llFilepicker.visibility = View.VISIBLE
                    }else{
                        binding.rlUploadDialog.visibility = View.VISIBLE
                    }
                    // updating the UI, expanding the uploadable option.
                    binding.ivExpandCollapse.setImageResource(R.drawable.ic_remove_circled)
                }
            }

            // Choose image click starts the document upload.
            binding.tvClick.setOnClickListener{
                // The position is read when the click happens, not when the row is bound, so the
                // fragment gets the row's current index; changeDocumentData later uses that index
                // to find the same GenericFields.
                mFrag.chooseImageFrag(bindingAdapterPosition)
            }

            binding.ivCloseDialog.setOnClickListener {
                binding.rlUploadDialog.visibility = View.GONE
                binding.llFilepicker.visibility = View.VISIBLE
                changeDocSerialIconToSuccess(false)
                // Clearing both values means the next tap on llDoc opens the picker, and the next
                // bind shows no preview.
                docFeildName.uploadFields = null
                docFeildName.fieldTextValue = null
            }

            // Shows the already available document, either prefilled from the api while editing
            // or just uploaded, and marks it as done.
            if (isFromEdit && docFeildName.fieldTextValue != null){
                // When editing with a prefilled value, this branch wins and uploadFields is not
                // shown, even if it is set.
                changeDocSerialIconToSuccess(true)
                val preview = docFeildName.fieldTextValue
                preview?.let {
                    binding.tvFilename.text = "Click here to preview document"
                    binding.tvFilesize.text = ""
                    binding.rlUploadDialog.visibility = View.VISIBLE
                    binding.llFilepicker.visibility = View.GONE
                    binding.ivExpandCollapse.setImageResource(R.drawable.ic_remove_circled)
                    binding.rlUploadDialog.setOnClickListener {
                        // The ".pdf" match is case-insensitive and can be anywhere in the value,
                        // so both "x.PDF" and "a.pdf?v=1" go to the web reader. Any other value
                        // goes to showDocPreview.
                        if (preview.contains(".pdf", true)){
                            val intent = Intent(context, WebViewReaderTermsAndServices.getInstance(preview)::class.java)
                            (context as DetailsAndDocumentActivity).startActivity(intent)
                        }else{
                            mFrag.showDocPreview(preview, "Click here to preview document")
                        }
                    }

                }

            } else {
                // At least two entries are needed to fill the name and size labels.
                if(docFeildName.uploadFields != null && docFeildName.uploadFields!!.size >= 2){
                    val data = docFeildName.uploadFields
                    data?.let { it ->
                        binding.tvFilename.text = it[0]
                        binding.tvFilesize.text = it[1]
                        binding.rlUploadDialog.visibility = View.VISIBLE
                        binding.llFilepicker.visibility = View.GONE
                        binding.ivExpandCollapse.setImageResource(R.drawable.ic_remove_circled)
                        binding.rlUploadDialog.setOnClickListener {
                            // uploadFields is read as: 0 is the file name, 1 is the size text, and
                            // 2 is what showDocPreview receives when the panel is tapped.
                            mFrag.showDocPreview(data[2], data[0])
                        }
                        changeDocSerialIconToSuccess(true)
                    }
                } else {
                    binding.rlUploadDialog.visibility = View.GONE
                    binding.llFilepicker.visibility = View.GONE
                    binding.ivExpandCollapse.setImageResource(R.drawable.ic_add_circled)
                    binding.rlUploadDialog.setOnClickListener(null)
                    changeDocSerialIconToSuccess(false)
                }
            }


        }

        // Switches the serial badge between the success tick and the position number.
        fun changeDocSerialIconToSuccess(isSuccess : Boolean){
            if(isSuccess){
                // The text is cleared so that only the tick drawable shows on the badge.
                binding.docSerial.text = ""
                binding.docSerial.background = AppCompatResources.getDrawable(context, R.drawable.ic_tick_success)
                binding.docSerial.backgroundTintList =  AppCompatResources.getColorStateList(context, R.color.tick_green)
            }else{
                // Restores the row number, for example "1" for the first row, in place of the
                // tick.
                binding.docSerial.text = layoutPosition.plus(1).toString()
                binding.docSerial.background = AppCompatResources.getDrawable(context, R.drawable.black_circle)
                binding.docSerial.backgroundTintList =  AppCompatResources.getColorStateList(context, R.color.lightgray)
            }
        }
    }
}
