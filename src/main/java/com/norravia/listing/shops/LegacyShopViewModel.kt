package com.norravia.listing.shops

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norravia.listing.shops.di.Constants
import com.norravia.listing.shops.models.ShopProfileModel
import com.norravia.listing.shops.models.about.AboutSection
import com.norravia.listing.shops.repository.ShopRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/** The shop whose owner the fragment was opened with, and the sections of its about and contact tabs. */
@HiltViewModel
class LegacyShopViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val shopRepository: ShopRepository,
) : ViewModel() {

    sealed interface State {
        data object Loading : State
        data class Loaded(
            val model: ShopProfileModel,
            val sections: List<AboutSection>,
            val contact: AboutSection.ContactSection?,
        ) : State
        data class Error(val throwable: Throwable) : State
    }

    private val ownerId: String = requireNotNull(savedStateHandle[Constants.OWNER_ID])

    private val _state = MutableStateFlow<State>(State.Loading)
    val state: StateFlow<State> = _state.asStateFlow()

    init {
        load()
    }

    fun load() {
        _state.value = State.Loading
        viewModelScope.launch {
            _state.value = runCatching { shopRepository.getShopProfileModel(ownerId) }.fold(
                onSuccess = { model ->
                    val contact = AboutSection.ContactSection(model.address, model.url, model.phones)
                        .takeIf { model.address != null || model.url != null || model.phones.isNotEmpty() }
                    State.Loaded(
                        model = model,
                        sections = listOfNotNull(model.description?.let { AboutSection.AboutUsSection(it) }),
                        contact = contact,
                    )
                },
                onFailure = { State.Error(it) },
            )
        }
    }
}
