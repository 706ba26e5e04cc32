/*
 * Packs several unrelated one-argument callbacks into one Function1: kind picks a branch, and each
 * branch casts owner, payload and the invoked receiver to its own types and also uses the integer
 * index. Kinds 0 and 1 build a record from the owner's class name, the index and the payload and
 * add it to the receiver's log. Kinds 2 and 4 compute density-scaled values and pass them to the
 * receiver's setters, kind 3 returns a packed value, kind 5 removes map entries and kinds 6 and
 * above place content through rkc. Only kind 3 returns a value; every other kind returns Unit.
 */
package unnamed

import android.os.Bundle
import android.os.Parcel

public class DispatchFunction1 : Function1<Any?, Any?> {
    /**
     * Kind 2 is fixed by the three-argument constructor; the other constructors take it
     * explicitly, and any value other than 0 to 6 uses the final branch.
     */
    public val kind: Byte
    /**
     * Its role depends on the kind: copied into records in 0 and 1, a gate in 2, a float operand
     * in 3, a position multiplier in 4, the value entries are compared against in 5, and an upper
     * bound in 6.
     */
    public val index: Int
    public val owner: Any?
    public val payload: Any?

    public override operator fun invoke(receiver: Any?): Any? {
        val mode = kind
        val zero = 0.0f
        val i = index
        val value = payload
        val host = owner
        when (mode.toInt()) {
            0 -> {
                host as GlanceAppWidgetHolder
                value as String
                receiver as ContinuationAdapter
                // Each builder setter is preceded by d(), and the receiver calls d() before
                // addEntry in the same way.
                val id = ClassTextEntry.newBuilder().apply {
                        val canonicalName = host.javaClass.canonicalName
                        d()
                        (b as ClassTextEntry).setClassName(canonicalName)
                        d()
                        (b as ClassTextEntry).setIndex(i)
                        d()
                        (b as ClassTextEntry).setPayload(value)
                    }.b() as ClassTextEntry
                receiver.d()
                (receiver.b as ClassEntryLog).addEntry(id)
            }
            1 -> {
                host as GlanceAppWidgetHolder
                value as Bundle
                receiver as ContinuationAdapter
                val id = ClassBundleEntry.newBuilder().apply {
                        val canonicalName = host.javaClass.canonicalName
                        d()
                        (b as ClassBundleEntry).setClassName(canonicalName)
                        d()
                        (b as ClassBundleEntry).setIndex(i)
                        // The bundle is written into a Parcel, its bytes are taken with marshall
                        // and the parcel is recycled before rl1.c wraps the bytes over their full
                        // length.
                        val parcel = Parcel.obtain()
                        value.writeToParcel(parcel, 0)
                        val byteArray = parcel.marshall()
                        parcel.recycle()
                        val data = rl1.c(byteArray, 0, byteArray.size)
                        d()
                        (b as ClassBundleEntry).setData(data)
                    }.b() as ClassBundleEntry
                receiver.d()
                (receiver.b as ClassEntryLog).addBundleEntry(id)
            }
            2 -> {
                host as BoxScopeWithSize
                val mutableState = value as bhb
                receiver as gpe
                // With index 0 the offset is the high 32 bits of the anchor's packed value read as
                // a float and raised to at least 0; any other index uses 0.
                val offset = if (i != 0) 0f else Float.fromBits((((mutableState.value as ContentLayoutState).anchor.current() as kub).a shr 32).toInt()).let { if (it < 0f) 0f else it }
                val inset = host.inset()
                // The negated density-scaled inset plus the offset, with positive results replaced
                // by 0; for example density 2, inset 8 and offset 10 give -6, while offset 20
                // would give 0.
                val translation = -(receiver.S.density * inset) + offset
                receiver.M(if (!(translation > 0f)) translation else zero)
            }
            3 -> {
                host as FloatRange
                value as Function0<*>
                receiver as sc4
                // For example index 1 and a payload value of 0.25 give a parameter of 0.75.
                val animationParameter = i - (value.invoke() as Number).toFloat()
                val start = host.start
                val end = host.end
                // The combined value passes through bsa.b and is shifted into the upper 32 bits,
                // leaving the lower 32 bits zero, before it is wrapped in ov8.
                val packed = bsa.b(pyd.c(animationParameter, -1f, 1f) * (end - start) + start * animationParameter).toLong() shl 32
                return ov8(packed)
            }
            4 -> {
                host as AnimationHolder
                value as AppColors
                receiver as gpe
                // A current value of 1 makes every offset below 0 and both scales 1; for example
                // current 0.5, density 2, item spacing 4, item offset 2 and index 1 give M -12, P
                // 2 and scales 0.94.
                val alphaFactor = 1f - (host.currentValue() as Number).toFloat()
                val spacing = receiver.S.density * (value.itemSpacing + value.itemOffset + 0f)
                receiver.M((-spacing * (i + 1)) * alphaFactor)
                receiver.P(receiver.S.density * value.itemOffset * alphaFactor)

                receiver.x(1f - (alphaFactor * 0.12f))
                receiver.z(1f - (alphaFactor * 0.12f))
                // Set to 1 while the current value is above 0 and to 0 otherwise.
                receiver.N(if ((host.currentValue() as Number).toFloat() > 0f) 1f else zero)
            }
            5 -> {
                host as d8e
                value as fgb
                receiver as ib3
                // Removal runs only when host.e equals the index, the payload equals host.f and
                // the receiver is an rb3.
                if (host.e == i && value == host.f && receiver is rb3) {
                    val metadata = value.a
                    // Each Long covers eight slots; lastGroup is the size minus 2, so an array of
                    // fewer than two Longs skips the walk.
                    val lastGroup = metadata.size - 2
                    if (lastGroup >= 0) {
                        // Walk the map's metadata groups and remove entries whose stored int differs from index.
                        var groupIndex = 0
                        while (true) {
                            var t = metadata[groupIndex]
                            // A group is scanned unless the mask test holds in every byte; inside
                            // it, a byte below 128 marks a slot that is read.
                            if ((t.inv() shl 7) and t and -9187201950435737472L != -9187201950435737472L) {
                                // Yields 8 for every group before lastGroup and 7 for lastGroup
                                // itself, and that 7 ends the walk through the check below.
                                val slotCount = 8 - (groupIndex - lastGroup).inv().ushr(31)
                                for (k in 0 until slotCount) {
                                    if ((t and 0xffL) < 128L) {
                                        val j = (groupIndex shl 3) + k
                                        val key = value.b[j]
                                        // For example index 5 removes entries holding 4 and keeps
                                        // those holding 5.
                                        val shouldRemove = value.c[j] != i
                                        if (shouldRemove) {
                                            val scopeValSet = receiver.g
                                            zme.e(scopeValSet, key, host)
                                            if (key is id4) {
                                                // For an id4 key, zme.f on receiver.w runs only when
                                                // receiver.g's b is false for the key after zme.e,
                                                // and host.g's k is called whenever host.g is
                                                // non-null.
                                                if (!scopeValSet.b(key)) {
                                                    zme.f(receiver.w, key)
                                                }
                                                host.g?.k(key)
                                            }
                                        }
                                        if (shouldRemove) {
                                            // The slot is cleared only after its key has been read
                                            // and handled above.
                                            value.f(j)
                                        }
                                    }
                                    t = t shr 8
                                }
                                if (slotCount != 8) {
                                    break
                                }
                            }
                            if (groupIndex == lastGroup) {
                                break
                            }
                            groupIndex++
                        }
                    }
                }
            }
            6 -> {
                host as ilf
                value as skc
                receiver as rkc
                // The host's value is floored at 0, capped at the index and negated; for example a
                // value of 30 with index 20 gives -20.
                var scrollPosition = -minOf(maxOf(host.a.a.l(), 0), i)
                val xOffset: Int
                // When host.b is true the offset goes in the last argument of rkc.x with 0 before
                // it; otherwise the two are swapped.
                if (host.b) {
                    xOffset = 0
                } else {
                    xOffset = scrollPosition
                    scrollPosition = 0
                }
                // receiver.a is true only around the rkc.x call.
                receiver.a = true
                rkc.x(receiver, value, xOffset, scrollPosition)
                receiver.a = false
            }
            else -> {
                host as jji
                value as skc
                receiver as rkc
                val cursor = host.b
                val scroller = host.a
                val constraints = host.c
                val span = (host.d.invoke() as ojh?)?.a
                // The size from nzk.a is passed to scroller.a with Vertical, the index and value.b
                // before placement; content is then placed at minus the scroller's rounded value.
                val firstSlotSize = nzk.a(receiver, cursor, constraints, span, false, value.a)
                scroller.a(o4c.Vertical, firstSlotSize, i, value.b)
                rkc.u(receiver, value, 0, Math.round(-scroller.a.l()))
            }
        }
        return Unit
    }

    /**
     * Sets kind to 2 without taking it as a parameter.
     */
    public constructor(index: Int, owner: BoxScopeWithSize, payload: bhb) {
        this.kind = 2
        this.index = index
        this.owner = owner
        this.payload = payload
    }

    public constructor(owner: Any?, index: Int, payload: Any?, kind: Byte) {
        this.kind = kind
        this.owner = owner
        this.index = index
        this.payload = payload
    }

    /**
     * The two general constructors differ only in whether payload or index comes second.
     */
    public constructor(owner: Any?, payload: Any?, index: Int, kind: Byte) {
        this.kind = kind
        this.owner = owner
        this.payload = payload
        this.index = index
    }
}
