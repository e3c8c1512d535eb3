/*
 * Shows a splash screen that first asks for the installed-apps permission until it is granted or
 * the user cancels, then runs the splash task with a progress bar, and once the task reports ready
 * waits, resets it and calls onSplashDone. Task status, progress and permission come from flows
 * held as Compose state, so each emission recomposes the view and can switch branches.
 */
package app.ads2

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.cleaner.PermissionFlowProvider
import app.cleaner.SplashTaskFlow
import app.designsystem.components.Copyright
import app.designsystem.components.RequestPermissionScreen
import app.designsystem.components.WalkingManProgressBar
import kotlinx.coroutines.delay
import app.paths.PathConfig
import resources.R
import app.ui.trackScreenView

@Composable
fun ProductSplashScreen(
    loadTimeMillis: Long = 0L,
    onSplashDone: () -> Unit,
) {
    trackScreenView("ProductSplashScreen")
    // 启动页期间拦截返回键
    val onBackPressed: () -> Unit = {}
    // An always-enabled handler that does nothing swallows back presses for as long as this screen
    // is composed.
    BackHandler(true, onBackPressed)
    
    ProductSplashView(loadTimeMillis, onSplashDone)
}

@Composable
fun ProductSplashView(loadTimeMillis: Long, onSplashDone: () -> Unit) {
    // Collection is lifecycle-aware, so these values stop updating while the lifecycle is below
    // STARTED.
    val ready = SplashTaskFlow.factory.create().getStatusFlow().collectAsStateWithLifecycle()
    val progress = SplashTaskFlow.factory.create().getProgressFlow().collectAsStateWithLifecycle()
    
    // 等待权限 - 检查应用安装信息权限
    val appListPermissionFlow = PermissionFlowProvider.instance.observe(
        "com.android.permission.GET_INSTALLED_APPS"
    )
    val appListPermission = appListPermissionFlow.collectAsStateWithLifecycle()
    // Plain remember keeps the cancel choice across recompositions but not if the screen leaves
    // composition.
    val permissionRequested = remember { mutableStateOf(false) }
    
    // 如果应用安装信息权限还未授予且未跳过，显示权限请求页面
    val needRequestAppListPermission = !permissionRequested.value && !appListPermission.value.isGranted
    
    if (needRequestAppListPermission) {
        // 显示应用安装信息权限请求页面
        RequestPermissionScreen(
            message = stringResource(
                R.string.installed_apps_permission_message,
                stringResource(R.string.app_name)
            ),
            permission = "com.android.permission.GET_INSTALLED_APPS",
            onPermissionResult = { granted, shouldShowRationale ->
            },
            showCancelButton = true,
            onUserCancel = { permissionRequested.value = true },
        )
    } else {
        // 权限已准备好（或已跳过），执行启动任务
        val isReadyValue = ready.value
        if (isReadyValue) {
            // 等待指定时长后重置任务并结束启动页
            LaunchedEffect(Unit) {
                // With the default of 0, the reset and onSplashDone run as soon as the effect
                // starts.
                delay(loadTimeMillis)
                val task = SplashTaskFlow.factory.create()
                task.reset()
                onSplashDone()
            }
        } else {
            // Keyed on Unit, this runs once per entry into the not-ready branch, and it is
            // cancelled when ready turns true and the branch leaves composition.
            LaunchedEffect(Unit) {
                SplashTaskFlow.factory.create().runTask()
            }
        }
        
        if (!SplashTaskFlow.factory.create().isReady()) {
            Box(
                modifier = Modifier.fillMaxWidth().padding(start = 24.dp, end = 24.dp, bottom = 48.dp),
                contentAlignment = Alignment.Center
            ) {
                // Progress is treated as a percentage, so a value of 45 gives a fraction of 0.45.
                WalkingManProgressBar(fraction = progress.value.toFloat() / 100)
            }
        }
    }
    
    // 版权信息
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        Copyright(iconRes = R.drawable.ic_launcher)
    }
}
