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
import com.welneLia.R
import com.welneLia.announcements.model.Announcement
import com.welneLia.databinding.BottomsheetAnnouncementsBinding

class AnnouncementsBottomSheet : BottomSheetDialogFragment() {

    private lateinit var binding: BottomsheetAnnouncementsBinding

    companion object {
        /**
         * Set by newInstance and read in onViewCreated. Every instance shares it, so the most
         * recent newInstance call decides what any sheet shows.
         */
        lateinit var announcement: Announcement
        fun newInstance(data: Announcement): BottomSheetDialogFragment {
            announcement = data
            return AnnouncementsBottomSheet()
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.let {
            val sheet = it.findViewById<View>(R.id.design_bottom_sheet)
            sheet?.let { s ->
                val behavior = BottomSheetBehavior.from(s)
                // Opens the sheet fully on every start, not at the collapsed peek height.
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

        binding.tvAnnouncementTitle.text = announcement.title
        binding.tvAnnouncementDescription.text =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(announcement.description, Html.FROM_HTML_MODE_COMPACT)
            } else {
                Html.fromHtml(announcement.description)
            }

        binding.tvAnnouncementClose.setOnClickListener { dismiss() }
        binding.bottomSheetClose.setOnClickListener { dismiss() }

        // A null list and null entries both count as no media, so the grid is hidden rather than
        // left blank.
        val media = (announcement.media ?: emptyList()).filterNotNull()
        if (media.isNotEmpty()) {
            binding.rcAnnouncementImages.visibility = View.VISIBLE
            // Layout manager and adapter are attached on a later message-queue turn, after the
            // newly visible list has had a layout pass.
            binding.rcAnnouncementImages.post {
                binding.rcAnnouncementImages.layoutManager = GridLayoutManager(requireContext(), 3)
                binding.rcAnnouncementImages.adapter = AnnouncementsImageAdapter(requireActivity(), media)
            }
        } else {
            binding.rcAnnouncementImages.visibility = View.GONE
        }
    }
}
