/*
 * Shows a dynamic form of generic fields in a RecyclerView hosted by DetailsAndDocumentActivity,
 * with the field definitions taken from a companion-level list that getInstance sets. initView
 * gives the adapter that list, the activity's back-stack flag and a copy of the activity's saved
 * field values. After a back-stack return it resets the flag and clears the saved values.
 * runValidations, from FormOperations, checks the field holders in order and stops at the first
 * failure with a toast. onDestroyView stores the current values for the next initView. The host
 * must be a DetailsAndDocumentActivity, or the casts throw.
 */
package com.welneLia.kotlin.yap.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.welneLia.databinding.FragmentDetailsFormBinding
import com.welneLia.kotlin.yap.activity.DetailsAndDocumentActivity
import com.welneLia.kotlin.yap.activity.FormOperations
import com.welneLia.kotlin.yap.adapter.DynamicFormAdapter

class DetailsFormFragment : Fragment(), FormOperations {

    companion object {
        /**
         * Every instance shares this list, and each getInstance call overwrites it, so a later
         * call also changes the form of any instance that is recreated.
         */
        var formDataList: ArrayList<Any> = ArrayList()

        fun getInstance(formData: ArrayList<Any>) = DetailsFormFragment().apply {
            formDataList = formData
        }
    }

    private lateinit var binding: FragmentDetailsFormBinding
    private lateinit var adapter: DynamicFormAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDetailsFormBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
    }

    private fun initView() {
        adapter = DynamicFormAdapter(requireContext())
        val context = (activity as DetailsAndDocumentActivity)
        // A copy is passed so that clearing savedGenericFields just after this does not also empty
        // what the adapter received.
        adapter.setFormData(formDataList, context.isFromBackStack, ArrayList(context.savedGenericFields))
        if (context.isFromBackStack) {
            context.isFromBackStack = false
            context.savedGenericFields.clear()
        }
        val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.dynamicFormRv.layoutManager = layoutManager
        binding.dynamicFormRv.adapter = adapter
        binding.dynamicFormRv.setHasFixedSize(true)
    }

    /**
     * Only holders that are currently laid out get checked, because
     * findViewHolderForAdapterPosition gives null for others and those positions are skipped. An
     * empty form passes.
     */
    override fun runValidations(): Boolean {
        return if (adapter.itemCount > 0) {
            for (i in 0 until adapter.itemCount) {
                val vh = binding.dynamicFormRv.findViewHolderForAdapterPosition(i)
                if (vh is DynamicFormAdapter.FormFieldVH) {
                    // isBlank also covers empty text, so text made only of whitespace fails here.
                    if (vh.binding.etGenericField.text.toString().isEmpty() || vh.binding.etGenericField.text.toString().isBlank()) {
                        Toast.makeText(requireContext(), "Invalid ${vh.binding.etGenericField.hint} Entered", Toast.LENGTH_SHORT).show()
                        return false
                    }
                    if (vh.checkRegex != null) {
                        val regex = vh.checkRegex
                        // matches requires the regex to match the whole text, not just part of it.
                        if (!regex!!.toRegex().matches(vh.binding.etGenericField.text.toString())) {
                            Toast.makeText(requireContext(), "Invalid ${vh.binding.etGenericField.hint} Entered", Toast.LENGTH_SHORT).show()
                            return false
                        }
                    }
                    // A field whose hint is "Confirm X" must hold the same text as the field just
                    // before it whose hint is X. For example, hints "Email" then "Confirm Email"
                    // with different text show "Emails don't match".
                    if (i > 0) {
                        val vh2 = binding.dynamicFormRv.findViewHolderForAdapterPosition(i - 1)
                        if (vh2 is DynamicFormAdapter.FormFieldVH) {
                            if (vh.binding.etGenericField.hint.toString() == "Confirm ${vh2.binding.etGenericField.hint}" && vh.binding.etGenericField.text.toString() != vh2.binding.etGenericField.text.toString()) {
                                Toast.makeText(requireContext(), "${vh2.binding.etGenericField.hint}s don't match", Toast.LENGTH_SHORT).show()
                                return false
                            }
                        }
                    }
                }
            }
            true
        } else {
            true
        }
    }

    override fun onDestroyView() {
        val context = (activity as DetailsAndDocumentActivity)
        // Keep the entered values so the form can be refilled when returning from the back stack
        if (adapter.itemCount > 0) {
            for (i in 0 until adapter.itemCount) {
                val vh = binding.dynamicFormRv.findViewHolderForAdapterPosition(i)
                if (vh is DynamicFormAdapter.FormFieldVH) {
                    // Each laid-out field is stored as a parameterName-to-text pair, and
                    // parameterName must be non-null or the assertion throws. Values are appended,
                    // and the next initView clears them after use.
                    context.savedGenericFields.add(Pair(vh.parameterName!!, vh.binding.etGenericField.text.toString()))
                }
            }
        }
        // This flag tells the next initView to hand the saved values to the adapter.
        context.isFromBackStack = true
        super.onDestroyView()
    }
}
