/*
 * Classifies a text selection with the system TextClassifier and caches one result in Compose
 * state. prefetch skips empty text or a collapsed range, switches to the given context, and
 * fetches the classifier lazily under a plain lock. classifyAndCache then checks the cache under a
 * mutex, classifies outside the lock and stores the result under the lock again.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.os.LocaleList
import android.view.textclassifier.TextClassification
import android.view.textclassifier.TextClassificationManager
import android.view.textclassifier.TextClassifier
import androidx.compose.runtime.mutableStateOf
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class TextClassifierHelper(
    private val socket: CoroutineContext,
    private val container: Context,
    private val session: qqf,
    private val feed: OverflowMode
) {
    /**
     * Created once on first prefetch and reused for later calls.
     */
    private var link: TextClassifier? = null
    private val guards: Mutex = Mutex()
    private val slot = mutableStateOf<TextResult?>(null)
    private val monitor = Any()

    @SuppressLint("WrongConstant")
    suspend fun classifyAndCache(content: CharSequence, range: Long, engine: TextClassifier) {
        guards.withLock {
            val current = slot.value
            // Skips work when the cached result matches both the range and the text.
            if (current != null && range.idx(current.range) && content == current.text) return
        }

        val data = TextClassification.Request.Builder(content, minIndex(range), maxIndex(range))
            .setDefaultLocales(makeLocales())
            .build()

        // Runs without the mutex held, so concurrent calls may both classify and the last to
        // finish overwrites the cache.
        val result = note(content, range, engine.classifyText(data))

        guards.withLock {
            slot.value = result
        }
    }


    @SuppressLint("WrongConstant")
    fun note(
        text: CharSequence,
        slot: Long,
        result: TextClassification
    ): TextResult {

        // Only the first action always gets its icon; others only when they ask for it
        val icons = result.actions.mapIndexed { index, action ->
            (
                    if (index == 0 || action.shouldShowIcon()) {
                        action
                    } else {
                        null
                    }
                    )?.icon?.loadDrawable(container)
        }

        return TextResult(text, slot, result, icons)
    }


    fun makeLocales(): LocaleList {
        // One locale per feed entry, in feed order.
        return LocaleList(*feed.map { it.locale }.toTypedArray())
    }

    suspend fun prefetch(current: String, link: Long) {
        if (current.isEmpty() || link.isCollapsed()) return

        withContext(socket) {
            // The lock makes sure concurrent prefetches create and store only one classifier.
            val engine = synchronized(monitor) {
                this@TextClassifierHelper.link
                    ?: container.getSystemService(TextClassificationManager::class.java)
                        .textClassifier
                        .also { this@TextClassifierHelper.link = it }
            }
            classifyAndCache(current, link, engine)
        }
    }
}
