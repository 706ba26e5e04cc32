/*
 * Listener singleton whose class-name callback ignores every name it receives.
 */
package unnamed

internal object NoOpClassNameListener : ClassNameListener() {

    override fun onClassName(className: String) {
        // no-op
    }

}
