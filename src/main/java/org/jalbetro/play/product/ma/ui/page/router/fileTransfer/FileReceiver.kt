/*
 * Receives files over TCP on port 9999, writes them into a cache subfolder, and reports progress
 * through the view model and finished files through a shared flow. startServer creates an IO
 * coroutine scope, binds the server socket and loops on accept. Each accepted socket is stored in
 * clientSocket and handed to receiveFiles, which launches its own reader coroutine in that same
 * scope. A connection carries framed messages: a UTF name that may be a ping or end marker,
 * otherwise a long size and then that many bytes. stop cancels the scope and closes both sockets.
 */
package org.jalbetro.play.product.ma.ui.page.router.fileTransfer

import android.content.Context
import app.ui.ThemeColors as StringResolver
import app.resources.StringIds
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.ServerSocket
import java.net.Socket
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

class FileReceiver(
    private val context: Context,
    private val fileTranRepo: FileTransferViewModel
) {
    private var serverSocket: ServerSocket? = null
    private var clientSocket: Socket? = null
    /**
     * Stays null until startServer runs, so receiveFiles launches nothing before then.
     */
    private var scope: CoroutineScope? = null

    private val _status = MutableStateFlow<SendState>(SendState.Sent)
    val status = _status.asStateFlow()

    /**
     * With no replay or buffer, emit drops the file when nobody collects and otherwise suspends
     * until every collector has taken it.
     */
    private val _fileEvents = MutableSharedFlow<File>()
    val fileEvents = _fileEvents.asSharedFlow()
    lateinit var zipReceiveLocalFile: File

    init {
        zipReceiveLocalFile = File(context.cacheDir, "/TranZipFiles")
        if (!zipReceiveLocalFile.exists()) {
            zipReceiveLocalFile.mkdir()
        }
    }

    fun receiveFiles() {
        // Captured at call time, so a later accept that overwrites clientSocket does not switch
        // this loop to another socket.
        val socket = clientSocket
        scope?.launch {
            var fos: FileOutputStream? = null

            try {
                val dis = DataInputStream(socket?.getInputStream())
                val dos = DataOutputStream(socket?.getOutputStream())
                // Zero disables the read timeout, so readUTF blocks until the sender writes or
                // closes.
                socket?.soTimeout = 0
                var stopRecFile = true
                while (stopRecFile) {
                    // 接收文件名和文件大小
                    val fileName = dis.readUTF()
                    // Pings are answered at once and read no size or body, keeping the connection
                    // alive between files.
                    if (fileName == "JALBETRO_PING") {
                        dos.writeUTF("JALBETRO_PONG")
                        dos.flush()
                        _status.value = SendState.Idle
                        continue
                    }
                    if (fileName == "JALBETRO_END") {
                        _status.value = SendState.Sending
                        stopRecFile = false
                        break
                    }
                    // The size must follow the name in exactly this order, as the sender writes
                    // them.
                    val fileSize = dis.readLong()
                    // Only the last path segment is used so a sender cannot write outside the receive folder
                    val file = File(zipReceiveLocalFile, File(fileName).name)
                    // The raw name is parsed, e.g. "Phone__abc-3.zip" gives sender "Phone", key
                    // "abc" and sequence 3. A name without "__" or "-" throws, which the catch
                    // below turns into Error.
                    val fileNameNoExt = fileName.substringBeforeLast(".")
                    val senderDeviceName = fileNameNoExt.split("__")[0]
                    val tranKeyText = fileNameNoExt.split("__")[1]
                    val tranKeyName = tranKeyText.split("-")[0]
                    val fileSeqNo = tranKeyText.split("-")[1].toInt()
                    fileTranRepo.upsertInstallTask(
                        tranKeyName,
                        fileSeqNo,
                        senderDeviceName,
                        "",
                        progress = 0f,
                        progressText = StringResolver.getFormattedString(StringIds.receiveProgress, "0%")
                    )
                    // 写入文件
                    fos?.close()
                    // The line above closes the previous file's stream first, so only one is open
                    // and finally closes the last.
                    fos = FileOutputStream(file)
                    var lastProgress = 0
                    var totalRead: Long = 0
                    val buffer = ByteArray(8192)
                    // Each read is capped at the bytes still owed, so the next message's name is
                    // never consumed. For fileSize 10000, the second read asks for 1808.
                    while (totalRead < fileSize) {
                        val read = dis.read(
                            buffer,
                            0,
                            minOf(buffer.size.toLong(), fileSize - totalRead).toInt()
                        )
                        if (read <= 0) break
                        fos.write(buffer, 0, read)
                        totalRead += read
                        // Whole percent, e.g. 8192 of 10000 gives 81. The view model is updated
                        // only when this changes, at most about once per percent.
                        val progress = (totalRead.toFloat() / fileSize * 100).toInt()
                        val readProgressFloat = totalRead.toFloat() / fileSize
                        if (progress != lastProgress) {
                            lastProgress = progress
                            fileTranRepo.upsertInstallTask(
                                tranKeyName,
                                fileSeqNo,
                                senderDeviceName,
                                "",
                                progress = readProgressFloat,
                                progressText = StringResolver.getFormattedString(StringIds.receiveProgress, "${progress}%")
                            )
                        }

                    }
                    // A stream that ends early would otherwise leave a truncated file reported as
                    // complete.
                    if (totalRead < fileSize) throw IOException("Connection closed before file was complete")
                    fos.flush()
                    _fileEvents.emit(file)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Any failure, including a malformed name, ends this connection. The finally
                // closes the socket, so the sender sees it drop.
                _status.value = SendState.Error(StringResolver.getString(StringIds.receiveFailed))
            } finally {
                fos?.close()
                socket?.close()
            }
        }
    }

    fun startServer() {
        _status.value = SendState.Sent
        scope = CoroutineScope(Dispatchers.IO + SupervisorJob() + CoroutineName("fileSender"))
        scope?.launch {
            try {
                // A failed bind, e.g. the port is already in use, reaches the outer catch and
                // reports serverStartFailed.
                serverSocket = ServerSocket(9999)
                while (isActive) {
                    try {
                        val s = serverSocket ?: break
                        // accept blocks. stop closing the socket makes it throw, and the catch
                        // exits only once the scope is cancelled.
                        val accept = s.accept() ?: break
                        clientSocket = accept
                        // Returns right after launching, so the loop goes back to accept, and
                        // several connections can be received at once.
                        receiveFiles()
                    } catch (e: IOException) {
                        if (!isActive) break
                    }
                }
            } catch (e: Exception) {
                _status.value = SendState.Error(StringResolver.getString(StringIds.serverStartFailed))
            } finally {
                serverSocket?.close()
            }
        }
    }

    fun stop() {
        _status.value = SendState.Sent
        // Cancelled before the sockets close, so the accept loop sees isActive false when accept
        // throws and exits.
        scope?.cancel()
        clientSocket?.close()
        serverSocket?.close()
        serverSocket = null
    }

}
