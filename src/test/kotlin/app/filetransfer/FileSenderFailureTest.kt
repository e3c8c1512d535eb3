package app.filetransfer

import data.repository.SpaceInfoRepository2
import data.repository.VirtualAppInfoRepository
import engine.loader.PluginEngine
import org.jalbetro.play.product.ma.ui.page.router.fileTransfer.FileTransferViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.Ui
import java.lang.reflect.Proxy
import java.net.ServerSocket

/** A sender pointed at a port where nothing listens reports the failure, and does not hang. */
@RunWith(RobolectricTestRunner::class)
class FileSenderFailureTest {

    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ -> throw UnsupportedOperationException(m.name) } as T

    @Test
    fun aSenderPointedAtAClosedPortReportsThatItCouldNotConnect() {
        val port = ServerSocket(0).use { it.localPort }
        val sender = FileSender(FileTransferViewModel(Ui.app, unused<VirtualAppInfoRepository>(), PluginEngine.getInstance(), unused<SpaceInfoRepository2>()))
        sender.startPinging("127.0.0.1", port)
        val end = System.currentTimeMillis() + 5_000
        while (sender.stateFlow.value !is ConnectionState.Error && System.currentTimeMillis() < end) Thread.sleep(20)
        assertEquals(ConnectionState.Error("Could not connect to the receiver"), sender.stateFlow.value)
        sender.disconnect()
    }
}
