/*
 * Zips and unzips single files and directory trees, copies content URIs into local files, and
 * checks or deletes folders. Each function keeps no state and opens and closes its streams within
 * one call. copyUriToFile names its copy with getFileName and then toLocalFileName; zipDirectory
 * sets the prefix length that addDirToZip reuses at every level of its recursion.
 */
package app.filetransfer

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import android.util.Log
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.nio.file.Files
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import java.util.zip.ZipOutputStream

/**
 * 文件转换的工具
 *
 */
object FileZipUtils {

	/**
	 * Writes a flat archive named by each file's bare name and skips missing paths and
	 * directories; two inputs with the same name make ZipOutputStream throw on the duplicate
	 * entry.
	 */
	fun zipFiles(inputZipFiles: List<File>, outputZipPath: File) {
		ZipOutputStream(FileOutputStream(outputZipPath)).use { zip ->
			for (file in inputZipFiles) {
				if (!file.exists() || !file.isFile) continue
				val entry = ZipEntry(file.name)
				zip.putNextEntry(entry)
				FileInputStream(file).use { input ->
					input.copyTo(zip)
				}
				zip.closeEntry()
			}
		}
	}


	/**
	 * 把指定的uri复制到本地文件夹
	 *
	 * @param context
	 * @param targetFile 目标的[File]文件夹
	 * @param uri 源.
	 * @return 返回拷贝的那个文件
	 */
	@Throws(IOException::class)
	fun copyUriToFile(
		context: Context,
		targetFile: File,
		uri: Uri
	): File {

		val fileName = toLocalFileName(getFileName(context, uri))

		// 创建目标文件
		val copyFile = File(targetFile, fileName)


		// 读取原始文件内容并写入目标文件
		context.contentResolver.openInputStream(uri)?.use { inputStream ->
			FileOutputStream(copyFile).use { outputStream ->
				inputStream.copyTo(outputStream)
			}
		}

		// When the resolver gives no stream, nothing is written, so the returned File may not
		// exist.
		return copyFile
	}

	/**
	 * Keeps only the last path segment so the copy lands directly in the target folder, e.g.
	 * "a/b.apk" gives "b.apk"; null, empty, "." or ".." become "copied_file".
	 */
	private fun toLocalFileName(name: String?): String {
		val baseName = name?.substringAfterLast('/')
		return if (baseName.isNullOrEmpty() || baseName == "." || baseName == "..") "copied_file" else baseName
	}

	/**
	 * 递归删除
	 */
	fun deleteRecursively(file: File): Boolean {
		// Children are deleted first because delete removes only empty folders; their results are
		// ignored, and only the final delete's result is returned.
		if (file.isDirectory) {
			file.listFiles()?.forEach { childFile ->
				deleteRecursively(childFile)
			}
		}
		// 删除文件或空文件夹
		return file.delete()
	}


	/**
	 * 从 Uri 获取文件名
	 */
	fun getFileName(context: Context, uri: Uri): String? {
		var fileName: String? = null
		if (uri.scheme == "content") {
			val cursor = context.contentResolver.query(uri, null, null, null, null)
			cursor?.use {
				if (it.moveToFirst()) {
					val nameIndex = it.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)
					fileName = it.getString(nameIndex)
				}
			}
		}
		// 如果从 content 获取失败，尝试从路径获取
		if (fileName == null) {
			fileName = uri.path?.substringAfterLast("/")
		}
		return fileName
	}

	/**
	 * 判断文件夹是否为空
	 */
	fun isDirEmpty(dir: File): Boolean {
		// A missing path, a non-directory or a listing error all count as empty.
		if (!dir.exists()) return true
		if (!dir.isDirectory) return true
		try {
			Files.list(dir.toPath()).use { stream ->
				return !stream.findFirst().isPresent
			}
		} catch (e: Exception) {
			return true
		}
	}

	/**
	 * 解压文件
	 * @param zipFile 要解压的文件
	 * @param targetDir 解压目录
	 */
	@Throws(IOException::class)
	fun unzip(zipFile: File, targetDir: File) {
		targetDir.mkdirs()
		ZipInputStream(FileInputStream(zipFile)).use { zipIn ->
			var entry: ZipEntry? = zipIn.nextEntry
			while (entry != null) {
				// Entries whose canonical path is not strictly inside targetDir, such as "../x",
				// are skipped rather than extracted.
				val entryDestFile = File(targetDir, entry.name)

				// 安全检查：防止路径穿越
				if (!entryDestFile.canonicalPath.startsWith(targetDir.canonicalPath + File.separator)) {
					zipIn.closeEntry()
					entry = zipIn.nextEntry
					continue
				}

				if (entry.isDirectory) {
					entryDestFile.mkdirs()
					zipIn.closeEntry()
				} else {
					try {
						entryDestFile.parentFile?.mkdirs()
						entryDestFile.setReadable(true)
						FileOutputStream(entryDestFile).use { out ->
							zipIn.copyTo(out)
						}
						entryDestFile.setLastModified(entry.time)
					} catch (e: IOException) {
						// 单个文件写入失败时删除残留文件并抛出
						entryDestFile.delete()
						throw e
					}
					// This runs after a successful write, so the next entry is read from the
					// right place.
					zipIn.closeEntry()
				}
				entry = zipIn.nextEntry
			}
		}
	}

	/**
	 * Entry names keep the source folder's own name: for /data/x/logs the prefix is "/data/x" plus
	 * one, so /data/x/logs/a/b.txt becomes logs/a/b.txt.
	 */
	fun zipDirectory(sourceDir: File, zipFile: File) {
		// 使用 ZipOutputStream 直接写入文件 (File)
		ZipOutputStream(FileOutputStream(zipFile)).use { zos ->
			// 实际的压缩调用在下面这一行，隐藏在 use 内部
			addDirToZip(zos, sourceDir, sourceDir.parent!!.length + 1)
		}
	}

	fun addDirToZip(zos: ZipOutputStream, fileToZip: File, baseNameLength: Int) {
		// Only files become entries, so empty subfolders are not recorded in the archive.
		val children = fileToZip.listFiles()

		// 稍微做一下安全判空（防止读不到权限导致崩溃）
		if (children == null) {
			Log.w("FileAndZipUtils", "Cannot list files in:  ${fileToZip.absolutePath}")
			return
		}

		for (file in children) {
			if (file.isDirectory) {
				// 递归：传进去的还是同一个 baseNameLength，因为我们要算的是相对于根目录的路径
				addDirToZip(zos, file, baseNameLength)
			} else {
				// 算出相对路径
				var relativePath = file.absolutePath.substring(baseNameLength)

				// Windows 路径兼容：统一换成 Linux/Android 格式的 '/'
				relativePath = relativePath.replace("\\", "/")

				val entry = ZipEntry(relativePath)
				entry.time = file.lastModified()

				zos.putNextEntry(entry)
				// The entry is already open, so a read failure leaves an empty or truncated entry
				// that is still closed below.
				try {
					file.setReadable(true)
					file.inputStream().use { fis ->
						fis.copyTo(zos)
					}
				} catch (e: IOException) {
					// 读取失败时静默跳过
				}
				zos.closeEntry()
			}
		}
	}

}
