/*
 * Shows one card from its arguments and connects its action rows to the screens that act on it.
 * onCreate copies the arguments into fields, and onViewCreated draws the card and sets the click
 * handlers. Each later change, either the show/hide toggle or a new status from the block sheet,
 * updates a field and calls showCard again, which redraws the whole card from that state.
 */
package com.welneLia.kotlin.yap.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.welneLia.R
import com.welneLia.databinding.YapCardDetailsFragmentBinding
import com.welneLia.kotlin.utility.extensions.remove
import com.welneLia.kotlin.utility.extensions.show
import com.welneLia.kotlin.yap.activity.ActivateCard
import com.welneLia.kotlin.yap.activity.SetPinForm
import com.welneLia.kotlin.yap.activity.UserPreferences
import com.welneLia.kotlin.yap.entity.CardDetail
import com.welneLia.kotlin.yap.interfaces.UpdateCardStatusCallback

/**
 * One card in CardDetails' pager: the card's face (number, expiry and CVV shown only on request) and
 * its actions: set the PIN (SetPinForm), limits and toggles (UserPreferences), block or re-activate
 * (CardBlockPopupFragment), and add a physical card (ActivateCard) to a virtual one when physical
 * cards are switched on. Arguments as CardDetails builds them: obj1 the CardDetail, obj3 physical
 * cards on, name, is_multiple_cards, IS_FROM_LVQK.
 */
class CardDetailsFragment : Fragment(), UpdateCardStatusCallback {

    /**
     * Assigned in onCreateView, and showCard and the click handlers run only after that, so they
     * use it without a check.
     */
    private lateinit var binding: YapCardDetailsFragmentBinding
    /**
     * Null when the arguments carry no card: showCard then draws nothing, and the action rows open
     * their screens with empty strings.
     */
    private var cardDetail: CardDetail? = null
    private var physicalCardOn = false
    private var userName = ""
    private var isMultipleCards = false
    private var isFromLVQK = false
    private var detailsShown = false

    /**
     * Sets the arguments on this same instance and returns it, so it is meant for a fresh fragment
     * that has not yet been added.
     */
    fun newInstance(bundle: Bundle): CardDetailsFragment {
        arguments = bundle
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            @Suppress("DEPRECATION")
            cardDetail = it.getParcelable("obj1")
            physicalCardOn = it.getBoolean("obj3")
            userName = it.getString("name") ?: ""
            isMultipleCards = it.getBoolean("is_multiple_cards")
            isFromLVQK = it.getBoolean("IS_FROM_LVQK")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = YapCardDetailsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showCard()
        // Both toggles flip the same flag, and showCard keeps only one of them visible, chosen by
        // isFromLVQK.
        binding.showCardDetails.setOnClickListener { toggleDetails() }
        binding.showCardDetailsRbl.setOnClickListener { toggleDetails() }
        binding.llSetPin.setOnClickListener {
            startActivity(Intent(requireActivity(), SetPinForm::class.java)
                .putExtra("expiry_date", cardDetail?.cardExpiry ?: "")
                .putExtra("kit_number", cardDetail?.kitNumber ?: ""))
        }
        binding.llCardPrefs.setOnClickListener {
            startActivity(Intent(requireActivity(), UserPreferences::class.java)
                .putExtra("is_multiple_cards", isMultipleCards)
                .putExtra("IS_FROM_LVQK", isFromLVQK))
        }
        binding.llBlockCard.setOnClickListener { openBlockSheet() }
        binding.llReactiveCard.setOnClickListener { openBlockSheet() }
        // CardDetails reloads the cards when ActivateCard returns for request 12.
        binding.llAddCard.setOnClickListener {
            // Started on the activity, so the result for request 12 reaches the activity's
            // onActivityResult rather than this fragment's.
            @Suppress("DEPRECATION")
            requireActivity().startActivityForResult(Intent(requireActivity(), ActivateCard::class.java)
                .putExtra("name", userName).putExtra("IS_FROM_LVQK", isFromLVQK), 12)
        }
    }

    private fun toggleDetails() {
        detailsShown = !detailsShown
        showCard()
    }

    /**
     * The sheet goes on childFragmentManager and gets this fragment as its
     * UpdateCardStatusCallback, which is how onUpdateCardStatus receives the new status.
     */
    private fun openBlockSheet() {
        val bundle = Bundle()
        bundle.putString("obj1", cardDetail?.kitNumber ?: "")
        bundle.putString("obj2", cardDetail?.cardStatus ?: "")
        bundle.putBoolean("IS_FROM_LVQK", isFromLVQK)
        val sheet = CardBlockPopupFragment.newInstance(bundle)
        sheet.setListener(this)
        sheet.show(childFragmentManager, "CardBlockPopupFragment")
    }

    override fun onUpdateCardStatus(cardStat: String) {
        // Changes the status on the held CardDetail itself, so showCard picks the action rows for
        // it. With no card, nothing changes.
        cardDetail?.cardStatus = cardStat
        showCard()
    }

    /** Masked number and CVV until the user asks to see them; the actions follow the card's status. */
    private fun showCard() {
        // Without a card, every view keeps what the layout gave it.
        val card = cardDetail ?: return
        val number = card.cardNumber ?: ""
        // A number such as 1234567812345678 shows masked as XXXX XXXX XXXX 5678. A number of four
        // characters or fewer is shown as it is, even while masked.
        binding.tvCardNumber.text = if (detailsShown || number.length <= 4) number
            else "XXXX XXXX XXXX " + number.takeLast(4)
        // The expiry is cut into pairs joined by slashes, so 1234 shows as 12/34.
        binding.tvCardExpiry.text = if (detailsShown) (card.cardExpiry ?: "").chunked(2).joinToString("/") else "XX/XX"
        binding.tvCardCvv.text = if (detailsShown) card.cardCvv ?: "" else "XXX"
        val holder = card.cardHolderName ?: userName
        binding.tvCardHolderName.text = holder
        binding.tvCardHolderNameRbl.text = holder
        binding.tvCardName.text = card.cardType ?: ""
        val label = getString(if (detailsShown) R.string.yap_hide_card_details else R.string.yap_show_card_details)
        binding.showCardDetails.text = label
        binding.showCardDetailsRbl.text = label
        if (isFromLVQK) {
            binding.showCardDetails.show()
            binding.showCardDetailsRbl.remove()
        } else {
            binding.showCardDetails.remove()
            binding.showCardDetailsRbl.show()
        }
        // The add-card row appears only for a virtual card, matched in any letter case. A null
        // card type counts as not virtual.
        if (physicalCardOn && card.cardType.equals("VIRTUAL", ignoreCase = true)) binding.llAddCard.show()
        else binding.llAddCard.remove()
        // A null or unknown status falls to the last branch. LOCKED hides block and shows
        // re-activate, but leaves set-PIN and preferences as they were.
        when (card.cardStatus) {
            "BLOCKED" -> {
                binding.llSetPin.remove()
                binding.llCardPrefs.remove()
                binding.llBlockCard.remove()
                binding.llReactiveCard.remove()
            }
            "LOCKED" -> {
                binding.llBlockCard.remove()
                binding.llReactiveCard.show()
            }
            else -> {
                binding.llSetPin.show()
                binding.llCardPrefs.show()
                binding.llBlockCard.show()
                binding.llReactiveCard.remove()
            }
        }
    }
}
