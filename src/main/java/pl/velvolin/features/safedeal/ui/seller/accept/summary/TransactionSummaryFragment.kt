/*
 * Shows the seller's delivery-transaction summary screen and routes its taps to the accept view
 * model it shares with the activity. Data binding receives the view model, the parameters
 * controller and function references for every tap. The fragment sends a pageview event only on
 * first creation. When the view model emits a non-null user on `showSummaryCardDropdown`, a card
 * dropdown child fragment replaces the static card row. While that dropdown is expanded, the
 * accept button is disabled.
 */
package pl.velvolin.features.safedeal.ui.seller.accept.summary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.norravia.common.core.android.collectLatestLifecycleFlow
import com.norravia.common.core.helpers.ExperimentHelper
import pl.velvolin.data.ParametersController
import com.norravia.common.util.Tracker
import com.norravia.databinding.buildViewDataBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.norravia.cee.R
import pl.norravia.cee.databinding.FragmentDeliveryTransactionSummaryBinding
import pl.velvolin.features.safedeal.domain.model.enums.UserType
import pl.velvolin.features.safedeal.ui.card.CardDropdownFragment
import pl.velvolin.features.safedeal.ui.seller.accept.TransactionAcceptViewModel
import pl.velvolin.features.safedeal.ui.view.showLegalInfoDialog
import pl.velvolin.features.safedeal.ui.view.showSellerTakeRateInfoTooltip

@AndroidEntryPoint
class TransactionSummaryFragment :
    Hilt_TransactionSummaryFragment(R.layout.fragment_delivery_transaction_summary) {

    companion object {
        fun newInstance() = TransactionSummaryFragment()
    }

    lateinit var binding: FragmentDeliveryTransactionSummaryBinding

    @Inject
    lateinit var experimentHelper: ExperimentHelper

    @Inject
    lateinit var parametersController: ParametersController

    @Inject
    lateinit var tracker: Tracker

    /**
     * The view model is scoped to the activity, so other fragments in the accept flow see the same
     * transaction, user and selected card.
     */
    val viewModel: TransactionAcceptViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The layout calls these function references and lambdas directly, so each handler runs
        // when its view is tapped.
        binding = buildViewDataBinding(FragmentDeliveryTransactionSummaryBinding::inflate, container) {
            viewmodel = this@TransactionSummaryFragment.viewModel
            paramController = parametersController
            acceptClicked = ::onAcceptClicked
            profileClicked = ::onProfileClicked
            cardClicked = ::onCardClicked
            takeRateInfoClicked = ::onTakeRateInfoClicked
            takeRateFixedFeeInfoClicked = ::onTakeRateFixedFeeInfoClicked
            takeRateFeeV3InfoClicked = ::onTakeRateFixedFeeV3InfoClicked
            onInfoClicked = { showLegalDialog() }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A saved state is present after recreation, such as rotation, so this check stops the
        // pageview from being tracked twice.
        if (savedInstanceState == null) {
            tracker.pageview("delivery_seller_conf_summary")
        }

        // With latest-collection, a new emission cancels handling of the previous one, and null
        // emissions do nothing.
        viewLifecycleOwner.collectLatestLifecycleFlow(viewModel.showSummaryCardDropdown) { userModel ->
            userModel?.let {
                val fragment = CardDropdownFragment.newInstance(userModel, userType = UserType.SELLER, selectedCard = viewModel.selectedCard)
                // Accept stays disabled while the card list is open, so a confirmation can't go
                // out in the middle of choosing a card.
                fragment.setStateListener { isExpanded -> binding.acceptBtn.isEnabled = !isExpanded }
                childFragmentManager.beginTransaction().apply {
                    replace(binding.cardContainer.id, fragment)
                    // These views change only after the replace has been applied, so the static
                    // card number and edit button are hidden once the dropdown is in the
                    // container.
                    runOnCommit {
                        with(binding) {
                            editCardBtn.isVisible = false
                            cardNumberValue.isVisible = false
                            cardContainer.isVisible = true
                        }
                    }
                }.commit()
            }
        }
    }

    private fun onAcceptClicked() {
        tracker.event("delivery_seller_conf_summary_click")

        with(viewModel) {
            // The user is read from `userModel.value` at tap time, together with the current
            // transaction and selected card.
            confirmTransaction(transaction, userModel.value, selectedCard)
        }
    }

    private fun onCardClicked() = with(binding) {
        tracker.event("delivery_seller_conf_summary_edit_card")
        viewModel.onSummaryEditCardClicked()
    }

    private fun onProfileClicked() {
        tracker.event("delivery_seller_conf_summary_edit")
        viewModel.navigateToContact()
    }

    private fun onTakeRateFixedFeeInfoClicked(view: View) {
        showSellerTakeRateInfoTooltip(view)
    }

    private fun onTakeRateFixedFeeV3InfoClicked(view: View) {
        showSellerTakeRateInfoTooltip(view)
    }

    /**
     * All three take-rate info variants show the same tooltip, anchored to the tapped view.
     */
    private fun onTakeRateInfoClicked(view: View) {
        showSellerTakeRateInfoTooltip(view)
    }

    /**
     * When there is no transaction, the expression evaluates to null and no dialog is shown; the
     * feature flag is checked again on every tap.
     */
    private fun showLegalDialog() = viewModel.transaction?.let { transaction ->
        requireActivity().showLegalInfoDialog(
            transaction.sender.shippingMethod,
            UserType.SELLER,
            null,
            transaction.paymentSchemeVersion,
            experimentHelper.isFeatureFlagEnabled("DELUAREB-3016"),
        )
    }
}
