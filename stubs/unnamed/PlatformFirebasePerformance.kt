// Stands in for the app's wrapper over Firebase Performance Monitoring (firebase-perf), which
// Maven Central doesn't serve: traces are timed on the device and reported nowhere.
package unnamed

class PlatformFirebasePerformance : Tracer {
    override fun startTrace(name: String): PerformanceTrace = PerformanceTrace(name)
}
