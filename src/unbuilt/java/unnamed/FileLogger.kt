/*
 * A singleton logger that keeps log files in an app_logs folder under the app's files directory
 * and names them from a timestamp. Initialization starts a coroutine that prepares the log files.
 * Each log call formats the time and resolves the call site on the calling thread, then passes the
 * write to a coroutine on AppScope. It can also pack a list of files into one zip archive.
 */
package unnamed

import android.content.Context
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

public object FileLogger : Logger3 {

    val fileNameFormat : SimpleDateFormat = SimpleDateFormat("dd-MM-yyyy HH.mm.ss", Locale.US)
    val timeFormat : SimpleDateFormat = SimpleDateFormat("HH:mm:ss.SSS", Locale.US)
    val logConfig : Lazy<ConfigDefaultSupplier> = lazy { ConfigDefaultSupplier() }
    val logEvents : Mutex = Mutex()

    init {
        AppScope.launch { prepareLogFiles() }
    }

    fun fileNameFor(time: Long) : String {
        return fileNameFormat.format(time) + ".log"
    }

    fun logDirectory() : File {
        // Prefer the current context and fall back to the application one.
        val context: Context = AppContext.current ?: AppContext.app
        val file = File(context.filesDir, "app_logs")
        // The result of mkdirs is ignored, so a folder that already exists is fine.
        file.mkdirs()
        return file
    }

    // Packs the given files into a zip archive written to output.
    fun zipFiles(files: ArrayList<File>, output: File) {
        ZipOutputStream(FileOutputStream(output)).use { stream ->
            for (file in files) {
                BufferedInputStream(FileInputStream(file), 8192).use { input ->
                    val entry = ZipEntry(file.name)
                    entry.time = file.lastModified()
                    stream.putNextEntry(entry)
                    input.copyTo(stream, 8192)
                    stream.closeEntry()
                }
            }
        }
    }

    override fun log(level: LogLevel2, tag: String, e: Throwable?) {
        // SimpleDateFormat is not thread-safe, so the shared instance is used only while holding
        // its lock.
        val time = synchronized(timeFormat) { timeFormat.format(System.currentTimeMillis()) }
        val callSite = LogTagResolver.resolve()
        AppScope.launch { writeLogEntry(e, time, level, callSite, tag) }
    }
}
