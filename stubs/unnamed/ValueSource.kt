// Stands in for Firebase Remote Config's FirebaseRemoteConfigValue (firebase-config isn't served
// by Maven Central), under the name the app's code gives it: one parameter's value, read as a
// boolean, a long or a string, and where it came from (source 0 static, 1 default, 2 remote).
// Nothing here fetches a value; the members are those the app's code calls.
package unnamed

interface ValueSource {
    fun asBoolean(): Boolean

    fun asLong(): Long

    fun asString(): String

    val source: Int
}
