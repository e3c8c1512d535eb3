package org.jalbetro.play.engine.sdk.virtual

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.args.Task
import app.args.TaskStatus
import dagger.Lazy
import injection.InjectableActivity
import injection.TasksUiState
import injection.VirtualRequestComposables
import injection.VirtualRequestViewModel
import injection.VirtualTaskManager
import kotlinx.coroutines.launch

/**
 * The engine SDK's request activity: takes the "org.jalbetro.action.request" intents of
 * app/request/RequestIntents.kt (install, uninstall, force stop, clear data, clear cache, repair,
 * device identity, Google Play installer), hands them to the VirtualTaskManager, shows their
 * progress while a request asks for the dialog, and closes once every request has ended. The
 * results go to IdfFlowProvider, where the asking screen waits for them.
 */
class VirtualRequestActivity : InjectableActivity() {

    /** Set by the DI graph (ActivityInjector.injectVirtualRequestRepo). */
    @JvmField
    var virtualRequestRepo: Lazy<VirtualTaskManager>? = null

    private lateinit var manager: VirtualTaskManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        manager = checkNotNull(virtualRequestRepo) { "VirtualRequestActivity was not injected" }.get()
        val viewModel = ViewModelProvider(this, viewModelFactory {
            initializer { VirtualRequestViewModel(manager) }
        })[VirtualRequestViewModel::class.java]

        if (savedInstanceState == null && !manager.submit(intent)) {
            finish()
            return
        }
        val hideIndicator = intent.getBooleanExtra("forceHideIndicator", false)

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { state ->
                    if (state is TasksUiState.Shown && manager.isFinished()) finish()
                }
            }
        }

        setContent {
            MaterialTheme {
                val state by viewModel.uiState.collectAsState()
                val shown = state as? TasksUiState.Shown
                if (shown != null && shown.showDialog) {
                    RequestDialog(shown.tasks, !hideIndicator) {
                        manager.cancel()
                        finish()
                    }
                }
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        manager.submit(intent)
    }
}

@Composable
private fun RequestDialog(tasks: List<Task>, showIndicator: Boolean, onClose: () -> Unit) {
    AlertDialog(
        onDismissRequest = onClose,
        confirmButton = {
            TextButton(onClick = onClose, content = VirtualRequestComposables.textButtonComposable)
        },
        title = { Text(stringResource(app.R.string.engine_request_title)) },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                for (task in tasks) {
                    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                        Text("${stringResource(titleOf(task))} ${task.label ?: task.pkg ?: ""}")
                        Text(stringResource(statusOf(task.status)))
                    }
                }
                if (showIndicator && tasks.any { !it.status.isFinal }) {
                    VirtualRequestComposables.progressComposable()
                }
            }
        }
    )
}

private fun titleOf(task: Task): Int = when {
    task.args is app.args.RepairArgs -> app.R.string.engine_task_repair
    task.type == VirtualTaskManager.TYPE_INSTALL -> app.R.string.engine_task_install
    task.type == VirtualTaskManager.TYPE_UNINSTALL -> app.R.string.engine_task_uninstall
    task.type == VirtualTaskManager.TYPE_CLEAR_CACHE -> app.R.string.engine_task_clear_cache
    task.type == VirtualTaskManager.TYPE_CLEAR_DATA -> app.R.string.engine_task_clear_data
    task.type == VirtualTaskManager.TYPE_FORCE_STOP -> app.R.string.engine_task_force_stop
    task.type == VirtualTaskManager.TYPE_GENERATE_DEVICE -> app.R.string.engine_task_generate_device
    else -> app.R.string.engine_task_google_installer
}

private fun statusOf(status: TaskStatus): Int = when (status) {
    TaskStatus.WAITING, TaskStatus.ANALYZING, TaskStatus.READY -> app.R.string.engine_task_waiting
    TaskStatus.RUNNING -> app.R.string.engine_task_running
    TaskStatus.SUCCESS -> app.R.string.engine_task_done
    TaskStatus.FAILED -> app.R.string.engine_task_failed
}
