/*
 * Shows one announcement in a bottom sheet that opens fully expanded, with its title, HTML
 * description, two close controls and, when it has media, a three-column grid of previews.
 * newInstance is the entry point: it serializes the announcement with Gson into the arguments
 * under "announcement", and onViewCreated parses it back from there. The arguments must therefore
 * be set before the view is created. The grid is filled by AnnouncementsImageAdapter, which also
 * handles taps on each preview.
 */
package com.welneLia.announcements.ui

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.welneLia.R
import com.welneLia.announcements.model.Announcement
import com.welneLia.databinding.BottomsheetAnnouncementsBinding

class AnnouncementsBottomSheet : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView; because it is lateinit, any read before that throws.
     */
    private lateinit var binding: BottomsheetAnnouncementsBinding

    companion object {
        /**
         * Set by newInstance, which also keeps the announcement in the sheet's arguments as JSON;
         * onViewCreated reads the arguments, so a sheet the system builds again shows its own.
         */
        lateinit var announcement: Announcement
        fun newInstance(data: Announcement): BottomSheetDialogFragment {
            announcement = data
            return AnnouncementsBottomSheet().apply { arguments = Bundle().apply { putString("announcement", Gson().toJson(data)) } }
        }
    }

    /**
     * Expands the sheet on every start instead of leaving it at the peek height. Both the dialog
     * and its design_bottom_sheet container are null-checked, so if either is missing the sheet
     * keeps its default state.
     */
    override fun onStart() {
        super.onStart()
        dialog?.let {
            val sheet = it.findViewById<View>(R.id.design_bottom_sheet)
            sheet?.let { s ->
                val behavior = BottomSheetBehavior.from(s)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomsheetAnnouncementsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reads the arguments rather than the companion field. requireArguments throws if the
        // sheet was created without newInstance.
        val announcement = Gson().fromJson(requireArguments().getString("announcement"), Announcement::class.java)

        binding.tvAnnouncementTitle.text = announcement.title
        // API 24 and up take an explicit compact mode; older versions only have the one-argument
        // form.
        binding.tvAnnouncementDescription.text =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(announcement.description, Html.FROM_HTML_MODE_COMPACT)
            } else {
                Html.fromHtml(announcement.description)
            }

        binding.tvAnnouncementClose.setOnClickListener { dismiss() }
        binding.bottomSheetClose.setOnClickListener { dismiss() }

        // Drops both a null list and null entries, so the adapter only ever gets non-null items,
        // and an empty result hides the grid.
        val media = (announcement.media ?: emptyList()).filterNotNull()
        if (media.isNotEmpty()) {
            binding.rcAnnouncementImages.visibility = View.VISIBLE
            // The layout manager and adapter are set in a posted block, which runs on the main
            // thread after this method returns.
            binding.rcAnnouncementImages.post {
                binding.rcAnnouncementImages.layoutManager = GridLayoutManager(requireContext(), 3)
                binding.rcAnnouncementImages.adapter = AnnouncementsImageAdapter(requireActivity(), media)
            }
        } else {
            binding.rcAnnouncementImages.visibility = View.GONE
        }
    }
}
