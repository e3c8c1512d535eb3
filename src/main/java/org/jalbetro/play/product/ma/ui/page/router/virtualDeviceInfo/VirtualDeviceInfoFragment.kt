package org.jalbetro.play.product.ma.ui.page.router.virtualDeviceInfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.analytics.Dispatcher
import app.designsystem.components.MarketBackground
import app.identifier.IdentifierGenerateDevice
import app.launcher.generateDevice
import app.resources.R
import app.state.LoadState
import app.sysinfo.VirtualAppInfo
import app.sysinfo.getDisplayLabel
import app.theme.PreferenceList
import app.ui.compose2.DeviceInfoUiState
import app.ui.compose2.HiltBaseFragment
import app.ui.compose2.VirtualAppListViewModel
import app.ui.compose2.VirtualDeviceInfoFragmentArgs
import app.ui.compose2.VirtualDeviceViewModel
import app.ui.compose2.VirtualDeviceInfoComposables
import app.ui.identifier.IdentifierUiState
import app.ui.state.VirtualAppDeviceInfoUiState
import app.ui.trackScreenView
import app.virtual2.VirtualDeviceInfo
import dagger.Lazy
import java.util.UUID

/**
 * Router page `virtualDeviceInfo` (args space, pkg nullable): the device identity the engine keeps
 * for an app (or a whole space); "generate" sends the generate-device request and shows the new
 * identity once its result comes back.
 */
class VirtualDeviceInfoFragment : HiltBaseFragment() {
    /** The VirtualAppListViewModel provider (FragmentInjectionModule.injectAnalytics). */
    lateinit var virtualDeviceInfoRepo: Lazy<*>

    lateinit var analyticsHelper: Dispatcher

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args = VirtualDeviceInfoFragmentArgs.fromBundle(arguments ?: Bundle())
        val repo = (virtualDeviceInfoRepo.get() as VirtualAppListViewModel).apply {
            setUserAndPackage(args.space, args.pkg)
        }
        val viewModel = VirtualDeviceViewModel(repo)
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                PreferenceList.Theme {
                    MarketBackground {
                        DeviceInfoPage(viewModel) { generate(viewModel, args.space, args.pkg) }
                    }
                }
                DisposableEffect(Unit) { onDispose { viewModel.dismiss() } }
            }
        }
    }

    private fun generate(viewModel: VirtualDeviceViewModel, space: Int, pkg: String?) {
        val id = UUID.randomUUID().toString()
        viewModel.addIdentifier(id)
        requireContext().generateDevice(space, pkg, id)
    }
}

@Composable
private fun DeviceInfoPage(viewModel: VirtualDeviceViewModel, onGenerate: () -> Unit) {
    trackScreenView("VirtualDeviceInfo")
    val state by viewModel.deviceInfo.collectAsStateWithLifecycle()
    val results by viewModel.devicesById.collectAsStateWithLifecycle()
    // A finished generate request reloads the identity, and its identifier is dropped.
    LaunchedEffect(results) {
        (results as? IdentifierUiState.IdentifierResults)?.data?.forEach {
            val result = it.result
            if (result is LoadState.Success && result.data is IdentifierGenerateDevice) {
                viewModel.removeIdentifier(it.identifier)
                viewModel.refreshDevices()
            }
        }
    }
    Column(Modifier.fillMaxSize().padding(16.dp).verticalScroll(rememberScrollState())) {
        VirtualDeviceInfoComposables.textLambda()
        Spacer(Modifier.height(12.dp))
        when (val s = state) {
            DeviceInfoUiState.Loading -> CircularProgressIndicator()
            DeviceInfoUiState.Error -> Text(stringResource(R.string.device_info_empty))
            is DeviceInfoUiState.Success -> {
                s.spaceVirtualApps.forEach { AppLine(it) }
                Spacer(Modifier.height(12.dp))
                when (val d = s.virtualAppDeviceInfoUiState) {
                    VirtualAppDeviceInfoUiState.Loading -> CircularProgressIndicator()
                    VirtualAppDeviceInfoUiState.Empty -> Text(stringResource(R.string.device_info_empty))
                    is VirtualAppDeviceInfoUiState.Success -> {
                        DeviceLines(d.data)
                        Spacer(Modifier.height(16.dp))
                        Button(onClick = onGenerate, modifier = Modifier.fillMaxWidth()) {
                            Text(stringResource(R.string.device_info_generate))
                        }
                    }
                }
            }
        }
    }
}

@Composable
private fun AppLine(info: VirtualAppInfo) {
    Text("${info.getDisplayLabel().ifEmpty { info.pkgName }} (${info.pkgName}, ${info.spaceId})")
}

@Composable
private fun DeviceLines(info: VirtualDeviceInfo) {
    listOf(
        R.string.device_info_device_id to info.deviceId,
        R.string.device_info_android_id to info.androidId,
        R.string.device_info_wifi_mac to info.wifiMacId,
        R.string.device_info_bluetooth_mac to info.bluetoothMacId,
        R.string.device_info_icc_serial to info.iccSerialId,
    ).forEach { (name, value) ->
        Text(stringResource(name), style = MaterialTheme.typography.labelMedium)
        Text(value, style = MaterialTheme.typography.bodyLarge)
        Spacer(Modifier.height(6.dp))
    }
}
