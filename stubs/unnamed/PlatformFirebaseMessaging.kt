// Stands in for the app's wrapper over Firebase Cloud Messaging, which the first commit doesn't
// hold (firebase-messaging itself is on the class path). The object graph holds one under
// app.salo.platform.firebase.PlatformFirebaseMessaging and hands it to FcmRepository; no caller
// reads a member of it yet.
package unnamed

class PlatformFirebaseMessaging
