package app.detail

import android.graphics.BitmapFactory
import android.text.format.Formatter
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.designsystem.components.ConfirmDialog
import app.launcher.uninstallFromSpace
import app.sysinfo.VirtualAppInfo
import app.ui.LocalVibratorHelper
import engine.loader.PluginEngine
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private const val VENDING = "com.android.vending"

/** Google Play's package flag that stops it from installing apps in its space. */
private const val FLAG_INSTALLER_DISABLED = 0x01000000

/** The code of [VirtualAppDetailView]'s onAppAction that opens the app's store page. */
const val APP_ACTION_STORE = 1

/**
 * The app detail page: the app's icon, label, package, space and version, the scan of its storage,
 * and its actions. The callbacks are taken by position (VirtualAppDetailFragment passes them so):
 * [onAppAction] (1: store page, 2: detail page), [onLaunch], [onDeviceInfo], [onForceStop],
 * [onClearData], [onClearCache], [onCreateShortcut] and [onCreateAliasIcon] (space, pkg, label,
 * icon), [onGoogleInstaller] (space, enabled), [onCancelScan], [onRepair] and [onExport] (label).
 * Uninstall is asked for here, after a confirmation, and its result is watched through the view
 * model.
 */
@Composable
fun VirtualAppDetailView(
    viewModel: AppDetailViewModel,
    onAppAction: (Int, VirtualAppInfo) -> Unit,
    onLaunch: (Int, String) -> Unit,
    onDeviceInfo: (Int, String) -> Unit,
    onForceStop: (Int, String) -> Unit,
    onClearData: (Int, String) -> Unit,
    onClearCache: (Int, String) -> Unit,
    onCreateShortcut: (Int, String, String, Any) -> Unit,
    onCreateAliasIcon: (Int, String, String, Any) -> Unit,
    onGoogleInstaller: (Int, Boolean) -> Unit,
    onCancelScan: (Int, String) -> Unit,
    onRepair: (Int, String) -> Unit,
    onExport: (String) -> Unit,
) {
    val state by viewModel.getLiveFlow().collectAsStateWithLifecycle()
    when (val s = state) {
        AppDetailState.Idle -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }

        AppDetailState.Empty -> Box(Modifier.fillMaxSize().padding(24.dp), contentAlignment = Alignment.Center) {
            Text(stringResource(app.R.string.detail_not_installed), modifier = Modifier.testTag("detail_empty"))
        }

        is AppDetailState.Content -> DetailContent(
            viewModel, s, onAppAction, onLaunch, onDeviceInfo, onForceStop, onClearData, onClearCache,
            onCreateShortcut, onCreateAliasIcon, onGoogleInstaller, onCancelScan, onRepair, onExport,
        )
    }
}

@Composable
private fun DetailContent(
    viewModel: AppDetailViewModel,
    content: AppDetailState.Content,
    onAppAction: (Int, VirtualAppInfo) -> Unit,
    onLaunch: (Int, String) -> Unit,
    onDeviceInfo: (Int, String) -> Unit,
    onForceStop: (Int, String) -> Unit,
    onClearData: (Int, String) -> Unit,
    onClearCache: (Int, String) -> Unit,
    onCreateShortcut: (Int, String, String, Any) -> Unit,
    onCreateAliasIcon: (Int, String, String, Any) -> Unit,
    onGoogleInstaller: (Int, Boolean) -> Unit,
    onCancelScan: (Int, String) -> Unit,
    onRepair: (Int, String) -> Unit,
    onExport: (String) -> Unit,
) {
    val context = LocalContext.current
    val vibrator = LocalVibratorHelper.current
    val info = content.info
    val space = info.spaceId
    val pkg = info.pkgName
    val label = info.aliasLabel.ifEmpty { info.label }.ifEmpty { pkg }
    val iconModel: Any = info.aliasIcon.ifEmpty { info.icon }
    val icon = remember(iconModel) {
        (iconModel as? String)?.takeIf { it.isNotEmpty() }?.let { path ->
            try {
                BitmapFactory.decodeFile(path)?.asImageBitmap()
            } catch (e: Exception) {
                null
            }
        }
    }

    var confirmClearData by remember { mutableStateOf(false) }
    var confirmUninstall by remember { mutableStateOf(false) }
    var aliasDialog by remember { mutableStateOf(false) }

    // Google Play's installer switch of this space: null while the space has no Google Play.
    var installerEnabled by remember(space) { mutableStateOf<Boolean?>(null) }
    LaunchedEffect(space, content.installing) {
        installerEnabled = withContext(Dispatchers.IO) {
            try {
                PluginEngine.getInstance().getPkgSettings(space, VENDING)
                    ?.let { (it.pkgFlags and FLAG_INSTALLER_DISABLED) == 0 }
            } catch (e: Exception) {
                null
            }
        }
    }

    fun click(action: () -> Unit): () -> Unit = {
        vibrator?.vibrateClick()
        action()
    }

    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp).testTag("detail_content")
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            if (icon != null) {
                Image(icon, contentDescription = null, modifier = Modifier.size(56.dp))
            } else {
                Spacer(Modifier.size(56.dp))
            }
            Spacer(Modifier.width(16.dp))
            Column(Modifier.weight(1f)) {
                Text(label, style = MaterialTheme.typography.titleLarge, modifier = Modifier.testTag("detail_label"))
                Text(pkg, style = MaterialTheme.typography.bodyMedium, modifier = Modifier.testTag("detail_package"))
                Text(
                    stringResource(app.R.string.detail_space, space) + "  ·  " +
                        stringResource(app.R.string.detail_version, info.versionName),
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }
        Spacer(Modifier.height(12.dp))
        Button(onClick = click { onLaunch(space, pkg) }, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(app.R.string.detail_open))
        }

        Spacer(Modifier.height(12.dp))
        // The scan of the app's files.
        Text(
            stringResource(
                app.R.string.detail_storage,
                Formatter.formatShortFileSize(context, content.downloadedSize)
            ),
            style = MaterialTheme.typography.bodyMedium,
            modifier = Modifier.testTag("detail_storage"),
        )
        if (content.installing) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                LinearProgressIndicator(
                    progress = { content.progress / 100f },
                    modifier = Modifier.weight(1f),
                )
                TextButton(onClick = click { onCancelScan(space, pkg) }) {
                    Text(stringResource(app.R.string.detail_cancel_scan))
                }
            }
            Text(
                stringResource(
                    app.R.string.detail_scanning,
                    content.progress,
                    Formatter.formatShortFileSize(context, content.speed)
                ),
                style = MaterialTheme.typography.bodySmall,
            )
        }

        Spacer(Modifier.height(8.dp))
        HorizontalDivider()
        ActionRow(stringResource(app.R.string.detail_force_stop), "detail_force_stop", click { onForceStop(space, pkg) })
        ActionRow(stringResource(app.R.string.detail_clear_cache), "detail_clear_cache", click { onClearCache(space, pkg) })
        ActionRow(stringResource(app.R.string.detail_clear_data), "detail_clear_data", click { confirmClearData = true })
        ActionRow(stringResource(app.R.string.detail_uninstall), "detail_uninstall", click { confirmUninstall = true })
        ActionRow(stringResource(app.R.string.detail_repair), "detail_repair", click { onRepair(space, pkg) })
        HorizontalDivider()
        ActionRow(stringResource(app.R.string.detail_device_info), "detail_device_info", click { onDeviceInfo(space, pkg) })
        ActionRow(stringResource(app.R.string.detail_shortcut), "detail_shortcut", click {
            onCreateShortcut(space, pkg, label, iconModel)
        })
        ActionRow(stringResource(app.R.string.detail_alias_icon), "detail_alias_icon", click { aliasDialog = true })
        ActionRow(stringResource(app.R.string.detail_export), "detail_export", click { onExport(label) })
        ActionRow(stringResource(app.R.string.detail_store), "detail_store", click { onAppAction(APP_ACTION_STORE, info) })
        installerEnabled?.let { enabled ->
            HorizontalDivider()
            Row(
                Modifier.fillMaxWidth().padding(vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                Text(stringResource(app.R.string.detail_google_installer), modifier = Modifier.weight(1f))
                Switch(
                    checked = enabled,
                    onCheckedChange = { checked ->
                        vibrator?.vibrateClick()
                        installerEnabled = checked
                        onGoogleInstaller(space, checked)
                    },
                    modifier = Modifier.testTag("detail_google_installer"),
                )
            }
        }
    }

    ConfirmDialog(
        showDialog = confirmClearData,
        text = { Text(stringResource(app.R.string.detail_clear_data_confirm)) },
        onConfirm = {
            confirmClearData = false
            onClearData(space, pkg)
        },
        onDismiss = { confirmClearData = false },
    )

    ConfirmDialog(
        showDialog = confirmUninstall,
        text = {
            Text(
                stringResource(
                    if (pkg == VENDING) app.R.string.uninstall_google_play_confirm else app.R.string.uninstall_app_confirm
                )
            )
        },
        onConfirm = {
            confirmUninstall = false
            // The result comes back under this id (IdentifierUninstall); the app then leaves the
            // database and this page shows that it is no longer in the space.
            val id = UUID.randomUUID().toString()
            viewModel.addIdentifier(id)
            context.uninstallFromSpace(space, pkg, id)
        },
        onDismiss = { confirmUninstall = false },
    )

    if (aliasDialog) {
        var aliasLabel by remember { mutableStateOf(label) }
        AlertDialog(
            onDismissRequest = { aliasDialog = false },
            title = { Text(stringResource(app.R.string.detail_alias_icon)) },
            text = {
                OutlinedTextField(
                    value = aliasLabel,
                    onValueChange = { aliasLabel = it },
                    singleLine = true,
                    label = { Text(stringResource(app.R.string.detail_alias_label)) },
                )
            },
            confirmButton = {
                TextButton(onClick = {
                    aliasDialog = false
                    onCreateAliasIcon(space, pkg, aliasLabel.ifBlank { label }, iconModel)
                }) { Text(stringResource(android.R.string.ok)) }
            },
            dismissButton = {
                TextButton(onClick = { aliasDialog = false }) { Text(stringResource(android.R.string.cancel)) }
            },
        )
    }
}

@Composable
private fun ActionRow(text: String, tag: String, onClick: () -> Unit) {
    Text(
        text,
        style = MaterialTheme.typography.bodyLarge,
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 14.dp).testTag(tag),
    )
}
