package com.norravia.myads.impl.actions

import com.norravia.myads.impl.ActionType
import com.norravia.myads.impl.MyAdStatus
import com.norravia.myads.impl.model.MyAdModel
import javax.inject.Inject

/** The actions that an ad's row offers, in their order: the edit first, the deletion last. */
class MyAdsActionsProvider @Inject constructor() {

    fun provideActions(actions: List<MyAdModel.ActionDefinition>, status: MyAdStatus): List<MyAdModel.ActionDefinition> =
        actions.filterNot { it.type.isShownElsewhere(status) }.sortedBy { it.type.ordinal }

    /** Reposting has its own switch on the row; statistics of an ad that never ran tell nothing. */
    private fun ActionType.isShownElsewhere(status: MyAdStatus): Boolean =
        this == ActionType.REPOST || (this == ActionType.STATISTICS && status == MyAdStatus.WAITING)
}
