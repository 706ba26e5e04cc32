/*
 * Static helpers gathered in one object: building an o59 from copied defaults plus a caller's
 * edits, waiting until more than one press is counted, checking permissions with a notification
 * case below API 33, starting a gesture block, loading a ColorStateList through a themed cache,
 * registering receivers with flags that depend on the version, and attaching a Main-pass handler
 * to a flow. Only loadColorStateList guards shared data, taking the jne.c lock around every read
 * and write of its cache.
 */
package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import android.content.res.ColorStateList
import android.os.Build
import android.os.Process
import android.text.TextUtils
import android.util.Log
import android.util.SparseArray
import android.util.TypedValue
import java.util.concurrent.CancellationException
import kotlin.jvm.functions.Function1

object ResourceHelpers {
    /**
     * Seeds a fresh s49 with every default from j49.d, lets function edit it, checks the indent,
     * then builds u49 and wraps it with s.m in an o59; it returns null when the check fails.
     * Fields map crosswise (s.b takes a.f, s.c takes a.b), so the copy list and the u49 argument
     * list must change together.
     */
    @JvmStatic
    fun createJson(function: Function1<s49, Unit>): o59? {
        val d = j49.d
        val s = s49()
        val a = d.a
        s.a = a.a
        s.b = a.f
        s.c = a.b
        s.d = a.c
        s.e = a.e
        val g = a.g
        s.f = g
        s.g = a.h
        s.h = a.i
        s.i = a.l
        s.j = a.k
        s.k = a.j
        s.l = a.d
        s.m = d.b
        s.n = a.m
        s.o = a.n
        function.invoke(s)
        // validate the indent chosen by the caller
        val indent = s.f
        // With s.e false, any indent other than the four-space value is rejected. With s.e true,
        // the four-space value passes unscanned and any other value is scanned: a tab plus a space
        // passes, while ab fails on its first char.
        if (!s.e) {
            if (indent != "    ") {
                CoroutineErrors.illegalArgument("Indent should not be specified when default printing mode is used")
                return null
            }
        } else if (indent != "    ") {
            for (i in 0 until indent.length) {
                val c = indent[i]
                if (c != ' ' && c != '\t' && c != '\r' && c != '\n') {
                    ErrorLogger.invalidArgument("Only whitespace, tab, newline and carriage return are allowed as pretty print symbols. Had " + indent)
                    return null
                }
            }
        }
        val config = u49(
            s.a,
            s.c,
            s.d,
            s.l,
            s.e,
            s.b,
            s.f,
            s.g,
            s.h,
            s.k,
            s.j,
            s.i,
            s.n,
            s.o
        )
        val m = s.m!!
        val abstractJsonFormat = o59(config, m)
        // np8(config) is handed to m only when m is not the rwf.a instance, and that test is by
        // identity, not equality.
        if (m !== rwf.a) {
            m.b(np8(config))
        }
        return abstractJsonFormat
    }

    /**
     * Reads one event per loop pass and tracks at most one id in holder.a. i starts at 1 if an id
     * is tracked, drops when that id is released, and rises with each press, which also replaces
     * the tracked id. Example: one press gives 1, so the loop reads on; the next event starts at
     * 1, a second press makes 2, and the method returns.
     */
    @JvmStatic
    suspend fun await(scope: xbh, strict: Boolean, pass: hvc) {
        val holder = sae(0)
        while (true) {
            val pointerEvent = scope.b(pass) as gvc
            var i = if (holder.a != null) 1 else 0
            val changes = pointerEvent.a
            val size = changes.size
            for (index in 0 until size) {
                val change = changes[index] as ovc
                val pressed: Boolean
                val released: Boolean
                if (strict) {
                    pressed = psl.a(change)
                    released = psl.c(change)
                } else {
                    pressed = psl.b(change)
                    released = psl.d(change)
                }
                if (released) {
                    val tracked = holder.a
                    val same = if (tracked == null) false else nvc.a((tracked as nvc).a, change.a)
                    if (same) {
                        holder.a = null
                        i--
                    }
                }
                if (pressed) {
                    holder.a = nvc(change.a)
                    i++
                }
            }
            // done once more than one pointer is down
            if (i > 1) {
                return
            }
        }
    }

    /**
     * Answers 0 for granted and -1 for denied, the values PackageManager uses, and a null
     * permission is reported and answered with 0. Below API 33 the notification permission follows
     * whether notifications are enabled; otherwise checkPermission runs for this process's pid and
     * uid.
     */
    @JvmStatic
    fun checkPermissionGranted(context: Context?, str: String?): Int {
        if (str == null) {
            ErrorLogger.nullArgument("permission must be non-null")
            return 0
        }
        if (Build.VERSION.SDK_INT < 33) {
            if (TextUtils.equals("android.permission.POST_NOTIFICATIONS", str)) {
                return if (pob(context).a.areNotificationsEnabled()) 0 else -1
            }
        }
        return context!!.checkPermission(str, Process.myPid(), Process.myUid())
    }

    /**
     * The float, long and int holders go into the xqh block together with the threshold from
     * n0().g(), so the block reads and writes these same objects; two of the floats start at 1.0f.
     * Exceptions other than cancellation propagate to the caller.
     */
    @JvmStatic
    suspend fun runSafely(
        scope: tvc,
        onGesture: bhb,
        stateHolder: bhb,
        pass: hvc,
        strict: Boolean
    ) {
        val floatRef = pae()
        val firstUnitRef = pae()
        firstUnitRef.a = 1.0f
        val secondUnitRef = pae()
        secondUnitRef.a = 1.0f
        val longRef = rae()
        longRef.a = 0L
        val firstRef = oae(0)
        val pointerScope = scope as ybh
        val threshold = pointerScope.n0().g()
        val secondRef = oae(0)
        pointerScope.h0(vqh(strict, pass, null))
        try {
            val value = stateHolder.getValue() as ea4
            val priority = ihb.Default
            val block = xqh(
                pointerScope,
                pass,
                secondUnitRef,
                firstRef,
                firstUnitRef,
                floatRef,
                longRef,
                threshold,
                secondRef,
                onGesture,
                null
            )
            rtl.e(tm3(value, block, null))
        } catch (cancelled: CancellationException) {
            // a cancelled gesture ends quietly
        }
    }

    /**
     * Reuses a cached entry only when its configuration equals the current one and its theme code
     * equals the theme's hash, or 0 when there is no theme; a stale entry is removed. On a miss it
     * parses the XML itself and caches what it inflates. If parsing is skipped or fails, the
     * framework answers and nothing is cached.
     */
    @JvmStatic
    fun loadColorStateList(context: Context?, i: Int): ColorStateList? {
        val resources = context!!.resources
        val theme = context.theme
        val themedResourcesKey = ine(resources, theme)
        var cached: ColorStateList? = null
        synchronized(jne.c) {
            val entries = jne.b.get(themedResourcesKey) as SparseArray<*>?
            if (entries != null && entries.size() > 0) {
                val entry = entries.get(i) as hne?
                if (entry != null) {
                    if (entry.b == resources.configuration && (if (theme == null) entry.c == 0 else entry.c == theme.hashCode())) {
                        cached = entry.a
                    } else {
                        entries.remove(i)
                    }
                }
            }
        }
        if (cached != null) {
            return cached
        }
        val typedValues = jne.a
        var typedValue = typedValues.get() as TypedValue?
        if (typedValue == null) {
            typedValue = TypedValue()
            typedValues.set(typedValue)
        }
        resources.getValue(i, typedValue, true)
        val type = typedValue.type
        var colorStateList: ColorStateList? = null
        // color int types are left to the framework
        if (type < 28 || type > 31) {
            val xml = resources.getXml(i)
            try {
                colorStateList = r33.a(resources, xml, theme)
            } catch (e: Exception) {
                Log.w("ResourcesCompat", "Failed to inflate ColorStateList, leaving it to the framework", e)
            }
        }
        if (colorStateList != null) {
            synchronized(jne.c) {
                val cache = jne.b
                var entries = cache.get(themedResourcesKey) as SparseArray<Any?>?
                if (entries == null) {
                    entries = SparseArray()
                    cache.put(themedResourcesKey, entries)
                }
                entries.append(i, hne(colorStateList, themedResourcesKey.a.configuration, theme))
            }
        } else {
            colorStateList = resources.getColorStateList(i, theme)
        }
        return colorStateList
    }

    /**
     * From API 33 on it passes flag 2, Context.RECEIVER_EXPORTED, and before that 0, each time
     * with no permission and no handler; a null context throws.
     */
    @JvmStatic
    fun registerReceiverCompat(context: Context?, broadcastReceiver: BroadcastReceiver?, intentFilter: IntentFilter?) {
        if (Build.VERSION.SDK_INT >= 33) {
            context!!.registerReceiver(broadcastReceiver, intentFilter, null, null, 2)
        } else {
            context!!.registerReceiver(broadcastReceiver, intentFilter, null, null, 0)
        }
    }

    /**
     * Example of the mask: i = 0x21 swaps in gih(15), while i = 0x01 keeps function. Either one is
     * wrapped in kdd with the Main pass and handed to dsl.a together with flow.
     */
    @JvmStatic
    fun flowOnMain(
        flow: b9b,
        function: Function1<Any?, Any?>,
        i: Int
    ): b9b {
        val pass = hvc.Main
        var block = function
        // bit 0x20 of the mask selects the default function
        if ((i and 0x20) != 0) {
            block = gih(15)
        }
        return dsl.a(flow, kdd(block, pass, 11))
    }
}
