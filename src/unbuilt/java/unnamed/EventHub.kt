/*
 * Keeps three untyped slots whose meaning is fixed by the constructor that filled them and
 * recorded in kind. One class therefore serves as an HTTP GET builder, an EGL context owner, an
 * emoji span processor, a push-message notification builder, a Java-to-Kotlin type converter, a
 * job scheduler, node-tracking sets, bounded diagnostic buffers and several coroutine launchers.
 * Each instance method casts primary, secondary and tertiary to the types its own constructor
 * stored, so a method called on an instance built another way fails at the cast. The companion
 * helpers are shared: buildQueryUrl feeds performGet, attachSpan is called by findMatches, and
 * checkEglError by the EGL constructor. The emoji path caches glyph results in EmojiMetadata flags
 * that checkGlyph and findMatches update, and the diagnostic buffers share the lock object held in
 * primary.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.app.ActivityManager
import android.app.KeyguardManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Color
import android.media.RingtoneManager
import android.net.Uri
import android.opengl.EGL14
import android.opengl.EGLConfig
import android.opengl.EGLContext
import android.opengl.EGLDisplay
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.PersistableBundle
import android.os.SystemClock
import android.text.Editable
import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.view.KeyEvent

import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.AndroidComposeView
import androidx.core.graphics.drawable.IconCompat

import app.salo.R
import app.salo.YopeApplication

import com.google.ai.edge.litert.CompiledModel
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessagingService

import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.UnsupportedEncodingException
import java.net.MalformedURLException
import java.net.URL
import java.net.URLEncoder
import java.nio.ByteBuffer
import java.nio.charset.Charset
import java.security.SecureRandom
import java.util.Objects
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutionException
import java.util.concurrent.ExecutorService
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import java.util.zip.Adler32

import javax.crypto.SecretKey
import javax.net.ssl.HttpsURLConnection

import kotlin.coroutines.CoroutineContext

/**
 * kind is set once by each constructor, and only finalize and toString branch on it; every other
 * method assumes, without checking kind, that the slots hold what its matching constructor put
 * there.
 */
open class EventHub : SelectableTask, ValueProvider, Cancellable {
    @JvmField
    val kind: Byte

    /**
     * First slot, for example the query params for kind 17, the EGLDisplay for kind 4, the lock
     * object for mode 2 or the ObjectFactory passed to attachSpan for kind 5.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Second slot, for example the current EGLContext for kind 4, the base URL for kind 17 or the
     * EmojiTrie that findMatches builds matchers from for kind 5.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * Third slot, for example the header map filled by addHeader for kind 17, the error-log set
     * for mode 2, the wrapped DeferredTask for kind 8 or the chosen EGLConfig for kind 4.
     */
    @JvmField
    var tertiary: Any? = null

    companion object {
        /**
         * Appends queryParams as key=value pairs joined by &, URL-encoding only the values as
         * UTF-8 and writing a null value as an empty string; keys go in unencoded. The map must
         * hold at least one entry, because the first entry is read before any hasNext check. Pair
         * order follows HashMap iteration. Example: url "/p" with {q: "a b", r: null} gives
         * "/p?q=a+b&r=" or "/p?r=&q=a+b".
         */
        @JvmStatic
        @Throws(UnsupportedEncodingException::class)
        fun buildQueryUrl(url: String, queryParams: HashMap<String, String?>): String {
            val sb = StringBuilder()
            val iterator = queryParams.entries.iterator()
            // The first pair is written without a leading & so every later pair can prefix one.
            val first = iterator.next()
            sb.append(first.key)
            sb.append("=")
            val firstValue = first.value
            sb.append(if (firstValue != null) URLEncoder.encode(firstValue, "UTF-8") else "")
            while (iterator.hasNext()) {
                val entry = iterator.next()
                sb.append("&")
                sb.append(entry.key)
                sb.append("=")
                val value = entry.value
                sb.append(if (value != null) URLEncoder.encode(value, "UTF-8") else "")
            }
            val queryData2 = sb.toString()
            if (queryData2.isEmpty()) {
                return url
            }
            // A url that already has a query keeps it and the new pairs follow an &; a trailing &
            // is reused rather than doubled, so "/p?x=1&" plus "q=1" gives "/p?x=1&q=1".
            return if (url.contains("?")) {
                if (!url.endsWith("&")) {
                    "$url&$queryData2"
                } else {
                    "$url$queryData2"
                }
            } else {
                "$url?$queryData2"
            }
        }

        @JvmStatic
        fun deleteSpanOnBackspace(editable: Editable, ke: KeyEvent, atBeginning: Boolean): Boolean {
            if (KeyEvent.metaStateHasNoModifiers(ke.metaState)) {
                val selectionStart = Selection.getSelectionStart(editable)
                val selectionEnd = Selection.getSelectionEnd(editable)
                // -1 means there is no selection; a non-empty selection is left to normal
                // deletion.
                if (selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd) {
                    val spans = editable.getSpans(selectionStart, selectionEnd, EmojiSpan::class.java)
                    if (spans != null && spans.isNotEmpty()) {
                        for (span in spans) {
                            val spanStart = editable.getSpanStart(span)
                            val spanEnd = editable.getSpanEnd(span)
                            val isAtBeginning = atBeginning && spanStart == selectionStart
                            val isAtEnd = !atBeginning && spanEnd == selectionStart
                            val isInSpan =
                                selectionStart > spanStart && selectionStart < spanEnd
                            if (isAtBeginning || isAtEnd || isInSpan) {
                                editable.delete(spanStart, spanEnd)
                                return true
                            }
                        }
                    }
                }
            }
            return false
        }

        /**
         * Widens a deletion of startChar units before and endChar units after a collapsed cursor
         * so that every EmojiSpan it touches is removed whole, and performs the delete inside a
         * batch edit on connection. Returns true only when at least one span overlapped and the
         * text was deleted; with no overlapping span nothing is deleted and the result is false. A
         * null editable, negative counts, or a missing or non-collapsed selection also give false.
         * With shouldSkipSurrogates the counts are code points, otherwise chars.
         */
        @JvmStatic
        fun deleteSpansInRange(
            connection: EditingConnection,
            editable: Editable?,
            startChar: Int,
            endChar: Int,
            shouldSkipSurrogates: Boolean
        ): Boolean {
            if (editable != null && startChar >= 0 && endChar >= 0) {
                var selectionStart = Selection.getSelectionStart(editable)
                val selectionEnd = Selection.getSelectionEnd(editable)
                if (selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd) {
                    var rangeEnd: Int
                    if (shouldSkipSurrogates) {
                        // Walks back by code points; -1 when a surrogate pair is broken.
                        selectionStart = run backward@{
                            var position = selectionStart
                            // Each step back consumes one code point: a BMP char counts at once,
                            // while a low surrogate sets pendingLow and needs a high surrogate
                            // right before it to count. Example: "a" followed by a surrogate pair
                            // (length 3), cursor 3, startChar 1: position 2 is low, position 1 is
                            // high, the count reaches 0 and the walk returns 1. A high surrogate
                            // met first, or a low one without a high before it, gives -1.
                            var charsToSkip = Math.max(startChar, 0)
                            if (position >= 0 && editable.length >= position && charsToSkip >= 0) {
                                outer@ while (true) {
                                    var pendingLow = false
                                    while (charsToSkip != 0) {
                                        position--
                                        if (position < 0) {
                                            // Running off the start clamps to 0, unless half a
                                            // pair is pending, in which case the walk fails with
                                            // -1.
                                            if (!pendingLow) {
                                                position = 0
                                                break
                                            }
                                            break@outer
                                        }
                                        val charAt = editable[position]
                                        if (pendingLow) {
                                            if (Character.isHighSurrogate(charAt)) {
                                                charsToSkip--
                                                continue@outer
                                            }
                                            break@outer
                                        }
                                        if (!Character.isSurrogate(charAt)) {
                                            charsToSkip--
                                            continue
                                        }
                                        if (Character.isHighSurrogate(charAt)) {
                                            break@outer
                                        }
                                        pendingLow = true
                                    }
                                    return@backward position
                                }
                            }
                            -1
                        }
                        // Walks forward by code points; -1 when a surrogate pair is broken.
                        rangeEnd = run forward@{
                            var position = selectionEnd
                            // Mirrors the backward walk: a high surrogate sets pendingHigh and the
                            // next char must be low for the pair to count as one unit. Running
                            // past the end returns length unless a pair is half read, and a lone
                            // low surrogate gives -1. Example: a pair followed by "b", cursor 0,
                            // endChar 1 ends at 2.
                            var charsToSkip2 = Math.max(endChar, 0)
                            val length = editable.length
                            if (position >= 0 && length >= position && charsToSkip2 >= 0) {
                                outer@ while (true) {
                                    var pendingHigh = false
                                    while (true) {
                                        if (charsToSkip2 == 0) {
                                            return@forward position
                                        }
                                        if (position >= length) {
                                            if (pendingHigh) {
                                                break@outer
                                            }
                                            return@forward length
                                        }
                                        val charAt2 = editable[position]
                                        if (pendingHigh) {
                                            if (Character.isLowSurrogate(charAt2)) {
                                                charsToSkip2--
                                                position++
                                                break
                                            }
                                            break@outer
                                        }
                                        if (!Character.isSurrogate(charAt2)) {
                                            charsToSkip2--
                                            position++
                                            continue
                                        }
                                        if (Character.isLowSurrogate(charAt2)) {
                                            break@outer
                                        }
                                        position++
                                        pendingHigh = true
                                    }
                                }
                            }
                            -1
                        }
                        // A broken surrogate pair on either side cancels the whole operation.
                        if (selectionStart == -1 || rangeEnd == -1) {
                            return false
                        }
                    } else {
                        // Char mode uses plain offsets clamped to the text, so startChar 5 with
                        // the cursor at 2 starts at 0.
                        selectionStart = Math.max(selectionStart - startChar, 0)
                        rangeEnd = Math.min(selectionEnd + endChar, editable.length)
                    }
                    // Every span overlapping the range grows the range to cover that span fully;
                    // for example range 3..4 with a span over 2..6 becomes 2..6.
                    val spans = editable.getSpans(selectionStart, rangeEnd, EmojiSpan::class.java)
                    if (spans != null && spans.isNotEmpty()) {
                        for (span in spans) {
                            val spanStart = editable.getSpanStart(span)
                            val spanEnd = editable.getSpanEnd(span)
                            selectionStart = Math.min(spanStart, selectionStart)
                            rangeEnd = Math.max(spanEnd, rangeEnd)
                        }
                        // The bounds are clamped again in case a span bound lies outside the text.
                        val deleteStart = Math.max(selectionStart, 0)
                        val deleteEnd = Math.min(rangeEnd, editable.length)
                        // The batch edit groups the delete into a single update for the input
                        // connection.
                        connection.beginBatchEdit()
                        editable.delete(deleteStart, deleteEnd)
                        connection.endBatchEdit()
                        return true
                    }
                }
            }
            return false
        }

        /**
         * Adds one EmojiSpan over start..end for glyph, creating the SpannableBuilder only on the
         * first span, so text without matches never gets wrapped. When nothing is added it returns
         * the builder it was given, possibly null. Bit 4 of glyph.flags, which findMatches sets
         * for sequences matched against containingQuery, suppresses the span. A Spannable input is
         * wrapped directly, other text first becomes a SpannableString. The span is exclusive at
         * both ends, so text typed at either edge stays outside it.
         */
        @JvmStatic
        fun attachSpan(
            builder: SpannableBuilder?,
            text: CharSequence,
            start: Int,
            end: Int,
            glyph: EmojiMetadata,
            lazyPaint: ObjectFactory
        ): SpannableBuilder? {
            if ((glyph.flags and 4) > 0) {
                return builder
            }
            var builder = builder
            if (builder == null) {
                builder = SpannableBuilder(if (text is Spannable) text else SpannableString(text))
            }
            builder.setSpan(EmojiSpan(glyph), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            return builder
        }

        /**
         * Reads and so clears the pending EGL error; anything but EGL_SUCCESS is reported with the
         * code in hex, e.g. error 12291 becomes "eglCreateContext: EGL error: 0x3003".
         */
        @JvmStatic
        fun checkEglError(msg: String) {
            val error = EGL14.eglGetError()
            if (error == EGL14.EGL_SUCCESS) {
                return
            }
            GlErrors.fail(msg + ": EGL error: 0x" + Integer.toHexString(error))
        }
    }

    /**
     * Kind 16: waiting-room listener on a socket. The handler in tertiary is built around this
     * instance, primary starts null and holds the request that detachRequest compares against.
     */
    constructor(client: SocketHolder) {
        kind = 16
        secondary = client
        tertiary = SocketEventHandler(2.toByte(), this)
    }

    /**
     * Kind 20: source storage, target storage and logger for migrateIdentity.
     */
    constructor(legacyStorage: StateHolder, currentStorage: StateHolder?, logger: Logger) {
        kind = 20
        primary = legacyStorage
        secondary = currentStorage
        tertiary = logger
    }

    constructor(accessToken: String?, refreshToken: String?, tokens: Map<*, *>) {
        kind = 19
        primary = accessToken
        secondary = refreshToken
        tertiary = MapCopies.copy(tokens)
    }

    /**
     * Generic constructor for kinds whose slots need no setup, such as the scheduler used by
     * scheduleJob (Context, EventStore, SchedulerConfig) or the providers read by get.
     */
    constructor(first: Any?, second: Any?, third: Any?, kind: Byte) {
        this.kind = kind
        primary = first
        secondary = second
        tertiary = third
    }

    /**
     * Kind 27: random source plus two concurrent maps; the secondary map is the name-to-KeyEntry
     * registry that kind 26 instances reach through their parent.
     */
    constructor(secureRandom: SecureRandom?) {
        kind = 27
        primary = secureRandom
        secondary = ConcurrentHashMap<Any, Any>()
        tertiary = ConcurrentHashMap<Any, Any>()
    }

    /**
     * Kind 26: finds or creates the KeyEntry for name in the parent's shared map. putIfAbsent
     * settles races: if another thread stored an entry first, that one is used and the newly built
     * one is dropped, so every instance asking for the same name gets the same KeyEntry. The
     * parent's secondary must be that name map, as the SecureRandom constructor sets it up, or the
     * cast fails.
     */
    constructor(parent: EventHub, key: SecretKey?, name: String) {
        kind = 26
        primary = parent
        secondary = key
        val entries = parent.secondary as ConcurrentHashMap<String, Any>
        var entry = entries[name]
        if (entry == null) {
            val namedKey = NamedKey(name, 0.toByte())
            val created = KeyEntry(namedKey)
            entry = entries.putIfAbsent(name, created)
            if (entry == null) {
                entry = created
            }
        }
        tertiary = entry as KeyEntry
    }

    constructor(roomConnector: RoomConnector, priorityMapper: PriorityMapper?, handler: RoomHandler) {
        kind = 29
        primary = roomConnector
        secondary = priorityMapper
        tertiary = handler
    }

    constructor(
        replyReactionRepository: GroupReplyReactionRepository,
        mediaMapper: MediaMapper,
        roomConnector: RoomConnector
    ) {
        kind = 13
        primary = replyReactionRepository
        secondary = mediaMapper
        tertiary = roomConnector
    }

    constructor(groupParticipantDao: GroupParticipantDao, groupDataSyncer: GroupDataSyncer, roomConnector: RoomConnector) {
        kind = 12
        primary = groupParticipantDao
        secondary = groupDataSyncer
        tertiary = roomConnector
    }

    /**
     * Kind 7: event batching for recordEvent, starting with an empty current batch and an empty
     * list of sealed batches.
     */
    constructor(requestContext: RequestContext?, helper: TypedHelper?, scope: CoroutineScope2?) {
        kind = 7
        val sharedInstance = SharedDefaults.instance
        primary = requestContext
        secondary = scope
        val batches = EventBatches()
        batches.current = EventBatch(ArrayList<Any?>())
        batches.flushed = ArrayList<Any?>()
        tertiary = batches
    }

    /**
     * Kind 22: two lazily built sets derived from set; toString prints the one in secondary and
     * derivedSet returns the one in tertiary.
     */
    constructor(set: Set<*>) {
        kind = 22
        primary = set
        secondary = lazy(ManagedSetInitializer(this, 0.toByte()))
        tertiary = lazy(ManagedSetInitializer(this, 1.toByte()))
    }

    /**
     * Kind 17: HTTP GET request. The header map starts empty and is filled by addHeader before
     * performGet.
     */
    constructor(url: String?, queryParams: HashMap<String, String?>?) {
        kind = 17
        secondary = url
        primary = queryParams
        tertiary = HashMap<String, String>()
    }

    /**
     * Kind 25: context for transformJavaType and its helpers; tertiary is the eraser handed to the
     * projections of raw types.
     */
    constructor(context: ResolverContext?, typeParameterResolver: TypeParameterResolver?) {
        kind = 25
        primary = context
        secondary = typeParameterResolver
        val factory = ObjectFactory(15.toByte())
        tertiary = UpperBoundEraser(factory)
    }

    /**
     * Kind 11: keeps the application, its config and a one-element list holding the app_name
     * string.
     */
    constructor(application: YopeApplication, config: AppConfig?) {
        kind = 11
        primary = application
        secondary = config
        tertiary = listOf(application.getString(R.string.app_name))
    }

    /**
     * Kind 3: inputs for showNotification: the executor for the image download, the messaging
     * service used as Context, and the message parameters.
     */
    constructor(service: FirebaseMessagingService?, params: NotificationParams?, executor: ExecutorService?) {
        kind = 3
        primary = executor
        secondary = service
        tertiary = params
    }

    /**
     * Kind 23: secondary is computed on first use with LazyThreadSafetyMode.NONE, which has no
     * synchronization, so it must be read from one thread only.
     */
    constructor(view: AndroidComposeView?) {
        kind = 23
        primary = view
        secondary = lazy(LazyThreadSafetyMode.NONE, ViewInitializer(13.toByte(), this))
        tertiary = ViewHelper(view)
    }

    /**
     * Kind 18: keeps only the identity's two ids, not the Identity object.
     */
    constructor(identity: Identity, storage: IdentityStorage?) {
        kind = 18
        tertiary = storage
        primary = identity.userId
        secondary = identity.deviceId
    }

    /**
     * Kind 5: emoji sequence processor. Each int array in set is turned into a string of those
     * code points and run through findMatches in mode 2, with itself as the query and
     * fixedEmojiOnly true. When the trie matches the whole string, its metadata gets bit 4, so
     * attachSpan later leaves those sequences without a span. The slots are filled before the loop
     * because findMatches reads the trie from secondary.
     */
    constructor(trie: EmojiTrie?, factory: ObjectFactory?, glyphChecker: GlyphChecker?, set: Set<IntArray>) {
        kind = 5
        primary = factory
        secondary = trie
        tertiary = glyphChecker
        if (!set.isEmpty()) {
            for (pair in set) {
                val text = String(pair, 0, pair.size)
                findMatches(text, 0, text.length, 1, true, 2, 0, text, null)
            }
        }
    }

    /**
     * Byte-only constructor. Mode 2 sets up the diagnostic buffers (lock object, malformed-event
     * list, error-log set) used by addMalformedEvent, addErrorLog and flushReport. Mode 6 sets up
     * two sets and a scope for clearBuffers, subscribe and launchMigration. Any other mode creates
     * the three node sets used by updateNodeState, removeNode, hasPendingNodes and isTrackedNode.
     */
    constructor(mode: Byte) {
        kind = mode
        when (mode.toInt()) {
            2 -> {
                primary = Any()
                secondary = ArrayList<Any?>()
                tertiary = LinkedHashSet<String?>()
            }

            6 -> {
                primary = LinkedHashSet<Any?>()
                secondary = LinkedHashSet<Any?>()
                tertiary = ScopeFactory.create(ContextFactory.named("GenericEmitter"))
            }

            else -> {
                primary = StateHolder(19.toByte())
                secondary = StateHolder(19.toByte())
                tertiary = StateHolder(19.toByte())
            }
        }
    }

    /**
     * Kind 9: loads the model at the file's absolute path for CPU execution and keeps it with two
     * values derived from it.
     */
    constructor(file: File) {
        kind = 9
        val modelFlag = CompiledModel.e
        val absolutePath = file.absolutePath
        val model = ModelLoader.load(absolutePath, ModelOptions(HardwareAccelerator.CPU))
        primary = model
        secondary = CompiledModel.g(model)
        tertiary = CompiledModel.i(model)
    }

    /**
     * Kind 8: select clauses over the task's job for joinClause and resultClause; cancel cancels
     * that same job.
     */
    constructor(task: DeferredTask) {
        kind = 8
        tertiary = task
        val job = task.job as TaskJob
        primary = JoinClause(task, job.clauses().joinSource(), -1L, true)
        secondary = ResultClause(task, job.clauses().resultSource(), -1L, true)
    }

    /**
     * Kind 21: a scope whose dispatcher runs on a Handler for looper, plus an empty
     * insertion-ordered map.
     */
    constructor(context: ContextWrapper?, looper: Looper) {
        kind = 21
        primary = context
        secondary = ScopeFactory.create(HandlerDispatchers.from(Handler(looper)))
        tertiary = LinkedHashMap<Any, Any>()
    }

    /**
     * Kind 0: the handle-to-key map starts empty; releaseResource takes entries out of it and
     * updates the pool in tertiary.
     */
    constructor(pool: ResourcePool?, key: ResourceKey?) {
        kind = 0
        tertiary = pool
        primary = HashMap<Any?, Any?>()
        secondary = key
    }

    /**
     * Kind 4: opens the default EGL display and creates a context. If bit 2 of flags is set, an
     * OpenGL ES 3 context is tried first and kept only when eglGetError reports success; a failure
     * there is not reported. Otherwise, or if that try gave no context, an ES 2 context is created
     * and errors go through GlErrors.fail and checkEglError. On success primary holds the display,
     * secondary the context and tertiary the EGLConfig, and release or finalize must tear them
     * down.
     */
    constructor(flags: Int) {
        kind = 4
        // The sentinels come first, so secondary is still EGL_NO_CONTEXT when the ES 3 branch is
        // skipped or fails, which triggers the ES 2 fallback.
        primary = EGL14.EGL_NO_DISPLAY
        secondary = EGL14.EGL_NO_CONTEXT
        val display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY)
        primary = display
        if (display == EGL14.EGL_NO_DISPLAY) {
            GlErrors.fail("unable to get EGL14 display")
        }
        val version = IntArray(2)
        if (!EGL14.eglInitialize(display, version, 0, version, 1)) {
            primary = null
            GlErrors.fail("unable to initialize EGL14")
        }
        if ((flags and 2) != 0) {
            val config = chooseEglConfig(flags, 3)
            if (config != null) {
                val attributes = intArrayOf(EGL14.EGL_CONTEXT_CLIENT_VERSION, 3, EGL14.EGL_NONE)
                val context = EGL14.eglCreateContext(
                    primary as EGLDisplay, config, EGL14.EGL_NO_CONTEXT, attributes, 0
                )
                if (EGL14.eglGetError() == EGL14.EGL_SUCCESS) {
                    tertiary = config
                    secondary = context
                }
            }
        }
        // EGL_NO_CONTEXT at this point means ES 3 was not requested or did not succeed.
        var context = secondary as EGLContext
        if (context == EGL14.EGL_NO_CONTEXT) {
            val config = chooseEglConfig(flags, 2) ?: GlErrors.fail("Unable to find a suitable EGLConfig")
            val attributes = intArrayOf(EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE)
            context = EGL14.eglCreateContext(primary as EGLDisplay, config, EGL14.EGL_NO_CONTEXT, attributes, 0)
            checkEglError("eglCreateContext")
            tertiary = config
            secondary = context
        }
        val values = IntArray(1)
        EGL14.eglQueryContext(primary as EGLDisplay, context, EGL14.EGL_CONTEXT_CLIENT_VERSION, values, 0)
    }

    /**
     * True only for a node that has a lookahead root and sits in primary's or secondary's set;
     * tertiary's set is not consulted. updateNodeState fills those two sets from ordinals 0 and 1,
     * and from 2 and 3 when the node has no lookahead root.
     */
    fun isTrackedNode(node: LayoutNode): Boolean {
        val inLookahead = node.lookaheadRoot != null
        val containsInUnionSet = ((primary as StateHolder).content as NodeSet).contains(node) ||
                ((secondary as StateHolder).content as NodeSet).contains(node)
        return inLookahead && containsInUnionSet
    }

    /**
     * Mode 6: starts EventHubJob mode 6 carrying event on the scope in tertiary and returns
     * without waiting for it.
     */
    fun launchMigration(event: EventHub) {
        CoroutineBuilders.launch(tertiary as CoroutineScope2, null, null, EventHubJob(this, event, null, 6.toByte()), 3)
    }

    /**
     * Mode 6: empties both sets; the scope in tertiary is left as it is.
     */
    fun clearBuffers() {
        (primary as LinkedHashSet<*>).clear()
        (secondary as LinkedHashSet<*>).clear()
    }

    /**
     * Mode 6: runs EventHubJob mode 8 with subscriber through BlockingRunner on the context of the
     * scope in tertiary.
     */
    open fun subscribe(subscriber: Function1<*, *>) {
        BlockingRunner.run((tertiary as CoroutineScope2).context, EventHubJob(this, subscriber, null, 8.toByte()))
    }

    /**
     * Kind 17: sends the GET built from the base URL in secondary and the params in primary, with
     * the headers in tertiary, and returns the status code and the whole body as a UTF-8 string.
     * ThreadChecks.ensureBackgroundThread runs before anything else. Connect and read timeouts are
     * 10 s each. The stream and connection are closed in finally even when a step throws, and the
     * exception then propagates. HttpURLConnection throws from getInputStream for error status
     * codes, so those surface as IOException. output stays null when the stream is null.
     */
    @Throws(IOException::class)
    fun performGet(): HttpResponse {
        ThreadChecks.ensureBackgroundThread()
        var inputStream: InputStream? = null
        var urlConnection: HttpsURLConnection? = null
        var output: String? = null
        var responseCode: Int = -1
        try {
            // buildQueryUrl needs a non-empty params map, so an empty one fails here.
            val requestUrl = buildQueryUrl(secondary as String, primary as HashMap<String, String?>)
            val message = "GET Request URL: $requestUrl"
            // The full URL, including the encoded parameter values, is logged only when verbose
            // logging is on for that tag.
            if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                Log.v("FirebaseCrashlytics", message, null)
            }
            urlConnection = URL(requestUrl).openConnection() as HttpsURLConnection
            urlConnection.readTimeout = 10 * 1000
            urlConnection.connectTimeout = 10 * 1000
            urlConnection.requestMethod = "GET"
            val headers = tertiary as HashMap<String, String>
            for (entry in headers.entries) {
                urlConnection.addRequestProperty(entry.key, entry.value)
            }
            urlConnection.connect()
            responseCode = urlConnection.responseCode
            inputStream = urlConnection.inputStream
            if (inputStream != null) {
                val bufferedReader = BufferedReader(InputStreamReader(inputStream, "UTF-8"))
                // Reads in 8192-char chunks; appending only the chars actually read keeps stale
                // buffer contents out of the body.
                val cbuf = CharArray(8192)
                val sb = StringBuilder()
                while (true) {
                    val read = bufferedReader.read(cbuf)
                    if (read == -1) {
                        break
                    }
                    sb.append(cbuf, 0, read)
                }
                output = sb.toString()
            }
        } finally {
            inputStream?.close()
            urlConnection?.disconnect()
        }
        return HttpResponse(responseCode, output)
    }

    /**
     * Kind 20: copies the ids read from the legacy storage into the current store under user_id
     * and device_id, writing each one only when it is non-null, so an absent id never overwrites a
     * stored one. Any exception from reading or writing is logged and swallowed; a failure after
     * user_id was written leaves that write in place.
     */
    fun migrateIdentity() {
        val store = (secondary as StateHolder).content as IdentityStore
        val log = tertiary as Logger
        try {
            val identity = (primary as StateHolder).readIdentity()
            log.debug("Loaded old identity: $identity")
            identity.userId?.let {
                store.putString("user_id", it)
            }
            identity.deviceId?.let {
                store.putString("device_id", it)
            }
        } catch (e: Exception) {
            log.error("Unable to migrate file identity storage: ${e.message}")
        }
    }

    /**
     * Mode 2: turns the buffered malformed events and error logs into one JSON object and empties
     * both buffers, all under the lock in primary, so no concurrent add can slip in between
     * encoding and clearing. Only non-empty lists become keys: two events and no logs yield just a
     * malformed_events entry. With both buffers empty it returns null and clears nothing. toList
     * snapshots each list before the buffers are cleared.
     */
    fun flushReport(): String? {
        var reportJson: String? = null
        synchronized(primary!!) {
            val payload = LinkedHashMap<String, Any>()
            val malformedEvents = secondary as ArrayList<Any?>
            val errorLogs = tertiary as LinkedHashSet<String?>
            if (malformedEvents.isNotEmpty()) {
                payload["malformed_events"] = malformedEvents.toList()
            }
            if (errorLogs.isNotEmpty()) {
                payload["error_logs"] = errorLogs.toList()
            }
            if (payload.isEmpty()) {
                reportJson = null
            } else {
                reportJson = java.lang.String.valueOf(JsonEncoder.encode(payload))
                malformedEvents.clear()
                errorLogs.clear()
            }
        }
        return reportJson
    }

    /**
     * Kind 22: forces and returns the lazy set in tertiary, building it on the first call.
     */
    fun derivedSet(): Set<*> {
        return (tertiary as Lazy<*>).value as Set<*>
    }

    /**
     * Asks the display in primary for one RGBA 8-8-8-8 config with no depth buffer. It is
     * renderable for ES 2 when clientVersion is below 3, and uses the value explained below
     * otherwise. Returns null when eglChooseConfig fails; when the call succeeds with no match,
     * configs[0] keeps its initial null, so null also means none was found.
     */
    fun chooseEglConfig(flags: Int, clientVersion: Int): EGLConfig? {
        val legacy = clientVersion < 3

        // 68 requests both the ES2 and the ES3 renderable bits.
        val attributes = intArrayOf(
            EGL14.EGL_RED_SIZE, 8,
            EGL14.EGL_GREEN_SIZE, 8,
            EGL14.EGL_BLUE_SIZE, 8,
            EGL14.EGL_ALPHA_SIZE, 8,
            EGL14.EGL_DEPTH_SIZE, 0,
            EGL14.EGL_RENDERABLE_TYPE, if (legacy) EGL14.EGL_OPENGL_ES2_BIT else 68,
            EGL14.EGL_NONE, 0,
            EGL14.EGL_NONE)

        // There is room for one result only, so the first matching config is taken.
        val configs = arrayOfNulls<EGLConfig?>(1)
        val numConfigs = IntArray(1)

        if (!EGL14.eglChooseConfig(
                primary as EGLDisplay?,
                attributes,
                0,
                configs,
                0,
                configs.size,
                numConfigs,
                0
            )) {
            return null
        }

        return configs[0]
    }

    /**
     * Runs EventHubBlock mode 4 over list on the TaskDispatcher from CoroutineScopeProvider and
     * returns its BlockResult. Any Throwable thrown while switching or running is caught and
     * turned into null, including a failed cast when the block returns something else. Callers get
     * null rather than an exception and cannot tell failure from an empty outcome.
     */
    suspend fun loadBlock(list: List<*>): Any? {
        val outcome: Outcome = try {
            val dispatcher = CoroutineScopeProvider.instance.dispatcher as TaskDispatcher
            val block = EventHubBlock(this, list, null, 4.toByte())
            val result = CoroutineBuilders.withContext(dispatcher, block) as BlockResult
            Success(result)
        } catch (e: Throwable) {
            Failure(e)
        }
        Objects.checkIndex(0, 3)
        return when (outcome) {
            is Success -> outcome.value
            is Failure -> null
            else -> WhenFailures.noBranchMatched()
        }
    }

    /**
     * Kind 3: builds and posts a system notification from the message parameters. Returns true
     * when the message was handled, either posted or marked gcm.n.noui, and false when it was not
     * shown because this process is in the foreground with the device unlocked. The image download
     * starts early on the executor in primary and is awaited at the end for at most 5 s, so a
     * failed or late image only drops the picture. Most settings come from the message first, then
     * the manifest metadata, then built-in defaults.
     */
    fun showNotification(): Boolean {
        val params = tertiary as NotificationParams
        if (params.getBoolean("gcm.n.noui")) {
            return true
        }
        val fcm = secondary as FirebaseMessagingService
        // With the keyguard locked the foreground check is skipped and the notification is always
        // shown.
        if (!(fcm.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager).inKeyguardRestrictedInputMode()) {
            val mypid = android.os.Process.myPid()
            val act = fcm.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            // runningAppProcesses may be null; then the app counts as background and the
            // notification is shown.
            val listInfos = act.runningAppProcesses
            if (listInfos != null) {
                for (processInfo in listInfos) {
                    if (processInfo.pid == mypid) {
                        if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                            return false
                        }
                        break
                    }
                }
            }
        }

        val imageUrl = params.getString("gcm.n.image")
        val image: ImageDownload? = if (!TextUtils.isEmpty(imageUrl)) {
            try {
                ImageDownload(URL(imageUrl))
            } catch (_: MalformedURLException) {
                Log.w("FirebaseMessaging", "Not downloading image, bad URL: $imageUrl")
                null
            }
        } else {
            null
        }
        if (image != null) {
            val backgroundExecutor = primary as ExecutorService
            val source = TaskSource()
            // The download runs on the background executor while the rest of the builder is
            // filled; image.task is awaited near the end.
            image.future = backgroundExecutor.submit(DownloadJob(image, source, 8.toByte()))
            image.task = source.task
        }

        val context = secondary as FirebaseMessagingService
        val pm = context.packageManager
        val packageName = context.packageName
        // The empty default bundle lets every later manifest lookup fall back to its default value
        // when the app info cannot be read.
        var metaData: Bundle = Bundle.EMPTY
        try {
            val info = pm.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
            if (info != null) {
                if (info.metaData != null) {
                    metaData = info.metaData
                }
            }
        } catch (e: PackageManager.NameNotFoundException) {
            Log.w("FirebaseMessaging", "Couldn't get own application info: $e")
        }

        val requestedChannelId = params.getString("gcm.n.android_channel_id")
        // Channel order: the requested channel if the app created it, then the manifest default if
        // created, then the fallback channel. The fallback is created here with importance 3 and a
        // label from the fcm_fallback_notification_channel_label string, or "Misc". Apps targeting
        // SDK below 26 get null, since notification channels exist from API 26.
        val channelId: String? = run channel@{
            try {
                if (context.packageManager.getApplicationInfo(context.packageName, 0).targetSdkVersion < 26) {
                    return@channel null
                }
            } catch (e: PackageManager.NameNotFoundException) {
                return@channel null
            }
            val notificationManager = context.getSystemService(NotificationManager::class.java)
            if (!TextUtils.isEmpty(requestedChannelId)) {
                if (notificationManager.getNotificationChannel(requestedChannelId) != null) {
                    return@channel requestedChannelId
                }
                Log.w(
                    "FirebaseMessaging",
                    "Notification Channel requested ($requestedChannelId) has not been created by the app. Manifest configuration, or default, value will be used."
                )
            }
            val manifestChannelId = metaData.getString("com.google.firebase.messaging.default_notification_channel_id")
            if (!TextUtils.isEmpty(manifestChannelId)) {
                if (notificationManager.getNotificationChannel(manifestChannelId) != null) {
                    return@channel manifestChannelId
                }
                Log.w(
                    "FirebaseMessaging",
                    "Notification Channel set in AndroidManifest.xml has not been created by the app. Default value will be used."
                )
            } else {
                Log.w(
                    "FirebaseMessaging",
                    "Missing Default Notification Channel metadata in AndroidManifest. Default value will be used."
                )
            }
            if (notificationManager.getNotificationChannel("fcm_fallback_notification_channel") == null) {
                val resId = context.resources.getIdentifier("fcm_fallback_notification_channel_label", "string", context.packageName)
                val channelName = if (resId == 0) {
                    Log.e(
                        "FirebaseMessaging",
                        "String resource \"fcm_fallback_notification_channel_label\" is not found. Using default string channel name."
                    )
                    "Misc"
                } else {
                    context.getString(resId)
                }
                notificationManager.createNotificationChannel(
                    NotificationChannel("fcm_fallback_notification_channel", channelName, 3)
                )
            }
            "fcm_fallback_notification_channel"
        }

        // Shared counter: each PendingIntent below takes a new request code, so the intents of
        // separate notifications do not replace one another.
        val requestCodes = RequestCodes.counter
        val packageName2 = context.packageName
        val resources = context.resources
        val packageManager = context.packageManager
        val builder = NotificationCompatBuilder(context, channelId)
        val title = params.getLocalizedString(resources, packageName2, "gcm.n.title")
        if (!TextUtils.isEmpty(title)) {
            builder.contentTitle = NotificationCompatBuilder.clip(title)
        }
        val body = params.getLocalizedString(resources, packageName2, "gcm.n.body")
        if (!TextUtils.isEmpty(body)) {
            builder.contentText = NotificationCompatBuilder.clip(body)
            // The body is set as content text and again in an expanded text style; a downloaded
            // picture later replaces that style.
            val styleCompat = TextStyle(0.toByte())
            styleCompat.bigText = NotificationCompatBuilder.clip(body)
            builder.setStyle(styleCompat)
        }
        // Small icon search order: the named drawable, the same name as a mipmap, the manifest
        // default icon, the app's own icon, then the system default app icon. Example: a name that
        // exists only as a mipmap resolves at the second step.
        val iconResourceName = params.getString("gcm.n.icon")
        var iconResId = 0
        if (!TextUtils.isEmpty(iconResourceName)) {
            iconResId = resources.getIdentifier(iconResourceName, "drawable", packageName2)
            if (iconResId == 0) {
                iconResId = resources.getIdentifier(iconResourceName, "mipmap", packageName2)
            }
            if (iconResId == 0) {
                Log.w(
                    "FirebaseMessaging",
                    "Icon resource $iconResourceName not found. Notification will use default icon."
                )
            }
        }
        var smallIcon = iconResId
        if (smallIcon == 0) {
            smallIcon = metaData.getInt("com.google.firebase.messaging.default_notification_icon", 0)
            if (smallIcon == 0) {
                try {
                    smallIcon = packageManager.getApplicationInfo(packageName2, 0).icon
                } catch (e: PackageManager.NameNotFoundException) {
                    Log.w("FirebaseMessaging", "Couldn't get own application info: $e")
                }
            }
            if (smallIcon == 0) {
                smallIcon = android.R.drawable.sym_def_app_icon
            }
        }
        builder.notification.icon = smallIcon

        var sound = params.getString("gcm.n.sound2")
        if (TextUtils.isEmpty(sound)) {
            sound = params.getString("gcm.n.sound")
        }
        val soundUri: Uri? = if (TextUtils.isEmpty(sound)) {
            null
        } else if ("default" != sound && resources.getIdentifier(sound, "raw", packageName2) != 0) {
            Uri.parse("android.resource://$packageName2/raw/$sound")
        } else {
            RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        }
        if (soundUri != null) {
            builder.setSound(soundUri)
        }

        // Tap target: an explicit click action in this package, started as a new task; otherwise a
        // VIEW intent for gcm.n.link_android or gcm.n.link; otherwise the launcher intent. With
        // none of these the notification has no content intent.
        val clickAction = params.getString("gcm.n.click_action")
        var contentIntent: Intent?
        if (!TextUtils.isEmpty(clickAction)) {
            contentIntent = Intent(clickAction)
            contentIntent.setPackage(packageName2)
            contentIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        } else {
            var link = params.getString("gcm.n.link_android")
            if (TextUtils.isEmpty(link)) {
                link = params.getString("gcm.n.link")
            }
            val linkUri: Uri? = if (!TextUtils.isEmpty(link)) Uri.parse(link) else null
            if (linkUri != null) {
                contentIntent = Intent("android.intent.action.VIEW")
                contentIntent.setPackage(packageName2)
                contentIntent.data = linkUri
            } else {
                contentIntent = packageManager.getLaunchIntentForPackage(packageName2)
                if (contentIntent == null) {
                    Log.w("FirebaseMessaging", "No activity found to launch app")
                }
            }
        }
        val contentPendingIntent: PendingIntent? = if (contentIntent == null) {
            null
        } else {
            // CLEAR_TOP is added on every path. The message extras are copied into the intent
            // except keys under the google.c., gcm.n. and gcm.notification. prefixes, so the
            // activity sees only the app's own data.
            contentIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            val extras = params.data as Bundle
            val messageData = Bundle(extras)
            for (key in extras.keySet()) {
                if (key.startsWith("google.c.") || key.startsWith("gcm.n.") || key.startsWith("gcm.notification.")) {
                    messageData.remove(key)
                }
            }
            contentIntent.putExtras(messageData)
            if (params.getBoolean("google.c.a.e")) {
                contentIntent.putExtra("gcm.n.analytics_data", params.analyticsBundle())
            }
            // One-shot and immutable: the intent fires once and its extras cannot be changed by
            // whoever sends it.
            PendingIntent.getActivity(
                context,
                requestCodes.incrementAndGet(),
                contentIntent,
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
            )
        }
        builder.contentIntent = contentPendingIntent

        // A delete intent exists only when google.c.a.e is set; the dismiss intent is wrapped
        // inside a RECEIVE broadcast to this package.
        val deletePendingIntent: PendingIntent? = if (!params.getBoolean("google.c.a.e")) {
            null
        } else {
            val dismissIntent = Intent("com.google.firebase.messaging.NOTIFICATION_DISMISS")
                .putExtras(params.analyticsBundle())
            PendingIntent.getBroadcast(
                context,
                requestCodes.incrementAndGet(),
                Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(context.packageName)
                    .putExtra("wrapped_intent", dismissIntent),
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
            )
        }
        if (deletePendingIntent != null) {
            builder.notification.deleteIntent = deletePendingIntent
        }

        val colorString = params.getString("gcm.n.color")
        // The message color is used if it parses, e.g. "#FF0000"; an invalid string is logged and
        // the manifest default color resource is tried instead. A manifest value of 0 or a missing
        // resource leaves the builder's color unset.
        val color: Int? = run color@{
            if (!TextUtils.isEmpty(colorString)) {
                try {
                    return@color Color.parseColor(colorString)
                } catch (e: IllegalArgumentException) {
                    Log.w(
                        "FirebaseMessaging",
                        "Color is invalid: $colorString. Notification will use default color."
                    )
                }
            }
            val defaultColor = metaData.getInt("com.google.firebase.messaging.default_notification_color", 0)
            if (defaultColor != 0) {
                try {
                    context.getColor(defaultColor)
                } catch (e: Resources.NotFoundException) {
                    Log.w(
                        "FirebaseMessaging",
                        "Cannot find the color resource referenced in AndroidManifest."
                    )
                    null
                }
            } else {
                null
            }
        }
        if (color != null) {
            builder.color = color
        }

        // Flag 16 is set on the builder unless the message is marked sticky.
        builder.setFlag(16, !params.getBoolean("gcm.n.sticky"))
        builder.localOnly = params.getBoolean("gcm.n.local_only")
        val ticker = params.getString("gcm.n.ticker")
        if (ticker != null) {
            builder.notification.tickerText = NotificationCompatBuilder.clip(ticker)
        }
        // Valid ranges are priority -2..2, visibility -1..1 and count 0 or more; a value outside
        // is logged and skipped, so priority 3 leaves the builder's priority unchanged.
        var notificationPriority = params.getInteger("gcm.n.notification_priority")
        if (notificationPriority != null) {
            if (notificationPriority.toInt() < -2 || notificationPriority.toInt() > 2) {
                Log.w(
                    "FirebaseMessaging",
                    "notificationPriority is invalid $notificationPriority. Skipping setting notificationPriority."
                )
                notificationPriority = null
            }
        }
        if (notificationPriority != null) {
            builder.priority = notificationPriority
        }
        var visibility = params.getInteger("gcm.n.visibility")
        if (visibility != null) {
            if (visibility.toInt() < -1 || visibility.toInt() > 1) {
                Log.w("NotificationParams", "visibility is invalid: $visibility. Skipping setting visibility.")
                visibility = null
            }
        }
        if (visibility != null) {
            builder.visibility = visibility
        }
        var notificationCount = params.getInteger("gcm.n.notification_count")
        if (notificationCount != null) {
            if (notificationCount.toInt() < 0) {
                Log.w(
                    "FirebaseMessaging",
                    "notificationCount is invalid: $notificationCount. Skipping setting notificationCount."
                )
                notificationCount = null
            }
        }
        if (notificationCount != null) {
            builder.number = notificationCount
        }
        val timestamp = params.getEventTime()
        if (timestamp != null) {
            // An explicit event time also turns on showing the time.
            builder.showWhen = true
            builder.notification.`when` = timestamp
        }
        val vibrateTimings = params.getVibrateTimings()
        if (vibrateTimings != null) {
            builder.notification.vibrate = vibrateTimings
        }
        val lightSettings = params.getLightSettings()
        if (lightSettings != null) {
            val lightColor = lightSettings[0]
            val lightOnDuration = lightSettings[1]
            val lightOffDuration = lightSettings[2]
            builder.notification.ledARGB = lightColor
            builder.notification.ledOnMS = lightOnDuration
            builder.notification.ledOffMS = lightOffDuration
            // Bit 1 of the flags is cleared and set again only when both durations are non-zero,
            // so on 500 ms with off 0 leaves it clear; default light settings below force it on.
            builder.notification.flags = (builder.notification.flags and -2) or
                    (if (lightOnDuration != 0 && lightOffDuration != 0) 1 else 0)
        }
        // Defaults bits: 1 for default sound, 2 for default vibration, 4 for default lights, so
        // sound plus lights gives 5.
        var notificationDefaults = if (params.getBoolean("gcm.n.default_sound")) 1 else 0
        if (params.getBoolean("gcm.n.default_vibrate_timings")) {
            notificationDefaults = notificationDefaults or 2
        }
        if (params.getBoolean("gcm.n.default_light_settings")) {
            notificationDefaults = notificationDefaults or 4
        }
        builder.notification.defaults = notificationDefaults
        if ((notificationDefaults and 4) != 0) {
            builder.notification.flags = builder.notification.flags or 1
        }

        val tagValue = params.getString("gcm.n.tag")
        // Without gcm.n.tag each notification gets a unique tag from uptime and stands alone; with
        // a tag, posting again under the same tag and id 0 replaces the earlier one.
        val tag = if (TextUtils.isEmpty(tagValue)) "FCM-Notification:" + SystemClock.uptimeMillis() else tagValue
        if (image != null) {
            try {
                val task = image.task
                Checks.checkNotNull(task)
                // Blocks for up to 5 s waiting for the bitmap. A null bitmap leaves icon and
                // picture null. Otherwise the bitmap becomes the large icon and the picture of an
                // expanded picture style, which replaces the text style set earlier and has its
                // own large icon cleared explicitly.
                val bitmap = Tasks.await(task, 5L, TimeUnit.SECONDS) as Bitmap?
                val largeIcon: IconCompat?
                if (bitmap == null) {
                    largeIcon = null
                } else {
                    largeIcon = IconCompat(1)
                    largeIcon.b = bitmap
                }
                builder.largeIcon = largeIcon
                val pictureStyle = PictureStyle(1.toByte())
                val picture: IconCompat?
                if (bitmap == null) {
                    picture = null
                } else {
                    picture = IconCompat(1)
                    picture.b = bitmap
                }
                pictureStyle.picture = picture
                pictureStyle.largeIcon = null
                pictureStyle.largeIconSet = true
                builder.setStyle(pictureStyle)
            } catch (e: ExecutionException) {
                Log.w("FirebaseMessaging", "Failed to download image: " + e.cause)
            } catch (e: InterruptedException) {
                Log.w("FirebaseMessaging", "Interrupted while downloading image, showing notification without it")
                image.close()
                Thread.currentThread().interrupt()
            } catch (e: TimeoutException) {
                Log.w("FirebaseMessaging", "Failed to download image in time, showing notification without it")
                image.close()
            }
        }
        if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
            Log.d("FirebaseMessaging", "Showing notification")
        }
        ((secondary as FirebaseMessagingService).getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            .notify(tag, 0, builder.build())
        return true
    }

    /**
     * Kind 5: tells whether the system paint can draw start..end as one glyph and caches the
     * answer in the low two bits of metadata.flags: 0 unchecked, 2 drawable, 1 not drawable, with
     * bit 4 kept. Only an unchecked entry is measured; later calls just read the cache. Example:
     * flags 4 with hasGlyph true becomes 6 and returns true; flags 5 returns false without
     * measuring. findMatches adds a span only when this returns false, unless fixedEmojiOnly is
     * set.
     */
    fun checkGlyph(
        charSequence: CharSequence, start: Int, end: Int, metadata: EmojiMetadata
    ): Boolean {
        if ((metadata.flags and 3) == 0) {
            val glyphChecker = tertiary as GlyphChecker
            val table = metadata.table()
            val offset = table.offset(8)
            if (offset != 0) {
                (table.buffer as ByteBuffer).getShort(offset + table.position)
            }
            // The builder held by GlyphChecker.builders is created on first use, then reset and
            // reused for each check.
            val sb = GlyphChecker.builders
            if (sb.get() == null) {
                sb.set(StringBuilder())
            }
            val builder = sb.get() as StringBuilder
            builder.setLength(0)
            for (i in start until end) {
                builder.append(charSequence[i])
            }
            val hasGlyph = glyphChecker.paint.hasGlyph(builder.toString())
            val retainedFlags = metadata.flags and 4
            metadata.flags = if (hasGlyph) {
                retainedFlags or 2
            } else {
                retainedFlags or 1
            }
        }
        return (metadata.flags and 3) == 2
    }

    /**
     * Kind 17: adds a header for performGet; a repeated name replaces the earlier value.
     */
    fun addHeader(name: String, value: String) {
        (tertiary as HashMap<String, String>).put(name, value)
    }

    /**
     * True when any of the three node sets still holds a node, covering every set updateNodeState
     * can fill.
     */
    fun hasPendingNodes(): Boolean {
        return !(((primary as StateHolder).content as NodeSet).isEmpty() &&
                ((tertiary as StateHolder).content as NodeSet).isEmpty() &&
                ((secondary as StateHolder).content as NodeSet).isEmpty())
    }

    /**
     * Fetches from source and turns each item that has a sample level into a point whose value is
     * level.value divided by level.scale, e.g. 3 over 4 gives 0.75. Items without a level are
     * skipped and the rest keep their order. A fetch that did not succeed throws
     * IllegalArgumentException from require.
     */
    suspend fun loadWaveform(source: WaveformSource): List<WaveformPoint> {
        val result = source.fetch() as FetchResult
        require(result.succeeded)
        val waveformList = ArrayList<WaveformPoint>()
        for (waveformItem in result.payload.items as Iterable<WaveformItem>) {
            val level = waveformItem.detail.sample?.level
            val point = if (level != null) {
                WaveformPoint(level.id, level.value.toFloat() / level.scale, NoDecoration.INSTANCE)
            } else {
                null
            }
            if (point != null) {
                waveformList.add(point)
            }
        }
        return waveformList
    }

    /**
     * Kind 5: scans text from contentStart to contentEnd with an EmojiMatcher over the trie in
     * secondary, and handles each finished sequence by targetEmojiIndex. Mode 1 returns the
     * EmojiRange of the sequence covering offset targetEmojiCode, or null. Mode 2 marks the
     * metadata of a sequence whose text equals containingQuery with bit 4. Any other value
     * attaches spans through attachSpan, up to maxSpans, and returns the builder (null if none was
     * made or given). With fixedEmojiOnly false, sequences checkGlyph says the font can draw get
     * no span.
     */
    fun findMatches(
        text: CharSequence,
        contentStart: Int,
        contentEnd: Int,
        maxSpans: Int,
        fixedEmojiOnly: Boolean,
        targetEmojiIndex: Int,
        targetEmojiCode: Int,
        containingQuery: String?,
        basicBuilder: SpannableBuilder?
    ): Any? {
        var i = contentStart
        var charCount: Int
        var cp: Int
        // cp and charCount describe the code point at i; for an empty range both are 0 and the
        // loop exits at once.
        if (i < contentEnd) {
            cp = Character.codePointAt(text, i)
            charCount = Character.charCount(cp)
        } else {
            cp = 0
            charCount = 0
        }
        var pendingCharCount = charCount
        var totalSpans = 0
        var current: EmojiMatcher? = null
        var keepGoing = true
        var builder = basicBuilder
        var start = contentStart
        var flushStart = contentStart
        while (true) {
            // On exit, flushStart and start bracket text fed to the matcher but not yet handled,
            // which the tail check after the loop uses.
            if (i >= contentEnd || totalSpans >= maxSpans || !keepGoing) {
                flushStart = start
                start = i
                break
            }
            // With no match in progress, skip ahead to the next code point the trie could start
            // with. Chars below the surrogate range are tested one by one without decoding; others
            // are decoded as code points. Example: in "ab" followed by an emoji, a and b are
            // passed over and i lands on the emoji.
            if (current == null || current.state == 1) {
                if (!EmojiTrie.isCandidate(cp)) {
                    i += charCount
                    while (i < contentEnd) {
                        val ch = text[i]
                        if (ch < '\ud800') {
                            if (!EmojiTrie.isCandidate(ch.code)) {
                                i++
                                continue
                            }
                            cp = ch.code
                            charCount = 1
                            break
                        }
                        val nextCp = Character.codePointAt(text, i)
                        if (EmojiTrie.isCandidate(nextCp)) {
                            charCount = Character.charCount(nextCp)
                            cp = nextCp
                            break
                        }
                        i += Character.charCount(nextCp)
                    }
                }
                start = i
                // No candidate is left, so the loop ends with nothing to flush.
                if (i >= contentEnd) {
                    flushStart = start
                    break
                }
                pendingCharCount = charCount
            }
            if (current == null) {
                current = EmojiMatcher(secondary as EmojiTrie)
            }
            // Action 1 moves start past the current code point and restarts from there. Action 2
            // advances i over the code point just accepted. Action 3 means start..i is a finished
            // sequence; i is not advanced, so the code point at i is fed again on the next pass.
            val action = current.check(cp)
            if (action == 1) {
                start += charCount
                if (start < contentEnd) {
                    cp = Character.codePointAt(text, start)
                    charCount = Character.charCount(cp)
                    pendingCharCount = charCount
                    i = start
                } else {
                    i = start
                }
            } else if (action == 2) {
                i += pendingCharCount
                if (i < contentEnd) {
                    cp = Character.codePointAt(text, i)
                    pendingCharCount = Character.charCount(cp)
                }
            } else if (action == 3) {
                // A finished sequence is handled only when fixedEmojiOnly is set or checkGlyph
                // reports that the font cannot draw it; otherwise it stays plain text.
                if (fixedEmojiOnly || !checkGlyph(text, start, i, current.currentMetadata)) {
                    if (targetEmojiIndex == 1) {
                        // Mode 1: a sequence starting past the target offset means no later one
                        // can cover it, so scanning stops. One with start <= target < i is
                        // returned, e.g. target 5 inside 4..6 gives EmojiRange(4, 6).
                        if (start > targetEmojiCode) {
                            keepGoing = false
                            continue
                        }
                        if (targetEmojiCode < i) {
                            return EmojiRange(start, i)
                        }
                    } else if (targetEmojiIndex != 2) {
                        builder = attachSpan(builder, text, start, i, current.currentMetadata, primary as ObjectFactory)
                        totalSpans++
                    } else if (TextUtils.equals(text.subSequence(start, i), containingQuery)) {
                        val glyph = current.currentMetadata
                        glyph.flags = (glyph.flags and 3) or 4
                        keepGoing = false
                        continue
                    }
                }
                // The next sequence starts where this one ended.
                start = i
                charCount = pendingCharCount
            }
        }

        // A sequence still complete when the text ran out is handled the same way over
        // flushStart..start, but only if the span limit and an early stop allow it.
        if (current != null && current.hasCompleteMatch() && totalSpans < maxSpans && keepGoing) {
            var skip = false
            if (!fixedEmojiOnly) {
                // The metadata index is stored in bits 16..31 of packedIndex plus one, so 0 there
                // means none; 0x00030000 selects metadataAt(2). A missing entry makes the !!
                // throw.
                val index = ((current.packedIndex ushr 16).toInt() and 0xffff) - 1
                skip = checkGlyph(text, flushStart, start, (if (index == -1) null else current.nodes.metadataAt(index))!!)
            }
            if (!skip) {
                if (targetEmojiIndex == 1) {
                    if (flushStart <= targetEmojiCode && targetEmojiCode < start) {
                        return EmojiRange(flushStart, start)
                    }
                } else if (targetEmojiIndex == 2) {
                    if (TextUtils.equals(text.subSequence(flushStart, start), containingQuery)) {
                        val index = ((current.packedIndex ushr 16).toInt() and 0xffff) - 1
                        val glyph = if (index == -1) null else current.nodes.metadataAt(index)
                        glyph!!.flags = (glyph.flags and 3) or 4
                    }
                } else {
                    val index = ((current.packedIndex ushr 16).toInt() and 0xffff) - 1
                    builder = attachSpan(
                        builder,
                        text,
                        flushStart,
                        start,
                        (if (index == -1) null else current.nodes.metadataAt(index))!!,
                        primary as ObjectFactory
                    )
                }
            }
        }

        // Mode 1 reaching this point found no sequence covering the target.
        return if (targetEmojiIndex == 1) {
            null
        } else builder
    }

    /**
     * Kind 4: unbinds any current surface and context, destroys the context, releases the thread's
     * EGL state and terminates the display, in that order, then resets the slots to the sentinels.
     * A second call, or finalize after release, sees EGL_NO_DISPLAY and skips the teardown.
     */
    fun release() {
        val eglDisplay = primary as EGLDisplay?
        if (eglDisplay != EGL14.EGL_NO_DISPLAY) {
            val surface = EGL14.EGL_NO_SURFACE
            EGL14.eglMakeCurrent(eglDisplay, surface, surface, EGL14.EGL_NO_CONTEXT)
            EGL14.eglDestroyContext(primary as EGLDisplay?, secondary as EGLContext?)
            EGL14.eglReleaseThread()
            EGL14.eglTerminate(primary as EGLDisplay?)
        }
        primary = EGL14.EGL_NO_DISPLAY
        secondary = EGL14.EGL_NO_CONTEXT
        tertiary = null
    }

    /**
     * Kind 0: removes handle's mapping and decrements the reference count of its pool entry under
     * that entry's lock. handle must have been registered in primary, otherwise the !! fails. A
     * key whose pool entry is already gone is ignored.
     */
    fun releaseResource(handle: ResourceHandle?) {
        val resourceKey = (primary as HashMap<Any?, Any?>).remove(handle) as ResourceKey?
        resourceKey!!
        val entry = (tertiary as ResourcePool).entries.get(resourceKey) as PoolEntry?
        if (entry != null) {
            synchronized(entry) {
                entry.refCount--
            }
        }
    }

    /**
     * Removes node from all three sets so that no later pass still sees it.
     */
    fun removeNode(node: LayoutNode) {
        (primary as StateHolder).remove(node)
        (secondary as StateHolder).remove(node)
        (tertiary as StateHolder).remove(node)
    }

    /**
     * Used with a RoomConnector in tertiary, as kinds 12 and 13 build: combines the mapped flows
     * and the connector's mapped state through CombineBlock. The mapping of second is passed
     * before the mapping of first.
     */
    fun combineFlows(first: DataFlow, second: DataFlow): CombinedFlow {
        val mappedFirst = FlowOps.wrap(FlowMapper(first, 9.toByte()))
        val mappedSecond = FlowOps.wrap(FlowMapper(second, 10.toByte()))
        val state = (tertiary as RoomConnector).state
        return FlowCombiner.combine(
            mappedSecond,
            mappedFirst,
            FlowOps.wrap(StateMapper(state, 16.toByte())),
            CombineBlock(4, null, 0.toByte())
        )
    }

    /**
     * Schedules a JobScheduler job that uploads events for transportContext. The job id is an
     * Adler-32 checksum of the package name, the backend name, the priority value as 4 bytes and
     * the extras. The same context therefore always maps to the same id, and scheduling it again
     * replaces the pending job. Unless force is set, a pending job with that id and an attempt
     * number of at least attemptNumber makes the call return unchanged. The delay comes from the
     * config, using the stored next_request_ms (0 when no row exists) and the attempt number.
     */
    fun scheduleJob(transportContext: TransportContext, attemptNumber: Int, force: Boolean) {
        val store = secondary as EventStore
        val context = primary as Context
        val serviceComponent = ComponentName(context, JobInfoSchedulerService::class.java)
        val jobScheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
        val adler = Adler32()
        adler.update(context.packageName.toByteArray(Charset.forName("UTF-8")))
        val backendName = transportContext.backendName
        adler.update(backendName.toByteArray(Charset.forName("UTF-8")))
        val allocate = ByteBuffer.allocate(4)
        val priority = transportContext.priority
        // ByteBuffer writes big-endian by default, so priority value 1 adds the bytes 00 00 00 01.
        adler.update(allocate.putInt(PriorityMapping.toValue(priority)).array())
        val extras = transportContext.extras
        if (extras != null) {
            adler.update(extras)
        }
        // The 32-bit checksum is cut to Int, so ids can be negative.
        val jobId = adler.value.toInt()

        if (!force) {
            // Only the first job with a matching id is checked; a lower pending attempt lets
            // scheduling go ahead.
            for (jobInfo in jobScheduler.allPendingJobs) {
                val pendingAttempt = jobInfo.extras.getInt("attemptNumber")
                if (jobInfo.id == jobId) {
                    if (pendingAttempt >= attemptNumber) {
                        TransportLogging.debug(
                            "JobInfoScheduler",
                            "Upload for context %s is already scheduled. Returning...",
                            transportContext
                        )
                        return
                    }
                    break
                }
            }
        }
        val rawQuery = store.database().rawQuery(
            "SELECT next_request_ms FROM transport_contexts WHERE backend_name = ? and priority = ?",
            arrayOf<String?>(backendName, PriorityMapping.toValue(priority).toString())
        )
        val nextRequestMs: Long
        try {
            nextRequestMs = if (rawQuery.moveToNext()) rawQuery.getLong(0) else 0L
        } finally {
            rawQuery.close()
        }
        // Pending events are checked only when force is set; otherwise false goes into the delay
        // calculation.
        val hasPendingEvents = force && store.runInTransaction(PendingEventsCheck(store, transportContext, 0.toByte())) as Boolean
        val config = tertiary as SchedulerConfig
        val jobBuilder = JobInfo.Builder(jobId, serviceComponent)
        val jobPriority = transportContext.priority
        jobBuilder.setMinimumLatency(config.getScheduleDelay(jobPriority, nextRequestMs, attemptNumber, hasPendingEvents))
        val constraints = (config.configs.get(jobPriority) as ConfigValue).flags
        // Requires an unmetered network when the priority's config asks for it, otherwise any
        // network; charging and idle are added only when listed.
        if (constraints.contains(SchedulerFlag.NETWORK_UNMETERED)) {
            jobBuilder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_UNMETERED)
        } else {
            jobBuilder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
        }
        if (constraints.contains(SchedulerFlag.DEVICE_CHARGING)) {
            jobBuilder.setRequiresCharging(true)
        }
        if (constraints.contains(SchedulerFlag.DEVICE_IDLE)) {
            jobBuilder.setRequiresDeviceIdle(true)
        }
        // The extras let the job service rebuild the context: attempt number, backend name,
        // priority value and Base64 extras.
        val extra = PersistableBundle()
        extra.putInt("attemptNumber", attemptNumber)
        extra.putString("backendName", backendName)
        extra.putInt("priority", PriorityMapping.toValue(priority))
        if (extras != null) {
            extra.putString("extras", Base64.encodeToString(extras, Base64.DEFAULT))
        }
        jobBuilder.setExtras(extra)
        val formatArgs = arrayOf<Any?>(
            transportContext,
            jobId,
            (tertiary as SchedulerConfig).getScheduleDelay(transportContext.priority, nextRequestMs, attemptNumber, hasPendingEvents),
            nextRequestMs,
            attemptNumber
        )
        if (Log.isLoggable("TRuntime.JobInfoScheduler", Log.DEBUG)) {
            Log.d(
                "TRuntime.JobInfoScheduler", String.format(
                    "Scheduling upload for context %s with jobId=%d in %dms(Backend next call timestamp %d). Attempt %d",
                    *formatArgs
                )
            )
        }
        jobScheduler.schedule(jobBuilder.build())
    }

    /**
     * Kind 25: converts a Java array type. A primitive component other than void gives the
     * matching primitive array with its annotations merged in; int[] becomes IntArray, flexible as
     * IntArray..IntArray? except in annotation parameters. Other components are converted first.
     * In annotation parameters the result is Array<out T> for varargs and Array<T> otherwise;
     * elsewhere it is flexible from Array<T> to Array<out T>?.
     */
    fun transformArrayType(arrayType: JavaArrayType, attributes: TypeAttributes, isVararg: Boolean): FinalType {
        val forAnnotation = attributes.isForAnnotationParameter
        val context = primary as ResolverContext
        val components = context.components as ResolverComponents
        val componentType = arrayType.componentType
        val primitive = componentType as? JavaPrimitiveType
        val primitiveKind: PrimitiveKind? = if (primitive != null && primitive.reflectType != Void.TYPE) {
            JvmPrimitives.forName(primitive.reflectType.name).primitiveKind()
        } else {
            null
        }
        val annotations = LazyAnnotationContainer(context, arrayType, true)
        if (primitiveKind != null) {
            val arrayKotlinType = components.module.builtIns.primitiveArrayType(primitiveKind)
            val combined = ArrayHelpers.toList(arrayOf<AnnotationContainer>(arrayKotlinType.annotations, annotations))
            val annotated = TypeUtils.replaceAnnotations(arrayKotlinType, CompositeAnnotationContainer(combined, 1.toByte())) as PlainType
            if (forAnnotation) {
                return annotated
            }
            return TypeFactory.flexible(annotated, annotated.makeNullableAsSpecified(true))
        }
        val elementType = transformJavaType(componentType, AttributeDefaults.of(TypeUsage.COMMON, forAnnotation, null, 6))
        if (forAnnotation) {
            val variance = if (isVararg) Variance.OUT_VARIANCE else Variance.INVARIANT
            return components.module.builtIns.arrayType(variance, elementType, annotations)
        }
        return TypeFactory.flexible(
            components.module.builtIns.arrayType(Variance.INVARIANT, elementType, annotations),
            components.module.builtIns.arrayType(Variance.OUT_VARIANCE, elementType, annotations).makeNullableAsSpecified(true)
        )
    }

    /**
     * Kind 8: the result clause built in the constructor.
     */
    override fun resultClause(): ResultSelectClause {
        return secondary as ResultClause
    }

    /**
     * Kind 25: maps a Java type to a Kotlin type. Primitives become the matching primitive type
     * and void becomes Unit. Classifier types become a flexible pair of lower and upper bounds; in
     * annotation parameters and supertypes a non-raw type gives a single non-flexible type
     * instead, and raw types give a RawFlexibleType. An unresolved bound gives an
     * UNRESOLVED_JAVA_CLASS error type. Wildcards use their bound or the default bound, null uses
     * the default bound, and other kinds go to unsupportedType.
     */
    fun transformJavaType(javaType: JavaType?, attributes: TypeAttributes): ResolvedType {
        val components = (primary as ResolverContext).components as ResolverComponents
        if (javaType is JavaPrimitiveType) {
            val reflectType = javaType.reflectType
            val primitiveKind: PrimitiveKind? = if (reflectType != Void.TYPE) {
                JvmPrimitives.forName(reflectType.name).primitiveKind()
            } else {
                null
            }
            if (primitiveKind != null) {
                return components.module.builtIns.primitiveType(primitiveKind)
            }
            return components.module.builtIns.unitType()
        }
        if (javaType is JavaClassifierType) {
            val reflectType = javaType.reflectType
            val keepsNullability = !attributes.isForAnnotationParameter && attributes.usage != TypeUsage.SUPERTYPE
            val isRaw = javaType.isRaw()
            if (!isRaw && !keepsNullability) {
                return transformClassifierType(javaType, attributes, null)
                    ?: ErrorTypes.create(ErrorKind.UNRESOLVED_JAVA_CLASS, reflectType.toString())
            }
            val lowerBound = transformClassifierType(
                javaType,
                TypeAttributes.copyOf(attributes, Flexibility.FLEXIBLE_LOWER_BOUND, false, null, null, 61),
                null
            ) ?: return ErrorTypes.create(ErrorKind.UNRESOLVED_JAVA_CLASS, reflectType.toString())
            // The upper bound receives the lower bound so transformClassifierType can reuse it
            // when both resolve to the same constructor.
            val upperBound = transformClassifierType(
                javaType,
                TypeAttributes.copyOf(attributes, Flexibility.FLEXIBLE_UPPER_BOUND, false, null, null, 61),
                lowerBound
            ) ?: return ErrorTypes.create(ErrorKind.UNRESOLVED_JAVA_CLASS, reflectType.toString())
            if (isRaw) {
                val rawType = RawFlexibleType(lowerBound, upperBound, 0)
                BoundChecker.INSTANCE.check(lowerBound, upperBound)
                return rawType
            }
            return TypeFactory.flexible(lowerBound, upperBound)
        }
        if (javaType is JavaArrayType) {
            return transformArrayType(javaType, attributes, false)
        }
        if (javaType is JavaWildcardType) {
            val bound = javaType.bound()
            if (bound != null) {
                return transformJavaType(bound, attributes)
            }
            return components.module.builtIns.defaultBound()
        }
        if (javaType == null) {
            return components.module.builtIns.defaultBound()
        }
        TypeFailures.unsupportedType(javaType, "Unsupported type: ")
    }

    /**
     * Kind 16: when request equals the one held in primary, unregisters the handler from both
     * waiting-room events and clears primary; any other request leaves everything unchanged.
     */
    fun detachRequest(request: EventHub) {
        val handler = tertiary as SocketEventHandler
        val socket = secondary as SocketHolder
        if (primary == request) {
            socket.off(SocketEvent.WAITING_ROOM_REQUEST_ACCEPTED.eventName, handler)
            socket.off(SocketEvent.WAITING_ROOM_REQUEST_REJECTED.eventName, handler)
        }
        if (primary == request) {
            primary = null
        }
    }

    /**
     * Kind 8: cancels the wrapped task's job, the same job the select clauses were built over.
     */
    override fun cancel() {
        ((tertiary as DeferredTask).job as TaskJob).cancel()
    }

    /**
     * Only kind 4 acts here, freeing the EGL objects if release was never called; every other kind
     * does nothing.
     */
    @Throws(Throwable::class)
    fun finalize() {
        when (kind.toInt()) {
            4 -> {
                if (primary as EGLDisplay? != EGL14.EGL_NO_DISPLAY) {
                    release()
                }
            }

            else -> {}
        }
    }

    /**
     * Builds a data store from three providers: the context and coroutine context come from
     * InstanceHolders, the serializer from the ValueProvider in tertiary. Corruption is handled by
     * a factory that uses the same serializer for default values, and the store's scope runs on
     * the given coroutine context. Each call creates a new store.
     */
    override fun get(): Any? {
        val context = (primary as InstanceHolder).instance as Context
        val coroutineContext = (secondary as InstanceHolder).instance as CoroutineContext
        val serializer = (tertiary as ValueProvider).get() as StoreSerializer
        return StoreFactory.create(
            serializer,
            CorruptionHandler(DefaultValueFactory(27.toByte(), serializer)),
            ScopeFactory.create(coroutineContext),
            FileProducer(context, 6.toByte())
        )
    }

    /**
     * Kind 8: the join clause built in the constructor.
     */
    override fun joinClause(): JoinSelectClause {
        return primary as JoinClause
    }

    /**
     * Records node in the sets for its invalidation kind. Ordinal 0 goes to primary and tertiary,
     * and 1 to secondary and tertiary. Ordinal 2 goes to tertiary if the node has a lookahead
     * root, else to primary; ordinal 3 goes to tertiary if it has one, else to secondary. Any
     * other ordinal fails.
     */
    fun updateNodeState(node: LayoutNode, state: InvalidationKind) {
        val windows = primary as StateHolder
        val mapped = secondary as StateHolder
        val popups = tertiary as StateHolder
        when (state.ordinal) {
            0 -> {
                windows.add(node)
                popups.add(node)
            }

            1 -> {
                mapped.add(node)
                popups.add(node)
            }

            2 -> {
                val inLookahead = node.lookaheadRoot != null
                if (inLookahead) {
                    popups.add(node)
                } else {
                    windows.add(node)
                }
            }

            3 -> {
                val inLookahead = node.lookaheadRoot != null
                if (inLookahead) {
                    popups.add(node)
                } else {
                    mapped.add(node)
                }
            }

            else -> WhenFailures.noBranchMatched()
        }
    }

    /**
     * Mode 2: adds message under the lock in primary. Because this is a set, a repeated message is
     * stored once, keeps its first position and evicts nothing; a new eleventh message pushes out
     * the first one inserted.
     */
    fun addErrorLog(message: String?) {
        synchronized(primary!!) {
            val errorLogs = tertiary as LinkedHashSet<String?>
            errorLogs.add(message)
            // Only the ten most recent entries are kept.
            if (errorLogs.size > 10) {
                errorLogs.remove(errorLogs.first())
            }
        }
    }

    /**
     * Kind 22 prints the lazy set in secondary joined by ", ", building it if needed; every other
     * kind uses the default.
     */
    override fun toString(): String {
        return when (kind.toInt()) {
            22 -> ((secondary as Lazy<*>).value as Set<*>).joinToString(", ")
            else -> super.toString()
        }
    }

    /**
     * Starts QueueTask mode 0 for item on the scope in tertiary and returns without waiting.
     */
    fun launchAdd(item: QueueItem) {
        CoroutineBuilders.launch(tertiary as CoroutineScope2, null, null, QueueTask(this, item, null, 0.toByte()), 3)
    }

    /**
     * Same as launchAdd but with QueueTask mode 1; item may be null.
     */
    fun launchRemove(item: QueueItem?) {
        CoroutineBuilders.launch(tertiary as CoroutineScope2, null, null, QueueTask(this, item, null, 1.toByte()), 3)
    }

    /**
     * Mode 2: unlike the error logs, duplicates are kept. At ten entries the oldest is dropped
     * before the new one is appended after Strings.truncate with limit 1000, so the list never
     * grows past ten.
     */
    fun addMalformedEvent(event: String?) {
        synchronized(primary!!) {
            val malformedEvents = secondary as ArrayList<Any?>
            // Only the ten most recent entries are kept.
            if (malformedEvents.size == 10) {
                malformedEvents.removeAt(0)
            }
            malformedEvents.add(Strings.truncate(1000, event))
        }
    }

    /**
     * Kind 7: attaches context to m and appends it to the current batch. When m's key maps to
     * EventCategory.MAJOR_EVENT, the current batch is sealed into flushed and a fresh batch takes
     * its place, so later events go into the new one. A FlushTask for the sealed batch is then
     * launched on the scope in secondary. Keys with no category only accumulate.
     */
    fun recordEvent(m: PingBase, context: EventContext) {
        m.attach(context)
        val batches = tertiary as EventBatches
        (batches.current as EventBatch).events.add(m)

        val category = EventCategories.byKey.get(m.key()) as EventCategory?
        if (category != null && category == EventCategory.MAJOR_EVENT) {
            val flushedBatch = batches.current as EventBatch
            batches.current = EventBatch(ArrayList<Any?>())
            (batches.flushed as ArrayList<Any?>).add(flushedBatch)
            val requestContext = primary as RequestContext
            CoroutineBuilders.launch(
                secondary as CoroutineScope2,
                null,
                null,
                FlushTask(requestContext, flushedBatch, this, null, 2.toByte()),
                3
            )
        }
    }

    /**
     * Kind 25: resolves the classifier and builds a simple type with its arguments, or returns
     * null when a type parameter has no type constructor. The result is nullable unless it is a
     * flexible lower bound, an annotation parameter or a supertype.
     */
    fun transformClassifierType(type: JavaClassifierType, attributes: TypeAttributes, lowerBound: PlainType?): PlainType? {
        val usage = attributes.usage
        val flexibility = attributes.flexibility
        val forAnnotation = attributes.isForAnnotationParameter
        val context = primary as ResolverContext
        val components = context.components as ResolverComponents
        // An upper bound reuses the lower bound's attributes; otherwise they come from the type's
        // own annotations.
        val typeAttributes = lowerBound?.attributes()
            ?: AttributeSets.from(LazyAnnotationContainer(context, type, false))
        val classifier = type.classifier
        val constructor: TypeConstructor?
        if (classifier is JavaClass) {
            val fqName = classifier.fqName()
                ?: throw AssertionError("Class type should have a FQ name: $classifier")
            var symbol: ClassSymbol?
            if (forAnnotation && fqName == ReflectionNames.javaLangClass) {
                val reflectionTypes = components.reflectionTypes
                val property = ReflectionTypeTable.properties[0]
                val name = Identifier.of(NameCase.capitalize(property.name))
                val classifierSymbol = (reflectionTypes.scope.value as MemberScope).getClassifier(name, LookupLocation.FROM_REFLECTION)
                symbol = classifierSymbol as? ClassSymbol
                if (symbol == null) {
                    val missingClasses = reflectionTypes.missingClasses
                    val reflectPackage = KnownPackages.reflect
                    symbol = missingClasses.getClass(ClassIdentifier(reflectPackage, name), listOf(1))
                }
            } else {
                val builtIns = components.module.builtIns
                // Other classes map through JavaToKotlinMap to a built-in, with a Java collection
                // interface mapping to its read-only Kotlin counterpart.
                val classId = JavaToKotlinMap.mapJavaToKotlin(fqName)
                symbol = if (classId != null) builtIns.classByFqName(classId.asFqName()) else null
                if (symbol != null) {
                    val unsafeName = SymbolNames.unsafeFqName(symbol)
                    val readOnlyToMutable = JavaToKotlinMap.readOnlyToMutable
                    if (readOnlyToMutable.containsKey(unsafeName)) {
                        // Read-only collections always become mutable for lower bounds and
                        // supertypes. Elsewhere they become mutable only when the first argument
                        // is a bounded wildcard whose reflected upper bounds are exactly Object,
                        // as for ? super X, and the mutable class's first parameter is not
                        // declared out.
                        if (flexibility != Flexibility.FLEXIBLE_LOWER_BOUND && usage != TypeUsage.SUPERTYPE) {
                            val wildcard = type.typeArguments().firstOrNull() as? JavaWildcardType
                            if (wildcard != null && wildcard.bound() != null) {
                                val upperBounds = wildcard.reflectType.upperBounds
                                if (ArrayHelpers.singleOrNull(upperBounds) == Any::class.java) {
                                    val readOnlyName = SymbolNames.unsafeFqName(symbol)
                                    val mapPrefix = JavaToKotlinMap.prefix
                                    val mutableName = readOnlyToMutable.get(readOnlyName) as QualifiedName?
                                        ?: WhenFailures.illegalArgument("Given class ", symbol, " is not a read-only collection")
                                    val parameters = SymbolUtils.moduleOf(symbol).builtIns()
                                        .classByFqName(mutableName).typeConstructor().parameters
                                    val parameter = parameters.firstOrNull() as TypeParameterSymbol?
                                    if (parameter != null) {
                                        val variance = parameter.variance()
                                        if (variance != null && variance != Variance.OUT_VARIANCE) {
                                            symbol = MutabilityMapper.toMutable(symbol)
                                        }
                                    }
                                }
                            }
                        } else {
                            symbol = MutabilityMapper.toMutable(symbol)
                        }
                    }
                }
            }
            // Classes without a built-in mapping are resolved through the configured resolver; if
            // that also fails, the type is reported as not found.
            if (symbol == null) {
                symbol = components.settings.resolver.resolve(classifier)
            }
            val resolvedConstructor = symbol?.typeConstructor()
            if (resolvedConstructor == null) {
                val rootName = QualifiedName.ROOT
                StateFailures.illegalState(type.reflectType, "Type not found: ")
            }
            constructor = resolvedConstructor
        } else {
            // A non-class classifier must be a type parameter and is resolved through the resolver
            // in secondary; a null result makes the method return null.
            if (classifier !is JavaTypeParameter) {
                TypeFailures.unknownClassifier(classifier, "Unknown classifier kind: ")
            }
            val resolved = (secondary as TypeParameterResolver).resolve(classifier)
            constructor = resolved?.typeConstructor()
        }
        if (constructor == null) {
            return null
        }
        val isNullable = flexibility != Flexibility.FLEXIBLE_LOWER_BOUND && !forAnnotation && usage != TypeUsage.SUPERTYPE
        // The upper bound of a non-raw type with the same constructor as its lower bound is the
        // lower bound made nullable, e.g. String..String?.
        if (lowerBound?.typeConstructor() == constructor && !type.isRaw() && isNullable) {
            return lowerBound!!.makeNullableAsSpecified(true)
        }
        // Arguments are erased when the type is raw or is written without arguments for a generic
        // class, such as a bare List.
        val treatAsRaw = if (!type.isRaw()) {
            type.typeArguments().isEmpty() && constructor.parameters.isNotEmpty()
        } else {
            true
        }
        val parameters = constructor.parameters
        val arguments: List<TypeProjection> = if (treatAsRaw) {
            parameters.map { parameter ->
                if (TypeUtils.isVisited(parameter, null, attributes.visitedParameters)) {
                    StarProjections.of(parameter, attributes)
                } else {
                    val storage = components.storage
                    val computation = ErasedBoundComputation(this, parameter, attributes, constructor, type)
                    val erasedBound = LazyValue(storage, computation)
                    ObjectFactory.projectionFor(
                        parameter,
                        TypeAttributes.copyOf(attributes, null, type.isRaw(), null, null, 59),
                        tertiary as UpperBoundEraser,
                        erasedBound
                    )
                }
            }
        } else if (parameters.size == type.typeArguments().size) {
            // When the counts match, each Java argument is converted in order.
            type.typeArguments().withIndex().map { (index, argument) ->
                val parameter = parameters[index]
                val argumentAttributes = AttributeDefaults.of(TypeUsage.COMMON, false, null, 7)
                if (argument is JavaWildcardType) {
                    val bound = argument.bound()
                    val upperBounds = argument.reflectType.upperBounds
                    // Variance comes from reflection: ? extends Number has upper bounds [Number]
                    // and gives OUT, while ? super Integer has [Object] and gives IN.
                    val variance = if (ArrayHelpers.singleOrNull(upperBounds) != Any::class.java) {
                        Variance.OUT_VARIANCE
                    } else {
                        Variance.IN_VARIANCE
                    }
                    // A projection is kept only for a bounded wildcard whose variance fits the
                    // parameter, with an invariant parameter accepting both; otherwise a star
                    // projection is used.
                    if (bound != null && (parameter.variance() == Variance.INVARIANT || variance == parameter.variance())) {
                        require(argument.bound() != null) { "Nullability annotations on unbounded wildcards aren't supported" }
                        // A nullability annotation written on the wildcard is carried over into
                        // the bound type's annotations.
                        val nullabilityAnnotation = LazyAnnotationContainer(context, argument, false).firstOrNull { annotation ->
                            NullabilityNames.annotations.any { annotation.fqName() == it }
                        }
                        var boundType = transformJavaType(bound, AttributeDefaults.of(TypeUsage.COMMON, false, null, 7))
                        if (nullabilityAnnotation != null) {
                            val combined = boundType.annotations + nullabilityAnnotation
                            boundType = TypeUtils.replaceAnnotations(
                                boundType,
                                if (combined.isEmpty()) EmptyAnnotationContainer.INSTANCE else CompositeAnnotationContainer(combined, 0.toByte())
                            )
                        }
                        TypeUtils.projectionOf(boundType, variance, parameter)
                    } else {
                        StarProjections.of(parameter, argumentAttributes)
                    }
                } else {
                    // Plain arguments are invariant and converted with common-usage attributes.
                    val variance = Variance.INVARIANT
                    val argumentType = transformJavaType(argument, argumentAttributes)
                    BasicProjection(argumentType, variance)
                }
            }.toList()
        } else {
            // On an argument count mismatch, every parameter gets a
            // MISSED_TYPE_ARGUMENT_FOR_TYPE_PARAMETER error type named after it.
            parameters.map { parameter ->
                val errorType = ErrorTypes.create(ErrorKind.MISSED_TYPE_ARGUMENT_FOR_TYPE_PARAMETER, parameter.name.asString())
                BasicProjection(errorType)
            }.toList()
        }
        return TypeFactory.simple(typeAttributes, constructor, arguments, isNullable)
    }
}
