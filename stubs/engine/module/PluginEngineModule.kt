// Stand-in for engine.module.PluginEngineModule of the engine plug-in (not in this project): the
// DI module through which DaggerAppComponent gets the engine client.
package engine.module

import engine.loader.PluginEngine

object PluginEngineModule {
    @JvmStatic
    fun providePluginEngine(): PluginEngine = PluginEngine.instance()
}
