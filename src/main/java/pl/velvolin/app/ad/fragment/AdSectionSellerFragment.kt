package pl.velvolin.app.ad.fragment

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.norravia.common.tracker.ad
import com.norravia.common.tracker.TrackerData
import com.norravia.sellerreputation.ratings.usecase.RatingFetchSection
import com.norravia.sellerreputation.score.ScoreState

import pl.velvolin.app.ad.views.SellerBox
import pl.velvolin.helpers.UserProfileHelper

@Composable
internal fun SellerContent(fragment: AdSectionSellerFragment) {
	val traderInfo = fragment.adSectionSellerViewModel
		.traderInfo
		.collectAsStateWithLifecycle()

	val adUser = fragment.adViewModel
		.adUser
		.collectAsStateWithLifecycle()

	SellerBox(
		user = fragment.ad.user,
		modifier = Modifier.padding(horizontal = 16.dp),
		userProfileHelper = UserProfileHelper,
		value = adUser.value,
		traderInfoState = traderInfo.value,
		onClick = { fragment.openSellerProfile() },
		onTrustClick = { fragment.openTraderInfo(traderInfo.value) },
		scoreWidget = fragment.userUUID?.let { uuid ->
			{
				// Built only when userUUID is non-null. Otherwise SellerBox gets a null
				// scoreWidget.
				fragment.ratingComposablesFactory.GetScoreWidget(
					modifier = Modifier.padding(bottom = 2.dp),
					userUUID = uuid,
					sellerUUID = fragment.ad.user.id,
					fetchSection = RatingFetchSection.AdPage,
					ratingsDialogLauncher = null
				) { scoreState, _, scoreWidget ->
					val newScore = (scoreState as? ScoreState.Content)?.newScoreModel?.score
					// Only a Content state with a new score is reported. Other states still render
					// the widget below.
					if (newScore != null) {
						val newScoreFloat = newScore.toFloat()
						// Keyed on the score, so the fragment is notified once per distinct value
						// rather than on every recomposition. A changed score restarts the effect.
						LaunchedEffect(newScoreFloat) { fragment.onSellerScoreLoaded(newScoreFloat) }
					}

					scoreWidget()
				}
			}
		}
	)
}

/** Attaches the current ad to the tracking data of a user ads click. */
internal suspend fun AdSectionSellerFragment.trackUserAdsClick(data: TrackerData) {
	data.ad(ad)
}
