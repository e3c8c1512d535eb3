/*
 * Keeps a TCP link to a receiver and sends app archives over it. startPinging runs a loop that,
 * while no transfer is running, has pingHost open the shared socket if needed and trade a ping for
 * a pong, moving the exposed state from Testing to Connected or to Error. sendFiles builds
 * archives in parallel, then hands them one at a time to sendFile, which writes a header and the
 * bytes on that same socket and reports progress to the view model. The connected flag keeps ping
 * traffic off the socket while a file is in flight, and closeSession sends an end marker and tears
 * down both scopes.
 */
package app.filetransfer

import android.content.Context
import app.resources.StringIds
import app.ui.ThemeColors
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.Job
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.jalbetro.play.product.ma.ui.page.router.fileTransfer.FileTransferViewModel
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.File
import java.io.FileInputStream
import java.net.InetSocketAddress
import java.net.Socket

class FileSender(private val fileTranRepo: FileTransferViewModel) {
    /**
     * Starts Idle; the UI reads it only through stateFlow.
     */
    private val state = MutableStateFlow<ConnectionState>(ConnectionState.Idle)
    val stateFlow = state.asStateFlow()
    /**
     * Scope owning the ping loop and every ping it launches, so one cancel stops both; pingHost
     * launches nothing until startPinging has set it.
     */
    private var pingJob: CoroutineScope? = null
    /**
     * Last ping launched, checked so a slow ping is never overlapped by the next tick.
     */
    private var pingTask: Job? = null

    private var sendJob: CoroutineScope? = null
    /**
     * One socket shared by pings and file data; pingHost opens it lazily and failures or
     * closeSession null it, so the next ping reconnects.
     */
    var socket: Socket? = null
    private val scope = Dispatchers.IO
    /**
     * True from the start of sendFile until its finally block; the ping loop skips ticks while it
     * is set so ping strings never land among file bytes.
     */
    var connected = false

    fun disconnect() {
        state.value = ConnectionState.Idle
        closeSession()
    }

    fun cancelSend() {
        sendJob?.cancel()
        // Clearing the flag lets the ping loop resume on the next tick. A file cut off mid-way
        // ends the link instead (sendFile stops at its next block and reports it lost).
        connected = false
    }

    fun pingHost(ip: String, port: Int, timeoutMs: Long = 10000) {
        if (pingTask?.isActive == true) return
        pingTask = pingJob?.launch {
            try {
                if (socket == null) {
                    // The connect timeout bounds the handshake, while withTimeout also bounds the
                    // coroutine as a whole.
                    socket = withTimeout(timeoutMs) {
                        Socket().apply {
                            connect(InetSocketAddress(ip.trim(), port), timeoutMs.toInt())
                        }
                    }
                }
                val out = DataOutputStream(socket!!.getOutputStream())
                out.writeUTF("JALBETRO_PING")
                out.flush()
                val input = DataInputStream(socket!!.getInputStream())
                val expectedAck = "JALBETRO_PONG"
                val respond = input.readUTF()
                if (respond == expectedAck) {
                    // Only a Testing state is promoted, so repeated pongs leave Connected as it
                    // is.
                    if (state.value is ConnectionState.Testing) {
                        state.value = ConnectionState.Connected(ip, port)
                    }
                } else {
                    socket?.close()
                    socket = null
                    sendJob?.cancel()
                    pingJob?.cancel()
                    // A link that had reached Connected is reported lost; one that never got a
                    // pong is reported as failed.
                    state.value = if (state.value is ConnectionState.Connected) {
                        ConnectionState.Error(ThemeColors.getString(StringIds.connectionLost))
                    } else {
                        ConnectionState.Error(ThemeColors.getString(StringIds.connectFailed))
                    }
                }
            } catch (e: Exception) {
                socket?.close()
                socket = null
                sendJob?.cancel()
                pingJob?.cancel()
                state.value = if (state.value is ConnectionState.Connected) {
                    ConnectionState.Error(ThemeColors.getString(StringIds.connectionLost))
                } else {
                    ConnectionState.Error(ThemeColors.getString(StringIds.connectFailed))
                }
            }
        }
    }

    suspend fun sendFile(
        tran: TranApp,
        file: File,
        onDone: () -> Unit = {},
    ) {
        withContext(scope) {
            // Set before any write so the ping loop stops touching the socket for the whole
            // transfer.
            connected = true
            fileTranRepo.upsertAppLoadingTask(tran.pkg, tran.space, tran.label, 0f,
                ThemeColors.getFormattedString(StringIds.sendingProgress, ""),
                false, false, false, true, false)
            var input: FileInputStream? = null
            try {
                val out = DataOutputStream(socket!!.getOutputStream())
                input = FileInputStream(file)
                val length = file.length()
                // Header is the name in modified UTF-8 followed by an 8-byte length, then the raw
                // bytes with no terminator.
                out.writeUTF(file.name)
                out.writeLong(length)
                out.flush()
                val buffer = ByteArray(8192)
                var totalBytesRead: Long = 0
                var lastUpdate = 0
                while (totalBytesRead < length) {
                    // Cancellation from cancelSend surfaces here between blocks and falls into the
                    // catch below.
                    ensureActive()
                    val bytesRead = input.read(buffer)
                    if (bytesRead <= 0) break
                    out.write(buffer, 0, bytesRead)
                    totalBytesRead += bytesRead

                    val progress = totalBytesRead.toFloat() / length
                    val percent = (100 * progress).toInt()
                    // Updates only when the whole percent changes: for a 20000-byte file, blocks
                    // of 8192 give 40, 81 and then 100.
                    if (percent != lastUpdate) {
                        fileTranRepo.upsertAppLoadingTask(
                            tran.pkg, tran.space, tran.label, progress,
                            ThemeColors.getFormattedString(StringIds.sendingProgress, "$percent%"),
                            false, false, false, true, false
                        )
                        lastUpdate = percent
                    }
                }
                out.flush()
                onDone()
                fileTranRepo.upsertAppLoadingTask(tran.pkg, tran.space, tran.label, 1f,
                    ThemeColors.getString(StringIds.sendComplete),
                    false, false, false, false, false)
            } catch (e: Exception) {
                // Any failure, cancellation included, ends the link and leaves the state in Error.
                pingJob?.cancel()
                sendJob?.cancel()
                state.value = ConnectionState.Error(ThemeColors.getString(StringIds.connectionLost))
                e.printStackTrace()
            } finally {
                input?.close()
                connected = false
                // Deletes the archive's whole parent directory, so the file must sit in a
                // directory holding nothing else to keep.
                file.parentFile?.let { FileZipUtils.deleteRecursively(it) }
            }
        }
    }

    fun sendFiles(
        context: Context,
        tranApps: List<TranApp>,
    ) {
        // A new scope per call; SupervisorJob keeps one failed child from cancelling its siblings.
        sendJob = CoroutineScope(scope + SupervisorJob() + CoroutineName("fileSender"))
        sendJob?.launch {
            val parallel = tranApps.map { tran ->
                async(scope) {
                    // A failed build becomes null and that app is skipped rather than stopping the
                    // batch.
                    tran to runCatching {
                        val device = fileTranRepo.fetchInstallState(tran.space, tran.pkg)
                        AppDataExporter.buildArchive(context, scope, tran.space, tran.pkg, tran.label,
                            installedId = device?.seed ?: "", onProgress = {
                                fileTranRepo.upsertAppLoadingTask(
                                    tran.pkg, tran.space, tran.label, 0f, it,
                                    false, false, false, true, false
                                )
                            })
                    }.getOrNull()
                }
            }
            // Awaited in list order and sent one after another because all files share one stream;
            // an archive that builds early still waits its turn.
            parallel.forEach {
                val (tran, builtFile) = it.await()
                if (builtFile != null) {
                    sendFile(tran, builtFile)
                }
            }
        }
    }

    fun closeSession() {
        val socket = socket ?: return
        // Cleared first so a concurrent ping reconnects and a second call returns at once.
        this.socket = null
        pingJob?.cancel()
        // A separate scope is needed because pingJob was just cancelled.
        CoroutineScope(scope).launch {
            try {
                val out = DataOutputStream(socket.getOutputStream())
                out.writeUTF("JALBETRO_END")
                out.flush()
            } catch (e: Exception) {
                // ignored; the socket is closed either way
            }
            finally {
                socket.close()
                pingJob?.cancel()
                sendJob?.cancel()
            }
        }
    }

    fun startPinging(ip: String, port: Int) {
        pingJob?.cancel()
        // Set to Idle before Testing so collectors see the restart even when the old state was
        // already Testing.
        state.value = ConnectionState.Idle
        CoroutineScope(scope + SupervisorJob() + CoroutineName("filePing")).let {
            pingJob = it
            state.value = ConnectionState.Testing(ip, port)
            it.launch {
                while (true) {
                    // Polls every 3 seconds until pingJob is cancelled.
                    if (!connected) pingHost(ip, port)
                    delay(3000)
                }
            }
        }
    }

}
