/*
 * Shows a user's profile overview built from three view models (header, basic data and business
 * details), which it fetches on first composition and whose states it collects with lifecycle
 * awareness. Those states are merged into one loading flag and one error, so the screen shows a
 * progress indicator, an error view with retry, or the scrollable content. User actions leave as
 * caller callbacks, tracker events or view model calls. One-shot events from the header and
 * business view models become activity starts or result launches, and the results of most
 * declaration flows trigger a business refetch followed by a header refetch.
 */
package com.norravia.useraccounts.profile.user.ui

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.norravia.actions.Actions
import com.norravia.common.util.Tracker
import com.norravia.customtabshelper.CustomTabsHelper
import com.norravia.delivery.optin.kyc.KycProfileCardWidgetProvider
import com.norravia.design.core.compose.OlxTheme
import com.norravia.design.core.compose.tokens
import com.norravia.design.utils.LifecycleFlowCollector
import com.norravia.ui.common.PreviewLightDark
import com.norravia.useraccounts.datacollection.DataCollectionBusinessDeclarationContract
import com.norravia.useraccounts.datacollection.DataCollectionContract
import com.norravia.useraccounts.datacollection.ShowBusinessDeclarationStepsContract
import com.norravia.useraccounts.profile.data.model.BasicUserDataModel
import com.norravia.useraccounts.profile.data.model.BusinessDataModel
import com.norravia.useraccounts.profile.data.model.BusinessVerificationStatus
import com.norravia.useraccounts.profile.ui.R
import com.norravia.useraccounts.profile.user.ErrorState
import com.norravia.useraccounts.profile.user.LoadingState
import com.norravia.useraccounts.profile.user.PartialErrorState
import com.norravia.useraccounts.profile.user.UserProfileViewModel
import com.norravia.useraccounts.profile.user.formatter.AddressFormatter
import com.norravia.useraccounts.profile.user.overview.basic.UserProfileBasicDataSection
import com.norravia.useraccounts.profile.user.overview.basic.UserProfileBasicDataViewModel
import com.norravia.useraccounts.profile.user.overview.business.contact.UserProfileBusinessContactDataSection
import com.norravia.useraccounts.profile.user.overview.business.details.UserProfileBusinessDetailsSection
import com.norravia.useraccounts.profile.user.overview.business.details.UserProfileBusinessDetailsViewModel
import com.norravia.useraccounts.profile.user.overview.header.UserProfileHeaderSection
import com.norravia.useraccounts.profile.user.overview.header.UserProfileHeaderViewModel
import com.norravia.useraccounts.profile.user.overview.header.model.UserProfileHeaderModel
import kotlinx.coroutines.flow.combine

/**
 * The caller supplies the navigation callbacks, the tracker and the business declaration contract.
 * The three view models default to hiltViewModel() instances. The KYC provider is optional, and
 * when it is null both KYC slots are left out of the content.
 */
@ExperimentalMaterialApi
@Composable
fun UserProfileOverviewScreen(
    onBasicDataEdit: () -> Unit,
    onBusinessDetailsEdit: () -> Unit,
    onBusinessContactDetailsEdit: () -> Unit,
    onUserNotDeclared: () -> Unit,
    tracker: Tracker,
    dataCollectionBusinessDeclarationContract: DataCollectionBusinessDeclarationContract,
    kycCardWidgetProvider: KycProfileCardWidgetProvider? = null,
    headerViewModel: UserProfileHeaderViewModel = hiltViewModel(),
    basicDataViewModel: UserProfileBasicDataViewModel = hiltViewModel(),
    businessDetailsViewModel: UserProfileBusinessDetailsViewModel = hiltViewModel()) {

    val context = LocalContext.current
    // This one list drives the initial fetch, the merged loading and error flags, and retry, so a
    // new section view model must be added here to take part in all three.
    val viewModels = listOf(headerViewModel, basicDataViewModel, businessDetailsViewModel)

    // Because the key is Unit, this runs once each time the screen enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit) {
        viewModels.forEach { it.fetchData() }
    }

    // Header events are forwarded with the current context and tracker, so starting an activity
    // uses this screen's context.
    LifecycleFlowCollector(headerViewModel.event) { consumeHeaderEvent(context, tracker, it) }

    // Only the first component of the result is read. After a successful declaration, business
    // details are force-refetched and then the header is refetched. Otherwise control goes back to
    // the caller through onUserNotDeclared.
    val dataDeclarationLauncher = rememberLauncherForActivityResult(DataCollectionContract) { (wasDeclared, _) ->
        if (wasDeclared) {
            businessDetailsViewModel.fetchData(true)
            headerViewModel.fetchData()
        } else {
            onUserNotDeclared()
        }
    }
    // The Boolean result is ignored, so both sections are refreshed whatever the outcome,
    // including cancellation.
    val showBusinessDeclarationStepsLauncher = rememberLauncherForActivityResult(ShowBusinessDeclarationStepsContract) {
        businessDetailsViewModel.fetchData(true)
        headerViewModel.fetchData()
    }

    // This collector captures both launchers above, which is why they are declared before it.
    LifecycleFlowCollector(businessDetailsViewModel.event) {
        consumeBusinessDataSectionEvent(it, dataDeclarationLauncher, showBusinessDeclarationStepsLauncher)
    }

    // This launcher is started from the private-account tooltip confirmation. Like the steps
    // launcher, it refreshes business details and the header no matter what result comes back.
    val dataBusinessDeclarationLauncher = rememberLauncherForActivityResult(dataCollectionBusinessDeclarationContract) {
        businessDetailsViewModel.fetchData(true)
        headerViewModel.fetchData()
    }

    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED and
    // resumes when it returns.
    val headerState = headerViewModel.state.collectAsStateWithLifecycle()
    val basicDataState = basicDataViewModel.state.collectAsStateWithLifecycle()
    val businessDataState = businessDetailsViewModel.state.collectAsStateWithLifecycle()

    // The hard casts to Loaded assume that every state is Loaded whenever this lambda runs. It is
    // only called from the else branch below, after the loading and error cases have been ruled
    // out. A state that is neither loading, error nor Loaded would throw ClassCastException here.
    val data: @Composable () -> Unit = {
        val headerModel = (headerState.value as UserProfileHeaderViewModel.State.Loaded).model
        val basicDataModel = (basicDataState.value as UserProfileBasicDataViewModel.State.Loaded).basicInfo
        val businessDataModel = (businessDataState.value as UserProfileBusinessDetailsViewModel.State.Loaded).model

        UserProfileScrollableContent(
            headerModel = headerModel,
            kycCardWidgetProvider = kycCardWidgetProvider,
            basicData = basicDataModel,
            businessDataModel = businessDataModel,
            onBasicDataEditClick = { onBasicDataEdit(); tracker.event("my_olx_profile_basic_information_change") },
            onBusinessDetailsEditClick = { onBusinessDetailsEdit(); tracker.event("my_olx_profile_company_details_change") },
            onBusinessDetailsCTAClick = { businessDetailsViewModel.onBusinessDetailsCTAClick(it) },
            onBusinessDetailsContactClick = { context.openTraderFaq() },
            onBusinessContactDetailsEditClick = { onBusinessContactDetailsEdit(); tracker.event("my_olx_profile_contact_details_change") },
            onAccountTooltipClick = { isBusiness ->
                tracker.event(if (isBusiness) "my_olx_profile_business_account_tooltip" else "my_olx_profile_private_account_tooltip")
            },
            onAccountTooltipConfirmClick = { isBusiness ->
                if (isBusiness) {
                    tracker.event("my_olx_profile_business_account_info_click")
                    context.openTraderFaq()
                } else {
                    // For a private account, confirming the tooltip starts the business
                    // declaration flow with both flags false. Its result refreshes data through
                    // dataBusinessDeclarationLauncher.
                    tracker.event("my_olx_profile_private_account_change_to_business")
                    dataBusinessDeclarationLauncher.launch(
                        DataCollectionBusinessDeclarationContract.Params(false, false)
                    )
                }
            },
            onShowProfileClick = { headerViewModel.onShowProfileClicked() },
            onBannerClose = { headerViewModel.onBannerClose() },
            onBasicDataTooltipClick = { tracker.event("my_olx_profile_basic_information_tooltip") },
            onBusinessContactDataTooltipClick = { tracker.event("my_olx_profile_contact_details_tooltip") },
            onBusinessDataTooltipClick = { tracker.event("my_olx_profile_company_details_tooltip") }
        )
    }

    // The states are spread into the vararg form of combine, so each flag recomputes whenever any
    // one model's state changes.
    val viewModelStates = viewModels.map { it.state }.toTypedArray()
    // The initial value true keeps the progress indicator up until the combined flow first emits.
    // For example, header Loaded, basic LoadingState and business Loaded gives true.
    val isLoading = combine(*viewModelStates) { states -> states.any { it is LoadingState } }
        .collectAsStateWithLifecycle(initialValue = true)
    // The result is the first error in list order, skipping any PartialErrorState that is
    // refreshing. For example, header PartialErrorState refreshing and basic ErrorState(e) gives
    // e. If only refreshing partial errors exist, the result is null and the content stays visible
    // during pull to refresh.
    val isError = combine(*viewModelStates) { states ->
        // Ignore if the error state is pending on refresh (pull to refresh)
        states.filterIsInstance<ErrorState>().firstOrNull { !(it is PartialErrorState && it.isRefreshing) }?.error
    }.collectAsStateWithLifecycle(null)

    // Loading is checked before error, so if one model is still loading while another has failed,
    // only the indicator is shown.
    when {
        isLoading.value -> UserProfileProgressIndicator()
        // Retry refetches only the models whose current state is ErrorState; models that are
        // already loaded are not fetched again.
        isError.value != null -> UserProfileError(requireNotNull(isError.value), onRetry = { viewModels.forEach { it.refreshOnError() } })
        else -> data()
    }
}

/**
 * Reads the FAQ URL from string resources and opens it in a Custom Tab via CustomTabsHelper. It is
 * used by both the business details contact action and the business account tooltip.
 */
private fun Context.openTraderFaq() {
    CustomTabsHelper.openCustomTab(this, getString(R.string.uacc_trader_faq_url))
}

/**
 * ShowUserProfile is tracked first. It then opens the business ads screen when the user has shop
 * data, and the regular user ads screen otherwise. Both screens receive the user id and UUID from
 * the event.
 */
private fun consumeHeaderEvent(context: Context, tracker: Tracker, event: UserProfileHeaderViewModel.Event) {
    when (event) {
        is UserProfileHeaderViewModel.Event.ShowUserProfile -> {
            tracker.event("my_olx_profile_how_others_see")
            if (event.hasShopData) {
                context.startActivity(Actions.businessUserAdsOpen(context, event.userId, event.userUUID))
            } else {
                context.startActivity(Actions.userAdsOpen(context, event.userId, event.userUUID))
            }
        }
    }
}

/**
 * The omnibus event launches data collection with fixed params, and its result goes through the
 * wasDeclared branch. The business declaration event passes the view model's own params to the
 * steps launcher.
 */
private fun consumeBusinessDataSectionEvent(
    event: UserProfileBusinessDetailsViewModel.Event,
    dataDeclarationLauncher: ManagedActivityResultLauncher<DataCollectionContract.Params, DataCollectionContract.Result>,
    showBusinessDeclarationStepsLauncher: ManagedActivityResultLauncher<ShowBusinessDeclarationStepsContract.Params, Boolean>) {
    when (event) {
        is UserProfileBusinessDetailsViewModel.Event.ShowOmnibusDeclaration -> {
            dataDeclarationLauncher.launch(DataCollectionContract.Params(true, "my_olx_profile"))
        }
        is UserProfileBusinessDetailsViewModel.Event.ShowBusinessDeclaration -> {
            showBusinessDeclarationStepsLauncher.launch(event.params)
        }
    }
}

/**
 * Reads state.value at the moment retry is pressed, so a model that has recovered since the error
 * was shown is not fetched again.
 */
private fun UserProfileViewModel<*>.refreshOnError() {
    if (state.value is ErrorState) {
        fetchData()
    }
}

@ExperimentalMaterialApi
@PreviewLightDark
@Composable
private fun UserProfilePreviewScreenPreview() {
    OlxTheme {
    }
}

/**
 * Pure rendering: it takes loaded models and callbacks and holds no state apart from the list
 * scroll state. A null basicData or businessDataModel hides the matching sections.
 */
@ExperimentalMaterialApi
@Composable
private fun UserProfileScrollableContent(
    headerModel: UserProfileHeaderModel,
    basicData: BasicUserDataModel?,
    businessDataModel: BusinessDataModel?,
    modifier: Modifier = Modifier,
    kycCardWidgetProvider: KycProfileCardWidgetProvider?,
    onBasicDataEditClick: () -> Unit,
    onBusinessDetailsEditClick: () -> Unit,
    onBusinessDetailsCTAClick: (BusinessVerificationStatus) -> Unit,
    onBusinessDetailsContactClick: () -> Unit,
    onBusinessContactDetailsEditClick: () -> Unit,
    onAccountTooltipClick: (isBusiness: Boolean) -> Unit,
    onAccountTooltipConfirmClick: (isBusiness: Boolean) -> Unit,
    onShowProfileClick: () -> Unit,
    onBannerClose: () -> Unit,
    onBasicDataTooltipClick: () -> Unit,
    onBusinessContactDataTooltipClick: () -> Unit,
    onBusinessDataTooltipClick: () -> Unit,
    listState: LazyListState = rememberLazyListState()) {

    // Modifier order matters here. System bar insets are applied before the background, so the
    // background stops at the bars. Horizontal padding comes after the background, so the
    // background spans the full width while content is inset by 16dp. The interop nested scroll
    // connection lets scrolling cooperate with a View-based parent.
    LazyColumn(
        state = listState,
        modifier = modifier
            .windowInsetsPadding(WindowInsets.systemBars)
            .fillMaxSize()
            .background(tokens.fields.backgroundBrandFieldsActive)
            .padding(horizontal = 16.dp)
            .nestedScroll(rememberNestedScrollInteropConnection())
    ) {
        // All sections live in one lazy item, so they are composed together and not lazily one by
        // one.
        item {
            // Top spacing
            UserProfileSmallSpacer()

            // KYC Banner View
            kycCardWidgetProvider?.GetKycBanner(Modifier)

            // Header section
            UserProfileHeaderSection(
                photoUrl = headerModel.photoUrl,
                isBusiness = headerModel.isBusiness,
                verificationEnabled = headerModel.verificationEnabled,
                bannerModel = headerModel.bannerModel,
                onAccountTooltipClick = onAccountTooltipClick,
                onAccountTooltipConfirmClick = onAccountTooltipConfirmClick,
                onShowProfileClick = onShowProfileClick,
                onBannerClose = onBannerClose)

            Spacer(modifier = Modifier.height(28.dp))

            // Basic data section, displayed only when data is present
            basicData?.let {
                // A missing location is shown as an empty string, so the section still renders.
                UserProfileBasicDataSection(
                    name = it.name,
                    location = it.location?.name ?: "",
                    phone = it.phone,
                    hasAddedEmail = it.hasEmail,
                    onTooltipClick = onBasicDataTooltipClick,
                    onEditClick = onBasicDataEditClick)

                // Spacer
                UserProfileSmallSpacer()
            }

            // Without a business model, both business sections and the spacer between them are
            // left out.
            businessDataModel?.let {
                // Business contact details section
                UserProfileBusinessContactDataSection(
                    email = it.email,
                    phone = it.phone,
                    onTooltipClick = onBusinessContactDataTooltipClick,
                    onEditClick = onBusinessContactDetailsEditClick)

                // Spacer
                UserProfileSmallSpacer()

                // Business details section
                UserProfileBusinessDetailsSection(
                    name = it.name,
                    taxId = it.taxId,
                    hasVat = it.hasVat,
                    addressLines = it.address?.run {
                        // A null apartment number or county becomes an empty string before
                        // formatting, and a null address gives no address lines.
                        AddressFormatter.formatTwoLineAddress(street, number, apartmentNumber ?: "", zipCode, city, county ?: "", country)
                    } ?: listOf(),
                    verificationStatus = it.verificationStatus,
                    onTooltipClick = onBusinessDataTooltipClick,
                    onEditClick = onBusinessDetailsEditClick,
                    onCTAClick = onBusinessDetailsCTAClick,
                    onContactClick = onBusinessDetailsContactClick)
            }

            // Spacer
            UserProfileSmallSpacer()

            // The KYC widget comes after all sections. When the provider is null, the banner and
            // the widget are both absent, but the surrounding spacers stay.
            kycCardWidgetProvider?.GetKycWidget(Modifier)

            // Spacer
            UserProfileSmallSpacer()
        }
    }
}
