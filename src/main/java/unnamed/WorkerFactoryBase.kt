package unnamed

/** The base that DelegatingWorkerFactory extends: WorkManager's own worker factory. */
typealias WorkerFactoryBase = androidx.work.WorkerFactory
