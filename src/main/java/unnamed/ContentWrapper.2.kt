/*
 * A composable that just invokes the given composable content and adds nothing around it.
 */
package unnamed

import androidx.compose.runtime.Composable

@Composable
fun wrapContent(content: @Composable () -> Unit) {
  content()
}
