/*
 * A closed set of states: Cradle carries an optional RootDeeplink that defaults to null, while
 * Loading and SignIn are singletons with hand-written equality, hash and name.
 */
package unnamed

public sealed class CradleState {

    public data class Cradle(val rootDeeplink: RootDeeplink? = null) : CradleState()

    public object Loading : CradleState() {
        /**
         * Equality is by type, so any Loading instance equals this one, and the constant hash code
         * stays consistent with that.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            return other is Loading
        }

        override fun hashCode(): Int = -624489517

        override fun toString(): String = "Loading"
    }

    public object SignIn : CradleState() {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            return other is SignIn
        }

        override fun hashCode(): Int = -1487662517

        override fun toString(): String = "SignIn"
    }
}
