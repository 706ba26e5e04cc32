/*
 * Defines the three outcomes a username publish can end in: Taken, Error and Ok. Each outcome is a
 * singleton object under a sealed class, so a when over PublishResult can list all three without
 * an else branch.
 */
package unnamed

sealed class PublishResult {

    object Taken : PublishResult() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Taken) return false

            return true
        }

        override fun hashCode(): Int {
            // A fixed constant keeps the hash stable across runs and consistent with the type-only
            // equals above.
            return -2040310753
        }

        override fun toString(): String {
            return "Taken"
        }
    }

    object Error : PublishResult() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Error) return false

            return true
        }

        override fun hashCode(): Int {
            return -2053650080
        }

        override fun toString(): String {
            return "Error"
        }
    }

    object Ok : PublishResult() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Ok) return false

            return true
        }

        override fun hashCode(): Int {
            return -1566042748
        }

        override fun toString(): String {
            return "Ok"
        }
    }
}
