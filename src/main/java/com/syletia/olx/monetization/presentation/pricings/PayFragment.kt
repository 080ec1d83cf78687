/*
 * Draws PayViewModel's state on the view-based pay screen and feeds user input back to it. The pay
 * and retry buttons, the promo-points box, the provider radio group and the invoice form call the
 * view model. Each of its flows is collected on the view lifecycle by an observer built with this
 * fragment, and the internal observer methods each redraw one part of the layout. Product rows and
 * provider buttons are rebuilt from scratch on each emission, and the invoice form is refilled
 * from the latest invoice state. A finished transaction is tracked once per transaction id, and
 * newInstance fills the arguments that the view model reads from its saved state.
 */
package com.syletia.olx.monetization.presentation.pricings

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.norravia.common.core.android.collectLatestLifecycleFlow
import com.norravia.common.extensions.viewBinding
import com.norravia.common.util.TrackingHelper
import com.norravia.common.util.TrackingHelperParameters
import com.syletia.olx.monetization.R
import com.syletia.olx.monetization.databinding.PayFragmentBinding
import com.syletia.olx.monetization.invoice.pl.model.Invoice
import com.syletia.olx.monetization.presentation.common.TitleDelegate
import com.syletia.olx.monetization.presentation.common.setTextOrHide
import com.syletia.olx.monetization.presentation.common.state.State
import com.syletia.olx.monetization.presentation.pricings.viewmodel.PayViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import com.norravia.ui.R as UiR

/** The pay screen: the chosen products, the final price, the ways to pay and the invoice details. */
@AndroidEntryPoint
class PayFragment : Hilt_PayFragment(R.layout.pay_fragment) {

    internal val binding: PayFragmentBinding by viewBinding(PayFragmentBindingFunction)

    internal val viewModel: PayViewModel by viewModels()

    private var title by TitleDelegate()

    @Inject
    lateinit var trackingHelper: TrackingHelper

    @Inject
    lateinit var trackingHelperParameters: TrackingHelperParameters

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        title = getString(UiR.string.multipay_pay_title)
        // An argument overrides the vasFlow in the tracking parameters; without one, the value
        // already there is kept.
        trackingHelperParameters.vasFlow = arguments?.getString(ARG_VAS_FLOW) ?: trackingHelperParameters.vasFlow
        binding.payButton.setOnClickListener {
            // Paying needs the disclaimer; without it, the result line shows the
            // disclaimer-required message and nothing is sent, and onPayClicked checks the flag
            // again.
            if (viewModel.currState.disclaimerChecked) viewModel.onPayClicked()
            else binding.paymentResult.setTextOrHide(getString(UiR.string.multipay_payment_disclaimer_required))
        }
        // Retry reloads the pricing, which puts the screen back into loading.
        binding.retry.setOnClickListener { viewModel.load() }
        binding.promoPoints.setOnCheckedChangeListener { _, checked -> viewModel.onPromoPointsCheckedChange(checked) }
        // The form is read only when save is pressed, not on each edit; see invoiceDetails.
        binding.invoiceSave.setOnClickListener { viewModel.onSaveInvoice(invoiceDetails()) }
        // Inside with, lifecycleScope belongs to the view lifecycle owner, so every collection
        // stops with the view and starts again for a new one.
        with(viewLifecycleOwner) {
            collectLatestLifecycleFlow(viewModel.state, StateObserver(this@PayFragment))
            collectLatestLifecycleFlow(viewModel.adInfo, AdInfoObserver(this@PayFragment))
            collectLatestLifecycleFlow(viewModel.productsInfo, ProductsObserver(this@PayFragment))
            collectLatestLifecycleFlow(viewModel.finalPrice, FinalPriceObserver(this@PayFragment))
            collectLatestLifecycleFlow(viewModel.paymentProviders, PaymentProvidersObserver(this@PayFragment))
            collectLatestLifecycleFlow(viewModel.restProviders, PayRestProvidersObserver(this@PayFragment))
            collectLatestLifecycleFlow(viewModel.promoPoints, PromoPointsObserver(this@PayFragment))
            collectLatestLifecycleFlow(viewModel.qiwiWallet, QiwiWalletObserver(this@PayFragment))
            collectLatestLifecycleFlow(viewModel.invoice, InvoiceObserver(this@PayFragment))
            collectLatestLifecycleFlow(viewModel.transaction, TransactionObserver(this@PayFragment))
            lifecycleScope.launch { viewModel.paymentDisclaimer.collect(PaymentDisclaimerCollector<Unit>(this@PayFragment)) }
        }
    }

    /**
     * One state drives visibility: loading shows the loading view, success shows the content, and
     * error shows the message and retry; any other state, such as Idle, hides all four.
     */
    internal fun stateObserver(state: State<*>) {
        binding.loading.isVisible = state is State.Loading
        binding.content.isVisible = state is State.Success<*>
        binding.error.isVisible = state is State.Error
        binding.retry.isVisible = state is State.Error
        // The error text falls back to the generic string when the exception has no message.
        if (state is State.Error) binding.error.text = state.error.message ?: getString(UiR.string.multipay_error)
    }

    internal fun adInfoObserver(adInfo: String?) = binding.adInfo.setTextOrHide(adInfo)

    internal fun productsObserver(products: List<PayViewModel.ProductInfo>?) {
        // Rows are cleared first, so a null list leaves the section empty and each emission
        // replaces the rows instead of appending.
        binding.productsList.removeAllViews()
        products.orEmpty().forEach {
            binding.productsList.addView(TextView(requireContext()).apply { text = getString(UiR.string.multipay_pay_product, it.label, it.price) })
        }
    }

    internal fun finalPriceObserver(price: PayViewModel.FinalPrice?) {
        // A null price hides both lines; priceBeforePoints is non-null only when promo points are
        // selected and applied, as render sets it.
        binding.finalPrice.setTextOrHide(price?.let { getString(UiR.string.multipay_pay_final_price, it.price) })
        binding.priceBeforePoints.setTextOrHide(price?.priceBeforePoints)
    }

    internal fun paymentProvidersObserver(providers: List<PayViewModel.Provider>) {
        // The listener is detached while the buttons are rebuilt, because adding an already
        // checked button makes the RadioGroup report a check, which would call onProviderSelected
        // and render again.
        binding.providers.setOnCheckedChangeListener(null)
        binding.providers.removeAllViews()
        providers.forEach { provider ->
            binding.providers.addView(RadioButton(requireContext()).apply {
                // RadioGroup needs a fresh id per button to keep a single selection; the provider
                // id is kept in the tag, and the listener reads it back.
                id = View.generateViewId()
                text = provider.label
                tag = provider.id
                isChecked = provider.selected
            })
        }
        binding.providers.setOnCheckedChangeListener { group, id ->
            group.findViewById<View>(id)?.let { viewModel.onProviderSelected(it.tag as String) }
        }
    }

    /**
     * Shown only while promo points are selected and applied; null hides the line.
     */
    internal fun payRestProvidersObserver(providersState: PayViewModel.RestProviders?) =
        binding.restToPay.setTextOrHide(providersState?.let { getString(UiR.string.multipay_pay_rest, it.restToPay) })

    internal fun promoPointsObserver(pointsState: PayViewModel.PromoPoints?) {
        binding.promoPoints.isVisible = pointsState != null
        pointsState?.let {
            binding.promoPoints.text = getString(UiR.string.multipay_pay_promo_points, it.points)
            // The box is set only when it differs, since a change fires the listener, which hands
            // the value to onPromoPointsCheckedChange.
            if (binding.promoPoints.isChecked != it.selected) binding.promoPoints.isChecked = it.selected
        }
    }

    internal fun qiwiWalletObserver(state: PayViewModel.QiwiWalletState?) {
        // The phone field is shown only when the state asks for it; a null state hides it.
        binding.qiwiPhone.isVisible = state?.phoneRequired == true
    }

    internal fun invoiceObserver(invoiceState: PayViewModel.InvoiceState?) {
        binding.invoiceSection.isVisible = invoiceState != null
        // With no invoice loaded, the section stays hidden and the fields keep their text.
        invoiceState ?: return
        val invoice = invoiceState.invoice
        binding.invoiceCompany.setText(invoice.companyName)
        binding.invoiceTaxNumber.setText(invoice.taxNumber)
        binding.invoiceStreet.setText(invoice.street)
        binding.invoicePostcode.setText(invoice.postcode)
        binding.invoiceCity.setText(invoice.city)
        // With no countries known, the invoice's own country code becomes the single entry, used
        // as both code and name.
        val countries = invoiceState.countries.ifEmpty { listOf(com.syletia.olx.monetization.invoice.model.InvoicingCountries.Country(invoice.country, invoice.country)) }
        binding.invoiceCountry.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, countries.map { it.name })
        // The tag keeps the codes in adapter order, so invoiceDetails can map the selected
        // position back to a code.
        binding.invoiceCountry.tag = countries.map { it.code }
        // An unknown country selects the first entry: for codes [PL, DE] and country FR,
        // indexOfFirst gives -1, which is raised to 0.
        binding.invoiceCountry.setSelection(countries.indexOfFirst { it.code == invoice.country }.coerceAtLeast(0))
        // A server error takes precedence over the saved message; with neither, the line is
        // hidden.
        binding.invoiceMessage.setTextOrHide(
            invoiceState.error ?: if (invoiceState.saved) getString(UiR.string.multipay_invoice_saved) else null
        )
    }

    /**
     * Every text field is trimmed. The country is the code at the spinner position, or PL when the
     * tag holds no list or the position is out of range, for example -1 with nothing selected.
     */
    @Suppress("UNCHECKED_CAST")
    private fun invoiceDetails() = Invoice(
        companyName = binding.invoiceCompany.text.toString().trim(),
        taxNumber = binding.invoiceTaxNumber.text.toString().trim(),
        street = binding.invoiceStreet.text.toString().trim(),
        postcode = binding.invoicePostcode.text.toString().trim(),
        city = binding.invoiceCity.text.toString().trim(),
        country = (binding.invoiceCountry.tag as? List<String>)?.getOrNull(binding.invoiceCountry.selectedItemPosition) ?: "PL",
    )

    internal fun transactionObserver(transactionState: State<out PayViewModel.Transaction>) {
        // The button is disabled while a transaction is running, in line with the in-flight guard
        // in onPayClicked.
        binding.payButton.isEnabled = transactionState !is State.Loading
        binding.paymentResult.setTextOrHide(
            when (transactionState) {
                is State.Success -> transactionState.data.let {
                    // The tracked id is stored in the arguments, so a re-emission of the same
                    // transaction, for instance after the view is recreated, does not report the
                    // payment again; a new id does.
                    if (arguments?.getString(ARG_TRACKED_TRANSACTION) != it.id) {
                        arguments?.putString(ARG_TRACKED_TRANSACTION, it.id)
                        trackingHelper.trackPaymentResult(trackingHelperParameters, viewModel.adId?.toString(), it.paid)
                    }
                    // The message tells paid from unpaid and includes the amount as the view model
                    // formatted it.
                    getString(if (it.paid) UiR.string.multipay_payment_paid else UiR.string.multipay_payment_unpaid, it.amount)
                }
                is State.Error -> transactionState.error.message ?: getString(UiR.string.multipay_error)
                else -> null
            }
        )
    }

    companion object {
        private const val ARG_VAS_FLOW = "vas_flow"
        private const val ARG_TRACKED_TRANSACTION = "tracked_transaction"

        /**
         * The product list, ad, zone and flow go into the arguments under the keys PayViewModel
         * reads from its SavedStateHandle; products is copied into an ArrayList, a type the bundle
         * can store.
         */
        fun newInstance(products: List<String>, adId: Int? = null, zoneId: String? = null, vasFlow: String? = null) =
            PayFragment().apply {
                arguments = bundleOf("products" to ArrayList(products), "ad_id" to adId, "zone_id" to zoneId, ARG_VAS_FLOW to vasFlow)
            }
    }
}
