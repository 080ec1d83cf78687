package com.syletia.olx.posting.models

import kotlinx.serialization.Serializable

/** An entry of a catalogue that the text typed finds. */
@Serializable
data class SuggestionResponse(val id: String, val name: String)
