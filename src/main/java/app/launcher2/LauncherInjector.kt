package app.launcher2

import org.jalbetro.play.product.ma.ui.page.router.launcher.VirtualLauncherFragment

/** The fragment component's injector of VirtualLauncherFragment (its base casts the component to it). */
interface LauncherInjector {
    fun injectVirtualLauncher(virtualLauncherFragment: VirtualLauncherFragment)
}
