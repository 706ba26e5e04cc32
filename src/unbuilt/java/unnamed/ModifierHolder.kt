/*
 * Chains the leading and then the trailing offset layouts on API 31 and above. Older versions get
 * the empty Modifier.
 */
package unnamed

import android.os.Build
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout

internal object ModifierHolder {
    val modifier: Modifier = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        Modifier
            .layout(LeadingOffsetLambda)
            .layout(TrailingOffsetLambda)
    } else Modifier
}
