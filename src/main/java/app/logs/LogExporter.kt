/*
 * Dumps the device log buffer into a timestamped .log file in the app's external Documents
 * directory, then compresses that file into a .zip with the same base name and returns the zip.
 * exportLogs writes and closes the text file first and only then calls zipFile, so the archive
 * holds the complete dump. Null is returned when the directory is unavailable or an IOException
 * occurs.
 */
package app.logs

import android.content.Context
import android.os.Environment
import java.io.BufferedReader
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStreamReader
import java.io.PrintWriter
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.FileInputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import logging.AppLogger

internal class LogExporter {

    /**
     * 6 * 1024 = 6144 bytes, used both as the input buffer size and as the read chunk size.
     */
    private val bufferSize = 6 * 1024
    private fun zipFile(src: String, dst: String) {
        val dest = FileOutputStream(dst)
        val out = ZipOutputStream(BufferedOutputStream(dest))
        try {
            val data = ByteArray(bufferSize)
            val fi = FileInputStream(src)
            val origin = BufferedInputStream(fi, bufferSize)
            origin.use {
                // The entry name is the text after the last "/", so "/a/b/x.log" gives "x.log";
                // with no "/", lastIndexOf gives -1 and the whole path is used.
                val entry = ZipEntry(src.substring(src.lastIndexOf("/") + 1))
                out.putNextEntry(entry)
                var count: Int
                // read returns -1 at end of input, and otherwise up to bufferSize bytes; only
                // count bytes are written because the last chunk is usually partial.
                while (origin.read(data, 0, bufferSize).also { count = it } != -1) {
                    out.write(data, 0, count)
                }
            }
        } finally {
            // Closing the ZipOutputStream finishes the archive and closes the wrapped file stream,
            // even if copying threw.
            out.close()
        }
    }

    fun exportLogs(context: Context): File? {
        try {
            // When getExternalFilesDir returns null the block is skipped and null is returned; the
            // return inside also exits exportLogs.
            context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)?.also { dir ->
                val dateFormat: SimpleDateFormat = SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault())
                // Names have second resolution, so two exports in the same second share a file
                // name.
                val logsDumpFileName: String = dateFormat.format(Date())
                val filePath: String = dir.path + File.separator + logsDumpFileName
                val file: File = File("$filePath.log")
                file.createNewFile()
                val stream = FileOutputStream(file)
                val topWriter = PrintWriter(file)

                // "logcat -d" dumps the buffer and exits, so the read loop ends at end of stream
                // instead of blocking.
                val process: Process = Runtime.getRuntime().exec("logcat -d")
                val bufferedReader: BufferedReader = BufferedReader(InputStreamReader(process.inputStream))
                try {
                    while (true) {
                        val line = bufferedReader.readLine() ?: break
                        topWriter.println(line)
                    }
                } finally {
                    bufferedReader.close()
                    // Runs even when reading throws, so the child process is always terminated.
                    process.destroy()
                }
                // Flushing and closing before zipping ensures buffered text is on disk when
                // zipFile reads it.
                topWriter.flush()
                topWriter.close()
                stream.close()
                zipFile(file.absolutePath, "$filePath.zip")
                return File("$filePath.zip")
            }
        } catch (e: IOException) {
            // Only IOException is caught; other exceptions reach the caller.
            AppLogger.i(e)
        }
        return null
    }
}
