/*
 * Draws the cards of the employer's public profile page. Each card takes fields of EmployerProfile
 * and returns early, drawing nothing, when its data is absent or empty. All but the banner draw
 * inside ProfileCard, which supplies the padded card, background and optional capitalised title.
 * Clicks are not handled here; they are forwarded to EmployerProfileActions or to passed lambdas.
 */
package com.syletia.jobs.employerprofile.publicprofile.ui.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.norravia.design.components.OlxTertiaryButton
import com.norravia.design.core.compose.tokens
import com.norravia.design.core.compose.typography.h4
import com.norravia.design.core.compose.typography.label1
import com.norravia.design.core.compose.typography.label2
import com.norravia.design.core.compose.typography.p2
import com.norravia.design.core.compose.typography.p3
import com.norravia.ui.R
import com.syletia.jobs.employerprofile.domain.models.EmployerRecruitmentProcess
import com.syletia.jobs.employerprofile.domain.models.JobBenefit
import com.syletia.jobs.employerprofile.publicprofile.domain.model.CompanyContactInfo
import com.syletia.jobs.employerprofile.publicprofile.domain.model.CompanyHeadquarters
import com.syletia.jobs.employerprofile.publicprofile.domain.model.EmployerProfile
import com.syletia.jobs.employerprofile.publicprofile.ui.model.EmployerProfileActions

/** The employer's banner across the top of their profile, where they have one. */
@Composable
internal fun CompanyBannerView(bannerUrl: String?) {
    // A null url returns before AsyncImage, so no space is taken.
    bannerUrl ?: return
    // Crop fills the full-width 120dp strip and clips the overflow. The null description keeps
    // accessibility services from announcing the image.
    AsyncImage(
        model = bannerUrl,
        contentDescription = null,
        contentScale = ContentScale.Crop,
        modifier = Modifier
            .fillMaxWidth()
            .height(120.dp),
    )
}

/** A white card of the profile, with its header in capitals. */
@Composable
private fun ProfileCard(title: String?, content: @Composable ColumnScope.() -> Unit) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp),
    ) {
        Column(
            modifier = Modifier
                .background(tokens.global.backgroundGlobalPrimary)
                .padding(24.dp),
        ) {
            // A null title draws neither header nor spacer, as in the info and survey cards.
            title?.let {
                // Kotlin's uppercase() is locale-invariant, so the header reads the same in every
                // locale.
                Text(text = it.uppercase(), color = tokens.global.backgroundBrandPrimaryLight, style = label2)
                Spacer(Modifier.height(16.dp))
            }
            content()
        }
    }
}

/** Who the employer is: their name, tagline and what they say of themselves. */
@Composable
internal fun EmployerInfoCard(employerProfile: EmployerProfile) {
    ProfileCard(title = null) {
        // The name is drawn even when empty, as in the empty sample profile.
        Text(text = employerProfile.companyName, style = h4)
        employerProfile.tagline?.let { Text(text = it, style = p3) }
        // The spacer comes only with a description, so a card without one has no trailing gap.
        employerProfile.description?.let {
            Spacer(Modifier.height(8.dp))
            Text(text = it, style = p2)
        }
    }
}

/** The employer's industry, size, website and social sites. */
@Composable
internal fun EmployerAdditionalInfoCard(employerProfile: EmployerProfile, actions: EmployerProfileActions) {
    // The card is hidden only when all four are missing; a single social site is enough to show
    // it.
    val hasInfo = employerProfile.industry != null || employerProfile.companySize != null ||
        employerProfile.companyWebsiteUrl != null || employerProfile.socialSites.isNotEmpty()
    if (!hasInfo) return
    ProfileCard(title = stringResource(R.string.e_profile_jobs_about_company)) {
        employerProfile.industry?.let { InfoLine(stringResource(R.string.e_profile_jobs_industry), it) }
        employerProfile.companySize?.let { InfoLine(stringResource(R.string.e_profile_jobs_company_size), it) }
        employerProfile.companyWebsiteUrl?.let { website ->
            OlxTertiaryButton(text = stringResource(R.string.e_profile_jobs_website), onClick = { actions.onWebsiteClick(website) })
        }
        // Each label is the site's trackingName with its first letter capitalised, e.g. "linkedin"
        // becomes "Linkedin".
        employerProfile.socialSites.forEach { site ->
            OlxTertiaryButton(
                text = site.trackingName.replaceFirstChar { it.uppercase() },
                onClick = { actions.onSocialClick(site) },
            )
        }
    }
}

/**
 * Label above value, with 8dp before the next line.
 */
@Composable
private fun InfoLine(label: String, value: String) {
    Text(text = label, style = label1)
    Text(text = value, style = p2)
    Spacer(Modifier.height(8.dp))
}

/** What the employer offers beside the pay. */
@Composable
internal fun EmployerBenefitsCard(benefits: List<JobBenefit>) {
    // An empty list draws no card at all.
    if (benefits.isEmpty()) return
    ProfileCard(title = stringResource(R.string.e_profile_jobs_benefits)) {
        benefits.forEach { Text(text = it.label, style = p2) }
    }
}

/** How the employer recruits: a tab for each of their processes, with its steps. */
@Composable
internal fun EmployerRecruitmentProcessCard(
    recruitmentProcessList: List<EmployerRecruitmentProcess>,
    onRecruitmentProcessTabClick: () -> Unit,
) {
    if (recruitmentProcessList.isEmpty()) return
    // The index survives recreation and starts at 0.
    var selected by rememberSaveable { mutableIntStateOf(0) }
    ProfileCard(title = stringResource(R.string.e_profile_jobs_recruitment_process)) {
        // Tabs appear only for more than one process; a single process shows its title as text,
        // and selected stays 0.
        if (recruitmentProcessList.size > 1) {
            TabRow(selectedTabIndex = selected, backgroundColor = tokens.global.backgroundGlobalPrimary) {
                // Each tab click both switches the shown steps and reports the click.
                recruitmentProcessList.forEachIndexed { index, process ->
                    Tab(
                        selected = index == selected,
                        onClick = {
                            selected = index
                            onRecruitmentProcessTabClick()
                        },
                        text = { Text(text = process.title, style = label2) },
                    )
                }
            }
            Spacer(Modifier.height(8.dp))
        } else {
            Text(text = recruitmentProcessList.first().title, style = label1)
        }
        // getOrNull covers a saved index beyond a shorter list, drawing no steps. Steps are
        // numbered from 1, so index 0 reads "1. ".
        recruitmentProcessList.getOrNull(selected)?.steps?.forEachIndexed { index, step ->
            Text(text = "${index + 1}. ${step.title}", style = label1)
            step.description?.let { Text(text = it, style = p3) }
            Spacer(Modifier.height(4.dp))
        }
    }
}

/** Asks the user what they think of employers' profiles. */
@Composable
internal fun EmployerProfileSurveyCard(onShareFeedbackClick: () -> Unit) {
    ProfileCard(title = null) {
        Text(text = stringResource(R.string.e_profile_jobs_survey_title), style = p2)
        OlxTertiaryButton(text = stringResource(R.string.e_profile_jobs_survey_button), onClick = onShareFeedbackClick)
    }
}

/** Where the employer is and how to reach them. */
@Composable
internal fun CompanyContactCard(
    headquarters: CompanyHeadquarters,
    contactInfo: CompanyContactInfo?,
    companyName: String,
) {
    ProfileCard(title = stringResource(R.string.e_profile_jobs_contact)) {
        Text(text = companyName, style = label1)
        Text(text = headquarters.streetName, style = p2)
        // Zip code and city share one line, joined by a space.
        Text(text = "${headquarters.zipCode} ${headquarters.city}", style = p2)
        Text(text = headquarters.region, style = p2)
        // Phone and email are each drawn only when present, so a null contactInfo shows just the
        // address.
        contactInfo?.phone?.let { Text(text = it, style = p2) }
        contactInfo?.email?.let { Text(text = it, style = p2) }
    }
}
