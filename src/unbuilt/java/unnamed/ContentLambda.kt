/*
 * Calls owner.Content as a (Composer, Int) lambda, replacing the incoming changed value with one
 * derived from flags or 1.
 */
package unnamed

import androidx.compose.runtime.Composer

internal class ContentLambda(
    val owner: ContentOwner,
    val flags: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        val changed = rY1.a(flags or 1)

        owner.Content(changed, composer)
    }
}
