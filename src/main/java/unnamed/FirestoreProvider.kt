/*
 * Builds a UserUpdateManager over a newly created Firestore client on every invocation.
 */
package unnamed

class FirestoreProvider(private val container: AppComponent) : Function0<UserUpdateManager> {

	override fun invoke(): UserUpdateManager {
		val firebaseDatabase = Firestore()
		val client = firebaseDatabase
		return UserUpdateManager(client)
	}

}
