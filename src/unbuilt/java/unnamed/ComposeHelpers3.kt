/*
 * Declares a composable lambda instance and a suspending helper that runs a block with a prior
 * failure and ties that failure to any new one. The helper succeeds quietly when the block does
 * and never throws the prior cause by itself.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

val defaultTheme = composableLambdaInstance(1688721631, false, SpecParams(6))

// Runs the block and, if it fails, attaches the original cause to the new failure.
@Suppress("TooGenericExceptionCaught")
suspend fun <R> R.sync(block: suspend R.(Throwable?) -> Unit, cause: Throwable?) {
    try {
        block(cause)
    } catch (e: Throwable) {
        // The identity check matters because adding a throwable as suppressed to itself throws
        // IllegalArgumentException, which would hide the block's failure.
        if (cause != null && cause !== e) {
            e.addSuppressed(cause)
        }
        // The block's exception, not the cause, is what propagates, with the cause visible only in
        // its suppressed list.
        throw e
    }
}
