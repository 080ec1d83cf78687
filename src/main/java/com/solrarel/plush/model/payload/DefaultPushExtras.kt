/*
 * Reads a push notification's data bundle and exposes its fields as typed values with defaults for
 * building the notification. Every overridden property is computed lazily from pushBundle on first
 * access and then cached. None of them is written to the parcel, so only the bundle survives
 * parcelling and the values are rebuilt afterwards. JSON-encoded entries (actions, cells, chat
 * message) are decoded with a tolerant Json instance, and decode failures fall back to empty or
 * default values instead of throwing. Chat messages, detected through the action key, change the
 * large icon, the rounding, the alert text and the main deep link.
 */
package com.solrarel.plush.model.payload

import android.os.Bundle
import com.solrarel.plush.log.Logger
import com.solrarel.plush.model.ChatMessage
import com.solrarel.plush.model.ExtraCell
import com.solrarel.plush.model.PushExtras
import com.solrarel.plush.util.BundleUtil
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlin.math.max
import kotlin.math.min

@Parcelize
class DefaultPushExtras(val bundle: Bundle?) : PushExtras(bundle) {

    /**
     * Bundle keys and the values used when a key is absent; "none" marks an unset icon and is what
     * hasContextIcon and hasLargeIcon check against.
     */
    companion object {
        const val EXTRA_LAYOUT_TYPE = "plush.plushType"
        const val EXTRA_CONTENT = "plush.content"
        const val EXTRA_TITLE = "plush.title"
        const val EXTRA_PRIORITY = "plush.priority"
        const val EXTRA_CONTEXT_ICON = "plush.contextIcon"
        const val EXTRA_ACTION = "plush.action"
        const val EXTRA_GROUP_ACTION = "plush.groupAction"
        const val EXTRA_LARGE_ICON = "plush.largeIcon"
        const val EXTRA_GROUP_KEY = "plush.groupKey"
        const val EXTRA_CELLS = "plush.cells"
        const val EXTRA_DISMISSIBLE = "plush.dismissible"
        const val EXTRA_BACKGROUND_IMAGE = "plush.backgroundImage"
        const val EXTRA_LARGE_ICON_ROUNDED = "plush.largeIconRounded"
        const val EXTRA_SILENT_PUSH_KEY = "silent"
        const val EXTRA_ACTION_KEY = "actionKey"
        const val EXTRA_THREAD_KEY = "plush.threadKey"

        const val DEFAULT_LAYOUT_TYPE = ""
        const val DEFAULT_CONTENT = ""
        const val DEFAULT_TITLE = ""
        const val DEFAULT_PRIORITY = 2
        const val DEFAULT_CONTEXT_ICON = "none"
        const val DEFAULT_IS_ROUNDED = false
        const val DEFAULT_LARGE_ICON = "none"
        const val DEFAULT_DISMISSIBLE = true
        const val DEFAULT_BACKGROUND_IMAGE = ""
        const val DEFAULT_ACTION_KEY = ""
        const val MINIMUM_PRIORITY = -2
        const val MAXIMUM_PRIORITY = 2

        const val ACTION_TYPE_DEEP_LINK = "deep_link"
        const val CHAT_ACTION_KEY = "chat_new_message"
    }

    @IgnoredOnParcel
    private val json = Json {
        ignoreUnknownKeys = true
        isLenient = true
    }

    @IgnoredOnParcel
    override val layoutType: String by lazy {
        BundleUtil.getString(pushBundle, EXTRA_LAYOUT_TYPE, DEFAULT_LAYOUT_TYPE)
    }

    @IgnoredOnParcel
    override val title: String by lazy {
        BundleUtil.getString(pushBundle, EXTRA_TITLE, DEFAULT_TITLE)
    }

    // Clamped to the range [MINIMUM_PRIORITY, MAXIMUM_PRIORITY]
    @IgnoredOnParcel
    override val priority: Int by lazy {
        // Example: a bundle priority of 5 gives max(-2, 5) = 5, then min(2, 5) = 2; a priority of
        // -7 becomes -2.
        min(MAXIMUM_PRIORITY, max(MINIMUM_PRIORITY, BundleUtil.getInt(pushBundle, EXTRA_PRIORITY, DEFAULT_PRIORITY)))
    }

    @IgnoredOnParcel
    override val contextIcon: String by lazy {
        BundleUtil.getString(pushBundle, EXTRA_CONTEXT_ICON, DEFAULT_CONTEXT_ICON, false, false)
    }

    @IgnoredOnParcel
    override val mainDeeplink: String by lazy {
        val messagePayload = chatMessageExtras
        // Fallback when no usable action is given: the chat message's url, else its externalUrl,
        // else an empty string.
        val defaultMainDeeplink = messagePayload?.data?.run { url ?: externalUrl } ?: ""
        // A missing or malformed action string makes decoding throw; the error is logged and the
        // fallback is returned. A decoded action with a null value also yields the fallback.
        runCatching {
            val actionJson = BundleUtil.getString(pushBundle, EXTRA_ACTION, "")
            json.decodeFromString(PlushAction.serializer(), actionJson).value ?: defaultMainDeeplink
        }.onFailure {
            Logger.e(it.localizedMessage ?: it.toString())
        }.getOrElse {
            defaultMainDeeplink
        }
    }

    @IgnoredOnParcel
    override val groupDeeplink: String by lazy {
        // Same decoding as mainDeeplink but with no chat fallback, so any failure or null value
        // yields an empty string.
        runCatching {
            val actionJson = BundleUtil.getString(pushBundle, EXTRA_GROUP_ACTION, "")
            json.decodeFromString(PlushAction.serializer(), actionJson).value ?: ""
        }.onFailure {
            Logger.e(it.localizedMessage ?: it.toString())
        }.getOrElse {
            ""
        }
    }

    @IgnoredOnParcel
    override val backgroundImage: String by lazy {
        BundleUtil.getString(pushBundle, EXTRA_BACKGROUND_IMAGE, DEFAULT_BACKGROUND_IMAGE)
    }

    // Chat messages take the image of the first extra cell
    @IgnoredOnParcel
    override val largeIcon: String by lazy {
        // toMap keeps list order, so the first value is cell "1". With no cells the icon is empty,
        // which hasLargeIcon treats as absent.
        if (isChatMessage) extraCells.values.firstOrNull()?.imageUri ?: ""
        else BundleUtil.getString(pushBundle, EXTRA_LARGE_ICON, DEFAULT_LARGE_ICON, false, false)
    }

    @IgnoredOnParcel
    override val chatMessageExtras: ChatMessage? by lazy {
        runCatching {
            pushBundle.getString("message")?.let {
                json.decodeFromString(ChatMessage.serializer(), it)
            }
        }.getOrNull()
    }

    // Cells are keyed by their 1-based position in the payload list
    @IgnoredOnParcel
    override val extraCells: Map<String, ExtraCell> by lazy {
        val cellsString = BundleUtil.getString(pushBundle, EXTRA_CELLS, "")
        runCatching {
            // The inner runCatching turns a missing or invalid cells string into an empty list
            // without logging, while the outer block catches failures while building the map.
            // Example: two cells give keys "1" and "2". List elements may be null, so every field
            // read is null-safe.
            val result = runCatching { json.decodeFromString(ListSerializer(PlushExtraCell.serializer()), cellsString) }.getOrElse { emptyList() }
            result.mapIndexed { index, cell ->
                (index + 1).toString() to ExtraCell(
                    backgroundColor = cell?.title?.background,
                    textColor = cell?.title?.color,
                    buttonText = cell?.button?.text,
                    title = cell?.title?.text,
                    imageUri = cell?.image,
                    deepLink = cell?.action?.value
                )
            }.toMap()
        }.onFailure {
            Logger.e(it.localizedMessage ?: it.toString())
        }.getOrElse {
            emptyMap()
        }
    }

    @IgnoredOnParcel
    override val canonicalPushId: String by lazy {
        BundleUtil.getString(pushBundle, "fcmMessageId", "")
    }

    @IgnoredOnParcel
    override val silentValue: String? by lazy {
        // Raw string for the silent key, kept apart from the Boolean reading in isSilent.
        pushBundle.getString(EXTRA_SILENT_PUSH_KEY)
    }

    @IgnoredOnParcel
    override val alert: String by lazy {
        // For chat messages the chat payload's alert is used when the content key is absent.
        val defaultContent = if (isChatMessage) chatMessageExtras?.alert ?: DEFAULT_CONTENT else DEFAULT_CONTENT
        BundleUtil.getString(pushBundle, EXTRA_CONTENT, defaultContent)
    }

    @IgnoredOnParcel
    override val groupKey: String by lazy {
        BundleUtil.getString(pushBundle, EXTRA_GROUP_KEY, "")
    }

    @IgnoredOnParcel
    override val threadKey: String by lazy {
        BundleUtil.getString(pushBundle, EXTRA_THREAD_KEY, "")
    }

    @IgnoredOnParcel
    override val fcmToken: String by lazy {
        BundleUtil.getString(pushBundle, "fcmToken", "")
    }

    @IgnoredOnParcel
    override val isDismissible: Boolean by lazy {
        BundleUtil.getBoolean(pushBundle, EXTRA_DISMISSIBLE, DEFAULT_DISMISSIBLE)
    }

    @IgnoredOnParcel
    override val isSilent: Boolean by lazy {
        BundleUtil.getBoolean(pushBundle, EXTRA_SILENT_PUSH_KEY, false)
    }

    @IgnoredOnParcel
    override val isChatMessage: Boolean by lazy {
        // Only the exact value "chat_new_message" marks a chat message; this flag changes
        // largeIcon, isRounded and alert.
        BundleUtil.getString(pushBundle, EXTRA_ACTION_KEY, DEFAULT_ACTION_KEY) == CHAT_ACTION_KEY
    }

    @IgnoredOnParcel
    override val isRounded: Boolean by lazy {
        if (isChatMessage) {
            // Chat messages are always rounded, ignoring the bundle flag.
            true
        } else {
            BundleUtil.getBoolean(pushBundle, EXTRA_LARGE_ICON_ROUNDED, DEFAULT_IS_ROUNDED)
        }
    }

    override fun hasBackgroundImage(): Boolean {
        return backgroundImage.isNotEmpty()
    }

    override fun hasCellImages(): Boolean {
        // Forces extraCells to be parsed; true when at least one cell has a non-empty image.
        return extraCells.values.any { !it.imageUri.isNullOrEmpty() }
    }

    override fun hasContextIcon(): Boolean {
        return contextIcon != DEFAULT_CONTEXT_ICON
    }

    override fun hasLargeIcon(): Boolean {
        // Both an empty string (a chat message without a cell image) and the "none" default mean
        // there is no icon.
        return largeIcon.isNotEmpty() && largeIcon != DEFAULT_LARGE_ICON
    }
}
