package unnamed

/*
 * The project's names for its Firebase wrappers. The object graph builds the Cloud Messaging
 * wrapper with no arguments under app.salo.platform.firebase.PlatformFirebaseMessaging and hands
 * it to FcmRepository; PushTokenManager is that wrapper (FirebaseMessaging.getInstance() with
 * suspending getToken/unsubscribeFromTopic).
 */
typealias PlatformFirebaseMessaging = PushTokenManager
