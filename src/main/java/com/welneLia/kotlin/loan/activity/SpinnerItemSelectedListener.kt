/*
 * Drives one document-upload section of DocumentUploadActivity from a spinner. When the user picks
 * an option, the listener clears any attached documents that belong to this spinner's options,
 * then sets up the section's one or two image slots for the new choice. docHeaderPosition decides
 * which binding block, doc1 to doc5, is changed and which category string is passed to
 * selectImageDialog; any other value gets only the clearing step. activity.docItem is shared state
 * keyed by documentTypeId, and this listener only removes from it. Click listeners are replaced on
 * each selection that reaches them, so taps act on the newest choice.
 */
package com.welneLia.kotlin.loan.activity

import android.view.View
import android.widget.AdapterView
import com.welneLia.R
import com.welneLia.kotlin.loan.entity.Option
import com.welneLia.kotlin.utility.extensions.StringUtils

/**
 * Each instance serves one spinner. options must be the same list, in the same order, that backs
 * the spinner's adapter, because the selected position is used directly as an index into it.
 */
class SpinnerItemSelectedListener(
    private val options: ArrayList<Option>,
    private val docHeaderPosition: Int,
    private val activity: DocumentUploadActivity
) : AdapterView.OnItemSelectedListener {
    /**
     * Android's Spinner also calls this for its initial selection after the adapter is set, so the
     * section is laid out for the first option before the user touches anything.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // If the chosen option has null members, nothing happens: docItem keeps its entries and
        // the section keeps whatever the previous option left on screen.
        if (options[position].members != null) {
            //========Removing selected doc type by any one to avoid the duplication of doc from another
            for (option in options) {
                // Every member of every option is checked, not just the option being left, because
                // the listener does not track the previous selection. For example, switching from
                // an option with ids 7 and 8 to one with id 9 removes 7 and 8, and also 9 if it
                // was stored. Re-selecting the same option therefore also drops its own earlier
                // picks.
                for (member in option.members.orEmpty()) {
                    // Only ids already in the map are removed; ids that were never attached are
                    // skipped.
                    if (activity.docItem.containsKey(member.documentTypeId)) {
                        activity.docItem.remove(member!!.documentTypeId)
                    }
                }
            }

            //=========PANCARD================================
            if (docHeaderPosition == 0) {
                // Both thumbnails go back to the attach placeholder because the entries they
                // showed were just removed from docItem. A stale picture would otherwise stand for
                // a file that is no longer held.
                activity.binding.doc1.addImage1.setImageResource(R.drawable.attach_image_small)
                activity.binding.doc1.addImage2.setImageResource(R.drawable.attach_image_small)
                // With more than one member, members[0] feeds slot one and members[1] feeds slot
                // two, and any members past index 1 get no slot. With exactly one member, only
                // slot one is used. The !! relies on the null check above.
                if (options[position].members?.size!! > 1) {
                    activity.binding.doc1.addImage1.setVisibility(View.VISIBLE)
                    activity.binding.doc1.addImage2.setVisibility(View.VISIBLE)
                    activity.binding.doc1.tvImageDesc2.setVisibility(View.VISIBLE)
                    // Labels are built from documentType with each underscore replaced by a space
                    // before StringUtils.capitalizeWords runs. For example, bank_statement_page
                    // reaches capitalizeWords as bank statement page.
                    activity.binding.doc1.tvImageDesc1.setText(
                        StringUtils.capitalizeWords(
                            options[position].members!![0].documentType!!.replace(
                                "_",
                                " "
                            )
                        )
                    )
                    activity.binding.doc1.tvImageDesc2.setText(
                        StringUtils.capitalizeWords(
                            options[position].members!![1].documentType!!.replace(
                                "_",
                                " "
                            )
                        )
                    )
                } else {
                    activity.binding.doc1.addImage1.setVisibility(View.VISIBLE)
                    // GONE rather than INVISIBLE collapses slot two so the layout takes no space
                    // for it. The view keeps its old label and listener, but a GONE view receives
                    // no taps.
                    activity.binding.doc1.addImage2.setVisibility(View.GONE)
                    activity.binding.doc1.tvImageDesc2.setVisibility(View.GONE)
                    activity.binding.doc1.tvImageDesc1.setText(
                        StringUtils.capitalizeWords(
                            options[position].members!![0].documentType!!.replace(
                                "_",
                                " "
                            )
                        )
                    )
                }
                //    =================ON CLICK COMPONENT=================

                activity.binding.doc1.addImage1.setOnClickListener { view ->
                    activity.selectImageDialog(
                        activity.binding.doc1.addImage1, "pan",
                        options[position].members!![0].documentType!!, options[position].members!![0].documentTypeId!!
                    )
                }
                // Each lambda captures position and reads options[position] at tap time.
                // setOnClickListener replaces any earlier listener on the view, so a later
                // selection rewires the slot. In the one-member branch this slot is hidden, so the
                // listener only comes into play when two members exist.
                activity.binding.doc1.addImage2.setOnClickListener { view ->
                    activity.selectImageDialog(
                        activity.binding.doc1.addImage2, "pan",
                        options[position].members!![1].documentType!!, options[position].members!![1].documentTypeId!!
                    )
                }
            }
            //===========USER PROFILE PIC======================
            else if (docHeaderPosition == 1) {
                // The same steps as the doc1 block, applied to doc2. Only the binding block and
                // the category string given to selectImageDialog differ.
                activity.binding.doc2.addImage1.setImageResource(R.drawable.attach_image_small)
                activity.binding.doc2.addImage2.setImageResource(R.drawable.attach_image_small)
                // The slot count again follows the member count: size 2 shows both slots, and size
                // 1 shows slot one only.
                if (options[position].members?.size!! > 1) {
                    activity.binding.doc2.addImage1.setVisibility(View.VISIBLE)
                    activity.binding.doc2.addImage2.setVisibility(View.VISIBLE)
                    activity.binding.doc2.tvImageDesc2.setVisibility(View.VISIBLE)
                    activity.binding.doc2.tvImageDesc1.setText(
                        StringUtils.capitalizeWords(
                            options[position].members!![0].documentType!!.replace(
                                "_",
                                " "
                            )
                        )
                    )
                    activity.binding.doc2.tvImageDesc2.setText(
                        StringUtils.capitalizeWords(
                            options[position].members!![1].documentType!!.replace(
                                "_",
                                " "
                            )
                        )
                    )
                } else {
                    activity.binding.doc2.addImage1.setVisibility(View.VISIBLE)
                    activity.binding.doc2.addImage2.setVisibility(View.GONE)
                    activity.binding.doc2.tvImageDesc2.setVisibility(View.GONE)
                    activity.binding.doc2.tvImageDesc1.setText(
                        StringUtils.capitalizeWords(
                            options[position].members!![0].documentType!!.replace(
                                "_",
                                " "
                            )
                        )
                    )
                }
                //    =================ON CLICK COMPONENT=================

                activity.binding.doc2.addImage1.setOnClickListener { view ->
                    activity.selectImageDialog(
                        activity.binding.doc2.addImage1, "user_photo",
                        options[position].members!![0].documentType!!, options[position].members!![0].documentTypeId!!
                    )
                }
                // The second argument is the fixed category for this section. The type name and id
                // come from the chosen member, so the same category is paired with whichever
                // member the slot belongs to.
                activity.binding.doc2.addImage2.setOnClickListener { view ->
                    activity.selectImageDialog(
                        activity.binding.doc2.addImage2, "user_photo",
                        options[position].members!![1].documentType!!, options[position].members!![1].documentTypeId!!
                    )
                }
            }
            //============PERMANENT ADDRESS=================
            else if (docHeaderPosition == 2) {
                // The doc3 section is reset in the same way: both thumbnails go back to the
                // placeholder before slots and labels are chosen.
                activity.binding.doc3.addImage1.setImageResource(R.drawable.attach_image_small)
                activity.binding.doc3.addImage2.setImageResource(R.drawable.attach_image_small)
                if (options[position].members?.size!! > 1) {
                    activity.binding.doc3.addImage1.setVisibility(View.VISIBLE)
                    activity.binding.doc3.addImage2.setVisibility(View.VISIBLE)
                    activity.binding.doc3.tvImageDesc2.setVisibility(View.VISIBLE)
                    activity.binding.doc3.tvImageDesc1.setText(
                        StringUtils.capitalizeWords(
                            options[position].members!![0].documentType!!.replace(
                                "_",
                                " "
                            )
                        )
                    )
                    // Slot two's label always comes from members[1], matching the member that its
                    // click listener passes on.
                    activity.binding.doc3.tvImageDesc2.setText(
                        StringUtils.capitalizeWords(
                            options[position].members!![1].documentType!!.replace(
                                "_",
                                " "
                            )
                        )
                    )
                } else {
                    activity.binding.doc3.addImage1.setVisibility(View.VISIBLE)
                    activity.binding.doc3.addImage2.setVisibility(View.GONE)
                    activity.binding.doc3.tvImageDesc2.setVisibility(View.GONE)
                    activity.binding.doc3.tvImageDesc1.setText(
                        StringUtils.capitalizeWords(
                            options[position].members!![0].documentType!!.replace(
                                "_",
                                " "
                            )
                        )
                    )
                }
                //    =================ON CLICK COMPONENT=================

                activity.binding.doc3.addImage1.setOnClickListener { view ->
                    activity.selectImageDialog(
                        activity.binding.doc3.addImage1, "permanent_address_proof",
                        options[position].members!![0].documentType!!, options[position].members!![0].documentTypeId!!
                    )
                }
                // Both doc3 slots pass permanent_address_proof. Which file each tap is tied to is
                // decided by the member's documentTypeId, not by the category.
                activity.binding.doc3.addImage2.setOnClickListener { view ->
                    activity.selectImageDialog(
                        activity.binding.doc3.addImage2, "permanent_address_proof",
                        options[position].members!![1].documentType!!, options[position].members!![1].documentTypeId!!
                    )
                }
            }
            //==============CURRENT ADDRESS PROOF===================
            else if (docHeaderPosition == 3) {
                // The doc4 section has the same layout as the others. Its images are reset first
                // so that a switch between one-member and two-member options never leaves an old
                // thumbnail in a slot that becomes visible again.
                activity.binding.doc4.addImage1.setImageResource(R.drawable.attach_image_small)
                activity.binding.doc4.addImage2.setImageResource(R.drawable.attach_image_small)
                if (options[position].members?.size!! > 1) {

                    activity.binding.doc4.addImage1.setVisibility(View.VISIBLE)
                    activity.binding.doc4.addImage2.setVisibility(View.VISIBLE)
                    activity.binding.doc4.tvImageDesc2.setVisibility(View.VISIBLE)
                    activity.binding.doc4.tvImageDesc1.setText(
                        StringUtils.capitalizeWords(
                            options[position].members!![0].documentType!!.replace(
                                "_",
                                " "
                            )
                        )
                    )
                    activity.binding.doc4.tvImageDesc2.setText(
                        StringUtils.capitalizeWords(
                            options[position].members!![1].documentType!!.replace(
                                "_",
                                " "
                            )
                        )
                    )
                } else {

                    // Slot one is set VISIBLE in both branches because a one-member option still
                    // needs its single slot, even if an earlier selection had changed it.
                    activity.binding.doc4.addImage1.setVisibility(View.VISIBLE)
                    activity.binding.doc4.addImage2.setVisibility(View.GONE)
                    activity.binding.doc4.tvImageDesc2.setVisibility(View.GONE)
                    activity.binding.doc4.tvImageDesc1.setText(
                        StringUtils.capitalizeWords(
                            options[position].members!![0].documentType!!.replace(
                                "_",
                                " "
                            )
                        )
                    )
                }
                //    =================ON CLICK COMPONENT=================

                activity.binding.doc4.addImage1.setOnClickListener { view ->
                    activity.selectImageDialog(
                        activity.binding.doc4.addImage1, "current_address_proof",
                        options[position].members!![0].documentType!!, options[position].members!![0].documentTypeId!!
                    )
                }
                // current_address_proof marks taps from this section. The member's type and id
                // distinguish slot one from slot two.
                activity.binding.doc4.addImage2.setOnClickListener { view ->
                    activity.selectImageDialog(
                        activity.binding.doc4.addImage2, "current_address_proof",
                        options[position].members!![1].documentType!!, options[position].members!![1].documentTypeId!!
                    )
                }
            }
            //========CANCELLED CHEQUE==================================
            else if (docHeaderPosition == 4) {
                // The doc5 block is the last section handled. It resets and relabels in the same
                // order as the four before it.
                activity.binding.doc5.addImage1.setImageResource(R.drawable.attach_image_small)
                activity.binding.doc5.addImage2.setImageResource(R.drawable.attach_image_small)
                // For example, an option with three members still shows only two slots here, taken
                // from indexes 0 and 1.
                if (options[position].members?.size!! > 1) {
                    activity.binding.doc5.addImage1.setVisibility(View.VISIBLE)
                    activity.binding.doc5.addImage2.setVisibility(View.VISIBLE)
                    activity.binding.doc5.tvImageDesc2.setVisibility(View.VISIBLE)
                    activity.binding.doc5.tvImageDesc1.setText(
                        StringUtils.capitalizeWords(
                            options[position].members!![0].documentType!!.replace(
                                "_",
                                " "
                            )
                        )
                    )
                    activity.binding.doc5.tvImageDesc2.setText(
                        StringUtils.capitalizeWords(
                            options[position].members!![1].documentType!!.replace(
                                "_",
                                " "
                            )
                        )
                    )
                } else {
                    // The one-member layout hides both slot two and its description, so no label
                    // from an earlier two-member option stays visible.
                    activity.binding.doc5.addImage1.setVisibility(View.VISIBLE)
                    activity.binding.doc5.addImage2.setVisibility(View.GONE)
                    activity.binding.doc5.tvImageDesc2.setVisibility(View.GONE)
                    activity.binding.doc5.tvImageDesc1.setText(
                        StringUtils.capitalizeWords(
                            options[position].members!![0].documentType!!.replace(
                                "_",
                                " "
                            )
                        )
                    )
                }
                //    =================ON CLICK COMPONENT=================

                activity.binding.doc5.addImage1.setOnClickListener { view ->
                    activity.selectImageDialog(
                        activity.binding.doc5.addImage1, "cancelled_cheque",
                        options[position].members!![0].documentType!!, options[position].members!![0].documentTypeId!!
                    )
                }
                // cancelled_cheque is passed with members[1], so this handler assumes the chosen
                // option had at least two members when it was wired.
                activity.binding.doc5.addImage2.setOnClickListener { view ->
                    activity.selectImageDialog(
                        activity.binding.doc5.addImage2, "cancelled_cheque",
                        options[position].members!![1].documentType!!, options[position].members!![1].documentTypeId!!
                    )
                }
            }
        }
    }

    /**
     * Nothing happens when the selection is cleared: docItem and the section's slots keep their
     * current state until another option is chosen.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
