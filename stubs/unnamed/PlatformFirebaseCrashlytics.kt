// Stands in for the app's wrapper over Firebase Crashlytics (firebase-crashlytics), which Maven
// Central doesn't serve: a plain stand-in that records nothing and sends no reports.
package unnamed

class PlatformFirebaseCrashlytics
