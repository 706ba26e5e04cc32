/*
 * Declares a typed key for passing a String through view-model CreationExtras.
 */
package unnamed

import androidx.lifecycle.viewmodel.CreationExtras

object StringTypes {
    object StringKey : CreationExtras.Key<String>
}
