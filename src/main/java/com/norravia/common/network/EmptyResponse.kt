package com.norravia.common.network

import kotlinx.serialization.Serializable

/** The answer of a call whose body tells nothing. */
@Serializable
class EmptyResponse
