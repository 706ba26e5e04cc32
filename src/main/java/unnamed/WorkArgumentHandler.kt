package unnamed

import android.content.Context
import java.io.File
import kotlinx.serialization.json.Json

/**
 * Hands a worker's arguments over through a file: the scheduler writes the serialized arguments to
 * fileFor(id) with json and puts only the id into the work input ("id_params"); the worker reads the
 * file back, decodes it with the same json and deletes it.
 */
class WorkArgumentHandler(context: Context, val json: Json) {
    private val directory = File(context.applicationContext.filesDir, "work_arguments")

    /** The file for one set of arguments; the directory is created on first use. */
    fun fileFor(id: String): File {
        directory.mkdirs()
        return File(directory, id)
    }

    fun getFile(id: String): File = fileFor(id)
}

/** The same handler under the name ReactionReplyActivityWorker gives it. */
typealias ArgHandler = WorkArgumentHandler
