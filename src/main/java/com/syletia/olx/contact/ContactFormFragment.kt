/*
 * Shows the contact bar under an ad and passes the user's actions back to the parent fragment as
 * fragment results under REQUEST_CONTACT_FORM. Each result bundle holds a single true flag. The
 * view comes from one of two data-bound layouts, picked by the view model's charcoal flag, and
 * both get a Compose button bar and a Compose chat input. Public methods and flow collectors only
 * write flags on ContactFormViewModel, and the bound layout and stub visibility follow those
 * flags. onCreateView must run before onViewCreated, because it stores the three ViewStubs that
 * onViewCreated then gives inflate listeners.
 */
package com.syletia.olx.contact

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.view.WindowManager
import androidx.activity.result.launch
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.google.android.material.shape.MaterialShapeDrawable
import com.norravia.actions.Actions
import com.norravia.auth.ui.Login
import com.norravia.buyoptions.BuyOptionsContract
import com.norravia.buyoptions.buyOptionsLauncher
import com.norravia.common.core.android.collectLatestLifecycleFlow
import com.norravia.common.core.helpers.UserSession
import com.norravia.common.data.openapi.Ad
import com.norravia.common.util.Tracker
import com.norravia.databinding.onCreateViewDataBinding
import com.norravia.design.core.compose.OlxTheme
import com.norravia.design.core.compose.Theme
import com.norravia.design.core.compose.isOlxInDarkTheme
import com.norravia.design.core.compose.withOlxTheme
import com.syletia.chat.ChatInputProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.norravia.cee.R
import pl.norravia.cee.databinding.ContactFormBinding
import pl.norravia.cee.databinding.ContactFormLightBinding

@AndroidEntryPoint
class ContactFormFragment : Hilt_ContactFormFragment() {

    /**
     * The parent fragment can implement this to add its ad-page tracking data to events.
     * getAdPageTrackingParameters falls back to an empty map when the parent does not implement
     * it.
     */
    interface AdPageTrackingParametersProvider {
        fun getAdPageTrackingParameters(): Map<String, Any?>
    }

    companion object {
        /**
         * Every result goes out under this one request key, so the parent needs a single listener
         * and tells the cases apart by which RESULT_ key is present.
         */
        const val REQUEST_CONTACT_FORM = "request_contact_form"
        const val RESULT_MESSAGE_BUTTON_CLICK = "result_message_button_click"
        const val RESULT_CHECKOUT_NOT_AVAILABLE_ANYMORE = "result_checkout_not_available_anymore"
        const val RESULT_CALL_BUTTON_CLICK = "result_call_button_click"
        const val RESULT_CONTACT_FORM_MESSAGE_SENT = "result_contact_form_message_sent"

        const val TAG = "ContactFormFragment"
        const val ARG_AD = "arg_ad"
        const val ARG_AD_ID = "arg_ad_id"
        const val ARG_CONVERSATION_ID = "arg_conversation_id"
        const val ARG_CATEGORY_TYPE = "arg_category_type"
        const val ARG_ATTACHMENTS = "arg_attachments"
        const val ARG_BACK_BUTTON = "arg_back_button"
        const val ARG_PHONE_BUTTON = "arg_phone_button"
        const val ARG_CHAT_BUTTON = "arg_chat_button"
        const val ARG_IS_CHARCOAL_CHAT = "arg_is_charcoal_chat"
        const val ARG_IS_PHONE_PROTECTED = "arg_is_phone_protected"

        /**
         * adId defaults to ad.id, so at least one of the two must be given. newInstance(adId =
         * "5") works with no ad, while newInstance() with neither throws.
         */
        @JvmStatic
        fun newInstance(
            ad: Ad? = null,
            adId: String = ad?.id ?: throw IllegalArgumentException("Either ad or adId must be provided"),
            conversationId: String? = null,
            categoryType: String? = null,
            withBackButton: Boolean = true,
            withAttachments: Boolean = true,
            phoneButton: Boolean = false,
            chatButton: Boolean = false,
            isCharcoalChat: Boolean = false,
            isPhoneProtected: Boolean = false,
        ): ContactFormFragment {
            // An ad with id "1" passed with adId "2" throws here, which keeps the two stored
            // arguments consistent.
            if (ad != null && ad.id != adId) throw IllegalArgumentException("It's a mistake to provide different ad.id and adId")
            return ContactFormFragment()
                .apply {
                    arguments = bundleOf(
                        ARG_AD to ad,
                        ARG_AD_ID to adId,
                        ARG_CONVERSATION_ID to conversationId,
                        ARG_CATEGORY_TYPE to categoryType,
                        ARG_ATTACHMENTS to withAttachments,
                        ARG_BACK_BUTTON to withBackButton,
                        ARG_PHONE_BUTTON to phoneButton,
                        ARG_CHAT_BUTTON to chatButton,
                        ARG_IS_CHARCOAL_CHAT to isCharcoalChat,
                        ARG_IS_PHONE_PROTECTED to isPhoneProtected
                    )
                }
        }
    }

    /**
     * The view model is scoped to this fragment, and the lazy provider, the launchers and the
     * bindings all read from this same instance.
     */
    internal val contactFormViewModel by viewModels<ContactFormViewModel>()

    @Inject
    lateinit var tracker: Tracker

    @Inject
    lateinit var userSession: UserSession

    @Inject
    lateinit var chatInputViewProviderFactory: ChatInputProvider.Factory

    /**
     * The provider is lazy, so it is built on first use in onCreateView, after Hilt has injected
     * the factory. A null withAttachments or withBackButton from the view model is treated as
     * true.
     */
    private val chatInputProvider by lazy {
        chatInputViewProviderFactory.create(
            this,
            ChatInputProvider.ChatInputParams(
                adId = contactFormViewModel.adId,
                conversationId = contactFormViewModel.conversationId,
                categoryType = contactFormViewModel.categoryType,
                withAttachments = contactFormViewModel.withAttachments ?: true,
                withBackButton = contactFormViewModel.withBackButton ?: true
            )
        )
    }

    private lateinit var loginWallView: ViewStub
    private lateinit var phoneLimitView: ViewStub
    private lateinit var conversationsLimitView: ViewStub

    /**
     * This runs once, when the stub is first inflated by becoming visible, and wires the buttons
     * inside the inflated layout.
     */
    private val loginWallInflatedListener = ViewStub.OnInflateListener { _, view ->
        view.findViewById<View>(R.id.btnLoginWall).setOnClickListener {
            tracker.trackEvent("login_click_ad_page")
            startActivity(Actions.openLogin(requireActivity()))
        }
        view.findViewById<View>(R.id.moreInfoIcon).setOnClickListener {
            tracker.trackEvent("login_safety_info")

            LoginWallExplanationDialogFragment.newInstance()
                .show(parentFragmentManager, "LoginWallExplanationDialog")
        }
    }

    /**
     * The event is tracked at inflation, so it fires the first time the limit view appears, not
     * each time it is shown again.
     */
    private val phoneLimitInflatedListener = ViewStub.OnInflateListener { _, view ->
        tracker.trackEvent("reply_phone_limit_reached")
        view.findViewById<View>(R.id.moreInfoIcon).setOnClickListener {
            PhoneLimitExplanationDialogFragment.newInstance()
                .show(parentFragmentManager, "PhoneLimitExplanationDialog")
        }
    }

    /**
     * Unlike the other explanation dialogs, this one is shown through childFragmentManager, so it
     * belongs to this fragment rather than to the parent.
     */
    private val conversationsLimitInflatedListener = ViewStub.OnInflateListener { _, view ->
        view.findViewById<View>(R.id.infoIcon).setOnClickListener {
            ConversationsLimitDialogFragment()
                .show(childFragmentManager, "ConversationsLimitDialogFragment")
            tracker.event("chat_messages_limit_warning") {
                data.putAll(getAdPageTrackingParameters())
            }
        }
    }

    /**
     * This is kept as a lambda property so both bindings can take it directly as their call-button
     * handler.
     */
    internal val onCallClick = {
        setFragmentResult(
            REQUEST_CONTACT_FORM,
            bundleOf(
                RESULT_CALL_BUTTON_CLICK to true
            )
        )
    }

    /**
     * It is registered at construction time, as activity-result registration requires. On a failed
     * login nothing happens; on success it goes on to the buy flow.
     */
    private val loginBeforeBuyOptionsLauncher = registerForActivityResult(Login) { success ->
        if (success) buyOptionsLauncher.launch()
    }

    /**
     * The input is built when the launcher fires, not at registration, so it sees the view model's
     * current values. A null ad throws, and isPhone counts a null value as false.
     */
    private val buyOptionsLauncher =
        buyOptionsLauncher(this) {
            BuyOptionsContract.Input(
                ad = contactFormViewModel.ad ?: error("Required value was null."),
                trackingParams = getAdPageTrackingParameters(),
                isPhone = contactFormViewModel.isPhone.value == true,
                isChat = contactFormViewModel.isChat,
            )
        }

    /**
     * This safe cast is what makes the parameter provider optional.
     */
    private fun getAdPageTrackingParameters() = (parentFragment as? AdPageTrackingParametersProvider)?.getAdPageTrackingParameters().orEmpty()

    private fun setContentPhoneMessageBuyButtonBar(composeView: ComposeView) {
        composeView.setContent {
            // The charcoal theme takes priority. Otherwise the app's own dark setting decides, and
            // only when that is null does the system dark mode decide.
            val theme = when {
                contactFormViewModel.isCharcoalChat -> Theme.Charcoal
                isOlxInDarkTheme() ?: isSystemInDarkTheme() -> Theme.Dark
                else -> Theme.Light
            }

            OlxTheme(theme = theme) {
                PhoneMessageBuyButtons(contactFormFragment = this@ContactFormFragment)
            }
        }
    }

    /**
     * touchPointButton is "chat" or "call", as passed by the disabled-button handlers in
     * onCreateView.
     */
    internal fun onDisabledClick(touchPointButton: String) {
        tracker.event("reply_blocked") {
            data["touch_point_button"] = touchPointButton
        }
    }

    /**
     * The click is tracked before the login check, so clicks from logged-out users are counted as
     * well.
     */
    internal fun trackBuyClickAndLaunchBuyOptions() {
        tracker.event("buy_click") {
            data.putAll(getAdPageTrackingParameters())
        }
        when {
            userSession.isUserLoggedIn() -> {
                buyOptionsLauncher.launch()
            }
            else -> {
                loginBeforeBuyOptionsLauncher.launch()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Both branches set up the binding the same way; only the inflated layout differs.
        return when {
            contactFormViewModel.isCharcoalChat -> onCreateViewDataBinding(ContactFormLightBinding::inflate, container) {
                vm = contactFormViewModel
                onMessageButtonClick = this@ContactFormFragment::onMessageClick
                onCallButtonClick = onCallClick
                onDisabledWriteButtonClick = { onDisabledClick("chat") }
                onDisabledCallButtonClick = { onDisabledClick("call") }
                setContentPhoneMessageBuyButtonBar(phoneMessageBuyButtons)
            }

            else -> onCreateViewDataBinding(ContactFormBinding::inflate, container) {
                vm = contactFormViewModel
                onMessageButtonClick = this@ContactFormFragment::onMessageClick
                onCallButtonClick = onCallClick
                onDisabledWriteButtonClick = { onDisabledClick("chat") }
                onDisabledCallButtonClick = { onDisabledClick("call") }
                setContentPhoneMessageBuyButtonBar(phoneMessageBuyButtons)
            }
        }.also {
            // Both layouts must contain these ids. The stubs are stored here so onViewCreated can
            // attach their listeners before any flow makes them visible.
            loginWallView = it.findViewById(R.id.chatLoginWallViewStub)
            phoneLimitView = it.findViewById(R.id.chatPhoneLimitViewStub)
            conversationsLimitView = it.findViewById(R.id.chatConversationsLimitWarning)

            it.findViewById<ComposeView>(R.id.chatInputContainer).withOlxTheme {
                chatInputProvider.ChatInput()
            }
        }
    }

    /**
     * The result is posted before the login check, so the parent learns of the click even when the
     * login screen opens instead.
     */
    fun onMessageClick() {
        setFragmentResult(REQUEST_CONTACT_FORM, bundleOf(RESULT_MESSAGE_BUTTON_CLICK to true))
        when {
            userSession.isUserLoggedIn() -> {
                // Clearing contactButtons swaps the contact buttons for the chat input, and the
                // keyboard is then raised for it.
                contactFormViewModel.contactButtons.value = false
                chatInputProvider.viewModel.showKeyboard(true)
            }
            else -> {
                startActivity(Actions.openLogin(requireActivity()))
            }
        }
    }

    /**
     * This re-applies the protection flag on every resume, so after returning logged in from the
     * login screen, setPhoneProtected clears the wall.
     */
    override fun onResume() {
        super.onResume()

        val isPhoneProtected = contactFormViewModel.isPhoneProtected.value == true
        setPhoneProtected(isPhoneProtected)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // With resize mode the window shrinks above the keyboard, so the chat input stays visible
        // while typing.
        activity?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )
        view.background = MaterialShapeDrawable.createWithElevationOverlay(
            requireContext(),
            resources.getDimension(com.norravia.ui.R.dimen.olx_grid_4)
        )

        // The listeners are set before the collectors below, which is what lets them run when a
        // stub first becomes visible.
        loginWallView.setOnInflateListener(loginWallInflatedListener)
        phoneLimitView.setOnInflateListener(phoneLimitInflatedListener)
        conversationsLimitView.setOnInflateListener(conversationsLimitInflatedListener)

        collectLatestLifecycleFlow(
            viewLifecycleOwner,
            contactFormViewModel.isPhoneProtected
        ) { isPhoneProtected: Boolean ->
            loginWallView.visibility = if (isPhoneProtected) View.VISIBLE else View.GONE
        }

        collectLatestLifecycleFlow(
            viewLifecycleOwner,
            contactFormViewModel.isPhoneLimit
        ) { isPhoneLimit: Boolean ->
            phoneLimitView.visibility = if (isPhoneLimit) View.VISIBLE else View.GONE
        }

        // When the warning turns on, the chat input is swapped back to the contact buttons first,
        // so the warning replaces an open input.
        collectLatestLifecycleFlow(
            viewLifecycleOwner,
            contactFormViewModel.conversationLimitWarning
        ) { showConversationLimitWarning: Boolean ->
            if (showConversationLimitWarning) {
                hideChatInput()
            }
            conversationsLimitView.visibility = if (showConversationLimitWarning) View.VISIBLE else View.GONE
        }

        collectLatestLifecycleFlow(
            viewLifecycleOwner,
            chatInputProvider.viewModel.backButtonClicked
        ) {
            hideChatInput()
        }

        collectLatestLifecycleFlow(
            viewLifecycleOwner,
            chatInputProvider.viewModel.loginNeeded
        ) {
            startActivity(Actions.openLogin(requireContext()))
        }

        // This only sets the flag; the conversationLimitWarning collector above reacts by hiding
        // the input and showing the warning.
        collectLatestLifecycleFlow(
            viewLifecycleOwner,
            chatInputProvider.viewModel.conversationsLimitReached
        ) {
            contactFormViewModel.conversationLimitWarning.value = true
        }

        // The parent is told each time the chat input reports a sent message.
        collectLatestLifecycleFlow(
            viewLifecycleOwner,
            chatInputProvider.viewModel.messageSent
        ) {
            setFragmentResult(
                REQUEST_CONTACT_FORM,
                bundleOf(
                    RESULT_CONTACT_FORM_MESSAGE_SENT to true
                )
            )
        }
    }

    /**
     * Setting contactButtons to true is the reverse of showChatInput and brings the contact
     * buttons back.
     */
    fun hideChatInput() {
        contactFormViewModel.contactButtons.value = true
    }

    fun hidePhone() {
        contactFormViewModel.isPhone.value = false
    }

    fun showChatInput() {
        contactFormViewModel.contactButtons.value = false
    }

    fun showPhoneBlockedState() {
        contactFormViewModel.isPhoneLimit.value = true
    }

    fun showPhoneLoading(loading: Boolean) {
        contactFormViewModel.isPhoneLoading.value = loading
    }

    // The login wall is only shown to users who are not logged in
    fun setPhoneProtected(loginWall: Boolean) {
        // The outcomes are: asked true and logged out gives true, asked true and logged in gives
        // false, and asked false always gives false. The isPhoneProtected collector then shows or
        // hides the login wall stub to match.
        contactFormViewModel.isPhoneProtected.value = !contactFormViewModel.isLoggedIn() && loginWall
    }
}
