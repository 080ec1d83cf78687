package com.syletia.posting.viewmodels

import android.net.Uri
import androidx.annotation.StringRes
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import java.io.File
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * The photo sheet of the posting form: whether it shows, the file that the camera writes the
 * next photo to (made by [cameraFileFactory], with its content uri), and what the sheet asks the
 * form to do: open the photo chooser, or show a message.
 */
class PhotoBottomSheetViewModel(private val cameraFileFactory: () -> Pair<File, Uri>) : ViewModel() {

    sealed interface Event {
        object OpenPhotoChooser : Event
        data class Snackbar(@StringRes val text: Int) : Event
    }

    private val visible = MutableStateFlow(false)
    /** Made when the sheet first asks for it. */
    private val cameraFile by lazy { mutableStateOf(cameraFileFactory()) }
    private val eventChannel = Channel<Event>(Channel.BUFFERED)

    /** What the form is asked to do, each once. */
    val events: Flow<Event> = eventChannel.receiveAsFlow()

    fun isVisible(): StateFlow<Boolean> = visible

    fun show() {
        visible.value = true
    }

    fun hide() {
        visible.value = false
    }

    /** The camera row was tapped: the sheet closes while the camera takes the photo. */
    fun cameraClicked() = hide()

    fun openPhotoChooser() {
        hide()
        eventChannel.trySend(Event.OpenPhotoChooser)
    }

    fun getCameraFile(): State<Pair<File, Uri>> = cameraFile

    /** A photo was taken into the camera file: the next one goes to a new file. */
    fun createNewCameraFile() {
        cameraFile.value = cameraFileFactory()
    }

    fun showSnackbar(@StringRes text: Int) {
        eventChannel.trySend(Event.Snackbar(text))
    }
}
