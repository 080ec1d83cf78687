/*
 * Builds its view in code from the arguments: a heading for the user's side, a radio list of the
 * saved cards, and a hidden line for the chosen card. A click swaps the list for that line, hands
 * the card to the parent fragment if it listens, else to the activity, and reports the collapse to
 * the state listener.
 */
package pl.velvolin.features.safedeal.ui.card

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import pl.norravia.cee.R
import pl.velvolin.features.safedeal.domain.model.CardModel
import pl.velvolin.features.safedeal.domain.model.UserModel
import pl.velvolin.features.safedeal.domain.model.enums.UserType

/**
 * The user's saved cards to choose one from: open (expanded) until a card is chosen, then showing
 * the chosen card. The choice goes to the parent fragment or the activity that listens for it.
 */
class CardDropdownFragment : Fragment() {

    fun interface OnCardSelectedListener {
        fun onCardSelected(card: CardModel)
    }

    companion object {
        private const val ARG_USER = "CardDropdownFragment.user"
        private const val ARG_USER_TYPE = "CardDropdownFragment.userType"
        private const val ARG_SELECTED_CARD = "CardDropdownFragment.selectedCard"

        fun newInstance(userModel: UserModel, userType: UserType, selectedCard: CardModel?) = CardDropdownFragment().apply {
            arguments = bundleOf(ARG_USER to userModel, ARG_USER_TYPE to userType.name, ARG_SELECTED_CARD to selectedCard)
        }
    }

    /**
     * Not kept across recreation, so it must be set again, before the view is made, to hear the
     * opening true.
     */
    private var stateListener: ((Boolean) -> Unit)? = null

    /** Hears true while the cards are open to choose from, false once one is chosen. */
    fun setStateListener(listener: (isExpanded: Boolean) -> Unit) {
        stateListener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args = requireArguments()
        val user = requireNotNull(args.getParcelable<UserModel>(ARG_USER))
        // The side travels as the enum's name; any other value gets the buyer's heading.
        val seller = args.getString(ARG_USER_TYPE) == UserType.SELLER.name
        val context = requireContext()
        val chosen = TextView(context).apply { isVisible = false }
        val cards = RadioGroup(context)
        user.cards.forEachIndexed { index, card ->
            cards.addView(RadioButton(context).apply {
                id = View.generateViewId()
                text = card.formattedCardNumber
                // Cards match the selected one by id, not by object. A button checked before it
                // joins the group becomes the group's checked one, yet the list stays open until a
                // click.
                isChecked = card.id == args.getParcelable<CardModel>(ARG_SELECTED_CARD)?.id
                // Only a click collapses the list; if neither the parent fragment nor the activity
                // listens, no one is told of the choice.
                setOnClickListener {
                    chosen.text = card.formattedCardNumber
                    chosen.isVisible = true
                    cards.isVisible = false
                    ((parentFragment as? OnCardSelectedListener) ?: (activity as? OnCardSelectedListener))?.onCardSelected(card)
                    stateListener?.invoke(false)
                }
            })
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply {
                setText(if (seller) R.string.delivery_ua_card_dropdown_seller else R.string.delivery_ua_card_dropdown_buyer)
            })
            addView(cards)
            addView(chosen)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs each time the view is created, so a listener set beforehand hears true every time
        // the list is rebuilt open.
        stateListener?.invoke(true)
    }
}
