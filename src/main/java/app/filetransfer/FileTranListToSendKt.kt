/*
 * Runs the flow for sending apps to a host found by a QR code. ToSendContent pads the screen and
 * hands off to ToSendContentInner. That first asks for camera permission, then runs a CameraX and
 * ML Kit scanner until an "ip:port" code is read, and keeps the host in remembered state. It then
 * switches once to FileToTranListScreen, which connects through the view model and draws from its
 * connection and list state flows. In the list, per-space groups can be expanded and their apps
 * checked; the send button stops any transfer, seeds a waiting progress entry for each sorted
 * entry, then navigates to the sending screen.
 */
package app.filetransfer

import android.Manifest
import android.content.Context
import android.widget.Toast
import androidx.activity.compose.LocalActivity
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material.icons.filled.CheckBox
import androidx.compose.material.icons.filled.Error
import androidx.compose.material.icons.filled.ExpandLess
import androidx.compose.material.icons.filled.ExpandMore
import androidx.compose.material.icons.outlined.CheckBoxOutlineBlank
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.designsystem.DesignStringIds
import app.designsystem.components.MarketIconToggleButton as CustomFilledButton
import feedback.components.DynamicAsyncImage
import app.designsystem.components.RequestPermissionScreen
import app.launcher.openTransferSending
import memory.SelectableVirtualAppPss
import memory.SelectableVirtualSpacePss
import pss.VirtualAppPssState
import app.memory.hasSelectedApps
import app.resources.StringIds
import app.sysinfo.getDisplayIcon
import app.sysinfo.getDisplayLabel
import app.ui.ThemeColors as ResourceText
import app.filetransfer.ConnectionState as FileConnSendState
import app.ui.ThrottledToaster
import app.ui.trackScreenView
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import scan.mlkit.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import scan.mlkit.InputImage
import kotlinx.coroutines.launch
import java.util.concurrent.Executors

/**
 * Scans the host address from a QR code and then shows the list of apps to send to the host.
 *
 * @param viewModel The ViewModel that manages the state and logic for file transfer.
 * @param connected Initial value of the scanning flag.
 */
@Composable
fun ToSendContentInner(
    viewModel: FileTransferViewModel3,
    connected: Boolean
) {
    // The cast throws if the host activity is not an AppCompatActivity or is absent. The activity
    // serves as the camera's lifecycle owner and as the target for navigating to the sending
    // screen.
    val mainActivity = LocalActivity.current as AppCompatActivity
    // The host and port are overwritten by the scan callback before the list screen can read them,
    // because that same callback is the only place connectionState becomes 1. So 8888 is never
    // used for a connection.
    var ipConnText by remember { mutableStateOf("") }
    var port by remember { mutableIntStateOf(8888) }
    // 0 until the host address was read from a QR code
    var connectionState by remember { mutableIntStateOf(0) }
    // Because it is remembered, this takes `connected` only on first composition; later changes to
    // the parameter do not reset it. False shows the permission request and true shows the camera.
    var scanQr by remember { mutableStateOf(connected) }
    // May be null when no dispatcher owner is provided; the safe calls below then make back
    // navigation a no-op.
    val backDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher

    // Nothing sets connectionState back to 0, so once a host is read, this composition never
    // returns to the scanner.
    if (connectionState == 0) {
        QrCodeScannerScreen(
            mainActivity,
            scanQr,
            { ih, phost ->
                ipConnText = ih
                port = phost
                // Set last, after ipConnText and port, so that the recomposition which swaps in
                // the list screen sees the scanned host and port together.
                connectionState = 1
            },
            {
                // Receives the permission result; a refusal leaves the screen, and a grant flips
                // scanQr so the scanner branch shows the camera instead.
                if (!it) {
                    // Leave the screen when the camera permission is refused.
                    backDispatcher?.onBackPressed()
                }
                else scanQr = true
            }
        )

    }
    else {
        // The trailing lambda is onNavToFileSending, called after the send button has prepared
        // progress entries.
        FileToTranListScreen(ipConnText, port, viewModel) {
            openTransferSending(mainActivity)
        }
    }

}

/**
 * Screen to select files to send to the host.
 *
 * @param ipConnText The IP address of the target host.
 * @param port The port number of the target host.
 * @param viewModel The ViewModel that manages the state and logic for file transfer.
 * @param onNavToFileSending Callback to navigate to the screen where file transfer progress is shown.
 */
@Composable
fun FileToTranListScreen(
    ipConnText: String,
    port: Int,
    viewModel: FileTransferViewModel3,
    onNavToFileSending: () -> Unit,
) {
    // connState picks which of the four screens is drawn; shownState is only read once the
    // connection is Connected.
    val connState by viewModel.ipConnState.collectAsStateWithLifecycle()
    val shownState by viewModel.combinedState.collectAsStateWithLifecycle()
    val backDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher

    // Keyed on Unit, so connectIp runs once when this screen enters composition; a later
    // recomposition with a different host or port does not reconnect.
    LaunchedEffect(Unit) {
        viewModel.connectIp(ipConnText, port)
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
    ) {
        // Idle draws nothing, leaving an empty column until the view model moves to Testing.
        when (connState) {
            is FileConnSendState.Idle -> Unit
            is FileConnSendState.Testing -> {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        CircularProgressIndicator()
                        Text(
                            text = stringResource(StringIds.connecting),
                            color = MaterialTheme.colorScheme.primary,
                            style = MaterialTheme.typography.titleMedium
                        )
                    }
                }
            }

            is FileConnSendState.Connected -> {
                Text(
                    text = stringResource(StringIds.connected),
                    modifier = Modifier.fillMaxWidth(),
                    color = Color.Cyan,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyMedium
                )
                // The list area switches between a spinner, an empty message and the grouped app
                // list.
                when (shownState) {
                    FileToSendUiState.Loading -> {
                        LoadingView()
                    }

                    FileToSendUiState.Empty -> {
                        EmptyView()
                    }

                    is FileToSendUiState.Shown -> {
                        // An explicit cast is needed because shownState is a delegated property,
                        // which Kotlin cannot smart-cast.
                        AppListToSend(
                            shownState as FileToSendUiState.Shown,
                            viewModel::toggleEntry,
                            viewModel::setPkgSelection,
                            {
                                // The order is: stop the current transfer, reset every entry in
                                // sortedEntries to progress 0f with the waiting text, and only
                                // then navigate. This way the sending screen opens with those rows
                                // already present.
                                viewModel.stopTransfer()

                                viewModel.sortedEntries.forEach { item ->
                                    viewModel.notifyProgress(
                                        item.pkg,
                                        item.space,
                                        item.label,
                                        0f,
                                        ResourceText.getString(StringIds.waitingToSend)
                                    )
                                }

                                onNavToFileSending()
                            },
                            viewModel::toggleSelected
                        )
                    }
                }
            }

            is FileConnSendState.Error -> {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(16.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // Cast needed for the same delegated-property reason as the Shown branch.
                        Text(
                            text = (connState as FileConnSendState.Error).message,
                            color = Color.Gray,
                            textAlign = TextAlign.Center
                        )
                        // Dismiss goes back through the dispatcher, leaving the transfer screen;
                        // it does not retry the connection.
                        TextButton(
                            onClick = {
                                backDispatcher?.onBackPressed()
                            }
                        ) {
                            Text(text = "Dismiss")
                        }
                    }
                }
            }
        }
    }

}

/**
 * Fills the available space with a 64dp spinner centered in it, shown while the app list is still
 * loading.
 */
@Composable
fun LoadingView(
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(
            modifier = Modifier
                .size(64.dp)
        )
    }

}

/**
 * Centered message shown when the connected host has nothing listed to send.
 */
@Composable
fun EmptyView(
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = stringResource(StringIds.noFilesToSend),
            color = MaterialTheme.colorScheme.onSurface
        )
    }
}

/**
 * Draws one collapsible group per space with a send button below. onUpdateSpacePkg toggles a
 * single app, onUpdateAllSpace sets a whole space, and onLoaded takes a space number and an expand
 * flag.
 */
@Composable
fun AppListToSend(
    shownState: FileToSendUiState.Shown,
    onUpdateSpacePkg: (Int, String, String, Boolean) -> Unit,
    onUpdateAllSpace: (Int, List<Pair<String, String>>, Boolean) -> Unit,
    onClick: () -> Unit,
    onLoaded: (Int, Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    val coroutineScope = rememberCoroutineScope()
    val isEmpty = shownState.items().isEmpty()
    // The effect only enters composition while the list is non-empty, so if the items first arrive
    // empty and later fill, it runs then. Each run replays every space's current expand flag
    // through onLoaded, launched on the remembered scope rather than the effect's own.
    if (!isEmpty) LaunchedEffect(Unit) {
        coroutineScope.launch {
            shownState.items().forEach { item ->
                onLoaded(item.virtualSpaceInfo.space, item.expand)
            }
        }
    }
    Column(
        modifier = modifier
            .fillMaxSize()
    )
    {
        // weight(1f) gives the list the remaining height, so the send row stays pinned at the
        // bottom however long the list grows.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
        ) {
            val data = shownState.items()
            // Rows are keyed by space number so they keep their identity across updates.
            // LazyColumn throws if two items share a key, so space numbers must be unique within
            // the list.
            itemsIndexed(
                data,
                key = { _, item -> item.virtualSpaceInfo.space }
            ) { _, item ->
                SpacePssView(item, onUpdateSpacePkg, onUpdateAllSpace, onLoaded)
            }
        }

        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceAround
        ) {
            IconButton(
                onClick = onClick,
                modifier = Modifier
                    .padding(16.dp, 16.dp)
                    .widthIn(max = 364.dp)
                    .fillMaxWidth(),
                enabled = hasSelectedApps(shownState.items())
            ) {
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.Send,
                    contentDescription = stringResource(StringIds.buttonLabel)
                )
            }
        }

    }
}

/**
 * Shows a camera permission request until scanQr is true, then a full-screen back-camera preview.
 * Every analyzed frame is checked for a QR code, and onBarcodeDetected is reported for the first
 * one holding a numeric port.
 */
@Composable
fun QrCodeScannerScreen(
    activity: AppCompatActivity,
    scanQr: Boolean,
    onBarcodeDetected: (String, Int) -> Unit,
    onCameraPremission: (Boolean) -> Unit,
) {
    if (!scanQr) {
        // The permission screen reports its result through the granted callback; the separate
        // denial handler below shows a throttled toast and reports false, which makes the caller
        // go back.
        RequestPermissionScreen(
            stringResource(
                DesignStringIds.permissionRequestFormat,
                stringResource(StringIds.cameraPermission)
            ),
            Manifest.permission.CAMERA,
            { granted, _ ->
                if (!scanQr) onCameraPremission(granted)
            },
            true,
            {
                ThrottledToaster.postToast(StringIds.cameraPermission, Toast.LENGTH_SHORT)
                onCameraPremission(false)
            }
        )
    } else {
        // A single thread so frames are analyzed one at a time off the main thread; it is
        // remembered so recompositions reuse it, and it is shut down on dispose.
        val cameraExecutor = remember { Executors.newSingleThreadExecutor() }
        // Releases the camera use cases and scanner client set up below when the scanner leaves
        // composition.
        val releaseCamera = remember { mutableListOf<() -> Unit>() }
        // Keyed on Unit, so disposal happens only when the camera branch leaves composition.
        // Release lambdas run before the executor shuts down, so the analyzer is unbound before
        // its thread stops.
        DisposableEffect(Unit) {
            onDispose {
                releaseCamera.forEach { it() }
                releaseCamera.clear()
                cameraExecutor.shutdown()
            }
        }

        // The factory runs once when the view is created. Camera setup waits for the provider
        // future and then runs on the main executor, so the PreviewView is returned empty and
        // starts showing frames after binding.
        AndroidView(
            factory = { ctx: Context ->
                val previewView = PreviewView(activity)
                val cameraProviderFuture = ProcessCameraProvider.getInstance(activity)
                cameraProviderFuture.addListener({
                    // get() does not block here, because the listener only fires once the future
                    // has completed.
                    val cameraProvider = cameraProviderFuture.get()
                    val preview = Preview.Builder().build()
                    preview.setSurfaceProvider(previewView.surfaceProvider)

                    // Use ML Kit for barcode scanning
                    val options = BarcodeScannerOptions.Builder()
                        .setBarcodeFormats(Barcode.FORMAT_QR_CODE)
                        .build()

                    val barcodeScanner = BarcodeScanning.getClient(options)

                    // With KEEP_ONLY_LATEST, frames that arrive while one is being analyzed are
                    // dropped, and no new frame is delivered until the current imageProxy is
                    // closed. Every path below therefore has to close it.
                    val imageAnalysis = ImageAnalysis.Builder()
                        .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                        .build()

                    imageAnalysis.setAnalyzer(cameraExecutor) { imageProxy ->
                        val mediaImage = imageProxy.image
                        if (mediaImage != null) {
                            // Rotation is passed so ML Kit reads the code upright whatever the
                            // sensor orientation.
                            val imageToScan = InputImage.fromMediaImage(
                                mediaImage,
                                imageProxy.imageInfo.rotationDegrees
                            )

                            // Detection is asynchronous; the complete listener closes the frame
                            // for success, failure and non-matching codes alike.
                            barcodeScanner.process(imageToScan)
                                .addOnSuccessListener { barcodes ->
                                    val validBarcode = barcodes.firstOrNull()
                                    validBarcode?.let {
                                        // The QR code carries the host as "ip:port".
                                        it.rawValue?.let { data ->
                                            if (data.contains(":")) {
                                                val (ih, portStr) = data.split(":")
                                                val port = portStr.toIntOrNull()
                                                if (port != null) {
                                                    onBarcodeDetected(ih, port)
                                                    imageProxy.close()
                                                }
                                            }
                                        }
                                    }
                                }
                                .addOnCompleteListener {
                                    // Close the imageProxy after processing
                                    imageProxy.close()
                                }
                        } else {
                            // Frames without an image are closed right away so the analyzer keeps
                            // receiving new ones.
                            imageProxy.close()
                        }
                    }

                    // Registered before binding so that disposal unbinds these use cases and
                    // closes the scanner client even if binding below fails.
                    releaseCamera += {
                        cameraProvider.unbind(preview, imageAnalysis)
                        barcodeScanner.close()
                    }

                    try {
                        // Binding failures are only printed, and the failure is not passed to the
                        // caller.
                        cameraProvider.unbindAll()
                        // Camera use is tied to the activity's lifecycle and is released when this
                        // composable leaves composition.
                        // unbindAll above clears earlier use cases so this bind does not clash
                        // with them.
                        cameraProvider.bindToLifecycle(
                            activity,
                            CameraSelector.DEFAULT_BACK_CAMERA,
                            preview,
                            imageAnalysis
                        )
                    } catch (exc: Exception) {
                        // Handle binding failure
                        exc.printStackTrace()
                    }
                }, ContextCompat.getMainExecutor(ctx))
                previewView
            },
            modifier = Modifier
                .fillMaxSize()
        )
    }
}

/**
 * One app row. Clicking anywhere on the row sends the app's spaceId, package name, label and the
 * inverse of its current selection, whatever its load state. The trailing slot shows an error icon
 * for Idle, a small spinner for Loading, and a checkbox only for Success.
 */
@Composable
private fun SingleAppPssView(
    app: SelectableVirtualAppPss,
    onUpdate: (Int, String, String, Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(
                interactionSource = null,
                indication = null,
                onClick = {
                    onUpdate(
                        app.virtualAppPssData.pkgInfo.spaceId,
                        app.virtualAppPssData.pkgInfo.pkgName,
                        app.virtualAppPssData.pkgInfo.label,
                        !app.selected
                    )
                },
            )
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        DynamicAsyncImage(
            app.virtualAppPssData.pkgInfo.getDisplayIcon(),
            null,
            ContentScale.Crop,
            Modifier.size(36.dp),
        )
        Spacer(modifier = Modifier.width(8.dp))

        Column(
            modifier = Modifier
                .widthIn(max = 250.dp)
        ) {
            Text(
                text = app.virtualAppPssData.pkgInfo.getDisplayLabel(),
                color = MaterialTheme.colorScheme.onSurface,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
        Spacer(modifier = Modifier.weight(1f))

        // The when is exhaustive over the three states shown; Idle is drawn with the error icon,
        // not as a neutral state.
        val state = app.virtualAppPssData.state
        when (state) {
            VirtualAppPssState.Idle -> Icon(
                imageVector = Icons.Default.Error,
                contentDescription = "Fail",
                modifier = Modifier.size(12.dp),
                tint = MaterialTheme.colorScheme.error
            )
            VirtualAppPssState.Loading -> CircularProgressIndicator(
                modifier = Modifier.size(12.dp),
                strokeWidth = 2.dp
            )
            is VirtualAppPssState.Success -> {
                // The checkbox passes the new checked value directly, whereas a row click passes
                // !selected; both end up in the same onUpdate.
                CustomFilledButton(
                    checked = app.selected,
                    onCheckedChange = { checked ->
                        onUpdate(
                            app.virtualAppPssData.pkgInfo.spaceId,
                            app.virtualAppPssData.pkgInfo.pkgName,
                            app.virtualAppPssData.pkgInfo.label,
                            checked
                        )
                    },
                    modifier = Modifier
                        .padding(end = 4.dp)
                        .size(20.dp),
                    icon = { Icon(Icons.Outlined.CheckBoxOutlineBlank, contentDescription = null) },
                    checkedIcon = { Icon(Icons.Filled.CheckBox, contentDescription = null) }
                )
            }
        }
    }
}

/**
 * One space group: a header that toggles expansion and sets the whole space's selection, with its
 * app rows shown below only while it is expanded.
 */
@Composable
private fun SpacePssView(
    space: SelectableVirtualSpacePss,
    onUpdateSpacePkg: (Int, String, String, Boolean) -> Unit,
    onUpdateAllSpace: (Int, List<Pair<String, String>>, Boolean) -> Unit,
    onExpand: (Int, Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    val selectableList = space.selectableVirtualAppPssList
    // all{} is true for an empty list, so a space with no apps shows its header checkbox as
    // checked.
    val allSelected = selectableList.all { it.selected }
    val isExpanded = space.expand
    // The title is one-based: space 0 is passed to the format string as 1.
    val text = stringResource(StringIds.spaceTitle, space.virtualSpaceInfo.space + 1)

    Column(
        modifier = modifier
            .fillMaxWidth()

    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(
                    interactionSource = null,
                    indication = null,
                    onClick = {
                        onExpand(space.virtualSpaceInfo.space, !isExpanded)
                    },
                )
                .padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = text,
                modifier = Modifier.widthIn(max = 250.dp),
                color = MaterialTheme.colorScheme.onSurface,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            Spacer(modifier = Modifier.weight(1f))
            Icon(
                imageVector = if (isExpanded) Icons.Filled.ExpandLess else Icons.Filled.ExpandMore,
                contentDescription = null,
                tint = MaterialTheme.colorScheme.onSurface
            )
            CustomFilledButton(
                checked = allSelected,
                onCheckedChange = { checked ->
                    onUpdateAllSpace(
                        space.virtualSpaceInfo.space,
                        space.selectableVirtualAppPssList.map { r -> r.virtualAppPssData.pkgInfo.pkgName to r.virtualAppPssData.pkgInfo.label },
                        checked
                    )

                },
                modifier = Modifier
                    .padding(end = 4.dp)
                    .size(20.dp),
                icon = { Icon(Icons.Outlined.CheckBoxOutlineBlank, contentDescription = null) },
                checkedIcon = { Icon(Icons.Filled.CheckBox, contentDescription = null) }
            )

        }
        // Expanded rows are drawn eagerly with forEach inside a single lazy item, so a large space
        // composes all its rows at once.
        if (isExpanded) {
            space.selectableVirtualAppPssList.forEach { item ->
                SingleAppPssView(
                    item,
                    onUpdateSpacePkg
                )
            }
        }
    }
}

/**
 * Entry point for the send flow. It reports the screen name to trackScreenView and pads for the
 * horizontal and bottom system bars only, so the top inset is not padded here.
 */
@Composable
fun ToSendContent(
    viewModel: FileTransferViewModel3,
    connected: Boolean,
) {
    trackScreenView("tosend")
    Box(
        modifier = Modifier
            .fillMaxSize()
            .windowInsetsPadding(
                WindowInsets.systemBars.only(WindowInsetsSides.Horizontal + WindowInsetsSides.Bottom)
            )
    ) {

            ToSendContentInner(
                viewModel,
                connected
            )

    }
}
