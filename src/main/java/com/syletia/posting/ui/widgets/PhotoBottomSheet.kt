/*
 * Shows a modal bottom sheet for picking a photo source: take a picture with the camera or choose
 * from the gallery. The sheet opens and closes to follow the view model's visibility flow, and the
 * close button and back press hide it directly. photoActions builds the camera path: a click asks
 * for runtime permissions, the permission callback starts the camera only when every permission is
 * granted, and a successful capture scans the file, asks the view model for a new camera file and
 * opens the photo chooser.
 */
package com.syletia.posting.ui.widgets

import android.Manifest
import android.annotation.SuppressLint
import android.media.MediaScannerConnection
import android.os.Build
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import com.norravia.design.components.OlxTertiaryButton
import com.norravia.design.core.compose.tokens
import com.norravia.design.core.compose.typography.p2
import com.norravia.ui.R
import com.syletia.posting.viewmodels.PhotoBottomSheetViewModel
import kotlinx.coroutines.launch

@Composable
fun ActionRowItem(@DrawableRes iconRes: Int, @StringRes nameRes: Int, disabled: Boolean = false, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                // The clickable modifier stays attached when disabled, so only the onClick call is
                // skipped.
                if (!disabled) onClick()
            }
            .padding(horizontal = 32.dp, vertical = 16.dp)
            .alpha(if (disabled) 0.2f else 1f),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            imageVector = ImageVector.vectorResource(id = iconRes),
            contentDescription = null,
            modifier = Modifier.size(28.dp),
        )
        Spacer(Modifier.width(16.dp))
        Text(
            text = stringResource(id = nameRes),
            style = p2,
        )
    }
}

@SuppressLint("UnusedMaterialScaffoldPaddingParameter")
@Composable
fun PhotoBottomSheet(viewModel: PhotoBottomSheetViewModel, sheetState: ModalBottomSheetState) {
    val coroutineScope = rememberCoroutineScope()
    // show and hide suspend while the sheet animates, so each runs in a coroutine tied to this
    // composition.
    val hideSheet: () -> Unit = { coroutineScope.launch { sheetState.hide() } }
    val showSheet: () -> Unit = { coroutineScope.launch { sheetState.show() } }

    // Runs on every recomposition, so the sheet is moved again toward whatever the visibility flow
    // currently holds.
    if (viewModel.isVisible().collectAsStateWithLifecycle().value) showSheet() else hideSheet()

    // Called unconditionally so its launchers and permission state are remembered whether or not
    // the sheet is showing.
    val photoChooserInterface = photoActions(viewModel)

    val scrim = Color.Black.copy(alpha = 0.5f)
    ModalBottomSheetLayout(
        sheetContent = {
            BackHandler(enabled = sheetState.isVisible) { hideSheet() }
            Column(
                modifier = Modifier
                    .background(tokens.global.backgroundGlobalPrimary)
                    .fillMaxWidth()
                    .statusBarsPadding()
                    .navigationBarsPadding(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The view model is notified before the permission request starts, and the sheet
                // hides right away without waiting for the camera result.
                ActionRowItem(
                    iconRes = R.drawable.olx_ic_camera_square,
                    nameRes = R.string.take_a_picture,
                    disabled = false,
                    onClick = {
                        viewModel.cameraClicked()
                        photoChooserInterface.onCameraClick()
                        hideSheet()
                    },
                )

                // The gallery path needs no permission request here and hands off entirely to the
                // view model.
                ActionRowItem(
                    iconRes = R.drawable.olx_ic_gallery,
                    nameRes = R.string.photos_choose_photo,
                    disabled = false,
                    onClick = {
                        viewModel.openPhotoChooser()
                        hideSheet()
                    },
                )

                // Hides the sheet locally without telling the view model.
                OlxTertiaryButton(
                    modifier = Modifier
                        .padding(top = 8.dp, bottom = 56.dp)
                        .align(Alignment.CenterHorizontally),
                    text = stringResource(R.string.close),
                    onClick = hideSheet,
                )
            }
        },
        sheetState = sheetState,
        scrimColor = scrim,
    ) {
    }
}

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun photoActions(viewModel: PhotoBottomSheetViewModel): PhotoChooserInterface {
    val context = LocalContext.current

    // The file and its uri are read from the view model on each recomposition. The uri is the
    // capture target and the file path is what gets scanned afterwards.
    val (cameraFile, uri) = viewModel.getCameraFile().value

    val cameraLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.TakePicture()) { isPictureTaken ->
            if (isPictureTaken) {
                // Makes the newly written image visible to the media index. A null MIME type and a
                // null callback leave the type to the scanner and ignore completion.
                MediaScannerConnection.scanFile(context, arrayOf(cameraFile.toString()), null, null)
                viewModel.createNewCameraFile()
                // The chooser opens only after a capture succeeds, and a cancelled capture changes
                // nothing.
                viewModel.openPhotoChooser()
            }
        }

    // Storage write permission is only requested below Android 13
    val cameraPermissionState = rememberMultiplePermissionsState(
        permissions =
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            // Below Android 13 both camera and storage write access must be granted before the
            // camera starts.
            listOf(
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
            )
        } else {
            listOf(Manifest.permission.CAMERA)
        },
        onPermissionsResult = {
            if (it.isEmpty()) {
                // An empty result is treated like a denial and only shows the settings hint.
                viewModel.showSnackbar(R.string.privilege_permissions_could_be_granted_in_app_settings)
            } else if (it.isNotEmpty()) {
                // One denied entry is enough to block the camera. For example, {CAMERA=true,
                // WRITE_EXTERNAL_STORAGE=false} shows one snackbar and stops the loop.
                var permissionShouldBeGranted = true
                for (item in it) {
                    if (!item.value) {
                        permissionShouldBeGranted = false
                        viewModel.showSnackbar(R.string.privilege_permissions_could_be_granted_in_app_settings)
                        break
                    }
                }
                if (permissionShouldBeGranted) {
                    // Every permission was granted, so TakePicture writes into the view model's
                    // current uri.
                    cameraLauncher.launch(uri)
                }
            } else {
                cameraLauncher.launch(uri)
            }
        },
    )
    // A click only starts the permission request, and the camera itself is launched from the
    // permission callback above.
    val cameraClick = {
        cameraPermissionState.launchMultiplePermissionRequest()
    }
    // Each recomposition returns a new object, and its only action is the camera click.
    return object : PhotoChooserInterface {
        override fun onCameraClick() {
            cameraClick()
        }
    }
}
