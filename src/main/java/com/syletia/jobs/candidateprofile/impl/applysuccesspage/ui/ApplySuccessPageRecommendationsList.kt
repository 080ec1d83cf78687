/*
 * Renders a recommendations block shown after an application: a divider, an icon-and-title header,
 * one horizontal job card per ad, and a button leading to all matches. Data flows downward:
 * ApplySuccessPageRecommendationsList hands its lists and callbacks to RecommendationsList, which
 * pairs each ad with a source string and passes it to ApplySuccessPageRecommendationItem, which
 * maps the Ad onto JobAdCardHorizontal. No state is kept here; favoriting, opening an ad and
 * dashboard navigation all go through caller-supplied lambdas. cpRecommendations is used twice, as
 * a source lookup table and as the payload for the dashboard action.
 */
package com.syletia.jobs.candidateprofile.impl.applysuccesspage.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.norravia.common.data.openapi.Ad
import com.norravia.common.data.openapi.extension.getJobsContract
import com.norravia.common.data.openapi.extension.getJobsType
import com.norravia.common.data.openapi.extension.getLocationText
import com.norravia.common.data.openapi.extension.getSalaryText
import com.norravia.common.data.openapi.extension.isUaFlag
import com.norravia.common.data.openapi.isRecommended
import com.norravia.design.components.OlxDivider
import com.norravia.design.components.OlxSecondaryButton
import com.norravia.design.core.compose.typography.bold
import com.norravia.design.core.compose.typography.label1
import com.norravia.listing.ui.jobs.ad.JobAdCardHorizontal
import com.syletia.jobs.candidateprofile.impl.fragment.SettingsPageFragment
import com.syletia.jobs.candidateprofile.impl.utils.compose.rememberFormattedDateString
import com.syletia.jobs.candidateprofile.model.CandidateProfileRecommendation
import com.norravia.ui.R

/**
 * Only atlasRecommendations decides which cards appear; cpRecommendations is never drawn itself.
 * With a null fragment, the dashboard action receives null as its flag because the safe call
 * short-circuits.
 */
@Composable
fun ApplySuccessPageRecommendationsList(
    cpRecommendations: List<CandidateProfileRecommendation>,
    atlasRecommendations: List<Ad>,
    fragment: SettingsPageFragment?,
    experimentRefreshTime: Boolean,
    favoriteAdIds: Set<String> = emptySet(),
    countryCode: String,
    toggleFavoriteAd: (Ad) -> Unit,
    openRecommendedAdAction: (Ad, String?) -> Unit,
    openCPDashboardAction: (Boolean?, List<CandidateProfileRecommendation>) -> Unit
) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        OlxDivider(modifier = Modifier.padding(start = 12.dp, top = 4.dp, end = 12.dp, bottom = 8.dp))
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_jobs_recommendations),
                contentDescription = null,
                modifier = Modifier.size(35.dp)
            )

            // The title is capped at two lines so a long translation can't push the icon row
            // taller without bound.
            Text(
                modifier = Modifier.padding(start = 16.dp),
                text = stringResource(id = com.norravia.ui.R.string.cp_jobs_recommended_title),
                style = bold(label1),
                textAlign = TextAlign.Center,
                maxLines = 2,
            )
        }
        RecommendationsList(
            cpRecommendations = cpRecommendations,
            atlasRecommendations = atlasRecommendations,
            experimentRefreshTime = experimentRefreshTime,
            favoriteAdIds = favoriteAdIds,
            countryCode = countryCode,
            toggleFavoriteAd = toggleFavoriteAd,
            openRecommendedAdAction = openRecommendedAdAction
        )

        // The lambda reads fragment?.dashboardEnabled when the button is clicked, not when it is
        // composed, so it sees the fragment's value at that moment.
        OlxSecondaryButton(
            modifier = Modifier.padding(top = 16.dp, bottom = 10.dp),
            text = stringResource(id = R.string.cp_see_all_matched),
            textAlign = TextAlign.Center,
            onClick = { openCPDashboardAction(fragment?.dashboardEnabled, cpRecommendations) }
        )
    }
}

@Composable
fun RecommendationsList(
    cpRecommendations: List<CandidateProfileRecommendation>,
    atlasRecommendations: List<Ad>,
    experimentRefreshTime: Boolean,
    favoriteAdIds: Set<String> = emptySet(),
    countryCode: String,
    toggleFavoriteAd: (Ad) -> Unit,
    openRecommendedAdAction: (Ad, String?) -> Unit
) {
    Column(
        modifier = Modifier.padding(start = 12.dp, top = 4.dp, end = 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Cards follow atlasRecommendations order; an empty list leaves only the header and the
        // button. Each find scans cpRecommendations from the start, so the first entry with a
        // matching adId wins: ads 7 and 9 against entries (9,"x"),(9,"y") give ad 9 the source
        // "x", while ad 7, with no match, uses its campaignSource. If a matched entry's source is
        // null, the elvis falls back to campaignSource as well.
        atlasRecommendations.forEach { ad ->
            // Prefer the candidate profile's source for this ad, otherwise fall back to the ad's campaign source
            val source = cpRecommendations.find { it.adId == ad.id }?.source ?: ad.campaignSource
            // Favorite status is a plain membership test of ad.id in favoriteAdIds, so the default
            // empty set shows every card as not favorited.
            ApplySuccessPageRecommendationItem(
                item = ad,
                source = source,
                experimentRefreshTime = experimentRefreshTime,
                isFavorite = ad.id in favoriteAdIds,
                countryCode = countryCode,
                toggleFavoriteAd = toggleFavoriteAd,
                openRecommendedAdAction = openRecommendedAdAction
            )
        }
    }
}

/**
 * Stateless mapping from one Ad to card parameters; the source string is captured in the open-ad
 * lambda so the click reports where the recommendation came from.
 */
@Composable
fun ApplySuccessPageRecommendationItem(
    item: Ad,
    source: String?,
    experimentRefreshTime: Boolean,
    isFavorite: Boolean,
    countryCode: String,
    toggleFavoriteAd: (Ad) -> Unit,
    openRecommendedAdAction: (Ad, String?) -> Unit
) {
    // The context and countryCode are passed to the extension helpers that build the salary,
    // contract, job-type and UA-flag values.
    val context = LocalContext.current
    val headline = item.title
    val location = item.getLocationText()
    val salary = item.getSalaryText(context)
    val jobsContract = item.getJobsContract(context, countryCode)
    val jobsKind = item.getJobsType(context, countryCode)
    val imageUrls = item.user.logo
    val params = item.params
    val isHighlighted = item.isRecommended()
    val isPromoted = item.isPromoted
    val isUaFlag = item.isUaFlag(context)
    // experimentRefreshTime is used only here, to choose how the added date is formatted.
    val addedDate = item.rememberFormattedDateString(experimentRefreshTime)
    // isNew is fixed to false and isRemote to true for every card, whatever the ad contains; the
    // favorite toggle passes the whole Ad back rather than its id.
    JobAdCardHorizontal(
        headline = headline,
        location = location,
        salary = salary,
        jobsContract = jobsContract,
        jobsKind = jobsKind,
        imageUrls = imageUrls,
        params = params,
        addedDate = addedDate,
        isHighlighted = isHighlighted,
        isPromoted = isPromoted,
        isFavorite = isFavorite,
        isUa = isUaFlag,
        isNew = false,
        isRemote = true,
        openAdAction = { openRecommendedAdAction.invoke(item, source) },
        toggleFavorite = { toggleFavoriteAd.invoke(item) }
    )
}
