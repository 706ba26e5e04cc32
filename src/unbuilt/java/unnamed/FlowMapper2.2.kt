/*
 * Runs one deferred action chosen by kind: invoke casts value to the type its branch expects, then
 * either returns a built or looked-up object or performs a side effect and returns Unit. Every
 * branch relies on an unchecked cast, so a value of the wrong type, or null, makes invoke throw
 * when it runs, not when the object is built. Kinds 0 to 28 each have their own branch; any other
 * kind, negative ones included, falls through to loading value's LazySource delegate.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface

import androidx.lifecycle.CoroutineLiveData

import app.salo.R
import app.salo.YopeApplication
import app.salo.effects.visual.fisheye.FisheyeDrawable
import app.salo.platform.player.jacklin.ExoPlayerDownloadService

import com.sdk.growthbook.model.EvalSnapshot
import com.sdk.growthbook.model.GBArray
import com.sdk.growthbook.model.GBBanditContext

import io.ktor.openapi.GenericElementEncoder

import java.io.File

import kotlin.Pair
import kotlin.jvm.functions.Function0

/**
 * kind and value are fixed at construction, so an instance always runs the same branch on the same
 * object, once per invoke call.
 */
class FlowMapper2(
    val kind: Byte,
    val value: Any?,
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            0.toByte() -> {
                // The new ProgressState for the source starts at 0f.
                ProgressState(value as ProgressSource, 0f)
            }
            1.toByte() -> {
                CoroutineLiveData.a(value as CoroutineLiveData)
            }
            2.toByte() -> {
                (value as ActionSink).sendAction(ScreenAction)
                // Side-effect branches return Unit so that invoke still yields a value.
                Unit
            }
            3.toByte() -> {
                // latestResult.value is read as a nullable pair whose first element is measured by
                // eu8.a.c().b and whose second is the cached list; a null pair goes straight to
                // the fallback.
                val flowList = (value as TimedResultHolder).latestResult.value as Pair<*, *>?

                if (flowList != null) {
                    val remainingDuration = eu8.a.c().b(flowList.first as bu8)
                    // A cached result is only reused while it is at most 600 ms old.
                    if (pu4.c(remainingDuration, DurationArgs.durationOf(600, tu4.MILLISECONDS)) <= 0) {
                        val conversation = flowList.second as List<*>?
                        if (conversation != null) {
                            return conversation
                        }
                    }
                }

                // The fallback is reached when nothing is cached, when the comparison with 600 ms
                // is positive, or when the pair holds a null list.
                f05.a
            }

            4.toByte() -> {
                // value's application must be a YopeApplication or the cast throws.
                val density = uvj.a((value as AppHolder).application as YopeApplication)
                val scale = jwl.a(1f)
                val layoutDirection = ng9.Ltr
                vjh(density, scale)
            }
            5.toByte() -> {
                (value as ComponentSet).let { set ->
                    val navigators: MutableSet<Component> =
                        v4g.d(
                            set.first as Component,
                            set.second as Component,
                            set.third as Component,
                            set.fourth as Component,
                            set.fifth as Component,
                            set.sixth as Component,
                            set.seventh as Component,
                            set.eighth as Component,
                            set.ninth as Component,
                        )
                    // The group's items are added after the nine fixed components; because the
                    // target is a set, a component already present is not added twice.
                    navigators.addAll((set.group as ComponentGroup).items() as Collection<Component>)
                    navigators.H0()
                }
            }

            // Passes the first four parts of the group; kind 16 takes the same type but passes
            // only three, cast as ComponentPart.
            6.toByte() -> {
                (value as ComponentGroup).let { networking ->
                    lq0.b0(
                        networking.first as Component,
                        networking.second as Component,
                        networking.third as Component,
                        networking.fourth as Component,
                    )
                }
            }
            7.toByte() -> {
                u4g.b((value as SingleComponentHolder).component as SingleComponent)
            }
            8.toByte() -> {
                // A missing token is registered as an empty string rather than skipped.
                TokenRegistry.register((value as TokenHolder).token ?: "")
                Unit
            }
            9.toByte() -> {
                // The token is read from the source at the moment invoke runs, not when this
                // object was built.
                TokenRegistry.register((value as TokenSourceHolder).source.currentToken())
                Unit
            }
                10.toByte() -> {
                    (value as ResourceHandle).close()
                    Unit
                }
                11.toByte() -> {
                    // Any failure while drawing, including a missing drawable rejected by
                    // requireNotNull, is caught below and becomes a null result instead of an
                    // exception.
                    val context = (value as LiveActivityRenderer).context
                    val result: Outcome = try {
                        val camera = requireNotNull(context.getDrawable(R.drawable.ic_la_photo_camera))
                        val logo = requireNotNull(context.getDrawable(R.drawable.ic_yope_logo))
                        // The canvas is 464 by 240 dp in ARGB_8888, which takes four bytes per
                        // pixel.
                        val bitmap = Bitmap.createBitmap(
                            Dimensions.dpToPx(464f),
                            Dimensions.dpToPx(240f),
                            Bitmap.Config.ARGB_8888,
                        )
                        val canvas = Canvas(bitmap)
                        val save = canvas.save()
                        // The camera's bounds run from 16 to 176 dp across and 40 to 200 dp down,
                        // so (96, 120) dp is its centre and the 12 degree turn spins it in place.
                        canvas.rotate(12f, Dimensions.dpToPx(96f).toFloat(), Dimensions.dpToPx(120f).toFloat())
                        try {
                            camera.setBounds(
                                Dimensions.dpToPx(16f),
                                Dimensions.dpToPx(40f),
                                Dimensions.dpToPx(176f),
                                Dimensions.dpToPx(200f),
                            )
                            camera.draw(canvas)
                        } finally {
                            // Restoring to the saved count undoes only the camera's rotation, so
                            // the logo below is drawn upright.
                            canvas.restoreToCount(save)
                        }
                        // The logo is a 304 dp square centred at (296, 96) dp; its top 56 dp and
                        // bottom 8 dp fall outside the 240 dp tall bitmap and are clipped.
                        logo.setBounds(
                            Dimensions.dpToPx(144f),
                            Dimensions.dpToPx(-56f),
                            Dimensions.dpToPx(448f),
                            Dimensions.dpToPx(248f),
                        )
                        logo.draw(canvas)
                        // Flag 1 is Paint.ANTI_ALIAS_FLAG, and colour -1 is opaque white.
                        val paint = Paint(1)
                        paint.color = -1
                        paint.typeface = Typeface.DEFAULT_BOLD
                        paint.textSize = 60f
                        paint.textAlign = Paint.Align.CENTER
                        val text = context.getString(R.string.live_activity_split_yope_back)
                        val textWidth = paint.measureText(text)
                        // Shrink the label so that it fits into 272 px.
                        if (textWidth > 272f) {
                            // For example, a label 340 px wide at 60 px gets 272 / 340 * 60 = 48
                            // px, which makes it about 272 px wide.
                            paint.textSize = 272f / textWidth * paint.textSize
                        }
                        // The pivot is the vertical middle of the text, whose top edge sits at y =
                        // 136 dp.
                        val pivotY = (paint.descent() - paint.ascent()) / 2f + Dimensions.dpToPx(136f).toFloat()
                        val textSave = canvas.save()
                        // With centre alignment, x = 312 dp is the middle of the label, so the -8
                        // degree turn pivots on the label's centre.
                        canvas.rotate(-8f, Dimensions.dpToPx(312f).toFloat(), pivotY)
                        try {
                            // The ascent is negative, so a baseline of 136 dp minus ascent places
                            // the top of the glyphs at y = 136 dp.
                            canvas.drawText(text, Dimensions.dpToPx(312f).toFloat(), Dimensions.dpToPx(136f).toFloat() - paint.ascent(), paint)
                        } finally {
                            canvas.restoreToCount(textSave)
                        }
                        OutcomeSuccess(bitmap)
                    } catch (e: Throwable) {
                        OutcomeFailure(e)
                    }
                    // The Outcome is unwrapped at once: a success yields the bitmap and a failure
                    // yields null.
                    when (result) {
                        is OutcomeSuccess -> result.value as Bitmap
                        is OutcomeFailure -> null
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
                12.toByte() -> {
                    zhl.e(aj0.a, null, null, SuspendBlock(value as WorkOwner, null, 28), 3)
                    Unit
                }
                13.toByte() -> {
                    ScreenStateHolder(value as ScreenState)
                }
                14.toByte() -> {
                    (value as ez4).v
                }
                15.toByte() -> {
                    EvalSnapshot.a(value as EvalSnapshot)
                }
                16.toByte() -> {
                    (value as ComponentGroup).let { networking ->
                        lq0.b0(
                            networking.first as ComponentPart,
                            networking.second as ComponentPart,
                            networking.third as ComponentPart,
                        )
                    }
                }

                17.toByte() -> {
                    DownloadComponents.from(value as ExoPlayerDownloadService)
                }
                18.toByte() -> {
                    zhl.a(aj0.a, null, PreloadBlock(value as PreloadSource, null, 1), 3)
                }
                // invoke is not a suspend function, so if await waits, it holds the calling thread
                // until it returns.
                19.toByte() -> {
                    (value as LatchHolder).latch.await()
                    Unit
                }
                20.toByte() -> {
                    FisheyeDrawable.initLazy(value as FisheyeDrawable)
                }
                21.toByte() -> {
                    (value as ActionTarget).perform()
                    Unit
                }
                22.toByte() -> {
                    (value as m96).apply {
                        // When b is set and d is true, b is taken as a file name inside a's
                        // noBackupFilesDir; otherwise b is used as given, null included, so b =
                        // "x.db" with d false stays "x.db".
                        val file =
                            b?.takeIf { d }?.let { databaseFileName ->
                                a.noBackupFilesDir.let { File(it, databaseFileName).absolutePath }
                            } ?: b

                        val result = l96(
                            a,
                            file,
                            ms6(24),
                            c,
                            e,
                        )

                        // Write-ahead logging follows g, and the helper is returned directly from
                        // invoke.
                        result.setWriteAheadLoggingEnabled(g)

                        return result
                    }
                }
                23.toByte() -> {
                    (value as EventReceiver).onEvent(ResetEvent)
                    Unit
                }
                // state must be an oqg whose value is a Float; the current value is read each time
                // invoke runs.
                24.toByte() -> {
                    (value as FloatStateHolder).let { appConfig ->
                        (appConfig.state as oqg<*>).value as Float
                    }
                }
                25.toByte() -> {
                    GBArray.a(value as GBArray)
                }
                26.toByte() -> {
                    GBBanditContext.a(value as GBBanditContext)
                }
                27.toByte() -> {
                    GenericElementEncoder.c(value as GenericElementEncoder)
                }
                28.toByte() -> {
                    val manager = value as pr6
                    // The data store is created once and shared by all instances.
                    synchronized(pr6.d) {
                        var dataStore = pr6.f
                        // Only a call that finds pr6.f null deletes an existing file at
                        // gtl.b(manager.a_2, "GlanceAppWidgetManager") before creating the store;
                        // later calls skip both steps and return the cached store.
                        if (dataStore == null) {
                            val file = gtl.b(manager.a_2, "GlanceAppWidgetManager")
                            if (file.exists()) {
                                file.delete()
                            }
                            dataStore = pr6.e.getValue(manager.a_2, jr6.a[0]) as dz3
                            pr6.f = dataStore
                        }
                        dataStore
                    }
                }
            else -> {(value as LazySource).delegate.load()}

        }
    }
}
