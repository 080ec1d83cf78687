/*
 * Loads the pricing for the products named in the saved-state arguments and turns it into one flow
 * per part of the pay screen. All selections live in CurrState, and every selection change goes
 * through render, which derives the providers, promo points, final price, rest to pay and QIWI
 * phone field from the pricing and that state. Paying opens a transaction, hands it to
 * PaymentProvider and publishes the outcome in the transaction flow. The invoice and its countries
 * load alongside the pricing and are updated on save. load must succeed before anything that reads
 * pricings runs.
 */
package com.syletia.olx.monetization.presentation.pricings.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norravia.common.legacy.network.Result as LegacyResult
import com.norravia.payments.PaymentProvider
import com.syletia.olx.monetization.data.model.Pricing
import com.syletia.olx.monetization.data.repository.MonetizationApi
import com.syletia.olx.monetization.domain.usecase.PostTransactionUseCase
import com.syletia.olx.monetization.domain.usecase.safeIOCall
import com.syletia.olx.monetization.invoice.model.InvoicingCountries
import com.syletia.olx.monetization.invoice.pl.model.Invoice
import com.syletia.olx.monetization.invoice.pl.usecase.GetInvoiceUseCase
import com.syletia.olx.monetization.invoice.pl.usecase.GetInvoicingCountriesUseCase
import com.syletia.olx.monetization.invoice.pl.usecase.PutInvoiceUseCase
import com.syletia.olx.monetization.presentation.common.state.State
import com.norravia.ui.R as UiR
import dagger.hilt.android.lifecycle.HiltViewModel
import java.text.NumberFormat
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The pay screen: what the chosen products cost at the server, the ways to pay them, the invoice
 * details, and the transaction that paying opens, which the payment provider then answers.
 */
@HiltViewModel
class PayViewModel @Inject internal constructor(
    savedStateHandle: SavedStateHandle,
    private val api: MonetizationApi,
    internal val postTransactionUseCase: PostTransactionUseCase,
    private val getInvoiceUseCase: GetInvoiceUseCase,
    private val getInvoicingCountriesUseCase: GetInvoicingCountriesUseCase,
    private val putInvoiceUseCase: PutInvoiceUseCase,
    locale: Locale,
) : ViewModel() {

    /**
     * Read from the arguments set by PayFragment.newInstance; missing keys give an empty product
     * list and a null ad and zone.
     */
    private val chosenProducts: List<String> = savedStateHandle["products"] ?: emptyList()
    val adId: Int? = savedStateHandle["ad_id"]
    val zoneId: String? = savedStateHandle["zone_id"]
    /** The seller take-rate product that the screen was opened with, paid along where given. */
    val sellerTakeRateProductId: String? = savedStateHandle["seller_take_rate_product_id"]

    /**
     * Two fixed decimals with the locale's separators: 1234.5 formats as 1,234.50 in an English
     * locale, and money then adds a space and the pricing's currency.
     */
    val numberFormat: NumberFormat = NumberFormat.getNumberInstance(locale).apply {
        minimumFractionDigits = 2
        maximumFractionDigits = 2
    }

    /**
     * Set only by a successful load; money, selectedProvider, render and products read it and
     * throw before that.
     */
    lateinit var pricings: Pricing
        private set

    /** The products that the transaction entitles to, but the zoned package. */
    val products: List<String>
        get() = pricings.products.items.map { it.productId }

    data class CurrState(
        val providerId: String? = null,
        val promoPointsSelected: Boolean = false,
        val disclaimerChecked: Boolean = false,
    )

    /**
     * Only ever replaced by copies, so each change is one assignment followed by render or a
     * disclaimer update.
     */
    var currState = CurrState()
        private set

    data class ProductInfo(val label: String, val price: String)
    data class FinalPrice(val price: String, val priceBeforePoints: String?)
    data class Provider(val id: String, val label: String, val selected: Boolean)
    data class RestProviders(val restToPay: String)
    data class PromoPoints(val points: String, val selected: Boolean)
    data class QiwiWalletState(val phoneRequired: Boolean)
    data class PaymentDisclaimer(val disclaimerResourceId: Int, val checked: Boolean, val visible: Boolean)
    data class InvoiceState(
        val invoice: Invoice,
        val countries: List<InvoicingCountries.Country>,
        val error: String? = null,
        val saved: Boolean = false,
    )
    /** A transaction that was opened, and whether its provider answered that it was paid. */
    data class Transaction(val id: String, val amount: String, val paid: Boolean)

    /**
     * Starts at Loading because init starts the load at once.
     */
    val state = MutableStateFlow<State<Pricing>>(State.Loading)
    val adInfo = MutableStateFlow<String?>(null)
    val productsInfo = MutableStateFlow<List<ProductInfo>?>(null)
    val finalPrice = MutableStateFlow<FinalPrice?>(null)
    val paymentProviders = MutableStateFlow<List<Provider>>(emptyList())
    val restProviders = MutableStateFlow<RestProviders?>(null)
    val promoPoints = MutableStateFlow<PromoPoints?>(null)
    val qiwiWallet = MutableStateFlow<QiwiWalletState?>(null)
    val invoice = MutableStateFlow<InvoiceState?>(null)
    /**
     * Idle until the first pay, then Loading while one transaction is in flight.
     */
    val transaction = MutableStateFlow<State<Transaction>>(State.Idle)
    /**
     * Hidden until a pricing load succeeds; checked follows currState.disclaimerChecked.
     */
    private val _paymentDisclaimer = MutableStateFlow(PaymentDisclaimer(UiR.string.multipay_payment_disclaimer, false, false))
    val paymentDisclaimer: StateFlow<PaymentDisclaimer> = _paymentDisclaimer

    init {
        // The invoice loads in parallel with the pricing and does not depend on its outcome.
        load()
        loadInvoice()
    }

    fun load() {
        // Loading is set again on every retry, which hides the content until the new pricing
        // arrives.
        state.value = State.Loading
        viewModelScope.launch {
            // Product ids are joined with commas, so [a, b] is sent as "a,b".
            safeIOCall { api.getPricings(chosenProducts.joinToString(","), adId, zoneId) }
                .onSuccess {
                    // pricings is assigned first because money and render read it.
                    pricings = it
                    adInfo.value = it.adTitle
                    // The packet variant, when present, is listed after the ordinary items.
                    productsInfo.value = (it.products.items + listOfNotNull(it.products.packetVariant))
                        .map { item -> ProductInfo(item.label, money(item.price)) }
                    _paymentDisclaimer.value = _paymentDisclaimer.value.copy(visible = true)
                    // Each load resets the choice to the first provider, or to null when there are
                    // none; the promo and disclaimer choices are kept.
                    currState = currState.copy(providerId = it.providers.items.firstOrNull()?.id)
                    // render runs before Success so that the content is filled when it becomes
                    // visible.
                    render()
                    state.value = State.Success(it)
                }
                .onFailure { state.value = State.Error(it) }
        }
    }

    private fun money(value: Double) = "${numberFormat.format(value)} ${pricings.currency}"

    private fun selectedProvider() = pricings.providers.items.firstOrNull { it.id == currState.providerId }

    private fun render() {
        val provider = selectedProvider()
        // Points count only when the selected provider offers a promo price with applied points;
        // otherwise any earlier promo selection is dropped.
        val points = provider?.totalPrice?.withPromoPoints?.takeIf { it.appliedPoints != null }
        if (points == null) currState = currState.copy(promoPointsSelected = false)
        paymentProviders.value = pricings.providers.items.map { Provider(it.id, it.label, it.id == currState.providerId) }
        promoPoints.value = points?.let { PromoPoints(it.appliedPoints!!, currState.promoPointsSelected) }
        // Without a selected provider or a provider total, the pricing total is used. For example,
        // a total of 100.00 and a promo price of 80.00 with promo selected give a final price of
        // 80.00, 100.00 before points and 80.00 rest to pay; with promo unselected, the final
        // price is 100.00 and there is no rest line.
        val total = provider?.totalPrice?.value ?: pricings.total
        finalPrice.value = if (currState.promoPointsSelected && points != null) {
            FinalPrice(money(points.value), money(total))
        } else {
            FinalPrice(money(total), null)
        }
        restProviders.value = if (currState.promoPointsSelected && points != null) RestProviders(money(points.value)) else null
        // The phone field is requested only for the provider whose id is qiwi.
        qiwiWallet.value = if (provider?.id == QIWI) QiwiWalletState(phoneRequired = true) else null
    }

    fun onProviderSelected(id: String) {
        currState = currState.copy(providerId = id)
        render()
    }

    fun onPromoPointsCheckedChange(checked: Boolean) {
        currState = currState.copy(promoPointsSelected = checked)
        render()
    }

    fun onPaymentDisclaimerCheckedChange() {
        // Flips the flag instead of taking a value, so it must be called exactly once per user
        // toggle.
        currState = currState.copy(disclaimerChecked = !currState.disclaimerChecked)
        _paymentDisclaimer.value = _paymentDisclaimer.value.copy(checked = currState.disclaimerChecked)
    }

    /** Opens the transaction and hands it to the payment provider, whose answer the screen shows. */
    fun onPayClicked() {
        // Nothing happens when the chosen provider is not in the pricing, when the disclaimer is
        // unchecked or while a transaction is loading, so repeated taps open one transaction.
        val provider = selectedProvider() ?: return
        if (!currState.disclaimerChecked || transaction.value == State.Loading) return
        transaction.value = State.Loading
        viewModelScope.launch {
            submitTransaction(provider)
                .onSuccess {
                    // pay answers whether the provider reports the transaction as paid; the amount
                    // is then formatted with the pricing currency.
                    val paid = PaymentProvider.pay(it.transactionId, it.provider, it.amount)
                    transaction.value = State.Success(Transaction(it.transactionId, money(it.amount), paid))
                }
                .onFailure { transaction.value = State.Error(it) }
        }
    }

    private fun loadInvoice() {
        viewModelScope.launch {
            // A failed country lookup gives an empty list; a failed invoice lookup leaves the
            // state null, so the screen hides the invoice section.
            val countries = getInvoicingCountriesUseCase().getOrNull()?.countries.orEmpty()
            getInvoiceUseCase().onSuccess { invoice.value = InvoiceState(it, countries) }
        }
    }

    /** Saves the invoice details; the server's validation errors are shown as it gave them. */
    fun onSaveInvoice(details: Invoice) {
        // Captured before the request; with no invoice loaded, the submitted details become the
        // base, with no countries.
        val current = invoice.value ?: InvoiceState(details, emptyList())
        viewModelScope.launch {
            // Every outcome keeps the submitted details in the form, and success clears the error
            // and marks the invoice saved. For an error, the non-null validation details, or
            // titles where details are null, are joined by newlines, so details "Bad tax number"
            // and title "Street" give two lines; with none, the error's detail and then its title
            // are used.
            invoice.value = when (val result = putInvoiceUseCase(details)) {
                is LegacyResult.Success, LegacyResult.Empty -> current.copy(invoice = details, error = null, saved = true)
                is LegacyResult.Failure.Error -> current.copy(
                    invoice = details, saved = false,
                    error = result.error.validations?.mapNotNull { it.details ?: it.title }?.joinToString("\n")
                        ?.takeIf { it.isNotEmpty() } ?: result.error.detail ?: result.error.title,
                )
                is LegacyResult.Failure.ErrorMessage -> current.copy(invoice = details, saved = false, error = result.message)
                is LegacyResult.Failure.ExceptionError -> current.copy(invoice = details, saved = false, error = result.exception.message)
            }
        }
    }

    private companion object {
        /**
         * Provider id that render compares against to ask for the QIWI wallet phone.
         */
        const val QIWI = "qiwi"
    }
}
