package com.norravia.myads.impl

import androidx.annotation.StringRes
import com.norravia.ui.R

/** Where one of the user's ads stands at the server. */
enum class AdStatus(val key: String) {
    Active("active"),
    Waiting("waiting"),
    Unpaid("unpaid"),
    Moderated("moderated"),
    Finished("archive");

    companion object {
        fun of(key: String): AdStatus = entries.firstOrNull { it.key == key } ?: Finished
    }
}

/** Where one of the user's ads stands, as the list tells it; [label] -1 tells nothing. */
enum class MyAdStatus(@StringRes val label: Int) {
    ACTIVE(-1),
    WAITING(R.string.my_ads_status_waiting),
    UNPAID(R.string.my_ads_status_unpaid),
    MODERATED(R.string.my_ads_status_moderated),
    ARCHIVE(R.string.my_ads_status_archive);

    companion object {
        fun of(status: AdStatus): MyAdStatus = when (status) {
            AdStatus.Active -> ACTIVE
            AdStatus.Waiting -> WAITING
            AdStatus.Unpaid -> UNPAID
            AdStatus.Moderated -> MODERATED
            AdStatus.Finished -> ARCHIVE
        }
    }
}

/** What the user can do with one of their ads. */
enum class ActionType(val key: String, @StringRes val label: Int) {
    EDIT("edit", R.string.my_ads_action_edit),
    STATISTICS("statistics", R.string.my_ads_action_statistics),
    PROMOTE("promote", R.string.my_ads_action_promote),
    EXTEND("extend", R.string.my_ads_action_extend),
    REPOST("repost", R.string.my_ads_action_repost),
    ACTIVATE("activate", R.string.my_ads_action_activate),
    DEACTIVATE("deactivate", R.string.my_ads_action_deactivate),
    DELETE("delete", R.string.my_ads_action_delete);

    companion object {
        fun of(key: String): ActionType? = entries.firstOrNull { it.key == key }
    }
}

/** Whether the action reposts the ad when it ends. */
fun ActionType.isReposting(): Boolean = this == ActionType.REPOST

/** One of the user's ads, as the server tells it. */
data class MyAd(
    val id: Int,
    val title: String,
    val status: AdStatus,
    val categories: List<Category>,
    val photos: List<String>,
    val price: String?,
    val activatedAt: String,
    val validTo: String?,
    val promotedTo: String?,
    val daysToExpire: Int,
    val actions: List<ActionType>,
    val stats: Stats,
    val salary: String?,
    val salaryPortugal: String?,
    val repostingStatus: RepostingStatus?,
    val vasSuggester: VasSuggester?,
    val deliveryEnabled: Boolean,
    val job: Boolean,
) {
    /** A category of the ad, the top one first. */
    data class Category(val id: Int)

    data class Stats(
        val views: Int,
        val phoneViews: Int,
        val observing: Int,
        val conversations: Int,
        val loadedSuccessfully: Boolean,
    )

    /** How the last repost of the ad went. */
    data class RepostingStatus(val success: Boolean, val message: String?)

    /** The promotion that the server suggests, and how many more views it could bring at most. */
    data class VasSuggester(val type: String?, val maxPercentageViewUplift: Int)

    fun isJob(): Boolean = job

    fun isPromoted(): Boolean = promotedTo != null
}
