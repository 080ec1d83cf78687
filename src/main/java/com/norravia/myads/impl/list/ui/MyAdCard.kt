/*
 * Renders one card in the "my ads" list, with an optional banner attached under it. MyAdCard
 * decides whether a banner is shown and passes the ad to MyAd, which lays out the photo, title,
 * dates, promotion and reposting row, status info, stats and action buttons. Banner picks the
 * banner content from the subtype of the ad's banner. Every user choice goes back to the caller as
 * a MyAdModel.ActionDefinition through onActionClick or through the dedicated callbacks, and the
 * card keeps no state beyond banner visibility and the reposting tooltip flag.
 */
package com.norravia.myads.impl.list.ui

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.norravia.common.util.Tracker
import com.norravia.datetime.TimeSpanFormatter
import com.norravia.datetime.getUtcOffsetDateTime
import com.norravia.design.components.OlxTertiaryButton
import com.norravia.design.components.tooltip.AnchorEdge
import com.norravia.design.components.tooltip.OlxTooltip
import com.norravia.design.core.compose.tokens
import com.norravia.design.core.compose.typography.H4
import com.norravia.design.core.compose.typography.Label2
import com.norravia.design.core.compose.typography.P3
import com.norravia.design.core.compose.typography.P4
import com.norravia.design.core.compose.typography.P5
import com.norravia.design.core.compose.typography.bold
import com.norravia.myads.impl.ActionType
import com.norravia.myads.impl.MyAdStatus
import com.norravia.myads.impl.actions.MyAdsActionsProvider
import com.norravia.myads.impl.actions.reposting.Reposting
import com.norravia.myads.impl.isReposting
import com.norravia.myads.impl.list.banner.Banner
import com.norravia.myads.impl.list.banner.extend.ExtendBanner
import com.norravia.myads.impl.list.banner.reposting.RepostingErrorBanner
import com.norravia.myads.impl.list.banner.salary.SalaryBanner
import com.norravia.myads.impl.list.banner.vassuggester.VasSuggester
import com.norravia.myads.impl.model.MyAdModel
import com.norravia.myads.impl.model.MyAdModel.ActionDefinition
import com.norravia.myads.impl.statistics.ui.MyAdStats
import com.norravia.myads.impl.statistics.ui.MyAdTotalStats
import com.norravia.ui.R
import java.util.Date

/**
 * The title gets one line less when a promotion date is present, because the promoted label then
 * takes space in the row below.
 */
private const val TITLE_MAX_LINES_PROMOTION = 2

private const val TITLE_MAX_LINES_NO_PROMOTION = 3

/**
 * Stacks the card surface and, when visible, the banner in one column, so the banner reads as the
 * lower part of the same card.
 */
@Composable
fun MyAdCard(
    ad: MyAdModel,
    timeSpanFormatter: TimeSpanFormatter,
    actionsProvider: MyAdsActionsProvider,
    hasSellerTakeRateOnboarding: Boolean,
    tracker: Tracker,
    isDeliveryTagDisplayed: (MyAdModel) -> Boolean,
    @StringRes deliveryTagText: Int,
    onActionClick: (MyAdModel.ActionDefinition) -> Unit,
    onModerationClick: () -> Unit,
    onAnswersClick: () -> Unit,
    onBannerDismiss: (Banner) -> Unit,
    onRepostingOnboardingSeen: () -> Unit,
    onRepostingOnboardingOpen: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Read from the model only when this slot is first composed; afterwards only the dismiss
        // handler changes it, and a null banner starts as false.
        var hasBanner by remember { mutableStateOf(ad.banner?.visible ?: false) }
        // Bottom corners stay square when a banner is attached below the card
        val cornerSize = if (hasBanner) 0.dp else 4.dp
        // Card surface whose top corners are always rounded; the bottom ones follow cornerSize so
        // they join the banner, which is clipped to 4dp bottom corners.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    tokens.global.backgroundGlobalPrimary,
                    RoundedCornerShape(
                        topStart = 4.dp,
                        topEnd = 4.dp,
                        bottomStart = cornerSize,
                        bottomEnd = cornerSize
                    )
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The caller decides per ad whether the delivery tag appears; it is aligned to the end
            // edge above the body.
            if (isDeliveryTagDisplayed(ad)) {
                DeliveryEligible(
                    modifier = Modifier.align(Alignment.End),
                    textRes = deliveryTagText
                )
            }
            MyAd(
                model = ad,
                formatter = timeSpanFormatter,
                provider = actionsProvider,
                hasSellerTakeRateOnboarding = hasSellerTakeRateOnboarding,
                onActionClick = onActionClick,
                onModerationClick = onModerationClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                onAnswersClick = onAnswersClick,
                onRepostingOnboardingSeen = onRepostingOnboardingSeen,
                onRepostingOnboardingOpen = onRepostingOnboardingOpen
            )
        }
        if (hasBanner) {
            // On dismiss, the model flag is cleared first, so a card composed again from the same
            // model starts without the banner. Then the local state hides it now, and finally the
            // caller gets the dismissed banner instance.
            Banner(
                model = ad,
                tracker = tracker,
                onActionClick = onActionClick,
                onDismissed = {
                    ad.banner?.visible = false
                    hasBanner = false
                    onBannerDismiss(it)
                },
                modifier = Modifier.clip(RoundedCornerShape(bottomStart = 4.dp, bottomEnd = 4.dp))
            )
        }
    }
}

/**
 * Chooses banner content by the subtype of model.banner, and fires tracking events for the salary
 * and suggester kinds.
 */
@Suppress("useAnimatedContent")
@Composable
private fun Banner(
    model: MyAdModel,
    tracker: Tracker,
    onActionClick: (MyAdModel.ActionDefinition) -> Unit,
    onDismissed: (Banner) -> Unit,
    modifier: Modifier = Modifier
) {
    when (val banner = model.banner) {
        is Banner.Reposting -> {
            // The reposting error banner only shows the error and has no click or close handling
            // here.
            RepostingErrorBanner(
                error = banner.error,
                modifier = modifier
            )
        }
        is Banner.Salary -> {
            // Keyed on Unit, so the view event fires once when this branch enters composition, not
            // on every recomposition.
            LaunchedEffect(key1 = Unit, block = {
                tracker.event("add_salary_banner_view") { adParams(model) }
            })

            // A click tracks the event and then asks for an EDIT action with "salary" as its
            // second argument. A close tracks the event and then dismisses through the card.
            SalaryBanner(
                uplift = banner.uplift,
                modifier = modifier,
                onClick = {
                    tracker.event("add_salary_banner_click") { adParams(model) }
                    onActionClick(ActionDefinition(ActionType.EDIT, "salary"))
                },
                onClose = {
                    tracker.event("add_salary_banner_close") { adParams(model) }
                    onDismissed(banner)
                }
            )
        }
        is Banner.VasSuggester -> {
            // Rebuilt on each composition. maxPercentage goes through a string template, so 30 is
            // sent as "30", and the same map is attached to both the view event and the PROMOTE
            // action.
            val trackingData =
                mapOf(
                    "vassuggester_type" to banner.type.type,
                    "vassuggester_uplift_max" to "${banner.maxPercentage}"
                )
            LaunchedEffect(key1 = Unit, block = {
                tracker.event("vassuggester_banner_view") {
                    adParams(model)
                    params(trackingData)
                }
            })
            // The action click sends no tracking event here; the tracking map travels inside the
            // PROMOTE ActionDefinition instead. Only the close path tracks, with its own event
            // name.
            VasSuggester(
                title = stringResource(R.string.vas_suggester_title),
                actionLabel = stringResource(R.string.vas_suggester_promotion_button),
                message = banner.type.getMessage(banner.maxPercentage),
                onActionClick = {
                    onActionClick(ActionDefinition(ActionType.PROMOTE, banner.type.type, trackingData))
                },
                onCloseClick = {
                    tracker.event("my_ads_promoting_close") { adParams(model) }
                    onDismissed(banner)
                }
            )
        }
        is Banner.Extend -> {
            // The click lambda is remembered per onActionClick, so ExtendBanner gets the same
            // instance until the caller's callback changes. It emits EXTEND with the other
            // ActionDefinition arguments left at their defaults.
            ExtendBanner(
                banner.daysToExpire,
                remember(onActionClick) {
                    { onActionClick.invoke(ActionDefinition(ActionType.EXTEND)) }
                },
                modifier
            )
        }
        // No banner and unknown subtypes render nothing here, even though the card may already
        // have squared its bottom corners.
        null -> {}
        else -> {}
    }
}

/**
 * Lays out the ad body in sections from top to bottom: header row, promotion and reposting row,
 * status info, stats, then the action buttons.
 */
@Composable
private fun MyAd(
    model: MyAdModel,
    formatter: TimeSpanFormatter,
    provider: MyAdsActionsProvider,
    hasSellerTakeRateOnboarding: Boolean,
    onActionClick: (MyAdModel.ActionDefinition) -> Unit,
    onModerationClick: () -> Unit,
    onAnswersClick: () -> Unit,
    onRepostingOnboardingSeen: () -> Unit,
    onRepostingOnboardingOpen: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Needed both for the param label and for formatting the activation and expiry dates.
    val context = LocalContext.current
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Job ads show no photo. A photo tap forwards the first EDIT action in the model and
            // does nothing when none exists.
            if (!model.isJob()) {
                MyAdPhoto(
                    editable = model.editable,
                    photoUrl = model.photos.getOrNull(0),
                    deliveryEnabled = model.deliveryEnabled,
                    modifier = Modifier.size(100.dp, 80.dp),
                    onClick = {
                        model.actions.firstOrNull { actionDefinition ->
                            actionDefinition.type == ActionType.EDIT
                        }?.let(onActionClick)
                    })
                // Padding on an empty Spacer sets its size, so 8dp on every side gives a 16dp by
                // 16dp gap.
                Spacer(Modifier.padding(8.dp))
            }
            Column(
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // The bold label appears only when param exists and toLabel yields a value.
                model.param?.toLabel(context)?.let {
                    Text(
                        text = it,
                        style = H4.bold()
                    )
                }

                Text(
                    text = model.title,
                    style = P3,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = if (model.promotionExpiryDate != null) {
                        TITLE_MAX_LINES_PROMOTION
                    } else {
                        TITLE_MAX_LINES_NO_PROMOTION
                    }
                )

                // Both timestamps go through the same formatter and are converted with
                // getUtcOffsetDateTime first.
                val fromDate = formatter.format(context, model.activatedTime.getUtcOffsetDateTime())
                val toDate = formatter.format(context, model.validToTime.getUtcOffsetDateTime())

                // If either date formats to an empty string, the whole validity line is left out
                // instead of showing half a range.
                if (fromDate.isNotEmpty() && toDate.isNotEmpty()) {
                    Text(
                        text = stringResource(
                            R.string.my_ads_valid_from_to_template,
                            stringResource(R.string.from),
                            fromDate,
                            stringResource(R.string.to),
                            toDate
                        ),
                        style = P5
                            .copy(color = tokens.text.textGlobalDisabled)
                    )
                }
            }
        }
        // Another 16dp square gap, separating the header row from the promotion and reposting row.
        Spacer(Modifier.padding(8.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // When present, the promoted label and the reposting box both have weight 1, so they
            // split the row width equally.
            model.promotionExpiryDate?.also {
                PromotedLabel(it, formatter, Modifier.weight(1f))
                Spacer(Modifier.padding(8.dp))
            }
            // Only the first action whose type counts as reposting is shown; without one, the
            // reposting box and its tooltip are absent.
            model.actions.firstOrNull {
                it.type.isReposting()
            }?.let {
                // Not keyed, so the tooltip flag comes from hasSellerTakeRateOnboarding only once;
                // later changes to that argument do not open or close it.
                val tooltipVisible = remember {
                    mutableStateOf(hasSellerTakeRateOnboarding)
                }
                Box(Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
                    Reposting(
                        modifier = Modifier.clickable {
                            onActionClick(it)
                        },
                        status = model.reposting
                    )
                    // With dismissOnClickOutside false, the onboarding tooltip closes only through
                    // its own buttons or a dismiss request. onDismissRequest reports it as seen
                    // but does not clear tooltipVisible itself.
                    OlxTooltip(
                        anchorEdge = AnchorEdge.Bottom,
                        visible = tooltipVisible,
                        dismissOnClickOutside = false,
                        onDismissRequest = onRepostingOnboardingSeen,
                        content = {
                            RepostingSellerTakeRateOnboarding(
                                remember(onRepostingOnboardingSeen, onRepostingOnboardingOpen) {
                                    {
                                        // The open button hides the tooltip, marks the onboarding
                                        // as seen and then opens it, in that order.
                                        tooltipVisible.value = false
                                        onRepostingOnboardingSeen()
                                        onRepostingOnboardingOpen()
                                    }
                                },
                                remember(onRepostingOnboardingSeen) {
                                    {
                                        // The close button only hides the tooltip and marks the
                                        // onboarding as seen.
                                        tooltipVisible.value = false
                                        onRepostingOnboardingSeen()
                                    }
                                },
                                Modifier
                                    .width(300.dp)
                                    .padding(16.dp)
                            )
                        }
                    )
                }
            }
        }
        // 16dp gap before the status info box, then an 8dp gap (4dp on each side) before the
        // stats.
        Spacer(Modifier.padding(8.dp))
        InfoBox(model, onModerationClick, Modifier.fillMaxWidth())
        Spacer(Modifier.padding(4.dp))
        // MyAdStats takes its values by position, so this order (answers, views, phone views,
        // observing, loaded flag) must match its parameters.
        MyAdTotalStats(
            adStats = MyAdStats(
                model.stats.answersTotal,
                model.stats.views,
                model.stats.phoneViews,
                model.stats.observing,
                model.stats.loadedSuccessfully
            ), onAnswersClick = onAnswersClick
        )
        // Action buttons come last and span the full card width.
        Actions(model, provider, onActionClick, Modifier.fillMaxWidth())
    }
}

/**
 * Small tag with a delivery icon and a caller-chosen text resource, on the confirmation background
 * colour.
 */
@Composable
private fun DeliveryEligible(
    @StringRes textRes: Int,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .background(tokens.confirmation.backgroundBrandConfirmationScreenSuccess)
            .padding(horizontal = 16.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(R.drawable.olx_ic_delivery_thick),
            contentDescription = null,
            tint = tokens.icon.iconBrandPrimary,
            modifier = Modifier.size(16.dp)
        )
        Spacer(Modifier.padding(4.dp))
        Text(
            text = stringResource(textRes),
            style = Label2
        )
    }
}


/**
 * When the model reports an extend action, EXTEND entries are removed before the provider builds
 * the list. The provider also receives the ad status, so what it returns can depend on both.
 */
@Composable
private fun Actions(
    model: MyAdModel,
    provider: MyAdsActionsProvider,
    onActionClick: (MyAdModel.ActionDefinition) -> Unit,
    modifier: Modifier = Modifier
) {
    val actions = provider.provideActions(
        if (model.hasExtendAction()) {
            model.actions.filterNot { it.type == ActionType.EXTEND }
        } else {
            model.actions
        },
        model.status
    )
    // The factory builds MyAdActionsView once from the Context. update then pushes the current
    // actions and click handler into it after creation and on recomposition.
    AndroidView(
        factory = ::MyAdActionsView,
        update = { it.setActions(actions, onActionClick) },
        modifier = modifier
    )
}

/**
 * Shows the status text in a highlighted box, plus a moderation reason button for moderated ads.
 */
@Composable
private fun InfoBox(
    model: MyAdModel,
    onModerationClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Only the MODERATED status gets the button that calls onModerationClick.
    val showModerationReason = model.status == MyAdStatus.MODERATED
    // A label of -1 means the status has no info text
    if (model.status.label != -1) {
        Row(
            modifier = modifier
                .background(
                    color = tokens.global.backgroundBrandChatHighlight,
                    shape = RoundedCornerShape(4.dp)
                )
                .padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The status label is used directly as a string resource id, so only statuses with a
            // real label reach this line.
            Text(
                text = stringResource(model.status.label),
                modifier = Modifier.weight(1f),
                style = P3
            )
            if (showModerationReason) {
                OlxTertiaryButton(
                    text = stringResource(R.string.ad_details_show_moderation_reason),
                    onClick = onModerationClick,
                )
            }
        }
    }
}

/**
 * Shows the promotion icon and the end date of the promotion, formatted like the other dates on
 * the card.
 */
@Composable
private fun PromotedLabel(
    date: Date,
    formatter: TimeSpanFormatter,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(R.drawable.olx_ic_promote_shape),
            contentDescription = null,
            tint = tokens.global.backgroundBrandSecondary,
            modifier = Modifier.size(16.dp)
        )
        Spacer(Modifier.padding(4.dp))
        // Reads the context here because PromotedLabel receives no context from MyAd; the
        // formatted date fills the highlight template.
        Text(
            text = stringResource(
                R.string.my_ads_highlighted_to_template,
                formatter.format(
                    LocalContext.current,
                    date.getUtcOffsetDateTime()
            )),
            style = P4,
            modifier = Modifier.weight(1f)
        )
    }
}
