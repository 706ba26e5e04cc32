package unnamed

/**
 * The files' obfuscated name for the Compose runtime's composable lambda (key, tracked, block):
 * the project's [ComposableLambda].
 */
typealias q83 = ComposableLambda

/**
 * The composer's current composition locals in the form the decompiled composables read them
 * (called like a function).
 */
fun androidx.compose.runtime.Composer.currentCompositionLocalMap(): androidx.compose.runtime.CompositionLocalMap =
    currentCompositionLocalMap

/**
 * A recompose scope's restart block in the form the decompiled composables set it
 * (`scope.block = SomeRestart(...)`): setting it is updateScope. Nothing reads it back.
 */
var androidx.compose.runtime.ScopeUpdateScope.block: Function2<*, *, *>
    get() = throw UnsupportedOperationException("A scope's restart block is only set")
    set(value) = updateScope(value)

/** The files' names for Compose resources' string and drawable resources. */
typealias StringRes = org.jetbrains.compose.resources.StringResource
typealias DrawableRes = org.jetbrains.compose.resources.DrawableResource

/** The files' obfuscated names for Compose UI types. */
typealias rt8 = androidx.compose.ui.platform.InspectorInfo
typealias ng9 = androidx.compose.ui.unit.LayoutDirection
typealias mg9 = androidx.compose.ui.layout.LayoutCoordinates

/**
 * The files' obfuscated holders of Compose UI values, with the members the cradle's pages read:
 * Color's white and its copy with an alpha (zF), Alignment's (V9.a), FontWeight's bold (sv0),
 * TextAlign's centre and its boxing (Qx2), KeyboardType's text (Z21), ImeAction's next (U21), and a
 * message's long duration (YF). guess: each letter's meaning, from how the pages use it.
 */
object zF {
    val e: androidx.compose.ui.graphics.Color get() = androidx.compose.ui.graphics.Color.White

    /** The quiz's border of an answer not chosen: a faint white. */
    val h: androidx.compose.ui.graphics.Color get() = androidx.compose.ui.graphics.Color.White.copy(alpha = 0.3f)

    fun c(color: androidx.compose.ui.graphics.Color, alpha: Float): androidx.compose.ui.graphics.Color = color.copy(alpha = alpha)
}

object V9 {
    object a {
        val o: androidx.compose.ui.Alignment.Horizontal get() = androidx.compose.ui.Alignment.CenterHorizontally
        val f: androidx.compose.ui.Alignment get() = androidx.compose.ui.Alignment.Center
    }
}

object sv0 {
    val z: androidx.compose.ui.text.font.FontWeight get() = androidx.compose.ui.text.font.FontWeight.Bold
}

object Qx2 {
    val e: androidx.compose.ui.text.style.TextAlign get() = androidx.compose.ui.text.style.TextAlign.Center

    fun a(value: androidx.compose.ui.text.style.TextAlign): androidx.compose.ui.text.style.TextAlign = value
}

object Z21 {
    val c: androidx.compose.ui.text.input.KeyboardType get() = androidx.compose.ui.text.input.KeyboardType.Text
}

object U21 {
    val d: androidx.compose.ui.text.input.ImeAction get() = androidx.compose.ui.text.input.ImeAction.Next
}

object YF {
    val b: Int get() = android.widget.Toast.LENGTH_LONG
}
