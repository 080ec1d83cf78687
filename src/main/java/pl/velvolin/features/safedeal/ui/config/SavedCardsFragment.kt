/*
 * Shows the user's saved cards in a list read from the activity-scoped SavedCardsViewModel, and
 * lets the user delete each one. A row's delete button opens DeleteCardDialog for that card. The
 * fragment is the dialog's ConfirmationListener, so it gets the answer in onCardConfirmed and
 * passes the card id and role to the view model. The view model then reloads, and the new list
 * comes back through the cards stream into the adapter. The cards and error streams both write to
 * the same message view, so whichever emits last sets the text.
 */
package pl.velvolin.features.safedeal.ui.config

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norravia.common.core.android.collectLatestLifecycleFlow
import pl.norravia.cee.R
import pl.norravia.cee.databinding.ItemDeliveryCardManagementBinding
import pl.velvolin.features.safedeal.ui.config.SavedCardsViewModel.SavedCard

/** The saved cards; deleting one asks first ([DeleteCardDialog]). */
class SavedCardsFragment : Fragment(R.layout.fragment_safedeal_config_list), DeleteCardDialog.ConfirmationListener {

    /**
     * Scoped to the activity, so this fragment shares one instance with the activity and with any
     * other fragment there that asks for it.
     */
    private val viewModel: SavedCardsViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val list = view.findViewById<RecyclerView>(R.id.configList)
        val message = view.findViewById<TextView>(R.id.configMessage)
        // The dialog is shown in the child fragment manager. It gets the card and whether it is a
        // seller card, and onCardConfirmed receives both back.
        val adapter = Adapter { saved -> DeleteCardDialog.newInstance(saved.card, saved.isSeller).show(childFragmentManager, null) }
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = adapter
        // A null list means the first load has not finished, so nothing changes. An empty list
        // shows the no-cards text, and any other list clears the message.
        viewLifecycleOwner.collectLatestLifecycleFlow(viewModel.cards) { cards ->
            cards?.let {
                adapter.submit(it)
                message.text = if (it.isEmpty()) getString(R.string.safedeal_no_cards) else null
            }
        }
        // A null error leaves the message as it is. An error without its own message falls back to
        // the generic error text.
        viewLifecycleOwner.collectLatestLifecycleFlow(viewModel.error) { error ->
            error?.let { message.text = it.message ?: getString(R.string.safedeal_error) }
        }
    }

    override fun onCardConfirmed(cardId: String, isSeller: Boolean) {
        viewModel.delete(cardId, isSeller)
    }

    /**
     * Cancelling changes nothing, so the card stays in the list.
     */
    override fun onCancelCardConfirmation(isSeller: Boolean) = Unit

    private class Adapter(private val onDelete: (SavedCard) -> Unit) : RecyclerView.Adapter<Adapter.Holder>() {

        private var items = listOf<SavedCard>()

        class Holder(val binding: ItemDeliveryCardManagementBinding) : RecyclerView.ViewHolder(binding.root)

        fun submit(data: List<SavedCard>) {
            items = data
            // Every row is redrawn, because no per-item difference is worked out.
            notifyDataSetChanged()
        }

        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ItemDeliveryCardManagementBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val saved = items[position]
            holder.binding.card = saved.card
            holder.binding.subtitle = holder.itemView.context.getString(
                if (saved.isSeller) R.string.safedeal_card_for_payouts else R.string.safedeal_card_for_payments,
            )
            // Applies the binding at once, so a recycled row does not keep showing the previous
            // card until the next frame.
            holder.binding.executePendingBindings()
            // The listener is replaced on every bind and captures this row's card, not the one the
            // row showed in an earlier use.
            holder.binding.deleteBtn.setOnClickListener { onDelete(saved) }
        }
    }
}
