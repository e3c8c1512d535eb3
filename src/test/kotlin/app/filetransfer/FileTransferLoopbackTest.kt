package app.filetransfer

import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import androidx.test.core.app.ApplicationProvider
import app.analytics.Dispatcher
import app.util.HostAppInfo
import data.repository.SpaceInfoRepository2
import data.repository.VirtualAppInfoRepository
import engine.loader.PluginEngine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.jalbetro.play.product.ma.ui.page.router.fileTransfer.FileReceiver
import org.jalbetro.play.product.ma.ui.page.router.fileTransfer.FileTransferViewModel
import org.jalbetro.play.product.ma.ui.page.router.fileTransfer.SendState
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.lang.reflect.Proxy
import java.util.zip.ZipFile

/**
 * One app is exported with AppDataExporter, sent by FileSender over 127.0.0.1:9999 and taken in
 * by FileReceiver: the receiver must end with the same bytes and list the app in its task list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FileTransferLoopbackTest {

    private val pkg = "com.example.demo"

    /** The repo's database-backed parts are not used by a transfer. */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { proxy, m, args ->
            when (m.name) {
                "toString" -> "unused ${T::class.java.simpleName}"
                "hashCode" -> System.identityHashCode(proxy)
                "equals" -> proxy === args?.get(0)
                else -> throw UnsupportedOperationException(m.name)
            }
        } as T

    private fun waitUntil(what: String, timeoutMs: Long = 15_000, check: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!check()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(50)
        }
    }

    @Test
    fun exportedAppGoesFromSenderToReceiverOnLoopback() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Context>()
        HostAppInfo.init(context)
        PluginEngine.init(context, Dispatchers.IO, Dispatcher { })

        // A host-installed app with an APK and some private data of its clone in space 0.
        val apk = File(context.filesDir, "host/$pkg/base.apk").apply {
            parentFile!!.mkdirs()
            writeBytes(ByteArray(20_000) { (it * 31).toByte() })
        }
        shadowOf(context.packageManager).installPackage(PackageInfo().apply {
            packageName = pkg
            applicationInfo = ApplicationInfo().apply {
                packageName = pkg
                sourceDir = apk.path
                publicSourceDir = apk.path
            }
        })
        File(context.applicationInfo.dataDir, "rootfs/data/user/0/$pkg/shared_prefs/prefs.xml").apply {
            parentFile!!.mkdirs()
            writeText("<map><string name=\"k\">v</string></map>")
        }

        val exported = AppDataExporter.buildArchive(context, Dispatchers.IO, 0, pkg, "Demo", "seed-1")
        assertNotNull("export failed", exported)
        exported!!
        assertEquals("Demo__$pkg-0.zip", exported.name)
        val sentBytes = exported.readBytes()

        val repo = FileTransferViewModel(context, unused<VirtualAppInfoRepository>(), PluginEngine.getInstance(), unused<SpaceInfoRepository2>())
        val receiver = FileReceiver(context, repo)
        val sender = FileSender(repo)
        try {
            receiver.startServer()
            // The server binds on an IO thread: retry the connection until it answers the ping.
            waitUntil("a connection to 127.0.0.1:9999") {
                when (sender.stateFlow.value) {
                    is ConnectionState.Connected -> true
                    is ConnectionState.Testing -> false
                    else -> {
                        sender.disconnect()
                        Thread.sleep(200)
                        sender.startPinging("127.0.0.1", 9999)
                        false
                    }
                }
            }

            sender.sendFile(TranApp("$pkg-0", pkg, 0, "Demo", ""), exported)
            assertTrue("the sender reported a failure", sender.stateFlow.value !is ConnectionState.Error)
            sender.disconnect()
            waitUntil("the end of the session") { receiver.status.value == SendState.Sending }
        } finally {
            sender.disconnect()
            receiver.stop()
        }

        val received = File(context.cacheDir, "TranZipFiles/${exported.name}")
        assertArrayEquals(sentBytes, received.readBytes())

        // The receiver lists the app, fully received.
        val task = repo.installFlow.value.single()
        assertEquals(pkg, task.pkg)
        assertEquals(0, task.space)
        assertEquals("Demo", task.label)
        assertEquals(1f, task.progress)
        // The sender's list shows it as sent.
        assertEquals(1f, repo.appLoadingFlow.value.single().progress)

        // The archive holds the APK zip, the profile and the app's data.
        val names = ZipFile(received).use { zip -> zip.entries().toList().map { it.name }.toSet() }
        assertTrue(names.toString(), names.containsAll(listOf("apkFiles.zip", "moon_profile", "appData.zip")))
    }
}
