package com.syletia.chat.impl.network.models

/** A conversation of the user's about an ad; [isArchived] where it lies in the trash. */
data class Conversation(val id: String, val isObserved: Boolean, val isArchived: Boolean)

/** Which of the user's conversations a list shows. */
enum class Filter { All, Unread, Observed, Archived }
