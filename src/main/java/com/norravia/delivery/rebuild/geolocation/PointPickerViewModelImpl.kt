package com.norravia.delivery.rebuild.geolocation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

/** The point picker: the operator and place it looks around, and the tab the user is on. */
@HiltViewModel
class PointPickerViewModelImpl @Inject constructor(savedStateHandle: SavedStateHandle) : ViewModel(), PointPickerViewModel {
    val input: PointPickerContract.Input = checkNotNull(savedStateHandle[PointPickerContract.EXTRA_INPUT])
    val tab = MutableStateFlow(0)

    override fun onTabSelected(index: Int) {
        tab.value = index
    }
}
