/*
 * Builds the Compose screen for receiving files. ReceiveContent pads for the system bars and hands
 * off to ReceiveContentInner, which reads the server status and the transfer list from
 * FileTransferViewModel. Depending on that status it shows the received list, a QR code holding
 * this device's LAN address with port 9999, or a toast followed by back navigation when nothing
 * was received. WaitReceiveFileScreen switches on the view model's receive UI state between a
 * loading view, an error message and a lazy list that buildTransferList fills with
 * TransferItemContent rows. getLocalIpAddress supplies the address for the QR code by picking the
 * first private-range IPv4 address it finds.
 */
package org.jalbetro.play.product.ma.ui.page.router.fileTransfer

import android.content.Context
import androidx.activity.compose.LocalActivity
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import java.net.Inet4Address
import java.net.NetworkInterface
import java.util.Collections
import app.filetransfer.FileTranReceiveFragmentArgs
import app.filetransfer.FileTransferViewModel
import app.filetransfer.QrCodeRenderer
import app.filetransfer.TranApp
import app.ui.ThrottledToaster
import app.ui.ScreenTrackingUi
import app.resources.StringIds
import org.jalbetro.play.product.ma.ui.page.router.fileTransfer.SendEvent as FileReceiveState

/**
 * 接收文件
 */
@Composable
fun ReceiveContent(viewModel: FileTransferViewModel, args: FileTranReceiveFragmentArgs) {
    // trackScreenView reports the screen view once, when ReceiveContent enters composition.
    ScreenTrackingUi.trackScreenView("receive")
    // Only the horizontal and bottom system-bar insets are padded; the top inset is not applied
    // here.
    Box (
        modifier = Modifier
            .fillMaxSize()
            .windowInsetsPadding(
                WindowInsets.systemBars.only(WindowInsetsSides.Horizontal + WindowInsetsSides.Bottom)
            )
    ){
        ReceiveContentInner(viewModel, args)
    }
}
/**
 * 接收文件
 */
@Composable
private fun ReceiveContentInner(viewModel: FileTransferViewModel, args: FileTranReceiveFragmentArgs) {

    // Both flows are collected with lifecycle awareness, so collection pauses while the lifecycle
    // is below STARTED, and each new emission recomposes this function.
    val receiveState by viewModel.serverStatus.collectAsStateWithLifecycle()

    val tranItems by viewModel.tranFlow.collectAsStateWithLifecycle()

    // This is nullable because the composition may have no dispatcher owner; the back presses
    // below are then skipped.
    val backDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher

    // Local-data mode ignores the server status entirely and shows the list with localData set to
    // true, which makes WaitReceiveFileScreen scan the receive directory; the return keeps the
    // branches below from composing.
    if (args.localData){
        WaitReceiveFileScreen(viewModel, tranItems, true)
        return
    }

    when (receiveState) {
        is SendState.Idle -> {

            // In Idle, the waiting screen is shown in network mode, with localData set to false.
            WaitReceiveFileScreen(viewModel, tranItems, false)
        }
        is SendState.Sending -> {

            // Keyed on Unit, this runs clearAll once each time this branch enters composition, not
            // on every recomposition; leaving Sending and coming back runs it again.
            LaunchedEffect(Unit) {
                viewModel.clearAll()
            }
            // With an empty list, a toast is posted and back is pressed once, from an effect keyed
            // on Unit, so later recompositions do not repeat them.
            if (tranItems.isEmpty()) {
                LaunchedEffect(Unit) {
                    ThrottledToaster.postToast(StringIds.receiveEmptyToast)
                    backDispatcher?.onBackPressed()
                }
            } else {

                WaitReceiveFileScreen(viewModel, tranItems, false)
            }
        }
        is SendState.Sent -> {

            val ip = (getLocalIpAddress() ?: return) + ":9999"

            // The bitmap is rendered at size 400 on every recomposition of this branch. The PNG
            // save is keyed on ip, so it runs again only when the address changes.
            val bitmap = QrCodeRenderer.renderQr(ip, 400)!!
            LaunchedEffect(ip) { QrCodeRenderer.savePng(bitmap) }

            Box (
                modifier = Modifier
                    .fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                // The size-400 bitmap is scaled with Fit into a 250 dp square, keeping its aspect
                // ratio.
                Image(
                    bitmap = bitmap.asImageBitmap(),
                    contentDescription = "Thumbnail",
                    modifier = Modifier
                        .size(250.dp),
                    contentScale = ContentScale.Fit
                )
            }
        }
        is SendState.Error -> {

            // Error follows the same path as Sending: it clears once, then either leaves with a
            // toast when the list is empty or keeps showing the list.
            LaunchedEffect(Unit) {
                viewModel.clearAll()
            }
            if (tranItems.isEmpty()) {
                LaunchedEffect(Unit) {
                    ThrottledToaster.postToast(StringIds.receiveEmptyToast)
                    backDispatcher?.onBackPressed()
                }
            } else {

                WaitReceiveFileScreen(viewModel, tranItems, false)
            }
        }
    }
}
/**
 * 等待接收文件
 */
@Composable
fun WaitReceiveFileScreen(viewModel: FileTransferViewModel, tranApps : List<TranApp>, localData : Boolean) {
    // The context, activity and lifecycle owner are captured here and handed through
    // buildTransferList to each row's click handlers.
    val context = LocalContext.current

    // 获取 Activity 实例
    val activity = LocalActivity.current as AppCompatActivity

    // 获取当前的 LifecycleOwner (通常是 Activity 或 Fragment)
    val lifecycleOwner = LocalLifecycleOwner.current

    // receiveUiState chooses which of the three views below is drawn, independently of the server
    // status handled by ReceiveContentInner.
    val transferState by viewModel.receiveUiState.collectAsStateWithLifecycle()


    // Keyed on Unit, so scanReceiveDir runs once when this screen enters composition, and only in
    // local-data mode.
    LaunchedEffect(Unit) {

        if (localData){
            viewModel.scanReceiveDir()
        }
    }

    Column(modifier = Modifier.fillMaxSize()) {

        // FileReceiveState is the import alias for SendEvent. Its Cancel state shows the list,
        // Dismiss shows a waiting view and Error shows the message.
        when (transferState) {
            is FileReceiveState.Cancel -> {

                LazyColumn {

                    // The LazyListScope receiver is passed explicitly so that buildTransferList
                    // can add items from outside this lambda.
                    buildTransferList(tranApps, lifecycleOwner, viewModel, activity, localData, context, this)
                }
            }
            is FileReceiveState.Dismiss -> {
                // In local mode Dismiss shows only a loading text; in network mode it shows a
                // spinner above the waiting-to-receive text.
                if (localData) {
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            stringResource(StringIds.localLoadingText),
                            color = MaterialTheme.colorScheme.onSurface,
                            style = MaterialTheme.typography.bodyLarge
                        )
                    }
                } else {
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
                                stringResource(StringIds.waitingReceiveText),
                                color = MaterialTheme.colorScheme.onSurface,
                                style = MaterialTheme.typography.bodyLarge
                            )
                        }
                    }
                }
            }
            is FileReceiveState.Error -> {
                // A property declared with by cannot be smart-cast, so the state is cast
                // explicitly to read its message.
                Text(
                    (transferState as FileReceiveState.Error).message,
                    color = Color.Red,
                    style = MaterialTheme.typography.bodyLarge
                )
            }
        }
    }
}

/**
 * Adds one lazy item per transfer, each composed by a new TransferItemContent for its index. The
 * key is null, so items are identified by position. The contentType is an ItemAccessor over
 * NullKeyFunction, which yields null for every index.
 */
fun buildTransferList(
    list: List<TranApp>,
    lifecycleOwner: LifecycleOwner,
    viewModel: FileTransferViewModel,
    activity: AppCompatActivity,
    localData: Boolean,
    context: Context,
    listScope: LazyListScope
) {

    listScope.items(
        count = list.size,
        key = null,
        contentType = ItemAccessor(NullKeyFunction, list),
        itemContent = {
            TransferItemContent(
                list,
                lifecycleOwner,
                viewModel,
                activity,
                localData,
                context
            ).itemContent(
                it
            )
        }
    )
}

/**
 * 获取本机 IP 地址
 */
fun getLocalIpAddress(): String? {
    // A setting can name the address the QR code carries (e.g. 127.0.0.1 for a sender on this host).
    System.getProperty("filetransfer.qr.host")?.takeIf { it.isNotEmpty() }?.let { return it }
    // Any exception while enumerating interfaces is printed, and the function falls through to
    // return null.
    try {
        val interfaces = Collections.list(NetworkInterface.getNetworkInterfaces())
        for (intf in interfaces) {
            val addrs = Collections.list(intf.inetAddresses)
            for (addr in addrs) {
                // Loopback and IPv6 addresses are skipped. Interfaces and addresses are visited in
                // the order the platform reports them, and the first private match wins.
                if (!addr.isLoopbackAddress && addr is Inet4Address) {
                    val ip = addr.hostAddress ?: continue
                    // 只要选择局域网 IP 就可以
                    if (ip.startsWith("192.168.") || ip.startsWith("10.")) {
                        return ip
                    }

                    // 172.16.0.0 - 172.31.255.255
                    if (ip.startsWith("172.")){
                        val second = ip.substringAfter(".").substringBefore(".").toIntOrNull()
                        if (second != null && second in 16..31) {
                            return ip
                        }
                    }
                }
            }
        }
    } catch (ex: Exception) {
        ex.printStackTrace()
    }
    // Reached when no address matches or enumeration failed; the Sent branch then draws nothing.
    return null
}
