package com.welneLia.kotlin.yap.adapter

import android.content.Context
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import com.welneLia.R
import com.welneLia.databinding.FormFieldItemBinding
import com.welneLia.databinding.FormTitleItemBinding
import com.welneLia.kotlin.yap.activity.GenericFields
import com.welneLia.kotlin.yap.activity.GenericTitles

import java.util.ArrayList

import kotlin.Pair

// context is used to inflate the item layouts.
class DynamicFormAdapter(val context: Context) : RecyclerView.Adapter<ViewHolder>() {

    private var docPageOneDetails : ArrayList<Any> = arrayListOf()
    // savedFormData is an arrayList that saves the list of the data that we fill in the edittext.
    private var savedFormData : ArrayList<Pair<String, String>>? = null
    // isFromBackStack is a boolean value that refills the editText data with the old, i.e.
    // filled, data when coming back to this screen
    // so that the data remains as it is i.e. the filled data is not lost
    private var isFromBackStack = false
    // index is variable that is being used to fill the saved data
    // into the edit text while going back to Edit Screen.
    private var index = 0

    fun setFormData(formData: ArrayList<Any>, isFromBackStack: Boolean, savedFormData: ArrayList<Pair<String, String>>){
        // The list is kept by reference, and index is not reset here.
        docPageOneDetails = formData
        this.savedFormData = savedFormData
        this.isFromBackStack = isFromBackStack
    }

    override fun getItemViewType(position: Int): Int {
        // A title row returns 1 and a field row returns 2. onCreateViewHolder and onBindViewHolder
        // rely on these values.
        return if(docPageOneDetails[position] is GenericTitles){
            1
        }else if(docPageOneDetails[position] is GenericFields){
            2
        }else{
            0
        }
    }

    // In this case, item type view will be 1 for the TitleItem & 2 for the field Item.
    // Here, both layouts has been inflated and bindings has been passed.
    // The view type decides which layout to inflate (TitleItem or Field Item).
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The `when` block selects the type of view that will be inflated.
        lateinit var vh : ViewHolder
        when(viewType) {
            // when it is "1" then this view type is selected for type "TitleItemText"
            1 ->{
                val titleView = R.layout.form_title_item
                val holder = LayoutInflater.from(context).inflate(titleView, parent, false)
                vh = FormTitleVH(holder)
            }
            // when it is "2" then this view type is selected for field type i.e. non-title items.
            2 ->{
                val editTextView = R.layout.form_field_item
                val holder = LayoutInflater.from(context).inflate(editTextView, parent, false)
                vh = FormFieldVH(holder)
            }

        }
        // Only view types 1 and 2 assign vh. Reading the lateinit vh for type 0 throws, so
        // formData must hold only GenericTitles and GenericFields.
        return vh
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if(holder is FormTitleVH) {
            val vh = (holder as FormTitleVH)
            val titles : GenericTitles = docPageOneDetails[position] as (GenericTitles)
            vh.bindTitleData(titles)
        }else if(holder is FormFieldVH) {
            val vh = (holder as FormFieldVH)
            val fields : GenericFields = docPageOneDetails[position] as (GenericFields)
            // savedFormData stays null until setFormData has been called, so binding before that
            // fails here.
            vh.bindFieldData(fields, savedFormData!!, isFromBackStack)
        }
    }

    override fun getItemCount(): Int {
        return docPageOneDetails.size
    }

    inner class FormFieldVH(itemView : View) : RecyclerView.ViewHolder(itemView) {
        var checkRegex: String? = null
        var parameterName: String? = null
        val binding: FormFieldItemBinding = FormFieldItemBinding.bind(itemView)

        fun bindFieldData(forms: GenericFields, savedFormData: ArrayList<Pair<String, String>>, isFromBackStack : Boolean) {
            with(forms) {
                binding.etGenericField.hint = name
                parameterName = forms.parameter

                // Prefills the field with the existing value while editing
                if(forms.fieldTextValue != null){
                    // The prefilled value is set first. Back-stack text further down overwrites it
                    // for the same field.
                    binding.etGenericField.setText(forms.fieldTextValue)
                } else {
                    binding.etGenericField.setText("")
                }

                binding.etGenericField.apply {
                    if (forms.is_editable()) {
                        alpha = 1f
                        isEnabled = true
                        isClickable = true
                    } else {
                        // Read-only fields stay visible but are dimmed to 30% and stop taking
                        // input.
                        alpha = 0.3f
                        isEnabled = false
                        isClickable = false
                    }
                }
                binding.etGenericField.apply {
                    if (forms.keyboard_type == "numeric") {
                        if (forms.attribute == "password") {
                            // A numeric password keeps the number keypad but masks the input.
                            inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
                        } else
                            inputType = InputType.TYPE_CLASS_NUMBER
                    } else {
                        if (forms.is_capital()) {
                            // The bits are combined into one inputType. For example, 4096 or 1
                            // gives 4097.
                            inputType = 4096 or 1
                        } else {
                            inputType = 1 or 32 or 64
                        }
                    }

                    // This is intended to display the saved data once the user comes back to this page.
                    if (isFromBackStack){
                        // While isFromBackStack is set, each field row takes the saved pair at its
                        // own field position.
                        // savedFormData must follow the order of the field rows, and it needs at
                        // least as many entries as there are field rows.
                        index = docPageOneDetails.subList(0, layoutPosition).count { it is GenericFields }
                        binding.etGenericField.setText(savedFormData[index].second)
                    }
                }
                // checkRegex and parameterName are set again on every bind, so a recycled holder
                // carries the current row's values.
                checkRegex = forms.checks
            }
        }
    }


    inner class FormTitleVH(itemView : View) : RecyclerView.ViewHolder(itemView) {
        val binding = FormTitleItemBinding.bind(itemView)

        fun bindTitleData(titles : GenericTitles){
            binding.tvFieldTitle.text = titles.title
        }
    }
}
