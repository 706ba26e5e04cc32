// Stands in for the app's wrapper over Firebase Cloud Messaging (firebase-messaging), which Maven
// Central doesn't serve. The object graph holds one under
// app.salo.platform.firebase.PlatformFirebaseMessaging and hands it to FcmRepository; no caller
// reads a member of it yet.
package unnamed

class PlatformFirebaseMessaging
