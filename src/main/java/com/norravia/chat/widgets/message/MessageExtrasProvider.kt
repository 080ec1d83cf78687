package com.norravia.chat.widgets.message

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * The extras that a chat message carries beside its text, by kind of message.
 */
interface MessageExtrasProvider {

    sealed interface MessageExtras {

        /**
         * A question with one answer to choose out of [options]; the answer goes to [destination]
         * with the chosen option's [Option.data].
         */
        @Serializable
        data class CustomSingleClosedQuestionExtras(
            val text: String,
            val detailedText: String? = null,
            val privacyText: String? = null,
            val questionId: String,
            val destination: String,
            val options: List<Option> = emptyList(),
        ) : MessageExtras {

            @Serializable
            data class Option(
                val optionId: String,
                val text: String,
                val data: JsonElement,
            )
        }
    }
}
