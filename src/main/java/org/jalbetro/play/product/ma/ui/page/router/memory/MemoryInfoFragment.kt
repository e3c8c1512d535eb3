package org.jalbetro.play.product.ma.ui.page.router.memory

import android.content.Intent
import android.os.Bundle
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.analytics.Dispatcher
import app.designsystem.components.MarketBackground
import app.launcher.startIntentWithFlags
import app.resources.R
import app.sysinfo.getDisplayLabel
import app.theme.PreferenceList
import app.ui.trackScreenView
import dagger.Lazy
import memory.IdentifierStore
import memory.MemoryInfoFragmentArgs
import memory.MemoryInfoFragmentBase
import memory.MemoryInfoViewModel
import memory.SelectableVirtualAppPss
import memory.SelectableVirtualSpacePss
import memory.SpaceListState
import memory.spaceId
import pss.VirtualAppPssState

/**
 * Router page `memory`: the running apps of the spaces with their memory (IdentifierStore sums the
 * engine's figures per app); "free up" force-stops the selected apps, and each app whose force
 * stop answers code 1 leaves the list.
 */
class MemoryInfoFragment : MemoryInfoFragmentBase() {
    /** The IdentifierStore provider (MemoryInfoFragmentInjector). */
    lateinit var virtualMemoryInfoRepo: Lazy<*>

    lateinit var viewModelFactory: Dispatcher

    private var viewModel: MemoryInfoViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args = arguments?.let { MemoryInfoFragmentArgs.fromBundle(it) }
        val model = MemoryInfoViewModel(virtualMemoryInfoRepo.get() as IdentifierStore)
        viewModel = model
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                PreferenceList.Theme {
                    MarketBackground {
                        MemoryInfoPage(model, args?.space ?: -1, ::freeUp)
                    }
                }
                DisposableEffect(Unit) { onDispose { model.dismiss() } }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel?.refreshPssData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel = null
    }

    /** Force-stops every selected app; its result comes back under "<pkg>@<space>-id_app_live". */
    private fun freeUp() {
        val model = viewModel ?: return
        val activity = requireActivity() as AppCompatActivity
        model.sortedSelectedPackages.forEach { id ->
            model.resetPackage(id.uid, id.packageName)
            activity.startIntentWithFlags(
                Intent()
                    .putExtra("space", id.uid)
                    .putExtra("source", id.packageName)
                    .putExtra("identifier", "${id.packageName}@${id.uid}-id_app_live"),
                false
            )
            model.setPackageSelected(id.uid, id.packageName, false)
        }
    }
}

@Composable
private fun MemoryInfoPage(viewModel: MemoryInfoViewModel, space: Int, onFreeUp: () -> Unit) {
    trackScreenView("MemoryInfo")
    val state by viewModel.pssFlow.collectAsStateWithLifecycle()
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        Text(stringResource(R.string.memory_title), style = MaterialTheme.typography.titleLarge)
        when (val s = state) {
            SpaceListState.Loading -> Box(Modifier.fillMaxWidth().weight(1f), Alignment.Center) {
                CircularProgressIndicator()
            }
            SpaceListState.Empty -> Box(Modifier.fillMaxWidth().weight(1f), Alignment.Center) {
                Text(stringResource(R.string.memory_empty))
            }
            is SpaceListState.Success -> {
                // A page opened for one space lists only that space.
                val spaces = s.data.filter { space < 0 || it.virtualSpaceInfo.spaceId == space }
                LazyColumn(Modifier.fillMaxWidth().weight(1f)) {
                    spaces.forEach { spacePss ->
                        item(key = "space-${spacePss.virtualSpaceInfo.spaceId}") {
                            SpaceHeader(viewModel, spacePss)
                        }
                        items(spacePss.selectableVirtualAppPssList, key = {
                            "${it.virtualAppPssData.pkgInfo.spaceId}/${it.virtualAppPssData.pkgInfo.pkgName}"
                        }) { AppRow(viewModel, it) }
                    }
                }
                Button(onClick = onFreeUp, modifier = Modifier.fillMaxWidth()) {
                    Text(stringResource(R.string.memory_free_up))
                }
            }
        }
    }
}

@Composable
private fun SpaceHeader(viewModel: MemoryInfoViewModel, spacePss: SelectableVirtualSpacePss) {
    val context = LocalContext.current
    val spaceId = spacePss.virtualSpaceInfo.spaceId
    val pkgs = spacePss.selectableVirtualAppPssList.map { it.virtualAppPssData.pkgInfo.pkgName }
    val allSelected = spacePss.selectableVirtualAppPssList.isNotEmpty() &&
        spacePss.selectableVirtualAppPssList.all { it.selected }
    Row(Modifier.fillMaxWidth().padding(top = 12.dp), verticalAlignment = Alignment.CenterVertically) {
        Checkbox(checked = allSelected, onCheckedChange = { viewModel.setPackagesSelected(spaceId, pkgs, it) })
        Text(
            stringResource(R.string.memory_space, spaceId) + "  " +
                Formatter.formatShortFileSize(context, spacePss.totalPss * 1024),
            style = MaterialTheme.typography.titleMedium
        )
    }
}

@Composable
private fun AppRow(viewModel: MemoryInfoViewModel, app: SelectableVirtualAppPss) {
    val context = LocalContext.current
    val info = app.virtualAppPssData.pkgInfo
    Row(
        Modifier.fillMaxWidth().padding(start = 24.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Checkbox(
            checked = app.selected,
            onCheckedChange = { viewModel.setPackageSelected(info.spaceId, info.pkgName, it) }
        )
        Column(Modifier.weight(1f)) {
            Text(info.getDisplayLabel().ifEmpty { info.pkgName })
            Text(info.pkgName, style = MaterialTheme.typography.bodySmall)
        }
        when (val s = app.virtualAppPssData.state) {
            // the engine gives PSS in KB
            is VirtualAppPssState.Success -> Text(Formatter.formatShortFileSize(context, s.pss * 1024))
            else -> CircularProgressIndicator(Modifier.padding(4.dp))
        }
    }
}
