package app.filetransfer

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.settings.ThemeSettingsActivity
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.UnsafeCasts
import org.jalbetro.play.product.ma.ui.page.router.fileTransfer.FileTransferActivity

/**
 * The Hilt base of [FileTransferActivity] (same pattern as activities.BaseRouterActivity): builds
 * the activity component lazily and injects the activity once, when its context is available.
 */
abstract class FileTransferBaseActivity : ThemeSettingsActivity(), GeneratedComponentManager<Any> {
    @Volatile
    private var componentBuilder: ActivityComponentManager? = null
    private val componentLock = Any()
    private var savedStateHandleHolder: SavedStateHandleHolder? = null
    private var injected = false

    init {
        // Registered here so the callback is in place before the lifecycle starts.
        addOnContextAvailableListener { inject() }
    }

    fun getComponentBuilderInstance(): ActivityComponentManager {
        componentBuilder?.let { return it }
        synchronized(componentLock) {
            return componentBuilder ?: ActivityComponentManager(this).also { componentBuilder = it }
        }
    }

    protected open fun inject() {
        // Set first, so the activity is injected at most once.
        if (!injected) {
            injected = true
            (generatedComponent() as FileTransferActivityEntryPoint)
                .injectActivity(UnsafeCasts.unsafeCast<FileTransferActivity>(this))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The holder exists only when the application is a component manager.
        if (application is GeneratedComponentManager<*>) {
            savedStateHandleHolder = getComponentBuilderInstance().savedStateHandleHolder.also {
                if (it.isInvalid) it.setExtras(defaultViewModelCreationExtras)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        savedStateHandleHolder?.clear()
    }

    override fun generatedComponent(): Any = getComponentBuilderInstance().generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)
}
