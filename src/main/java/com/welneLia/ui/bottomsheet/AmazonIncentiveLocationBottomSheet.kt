package com.welneLia.ui.bottomsheet

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** The Amazon Flex incentive location sheet; its host hears which pincode was picked. */
class AmazonIncentiveLocationBottomSheet : BottomSheetDialogFragment() {

    interface AmazonFlexLocationSelectedListener {
        fun onAmazonLocationSelected(pincode: String)
    }
}
