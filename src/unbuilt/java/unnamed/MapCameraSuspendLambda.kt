/*
 * Runs one of four map-camera or zoom-animation coroutine bodies, chosen by the `kind` byte fixed
 * at construction. Each public constructor fixes `kind`: the ListenerHolder one uses 3, the
 * CameraTarget one uses 0, and the general one takes it as an argument. `create` copies the
 * captured fields into a fresh instance for each start, and `invoke` starts it through
 * `invokeSuspend`. Kinds 0 to 2 each suspend at most once. Kind 3 loops and stores its progress in
 * `source` and `zoom` so that it can continue after resumption.
 */
package unnamed

import android.os.RemoteException
import com.google.android.gms.maps.model.LatLng
import kotlin.jvm.functions.Function2

/**
 * `source`, `zoom` and `dest` mean different things for each kind, and each branch casts them to
 * the types its constructor supplied.
 */
class MapCameraSuspendLambda private constructor(
    val kind: Byte,
    var source: Any?,
    var zoom: Float,
    val dest: Any?,
    completion: Continuation?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Kinds 0 to 2 use this to skip their step after resuming, while kind 3 uses it to take the
     * saved `zoom` instead of reading the scale again.
     */
    var resumed: Boolean = false

    constructor(holder: ListenerHolder?, completion: Continuation?) : this(3, null, 0f, holder, completion)

    constructor(source: Any?, zoom: Float, dest: Any?, completion: Continuation?, kind: Byte) :
        this(kind, source, zoom, dest, completion)

    constructor(target: CameraTarget?, cameraState: bs1?, zoom: Float, completion: Continuation?) :
        this(0, target, zoom, cameraState, completion)

    /**
     * For kinds 0 to 2 the incoming value is ignored. For the default branch the incoming value,
     * which is the coroutine scope, becomes `source`.
     */
    override fun create(value: Any?, completion: Continuation?): Continuation =
        when (kind.toInt()) {
            0 -> MapCameraSuspendLambda(source as CameraTarget?, dest as bs1?, zoom, completion)
            1 -> MapCameraSuspendLambda(source as Animatable?, zoom, dest as MutableState?, completion, 1)
            2 -> MapCameraSuspendLambda(source as AnimatableHolder?, zoom, dest as ewh?, completion, 2)
            else -> MapCameraSuspendLambda(dest as ListenerHolder?, completion).also { it.source = value }
        }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as CoroutineScope?, p2 as Continuation?) as MapCameraSuspendLambda).invokeSuspend(Unit)

    /**
     * The resumed flag is set before each suspending call, so re-entry after resumption returns
     * Unit instead of running the step again. A failed or cancelled resumption rethrows its error.
     */
    override fun invokeSuspend(value: Any?): Any? {
        val on = CoroutineSingletons.COROUTINE_SUSPENDED
        ResultChecks.throwOnFailure(value)
        when (kind.toInt()) {
            0 -> {
                if (resumed) {
                    return Unit
                }
                // A null target ends the body with no camera change.
                val target = source as CameraTarget? ?: return Unit
                val center = target.center
                val latLng = LatLng(center.latitude, center.longitude)
                val span = target.span
                // The result follows log2 of the span, so doubling `span` with the same latitude
                // and `zoom` lowers rawZoom by exactly 1, while a null span falls back to 11.
                val rawZoom = if (span != null) {
                    val doubleValue = span.toDouble()
                    // Zoom level at which `zoom` pixels cover `span` metres at this latitude (log2 via ln 2)
                    val zoomLevel: Double = Math.log(Math.cos(Math.toRadians(target.center.latitude)) * 156543.03392 * zoom / doubleValue) / 0.6931471805599453
                    zoomLevel.toFloat()
                } else {
                    11.0f
                }
                val clampedZoom = pyd.c(rawZoom, 2.0f, 19.0f)
                val cameraUpdate: qfe
                try {
                    val factory = cjl.a
                    xsl.j(factory, "CameraUpdateFactory is not initialized")
                    val parcel = factory.M()
                    qyj.c(parcel, latLng)
                    parcel.writeFloat(clampedZoom)
                    val reply = factory.K(parcel, 9)
                    val wrapper = jqb.M(reply.readStrongBinder())
                    reply.recycle()
                    cameraUpdate = qfe(wrapper)
                } catch (e: RemoteException) {
                    hvh.l(e)
                    // If the remote call fails, the body returns null instead of Unit and moves no
                    // camera.
                    return null
                }
                val animate = target.animate
                val cameraState = dest as bs1
                // An animated move suspends in `cameraState.a`, while a non-animated move finishes
                // synchronously under the lock.
                if (animate) {
                    resumed = true
                    if (cameraState.a(cameraUpdate, Int.MAX_VALUE, this) == on) {
                        return on
                    }
                    return Unit
                } else {
                    synchronized(cameraState.e_2) {
                        val map = cameraState.b()
                        (cameraState.h as oqg).value = null
                        // With no map available yet, the update is stored as a pending callback in
                        // `g`. Before that, `b()` is called on any callback stored earlier, which
                        // is then replaced.
                        if (map == null) {
                            val callback = xr1(0, cameraUpdate)
                            val callbackState = cameraState.g
                            val previous = (callbackState as oqg).value as yr1?
                            if (previous != null) previous.b()
                            (callbackState as oqg).value = callback
                        } else {
                            map.c(cameraUpdate)
                        }
                        return Unit
                    }
                }
            }
            1 -> {
                if (resumed) {
                    return Unit
                }
                val animatable = source as Animatable
                val floatValue = (animatable.d() as Number).toFloat()
                // The state value is truncated to an Int before the division. For example, with
                // zoom 100, a state of 4.9 (read as 4) and a current value of 2.5, the target is
                // 100 / 4 + 2.5 = 27.5.
                val target = zoom / ((dest as MutableState).value as Number).toInt() + floatValue
                // Negative targets become 0, so the animatable is never sent a value below zero.
                val clamped = if (target < 0.0f) 0.0f else target
                resumed = true
                if (animatable.f(this, clamped) == on) {
                    return on
                }
                return Unit
            }
            2 -> {
                if (resumed) {
                    return Unit
                }
                val animatable = (source as AnimatableHolder).animatable as Animatable
                val spec = dest as ewh
                resumed = true
                if (Animatable.a(animatable, zoom, spec, null, null, this, 12) == on) {
                    return on
                }
                return Unit
            }
            else -> {
                val scope = source as CoroutineScope
                // On the first entry the scale is read from the coroutine context. After a
                // resumption, the value saved in `zoom` is used instead.
                var scale: Float = if (resumed) zoom else wsk.i(scope.coroutineContext)
                while (true) {
                    if (rtl.g(scope)) {
                        val holder = dest as ListenerHolder
                        val frameCallback = FrameCallback(holder, scale, 10)
                        // The scope and scale are written back before suspending so that the next
                        // entry can continue the loop with them.
                        source = scope
                        zoom = scale
                        resumed = true
                        // When this call completes without suspending, the loop checks
                        // `rtl.g(scope)` again. When it suspends, the loop breaks and the body
                        // returns COROUTINE_SUSPENDED.
                        if (wkl.g(context).j(frameCallback, this) == on) {
                            break
                        }
                        continue
                    } else {
                        return Unit
                    }
                }
                return on
            }
        }
    }
}
