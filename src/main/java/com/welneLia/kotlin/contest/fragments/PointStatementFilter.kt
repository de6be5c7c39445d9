/*
 * A bottom sheet that lets the user pick a start and an end date, shows both, and hands the pair
 * to a listener when submitted. The dates arrive as dd-MM-yyyy strings under "obj1" and "obj2" and
 * the theme colours under "obj3". onCreate reads them, and onViewCreated calls initView, which
 * fills the labels, tints the views and wires the clicks. Both pickers read and write the shared
 * startDate and endDate fields, so a choice in one changes the calendars handed to the other. A
 * result reaches a caller only if setListener was called before submit.
 */
package com.welneLia.kotlin.contest.fragments

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.welneLia.R
import com.welneLia.databinding.ContestPointDateSortBinding
import com.welneLia.kotlin.contest.entity.ContestColors
import com.welneLia.kotlin.contest.interfaces.DateSelectionListener
import com.welneLia.kotlin.interfaces.DateInterface
import com.welneLia.kotlin.lending.extensions.dpToPx
import com.welneLia.kotlin.utility.DateDialog
import java.text.SimpleDateFormat
import java.util.Calendar

class PointStatementFilter : BottomSheetDialogFragment() {

    private var callback: DateSelectionListener? = null
    private var colorList: ContestColors? = null
    /**
     * Both fields must hold a dd-MM-yyyy date by the time the view is created, because
     * preFilledDate and the click handlers parse them with !!.
     */
    var startDate: String? = ""
    var endDate: String? = ""

    lateinit var binding: ContestPointDateSortBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)

        // Without a bundle the dates stay empty strings and colorList stays null.
        if (arguments != null) {
            startDate = requireArguments().getString("obj1")
            endDate = requireArguments().getString("obj2")
            colorList = requireArguments().getParcelable("obj3")
        }

    }

    companion object {
        /**
         * The bundle becomes the fragment's arguments, so onCreate reads the same keys again when
         * the fragment is recreated.
         */
        fun newInstance(bundle: Bundle?): PointStatementFilter {
            val pointStatementFilter = PointStatementFilter()
            pointStatementFilter.arguments = bundle
            return pointStatementFilter
        }
    }

    //setting callback
    fun setListener(listener: DateSelectionListener?) {
        callback = listener
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        binding = ContestPointDateSortBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    /**
     * preFilledDate runs first so both labels show the incoming dates before any picker is opened.
     */
    private fun initView() = binding.run {

        preFilledDate()

        // Each themed view gets its colour from the same colorList.theme string through
        // Color.parseColor, which needs a form such as "#RRGGBB".
        tvDate.setTextColor(
            ColorStateList.valueOf(
                Color.parseColor(colorList?.theme)
            )
        )

        tvDateEnd.setTextColor(
            ColorStateList.valueOf(
                Color.parseColor(
                    colorList?.theme
                )
            )
        )

        btnSubmit.backgroundTintList =
            ColorStateList.valueOf(Color.parseColor(colorList?.theme))

        (llStart.background as GradientDrawable).setStroke(
            requireActivity().dpToPx(2),
            Color.parseColor(colorList?.theme)
        )

        (llEnd.background as GradientDrawable).setStroke(
            requireActivity().dpToPx(2),
            Color.parseColor(colorList?.theme)
        )

        // **************** SELECT DATE FROM CALENDER, START DATE *********************
        llStart.setOnClickListener {

            // The second calendar handed to DateDialog is the current endDate. The first is today
            // moved back 89 days, so on day 100 of a year it falls on day 11.
            if (startDate != null) {
                val cal = Calendar.getInstance()
                val birthdate = SimpleDateFormat("dd-MM-yyyy").parse(endDate!!)
                cal.time = birthdate!!
                val mindate = Calendar.getInstance()
                mindate.add(Calendar.DATE, -89)

                DateDialog.showDialog(requireActivity(),
                    mindate,
                    cal,
                    startDate!!,
                    "-",
                    object : DateInterface {
                        // The picked date comes back in the same dd-MM-yyyy form. It replaces
                        // startDate, so the next opening of the end picker starts from it. The
                        // label shows it as day, short month name and year.
                        override fun showDate(date: String) {
                            if (date != null) {
                                startDate = date
                                val cal = SimpleDateFormat("dd-MM-yyyy").parse(startDate!!)
                                cal.time = cal.time
                                val startDateStr = SimpleDateFormat("dd MMM, yyyy").format(cal)
                                binding.tvDate.text = startDateStr
                            }
                        }
                    })
            }
        }


        // **************** SELECT DATE FROM CALENDER, END DATE *********************
        llEnd.setOnClickListener {
            // For the end date the first calendar is the chosen startDate and the second is today.
            val maxdate = Calendar.getInstance()
            val mindate = Calendar.getInstance()
            val startDate1 = SimpleDateFormat("dd-MM-yyyy").parse(startDate!!)
            mindate.time = startDate1!!

            if (endDate != null) DateDialog.showDialog(requireActivity(),
                mindate,
                maxdate,
                endDate!!,
                "-",
                object : DateInterface {
                    override fun showDate(date: String) {
                        if (date != null) {
                            // The new end date is stored, so the next opening of the start picker
                            // uses it as its second calendar.
                            endDate = date
                            val cal = SimpleDateFormat("dd-MM-yyyy").parse(endDate!!)
                            cal.time = cal.time
                            val endDateStr = SimpleDateFormat("dd MMM, yyyy").format(cal)
                            binding.tvDateEnd.text = endDateStr
                        }
                    }
                })


        }

        //close the dialog
        imgClose.setOnClickListener {
            dialog?.dismiss()
        }

        // **************** SUBMIT THE DATA TO LISTENER *********************
        btnSubmit.setOnClickListener {
            // The sheet closes first. The listener receives duration(start, end) only when both
            // dates are non-null and a listener was set.
            dialog?.dismiss()
            endDate?.let { end ->
                startDate?.let { start ->
                    callback?.duration(start, end)
                }
            }
        }

    }

    /**
     * Converts each stored dd-MM-yyyy date into the display form used by the pickers' callbacks,
     * so the opening labels match later selections.
     */
    private fun preFilledDate() = binding.run {

        val cal = SimpleDateFormat("dd-MM-yyyy").parse(startDate!!)
        cal.time = cal.time
        val startDateStr = SimpleDateFormat("dd MMM, yyyy").format(cal)
        tvDate.text = (startDateStr)

        val cal1 = SimpleDateFormat("dd-MM-yyyy").parse(endDate!!)
        cal1.time = cal1.time
        val endDateStr = SimpleDateFormat("dd MMM, yyyy").format(cal1)
        tvDateEnd.text = endDateStr
    }

}
