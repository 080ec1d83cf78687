package com.norravia.myads.impl.model

import android.content.Context
import com.norravia.myads.impl.ActionType
import com.norravia.myads.impl.MyAd
import com.norravia.myads.impl.MyAdStatus
import com.norravia.myads.impl.list.banner.Banner
import java.util.Date

/** One of the user's ads as the list shows it, with what the user can do with it. */
data class MyAdModel(
    val id: Int,
    val title: String,
    val status: MyAdStatus,
    val categories: List<MyAd.Category>,
    val categoryId: Int,
    val photos: List<String>,
    val param: Param?,
    val editable: Boolean,
    val deliveryEnabled: Boolean,
    val activatedTime: String?,
    val validToTime: String?,
    val promotionExpiryDate: Date?,
    val actions: List<ActionDefinition>,
    val reposting: MyAd.RepostingStatus?,
    val stats: Stats,
    val banner: Banner?,
    private val job: Boolean,
) {
    /** An action on the ad; [source] and [trackingData] tell where in the list it was chosen. */
    data class ActionDefinition(
        val type: ActionType,
        val source: String? = null,
        val trackingData: Map<String, String>? = null,
    )

    data class Stats(
        val answersTotal: Int,
        val views: Int,
        val phoneViews: Int,
        val observing: Int,
        val loadedSuccessfully: Boolean,
    )

    /** The ad's main parameter, its price. */
    data class Param(val value: String) {
        fun toLabel(context: Context): String = value
    }

    fun isJob(): Boolean = job

    fun hasExtendAction(): Boolean = actions.any { it.type == ActionType.EXTEND }
}
