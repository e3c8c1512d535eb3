package app.di

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.dataStoreFile
import app.ads.UIFlow
import app.core.ConfigSerializer
import app.core.DeviceInfoProvider
import java.io.File
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import settings.MemorySettingsSerializer

/**
 * A module that provides dependencies for the application.
 */
object AppModule {


    private fun deviceInfoFile(context: Context): File {
        // Renaming this file orphans data already stored on disk under the old name.
        return context.dataStoreFile("dpxdi")
    }

    // A function to provide the user info file.
    private fun userInfoFile(context: Context): File {
        return context.dataStoreFile("dpxui")
    }

    // A function to provide the [DeviceInfoProvider].
    fun provideDeviceInfoSerializer(): DeviceInfoProvider {
        return DeviceInfoProvider.getInstance()
    }

    // A function to provide the [UIFlow].
    fun provideUserInfoSerializer(): UIFlow {
        return UIFlow.getInstance()
    }

    // A function to provide the user info [DataStore].
    fun provideUserInfoStore(context: Context, ioDispatcher: CoroutineDispatcher, scope: CoroutineScope, userInfoSerializer: MemorySettingsSerializer): DataStore<*> {
        // Adding ioDispatcher to the caller's context makes it replace any dispatcher already
        // there. Cancelling the caller's scope stops the store. DataStore allows only one active
        // instance per file, so call this once per process.
        return DataStoreFactory.create(serializer = userInfoSerializer, scope = CoroutineScope(scope.coroutineContext + ioDispatcher), produceFile = { userInfoFile(context) })
    }

    // A function to provide the device info [DataStore].
    fun provideDeviceInfoStore(context: Context, ioDispatcher: CoroutineDispatcher, scope: CoroutineScope, deviceInfoSerializer: ConfigSerializer): DataStore<*> {
        return DataStoreFactory.create(serializer = deviceInfoSerializer, scope = CoroutineScope(scope.coroutineContext + ioDispatcher), produceFile = { deviceInfoFile(context) })
    }

}
