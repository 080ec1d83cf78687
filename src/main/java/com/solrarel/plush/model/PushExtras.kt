package com.solrarel.plush.model

import android.os.Bundle
import android.os.Parcelable

/**
 * What a push brought, read from its bundle: how it is laid out and shown, its texts, icons and
 * images, where it leads, its cells, and whether it is a chat message or a silent one.
 */
abstract class PushExtras(bundle: Bundle?) : Parcelable {

    protected val pushBundle: Bundle = bundle ?: Bundle()

    abstract val layoutType: String
    abstract val title: String
    abstract val priority: Int
    abstract val contextIcon: String
    abstract val mainDeeplink: String
    abstract val groupDeeplink: String
    abstract val backgroundImage: String
    abstract val largeIcon: String
    abstract val chatMessageExtras: ChatMessage?
    abstract val extraCells: Map<String, ExtraCell>
    abstract val canonicalPushId: String
    abstract val silentValue: String?
    abstract val alert: String
    abstract val groupKey: String
    abstract val threadKey: String
    abstract val fcmToken: String
    abstract val isDismissible: Boolean
    abstract val isSilent: Boolean
    abstract val isChatMessage: Boolean
    abstract val isRounded: Boolean

    abstract fun hasBackgroundImage(): Boolean
    abstract fun hasCellImages(): Boolean
    abstract fun hasContextIcon(): Boolean
    abstract fun hasLargeIcon(): Boolean
}
