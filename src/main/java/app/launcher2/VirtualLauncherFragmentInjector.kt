package app.launcher2

import dagger.Lazy
import javax.inject.Provider
import org.jalbetro.play.product.ma.ui.page.router.launcher.VirtualLauncherFragment

/** Members injector of VirtualLauncherFragment, as DaggerAppComponent calls it. */
object VirtualLauncherFragmentInjector {
    /** Hands the fragment the provider of its VirtualAppLauncherViewModel. */
    @JvmStatic
    fun injectHelper(instance: VirtualLauncherFragment, helper: Lazy<*>) {
        instance.virtualLauncherRepo = Provider { helper.get() as VirtualAppLauncherViewModel }
    }
}
