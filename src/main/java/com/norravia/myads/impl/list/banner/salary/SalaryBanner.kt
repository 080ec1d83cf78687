package com.norravia.myads.impl.list.banner.salary

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.norravia.myads.impl.list.banner.BannerCard
import com.norravia.ui.R

/** How many more answers a job ad with a salary gets, in each market (in percent). */
object SalaryIncreaseMarkets {
    fun getUpliftByCountryCode(countryCode: String): Int = when (countryCode) {
        "pl" -> 30
        "pt" -> 25
        else -> 20
    }
}

/** The suggestion to add the salary to a job ad. */
@Composable
fun SalaryBanner(uplift: Int, modifier: Modifier = Modifier, onClick: () -> Unit, onClose: () -> Unit) {
    BannerCard(
        text = stringResource(R.string.my_ads_salary_banner, uplift),
        action = stringResource(R.string.my_ads_salary_banner_action),
        modifier = modifier,
        onAction = onClick,
        onClose = onClose,
    )
}
