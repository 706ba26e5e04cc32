package unnamed

/** The app's name for WorkManager (the object graph's "androidx.work.WorkManager" entry). */
typealias WorkScheduler = androidx.work.WorkManager
