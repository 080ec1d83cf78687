package com.norravia.myads.impl.preferences

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/** What the user's ads list remembers of the user's choices. */
class MyAdsPreferences @Inject constructor(@ApplicationContext context: Context) {

    private val preferences = context.getSharedPreferences("my_ads_preferences", Context.MODE_PRIVATE)

    /** Whether the salary banner may show: until the user closes it. */
    suspend fun showAddSalaryBanner(): Boolean = preferences.getBoolean(KEY_SALARY_BANNER, true)

    fun hideAddSalaryBanner() = preferences.edit().putBoolean(KEY_SALARY_BANNER, false).apply()

    /** Whether the seller saw the onboarding of reposting with its fee. */
    fun isRepostingOnboardingSeen(): Boolean = preferences.getBoolean(KEY_REPOSTING_ONBOARDING, false)

    fun setRepostingOnboardingSeen() = preferences.edit().putBoolean(KEY_REPOSTING_ONBOARDING, true).apply()

    private companion object {
        const val KEY_SALARY_BANNER = "salary_banner"
        const val KEY_REPOSTING_ONBOARDING = "reposting_onboarding"
    }
}
