/*
 * Renders a Compose UI onto a virtual display whose surface comes from a media writer, then pumps
 * frames for a set time and returns the file in a Result. DrawableMedia and CustomMediaWriter are
 * linked through the writer's frame callback and release hook, and all three objects are torn down
 * in a fixed order at the end. The second half finds kotlinx.serialization serializers by
 * reflection. lookupSerializer tries several lookups in turn and hands companion-style receivers
 * to invokeSerializerMethod.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.app.Presentation
import android.content.Context
import android.hardware.display.DisplayManager
import android.util.DisplayMetrics
import android.util.Size
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewTreeLifecycleOwner
import app.salo.R
import java.io.File
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Modifier as JavaModifier
import kotlin.reflect.KClass
import kotlinx.coroutines.delay
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Polymorphic
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.EnumSerializer
import kotlinx.serialization.internal.NamedCompanion

/**
 * runCatching turns any throwable from setup, capture or teardown into a failed Result instead of
 * throwing it to the caller.
 */
suspend fun showAnimatedWallpaper(
    activity: WidgetActivity,
    file: File,
    size: Dimensions,
    showDurationInMillis: Long,
    frameRate: Int,
    scalingFactor: Float,
    initDelay: Long,
    composable: @Composable () -> Unit,
) = runCatching {
    val dimensions = Size(size.width, size.height)
    // i starts at -1, so the first callback draws frame 0; with frameCount 3 the frames drawn are
    // 0, 1, 2, 0, and so on.
    var i = -1
    val drawableMedia = DrawableMedia(file)
    val mediaWriter = CustomMediaWriter(
        MediaTypes.AVC_PROFILES,
        onRelease = {
            if (drawableMedia.progress == DrawableMedia.Progress.Initialized)
                drawableMedia.stop()
        }
    ) {
        // The index only moves when progress is Stop, so callbacks in any other state draw nothing
        // and skip no frames.
        if (drawableMedia.progress == DrawableMedia.Progress.Stop) {
            i += 1
            if (i == drawableMedia.frameCount) {
                i = 0
            }
            drawableMedia.drawFrame(i)
        }
    }
    // The returned surface becomes the virtual display's target, so whatever the presentation
    // draws is fed to the writer at these dimensions.
    val surface = mediaWriter.prepare(dimensions, frameRate)

    val displayManager: DisplayManager =
        activity.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
    // The PRESENTATION flag lets a Presentation attach to this display, and OWN_CONTENT_ONLY stops
    // it from mirroring other displays; density is fixed at XHIGH whatever the size.
    val virtualDisplay = displayManager.createVirtualDisplay(
        "animatedWallDisplay",
        size.width,
        size.height,
        DisplayMetrics.DENSITY_XHIGH,
        surface,
        DisplayManager.VIRTUAL_DISPLAY_FLAG_PRESENTATION or DisplayManager.VIRTUAL_DISPLAY_FLAG_OWN_CONTENT_ONLY
    )
    try {
        val presentation = Presentation(activity.applicationContext, virtualDisplay.display)
        // The presentation window is not the activity's, so its decor view needs the activity set
        // as lifecycle and saved-state owner before a ComposeView inside it can compose.
        presentation.window?.decorView?.run {
            setTag(R.id.view_tree_saved_state_registry_owner, activity)
            ViewTreeLifecycleOwner.set(this, activity)
        }

        ComposeView(activity).apply {
            layoutParams = ViewGroup.LayoutParams(size.width, size.height)
            setContent {
                Box(
                    Modifier.fillMaxSize().graphicsLayer {
                        scaleX = scalingFactor
                        scaleY = scalingFactor
                    },
                    Alignment.TopStart,
                ) {
                    composable()
                }
            }
            presentation.setContentView(this, layoutParams)
        }

        presentation.show()
        try {
            // The capture window begins only after initDelay, because endMillis is computed after
            // it.
            delay(initDelay)
            val endMillis = System.currentTimeMillis() + showDurationInMillis
            while (System.currentTimeMillis() < endMillis) {
                mediaWriter.processFrame(endOfStream = false)
                // The loop polls about every 33 ms (1000 / 30 with integer division), whatever
                // frameRate is; showDurationInMillis of 2000 gives about 60 iterations, or fewer
                // if processFrame blocks.
                delay(1000 / 30L)
            }
        } finally {
            // Dismissing in finally removes the presentation even if delay is cancelled or
            // processFrame throws.
            presentation.dismiss()
        }
        // The stop calls run only on a normal exit, while the outer finally always releases the
        // display first, then the writer, then the media.
        mediaWriter.stop()
        drawableMedia.stop()
    } finally {
        virtualDisplay.release()
        mediaWriter.release()
        drawableMedia.release()
    }
    file
}

/**
 * Looks up the generated serializer of [kClass] by reflection: enums, companion `serializer(...)`,
 * object `INSTANCE.serializer()`, named companions, nested `$serializer` objects and finally
 * polymorphic classes. Returns null when none is found.
 */
@OptIn(InternalSerializationApi::class)
fun lookupSerializer(kClass: KClass<*>, vararg typeArgSerializers: KSerializer<*>): KSerializer<*>? {
    val jClass = kClass.java
    val args = arrayOf(*typeArgSerializers)
    // An enum with neither annotation gets an EnumSerializer built from its constants, with the
    // canonical name as the serial name.
    if (jClass.isEnum && jClass.getAnnotation(Serializable::class.java) == null &&
        jClass.getAnnotation(Polymorphic::class.java) == null
    ) {
        val enumConstants = jClass.enumConstants
        val canonicalName = jClass.canonicalName
        return enumSerializer<Nothing>(canonicalName, enumConstants)
    }

    // Any failure here, such as a missing Companion field or denied access, counts as having no
    // companion and falls through to the next lookup.
    val companion = try {
        val companionField = jClass.getDeclaredField("Companion")
        companionField.isAccessible = true
        companionField.get(null)
    } catch (e: Throwable) {
        null
    }
    // The type-argument serializers are passed on, so a class with one type parameter matches only
    // serializer(KSerializer).
    var serializer = if (companion == null) null else invokeSerializerMethod(companion, *args)
    if (serializer == null) {
        // Kotlin objects: a single static INSTANCE field and a no-arg serializer() method
        val canonicalName = jClass.canonicalName
        // Classes under java. and kotlin. are skipped for the INSTANCE lookup.
        serializer = if (canonicalName != null && !canonicalName.startsWith("java.") &&
            !canonicalName.startsWith("kotlin.")
        ) {
            // singleOrNull gives null when there are zero matches or more than one, so ambiguous
            // classes fall through.
            val instanceField = jClass.declaredFields.singleOrNull {
                it.name == "INSTANCE" && it.type == jClass && JavaModifier.isStatic(it.modifiers)
            }
            if (instanceField != null) {
                val instance = instanceField.get(null)
                val serializerMethod = jClass.methods.singleOrNull {
                    it.name == "serializer" && it.parameterTypes.isEmpty() &&
                        it.returnType == KSerializer::class.java
                }
                if (serializerMethod != null) {
                    serializerMethod.invoke(instance) as? KSerializer<*>
                } else {
                    null
                }
            } else {
                null
            }
        } else {
            null
        }
        if (serializer == null) {
            // Only the first static field whose type carries @NamedCompanion is tried.
            val namedCompanionField = jClass.declaredFields.firstOrNull {
                JavaModifier.isStatic(it.modifiers) && it.type.getAnnotation(NamedCompanion::class.java) != null
            }
            val namedCompanion = if (namedCompanionField != null) {
                try {
                    namedCompanionField.isAccessible = true
                    namedCompanionField.get(null)
                } catch (e: Throwable) {
                    null
                }
            } else {
                null
            }
            serializer = if (namedCompanion == null) null else invokeSerializerMethod(namedCompanion, *args)
            if (serializer == null) {
                // Generated nested `$serializer` object
                serializer = try {
                    // Only NoSuchFieldException is caught here, so other reflection errors
                    // propagate to the caller.
                    val generatedClass = jClass.declaredClasses.singleOrNull { it.simpleName == "\$serializer" }
                    generatedClass?.getField("INSTANCE")?.get(null) as? KSerializer<*>
                } catch (e: NoSuchFieldException) {
                    null
                }
            }
            if (serializer == null) {
                // @Serializable(with = PolymorphicSerializer::class) counts as polymorphic just
                // like @Polymorphic does.
                val polymorphic = jClass.getAnnotation(Polymorphic::class.java) != null ||
                    jClass.getAnnotation(Serializable::class.java)?.with == PolymorphicSerializer::class
                serializer = if (polymorphic) PolymorphicSerializer(jClass.kotlin) else null
            }
        }
    }
    // The result is null only when every lookup above has failed.
    return serializer
}

@Suppress("UNCHECKED_CAST")
private fun <E : Enum<E>> enumSerializer(serialName: String, values: Array<out Any>): KSerializer<E> =
    EnumSerializer(serialName, values as Array<E>)

/**
 * Calls `serializer(...)` on [receiver] with one [KSerializer] parameter per argument.
 * Returns null when the method is missing or returns something else.
 */
fun invokeSerializerMethod(receiver: Any, vararg args: KSerializer<*>): KSerializer<*>? {
    try {
        // The parameter list mirrors the argument count; two arguments look up
        // serializer(KSerializer, KSerializer).
        val parameterTypes = if (args.isEmpty()) {
            emptyArray<Class<*>>()
        } else {
            Array<Class<*>>(args.size) { KSerializer::class.java }
        }
        // getDeclaredMethod searches only the receiver's own class, so an inherited serializer()
        // is not found.
        val result = receiver.javaClass.getDeclaredMethod("serializer", *parameterTypes)
            .invoke(receiver, *args)
        if (result is KSerializer<*>) {
            return result
        }
    } catch (e: NoSuchMethodException) {
    } catch (e: InvocationTargetException) {
        // An exception thrown inside serializer() is rethrown wrapped around its cause, carrying
        // the cause's message, or the original message if the cause has none; a missing method
        // instead falls through to null.
        val cause = e.cause ?: throw e
        throw InvocationTargetException(cause, cause.message ?: e.message)
    }
    return null
}
