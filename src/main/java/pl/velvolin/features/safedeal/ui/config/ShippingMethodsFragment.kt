/*
 * Lists the seller's shipping methods from the activity-scoped DeliveryProviderConfigViewModel and
 * sends each switch change back to it. A switch click copies the row's config with the new enabled
 * value and passes it, with the row position, to updateShippingMethodConfig. The list is redrawn
 * only when the state stream emits a new Success. Load errors go into the message view, while
 * update errors arrive as one-off effects and show as a toast.
 */
package pl.velvolin.features.safedeal.ui.config

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norravia.common.core.android.collectLatestLifecycleFlow
import pl.norravia.cee.R
import pl.norravia.cee.databinding.ItemDeliveryProviderConfigBinding
import pl.velvolin.features.safedeal.domain.model.ShippingMethodConfig
import pl.velvolin.features.safedeal.ui.config.DeliveryProviderConfigViewModel.LoadState
import pl.velvolin.features.safedeal.ui.config.DeliveryProviderConfigViewModel.UiEffect

/** The seller's shipping methods, each switched on or off by its switch. */
class ShippingMethodsFragment : Fragment(R.layout.fragment_safedeal_config_list) {

    /**
     * Shared with the activity and with any other fragment in it that asks for the same class.
     */
    private val viewModel: DeliveryProviderConfigViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val list = view.findViewById<RecyclerView>(R.id.configList)
        val message = view.findViewById<TextView>(R.id.configMessage)
        // The adapter only reports the change; whether the switch change is kept is decided by the
        // view model and the state it emits next.
        val adapter = Adapter { config, position -> viewModel.updateShippingMethodConfig(config, position) }
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = adapter
        // Success replaces the whole list, and Error shows its message or the generic text. Any
        // other state, such as a load still running, leaves the screen as it is.
        viewLifecycleOwner.collectLatestLifecycleFlow(viewModel.state) { state ->
            when (state) {
                is LoadState.Success -> adapter.submit(state.data)
                is LoadState.Error -> message.text = state.error.message ?: getString(R.string.safedeal_error)
                else -> Unit
            }
        }
        // This collector ignores every effect other than UiEffect.Error.
        viewLifecycleOwner.collectLatestLifecycleFlow(viewModel.effect) { effect ->
            if (effect is UiEffect.Error) {
                Toast.makeText(requireContext(), effect.error.message ?: getString(R.string.safedeal_error), Toast.LENGTH_LONG).show()
            }
        }
    }

    private class Adapter(
        private val onSwitched: (ShippingMethodConfig, Int) -> Unit,
    ) : RecyclerView.Adapter<Adapter.Holder>() {

        private var items = listOf<ShippingMethodConfig>()

        class Holder(val binding: ItemDeliveryProviderConfigBinding) : RecyclerView.ViewHolder(binding.root)

        fun submit(data: List<ShippingMethodConfig>) {
            items = data
            notifyDataSetChanged()
        }

        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ItemDeliveryProviderConfigBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val config = items[position]
            holder.binding.shippingMethodConfig = config
            holder.binding.executePendingBindings()
            // CompoundButton toggles before it calls the click listener, so isChecked already
            // holds the new value: an enabled method switched off is sent with enabled = false.
            // copy keeps every other field and leaves the item in items unchanged.
            holder.binding.shippingSwitch.setOnClickListener {
                // bindingAdapterPosition is read at click time, so it follows moves made since
                // binding; it is RecyclerView.NO_POSITION (-1) if the row is no longer bound.
                onSwitched(config.copy(enabled = holder.binding.shippingSwitch.isChecked), holder.bindingAdapterPosition)
            }
        }
    }
}
