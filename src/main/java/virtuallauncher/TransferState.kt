package virtuallauncher

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.hilt.FragmentComponentManager
import app.launcher2.LauncherInjector
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions
import dagger.hilt.internal.UnsafeCasts
import fragment.flags.FragmentContextFix
import org.jalbetro.play.product.ma.ui.page.router.launcher.VirtualLauncherFragment
import viewmodel.factory.ViewModelFactories

/**
 * The Hilt-style base of VirtualLauncherFragment (the same pattern as Hilt_VirtualAppDetailFragment):
 * it wraps the fragment's context with its component and injects the fragment once, on attach,
 * through [LauncherInjector].
 */
abstract class TransferState : Fragment(), GeneratedComponentManager<Any> {
    private var componentContext: ContextWrapper? = null
    private var disableGetContext = false
    private val componentLock = Any()
    @Volatile
    private var componentManager: FragmentComponentManager? = null
    private var injected = false

    override fun generatedComponent(): Any = componentManager().generatedComponent()

    fun componentManager(): FragmentComponentManager {
        componentManager?.let { return it }
        synchronized(componentLock) {
            return componentManager ?: FragmentComponentManager(this).also { componentManager = it }
        }
    }

    protected open fun inject() {
        if (!injected) {
            injected = true
            (generatedComponent() as LauncherInjector)
                .injectVirtualLauncher(UnsafeCasts.unsafeCast<VirtualLauncherFragment>(this))
        }
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ViewModelFactories.wrapOwnerFactory(this, super.defaultViewModelProviderFactory)

    @Deprecated("Deprecated in Java")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        Preconditions.checkState(
            componentContext == null || FragmentComponentManager.unwrapContext(componentContext) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initializeComponentContext()
        inject()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        inject()
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    override fun getContext(): Context? {
        if (super.getContext() == null && !disableGetContext) return null
        initializeComponentContext()
        return componentContext
    }

    private fun initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            disableGetContext = FragmentContextFix.isContextFixDisabled(super.getContext())
        }
    }
}
