/*
 * Each call builds a new FirestoreClient over the default FirebaseFirestore instance and returns a
 * new UserUpdateManager around it.
 */
package unnamed

import com.google.firebase.firestore.FirebaseFirestore

class FirestoreProvider(private val container: AppComponent) : Function0<UserUpdateManager> {

	override fun invoke(): UserUpdateManager {
		val firebaseDatabase = FirebaseFirestore.getInstance()
		val client = FirestoreClient(firebaseDatabase)
		return UserUpdateManager(client)
	}

}
