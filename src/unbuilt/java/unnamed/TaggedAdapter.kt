/*
 * Wraps a single payload object and serves many unrelated interfaces over it. The byte kind
 * records which constructor built the instance and picks the branch in q, a, getValue and
 * onSuccess. Each method casts payload to the type it needs, so calling a method that does not
 * match how the instance was built fails with a ClassCastException. One group of methods keeps
 * payload as a list of ju3 entries ordered by start b, each with an end d: e inserts into it, o
 * trims it, b, k and g query it, and firstIndexStartingAfter is shared among them. runAndWatch may
 * replace payload with a promoted state before it runs its block.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.hardware.camera2.CameraManager
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import contacts.core.entities.ExistingEntity
import contacts.core.entities.Name
import contacts.core.entities.Organization
import contacts.core.entities.Photo
import java.io.File
import java.io.IOException
import java.util.ArrayList
import java.util.regex.Pattern
import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface
import org.w3c.dom.Node
import realtimekit.org.webrtc.RTCStatsCollectorCallback
import realtimekit.org.webrtc.RTCStatsReport

/**
 * kind is fixed, but payload is a var because the Context constructor assigns it after delegating
 * and runAndWatch can swap it.
 */
open class TaggedAdapter(
    val kind: Byte,
    var payload: Any?,
) : d25, RTCStatsCollectorCallback, bmi, iu3, kt1, vah, id0, gti, waj, lwb, w61, OnCompleteListener<Any> {
    /**
     * Leaves payload null, so a kind-23 instance built this way makes a() take the ix5.c() branch
     * and return null.
     */
    constructor(kind: Byte) : this(kind, null)

    /**
     * Kind 9 gets a zce holding size as a byte and a yce sized (size*4)/3+1, so size 12 gives 17;
     * any other kind gets a zeroed IntArray of that size passed through pyg.a.
     */
    constructor(kind: Byte, size: Int) : this(
        kind,
        when (kind.toInt()) {
            9 -> zce().apply {
                a = size.toByte()
                // compilePattern later reads and writes this yce as its pattern cache.
                b = yce(this, (size shl 2) / 3 + 1)
            }
            else -> pyg.a(IntArray(size))
        }
    )

    /**
     * Builds one jz5 per index of visibilityThreshold, all with the same damping ratio and
     * stiffness; get(index) returns these.
     */
    constructor(dampingRatio: Float, stiffness: Float, visibilityThreshold: hd0) : this(
        kind = 20.toByte(),
        payload = Array(visibilityThreshold.b()) { index -> jz5(dampingRatio, stiffness, visibilityThreshold.a(index)) },
    )

    /**
     * owner is not stored; only callback becomes payload, and onSuccess calls its d() for every
     * kind except 24.
     */
    constructor(owner: whj, callback: owb) : this(
        27.toByte(),
        callback
    )

    constructor(node: Node) : this(
        kind = 1.toByte(),
        payload = node,
    )

    constructor(source: c5f) : this(
        kind = 11.toByte(),
        payload = source,
    )

    constructor(application: Application) : this(
        kind = 12.toByte(),
        payload = application.getSystemService("camera") as CameraManager,
    )

    /**
     * Kind 10 starts with an empty ArrayList, which clear() empties.
     */
    constructor() : this(
        kind = 10.toByte(),
        payload = ArrayList<Any?>(),
    )

    /**
     * Delegates with a null payload, then stores the shared preferences as payload in the body.
     */
    constructor(context: Context) : this(
        16.toByte(),
        null
    ) {
        val prefs = context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE)
        payload = prefs

        // The sentinel lives in the no-backup directory, so after a restore it is missing while
        // the restored preferences may still hold data.
        val backupDir = context.noBackupFilesDir
        val sentinel = File(backupDir, "com.google.android.gms.appid-no-backup")

        // Creating the sentinel succeeds only once; at that moment non-empty preferences are
        // cleared with a synchronous commit.
        if (!sentinel.exists()) {
            try {
                if (sentinel.createNewFile()) {
                    // The read and the clear each lock this instance, so they do not interleave
                    // with other code synchronized on it.
                    val empty = synchronized(this) { prefs.all.isEmpty() }
                    if (!empty) {
                        Log.i("FirebaseMessaging", "App restored, clearing state")
                        synchronized(this) {
                            prefs.edit().clear().commit()
                        }
                    }
                }
            } catch (error: IOException) {
                if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                    Log.d("FirebaseMessaging", "Error creating file in no backup dir: ${error.message}")
                }
            }
        }
    }

    /**
     * Each factory method casts payload to the boundary factory and returns what xf1.c gives for
     * the interface class and the raw object.
     */
    override fun createWebView(view: WebView): WebViewProviderBoundaryInterface =
        xf1.c(
            WebViewProviderBoundaryInterface::class.java,
            (payload as WebViewProviderFactoryBoundaryInterface).createWebView(view),
        )

    override fun getWebkitToCompatConverter(): WebkitToCompatConverterBoundaryInterface =
        xf1.c(
            WebkitToCompatConverterBoundaryInterface::class.java,
            (payload as WebViewProviderFactoryBoundaryInterface).webkitToCompatConverter,
        )

    override fun getStatics(): StaticsBoundaryInterface =
        xf1.c(
            StaticsBoundaryInterface::class.java,
            (payload as WebViewProviderFactoryBoundaryInterface).statics,
        )

    override fun h(): Array<String> = (payload as WebViewProviderFactoryBoundaryInterface).supportedFeatures

    /**
     * The view's left edge minus the w9e's b left inset and the left margin: left 40, inset 8 and
     * margin 4 give 28. n mirrors this outward on the right. The layout params must be both a w9e
     * and MarginLayoutParams.
     */
    override fun c(view: View): Int {
        return view.left - (view.layoutParams as w9e).b.left -
            (view.layoutParams as ViewGroup.MarginLayoutParams).leftMargin
    }

    override fun n(view: View): Int {
        return view.right + (view.layoutParams as w9e).b.right +
            (view.layoutParams as ViewGroup.MarginLayoutParams).rightMargin
    }

    override fun j(index: Int): View = (payload as v9e).t(index)

    override fun f(): Int = (payload as v9e).y()

    override fun i(): Int {
        val list = payload as v9e
        return list.m - list.z()
    }

    override fun clear() = (payload as ArrayList<*>).clear()

    /**
     * Finds the next time after lowerBound at which the entries change: the first start above
     * lowerBound, or the previous entry's end if it lies strictly between. With (start 0, end 5)
     * and (start 10, end -9223372036854775807), lowerBound 3 gives 5, 7 gives 10 and 12 gives
     * Long.MIN_VALUE, which is also returned for an empty list.
     */
    override fun b(lowerBound: Long): Long {
        val entries = payload as List<ju3>
        if (!entries.isEmpty()) {
            if (lowerBound < entries[0].b) return entries[0].b

            for (index in 1 until entries.size) {
                val start = entries[index].b
                if (lowerBound < start) {
                    val end = entries[index - 1].d
                    // Here, as in every entry method below, an end equal to -9223372036854775807
                    // counts as having no end, so the next start is used.
                    return if (end != -9223372036854775807L && end > lowerBound && end < start) end else start
                }
            }

            // Once every start is passed, only the last entry's end is checked.
            val last = d2l.a(entries) as ju3
            val end = last.d
            if (end != -9223372036854775807L && lowerBound < end) return end
        }
        return Long.MIN_VALUE
    }

    /**
     * Meant for instances from the three-argument constructor; index must be below
     * visibilityThreshold.b().
     */
    override fun get(index: Int): yy5 = (payload as Array<jz5>)[index]

    override fun d(connectionResult: ConnectionResult) {
        (payload as ft6).d(connectionResult)
    }

    /**
     * Narrows the d25 default result by kind: 0 to Name, 3 to Organization and any other kind to
     * Photo.
     */
    override fun q(): ExistingEntity = when (kind.toInt()) {
        0 -> super<d25>.q() as Name
        3 -> super<d25>.q() as Organization
        else -> super<d25>.q() as Photo
    }

    /**
     * Kind 23 treats payload as an optional uaj; every other kind passes dii.f() through t0j.c.
     */
    override fun a(): Any? = when (kind.toInt()) {
        23 -> {
            val provider = payload as uaj?
            if (provider != null) {
                provider.a()
            } else {
                ix5.c()
                null
            }
        }
        else -> t0j.c((payload as dii).f())
    }

    /**
     * Looks back from timeUs and returns the start of the entry covering it, or the previous
     * entry's end once that end has passed. With (0..5) and (10, no end), time 3 gives 0, 7 gives
     * 5, 10 gives 10 and 15 gives 10. An empty list, or a time before the first start, gives
     * -9223372036854775807.
     */
    override fun k(timeUs: Long): Long {
        val entries = payload as List<ju3>
        if (entries.isEmpty() || timeUs < entries[0].b) return -9223372036854775807L

        for (index in 1 until entries.size) {
            val next = entries[index].b
            when {
                timeUs == next -> return timeUs
                timeUs < next -> {
                    val previous = entries[index - 1]
                    val end = previous.d
                    return if (end == -9223372036854775807L || end > timeUs) previous.b else end
                }
            }
        }

        val last = d2l.a(entries) as ju3
        val end = last.d
        return if (end == -9223372036854775807L || timeUs < end) last.b else end
    }

    /**
     * Returns the a of the last entry that has started if it has no end or has not ended yet,
     * otherwise dde.e; with (0..5), time 3 gives its a and time 7 gives dde.e.
     */
    override fun g(timeUs: Long): ug8 {
        val index = firstIndexStartingAfter(timeUs)
        if (index == 0) return dde.e

        val previous = payload as ArrayList<ju3>
        val entry = previous[index - 1]
        val end = entry.d
        return if (end == -9223372036854775807L || timeUs < end) entry.a else dde.e
    }

    /**
     * Inserts cue in start order and reports whether it is active at timeUs: it must have started,
     * not yet ended, and no entry with a later start may have begun. With starts 0 and 4, a cue
     * starting at 2 at time 5 goes in the middle and returns false, because the start-4 entry has
     * begun.
     */
    override fun e(cue: ju3, timeUs: Long): Boolean {
        val distance = payload as ArrayList<ju3>
        val startTimeUs = cue.b
        ysl.h(startTimeUs != -9223372036854775807L)
        var isActive: Boolean = if (startTimeUs <= timeUs) {
            val endTimeUs = cue.d
            endTimeUs == -9223372036854775807L || timeUs < endTimeUs
        } else {
            false
        }

        // Scans from the end, so the cue lands after every entry with an equal or earlier start
        // and equal starts stay in arrival order.
        var k = distance.size - 1
        while (k >= 0) {
            val otherStartUs = distance[k].b
            if (startTimeUs < otherStartUs) {
                if (otherStartUs <= timeUs) {
                    isActive = false
                }
                k--
                continue
            }

            distance.add(k + 1, cue)
            return isActive
        }

        // Reached when every existing entry starts later, or when the list is empty.
        distance.add(0, cue)
        return isActive
    }

    /**
     * Drops entries that can no longer show at timeUs: every entry before the last one that has
     * started, and that one too if its end is below timeUs. With (0..5) and (10..20), time 15
     * leaves (10..20) and time 25 empties the list.
     */
    override fun o(timeUs: Long) {
        val entries = payload as ArrayList<ju3>
        val index = firstIndexStartingAfter(timeUs)
        if (index == 0) return

        val entry = entries[index - 1]
        val end = entry.d
        entries.subList(0, if (end == -9223372036854775807L || end >= timeUs) index - 1 else index).clear()
    }

    suspend fun collectInto(collector: huh) {
        (payload as oyg).collect(collector)
    }

    /**
     * Builds a new contacts entity by kind: 0 reads a kib into a Name, 3 reads a k4c into an
     * Organization, and any other kind reads an akc into a Photo. Every branch fills its first
     * five arguments the same way and ends with false.
     */
    override fun getValue(): ExistingEntity = when (kind.toInt()) {
        0 -> {
            val key = payload as kib
            val properties = kib.m
            // Each delegate is read with its matching entry of kib.m, indexes 0 to 8, in the order
            // of the Name arguments.
            Name(
                key.k(),
                key.c.l(),
                key.c.k(),
                key.l(),
                key.m(),
                key.d.getValue(key, properties[0]) as String?,
                key.e.getValue(key, properties[1]) as String?,
                key.f.getValue(key, properties[2]) as String?,
                key.g.getValue(key, properties[3]) as String?,
                key.h.getValue(key, properties[4]) as String?,
                key.i.getValue(key, properties[5]) as String?,
                key.j.getValue(key, properties[6]) as String?,
                key.k.getValue(key, properties[7]) as String?,
                key.l.getValue(key, properties[8]) as String?,
                false,
            )
        }
        // Same pattern with seven delegates, using indexes 0 to 6 of k4c.k.
        3 -> {
            val key = payload as k4c
            val properties = k4c.k
            Organization(
                key.k(),
                key.c.l(),
                key.c.k(),
                key.l(),
                key.m(),
                key.d.getValue(key, properties[0]) as String?,
                key.e.getValue(key, properties[1]) as String?,
                key.f.getValue(key, properties[2]) as String?,
                key.g.getValue(key, properties[3]) as String?,
                key.h.getValue(key, properties[4]) as String?,
                key.i.getValue(key, properties[5]) as String?,
                key.j.getValue(key, properties[6]) as String?,
                false,
            )
        }
        else -> {
            val key = payload as akc
            // A missing or non-positive Long becomes null: 0 gives null and 42 stays 42.
            Photo(
                key.k(),
                key.c.l(),
                key.c.k(),
                key.l(),
                key.m(),
                (k1.c(key, ar5.r.a) as Long?)?.takeIf { it > 0L },
                false,
            )
        }
    }

    override fun l(): String = (payload as zah).c

    /**
     * Binds each value to statement by its type code in e, starting at index 1. Codes 1 to 4 take
     * the value at the same index from f, g, i or v, code 5 calls p, and any other code binds
     * nothing. A null in i or v throws at the !!.
     */
    override fun m(statement: uah) {
        val entry = payload as zah
        var index = 1
        val length = entry.e.size
        while (index < length) {
            when (entry.e[index]) {
                1 -> statement.m(index, entry.f[index])
                2 -> statement.h(index, entry.g[index])
                3 -> statement.w(index, entry.i[index]!!)
                4 -> statement.n(index, entry.v[index]!!)
                5 -> statement.p(index)
            }
            index++
        }
    }

    override fun onCancel() {
        (payload as ktg).a()
    }

    /**
     * Kind 24 takes result as the file names to keep and deletes, through ibj.f, each file from
     * fwptr.e() that is neither in the list nor in the current slot by ibj.b.
     */
    override fun onSuccess(result: Any?) {
        when (kind.toInt()) {
            24 -> {
                val fwptr = payload as ibj
                val validNames = result as List<*>
                val currentSlot = fwptr.b.a()

                for (file in fwptr.e() as ArrayList<File>) {
                    if (!validNames.contains(file.name) && ibj.b(file) != currentSlot) {
                        ibj.f(file)
                    }
                }
            }
            else -> (payload as owb).d()
        }
    }

    /**
     * A successful task is ignored. For a failed one, a null exception throws at the !!.
     */
    override fun onComplete(task: Task<Any>) {
        if (!task.isSuccessful) {
            (payload as zeh).c(task.exception!!)
        }
    }

    /**
     * Hands the report to the vff through resumeWith, wrapped in d8f, as a success result.
     */
    override fun onStatsDelivered(statsReport: RTCStatsReport) {
        (payload as vff).resumeWith(Result.success(d8f(statsReport)))
    }

    /**
     * A linear scan for the first entry whose start is strictly greater than x, or the size if
     * there is none; starts 0, 10, 10 with x 10 give 3. g and o rely on index - 1 being the last
     * entry that has started.
     */
    fun firstIndexStartingAfter(x: Long): Int {
        val entries = payload as ArrayList<ju3>
        var index = 0
        while (index < entries.size) {
            if (x < entries[index].b) return index
            index++
        }
        return entries.size
    }

    /**
     * Caches compiled patterns in the kind-9 zce's yce, keyed by the regex text. The lookup and
     * the store are separate locked sections, so two threads that miss together both compile and
     * both store.
     */
    fun compilePattern(message: String): Pattern {
        val key = payload as zce
        var pattern = synchronized(key) { (key.b as yce).get(message) } as Pattern?
        if (pattern == null) {
            pattern = Pattern.compile(message)
            val value = payload as zce
            synchronized(value) { (value.b as yce).put(message, pattern) }
        }
        return pattern
    }

    /**
     * Runs blockBody while the state watches channel, first promoting a qmg that already tracks a
     * different channel.
     */
    fun runAndWatch(channel: bx1, blockBody: () -> Any?): Any? {
        // azc.b receives the message, and execution continues only if it returns.
        if (payload == null) {
            azc.b("Called runAndWatch on a manager that has been disposed of")
        }

        val manager = payload as onj?

        if (manager is qmg) {
            val currentScreen = manager.f
            if (currentScreen != null && currentScreen != channel) {
                val promotedState = pcb()
                val promotedChannel = manager.f
                if (promotedChannel == null) {
                    azc.b("promote must only be called when a manager is managing subscriptions for one channel and needs to start managing them for a second")
                }

                // With no set in d, the single subscription in b becomes one mcb; otherwise every
                // element of the set does, each paired with the old channel.
                val subscriptions = manager.d
                val entries = promotedState.c
                if (subscriptions == null) {
                    entries.add(mcb(manager.b!!, promotedChannel))
                } else {
                    // Walks the scatter set's metadata words, eight slots each, taking the occupied ones
                    val elements = subscriptions.b
                    val metadata = subscriptions.a
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var group = 0
                        while (true) {
                            var slots = metadata[group]
                            // Each Long packs eight one-byte slot markers. The mask test skips
                            // words whose slots are all free, and a byte below 128 marks an
                            // occupied slot whose element is at group*8+slot.
                            if (((slots.inv() shl 7) and slots and -9187201950435737472L) != -9187201950435737472L) {
                                // count is 8 for every word before lastIndex; at lastIndex, (group
                                // - lastIndex).inv() ushr 31 is 1, so count is 7, and a partial
                                // count ends the walk.
                                val count = 8 - ((group - lastIndex).inv() ushr 31)
                                for (slot in 0 until count) {
                                    if ((slots and 0xffL) < 128L) {
                                        entries.add(mcb(elements[(group shl 3) + slot], promotedChannel))
                                    }
                                    slots = slots shr 8
                                }
                                if (count != 8) {
                                    break
                                }
                            }
                            if (group == lastIndex) {
                                break
                            }
                            group++
                        }
                    }
                }

                // The old manager is closed with o0 and payload is replaced, so the rest of this
                // call and all later calls use the promoted state.
                promotedState.m0()
                manager.o0()
                payload = promotedState
            }
        }

        val state = payload as onj
        // l0 registers the channel before the block runs, and m0 runs only after a normal return;
        // if blockBody throws, the finally blocks still call xpg.q and c(), but m0 is skipped.
        val token = state.A0(channel)
        val snapshotHandle = cqg.h().u(token)
        state.l0(channel)

        val result = try {
            val previous = snapshotHandle.j()
            try {
                blockBody.invoke()
            } finally {
                xpg.q(previous)
            }
        } finally {
            snapshotHandle.c()
        }
        state.m0()
        return result
    }

    companion object {
        @JvmStatic
        fun setInsetsAnimationCallback(view: View, callback: bi1?) {
            view.setWindowInsetsAnimationCallback(if (callback != null) rxi(callback) else null)
        }
    }
}
