package com.norravia.buyoptions

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.norravia.common.data.openapi.Ad
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** The ad whose buy options show, and which ways of contacting its seller there are. */
@HiltViewModel
internal class BuyOptionsScreenViewModelImpl @Inject constructor(
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    val ad: Ad = requireNotNull(savedStateHandle[BuyOptionsActivity.EXTRA_AD])

    val isPhoneAvailable: Boolean = savedStateHandle[BuyOptionsActivity.EXTRA_IS_PHONE_AVAILABLE] ?: false

    val isChatAvailable: Boolean = savedStateHandle[BuyOptionsActivity.EXTRA_IS_CHAT_AVAILABLE] ?: false
}
