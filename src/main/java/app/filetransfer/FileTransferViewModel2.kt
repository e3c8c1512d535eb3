/*
 * Joins the transfer screen's file list with the file sender for the UI. It exposes the sender's
 * state flow and the repository's loading list, and sends that list through the sender. On dismiss
 * it closes its dispatcher, clears the list and cancels sending.
 */
package app.filetransfer

import android.content.Context
import androidx.lifecycle.ViewModel
import app.ads2.Dismissible
import app.resources.StringIds
import app.ui.ThemeColors
import java.util.concurrent.Executors
import kotlinx.coroutines.asCoroutineDispatcher
import org.jalbetro.play.product.ma.ui.page.router.fileTransfer.FileTransferViewModel

class FileTransferViewModel2(
	private val fileTranRepo: FileTransferViewModel, //这里是文件传输界面的东西
	private val fileSenderServer: FileSender, // 这里是文件发送端
) : ViewModel(), Dismissible {

	//连接状态
	var serverState = fileSenderServer.stateFlow

	val fileList = fileTranRepo.appLoadingFlow

	private val scope = Executors.newSingleThreadExecutor().asCoroutineDispatcher()

	override fun dismiss() {
		scope.close()
		fileTranRepo.clearAppLoading()
		fileSenderServer.cancelSend()
	}

	/**
	 * True when every item's progress text equals the pending, complete or failed string, so no
	 * item is mid-transfer; an empty list also gives true.
	 */
	fun areAllItemsReady(): Boolean {
		return fileList.value.all {
			it.progressText == ThemeColors.getString(StringIds.progressPending) || it.progressText == ThemeColors.getString(
				StringIds.progressComplete
			) || it.progressText == ThemeColors.getString(StringIds.progressFailed)
		}
	}

	/**
	 * 清除文件信息
	 */
	fun resetTransfer() {
		fileTranRepo.reset()
	}

	/**
	 * 发送文件的
	 */
	fun sendFiles(context: Context) {
		fileSenderServer.sendFiles(context, fileTranRepo.appLoadingFlow.value)
	}

}
