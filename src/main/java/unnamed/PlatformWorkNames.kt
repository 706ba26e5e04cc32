package unnamed

import app.salo.platform.work.SignUpNotifierWorker

// The names that the platform's workers (SignUpNotifierWorker...) give the built classes, and their
// factories, which DependencyFactory case 14 adds to the graph's worker factory.

/** The signed-in account's profile (null while signed out), as the sign-up reminder observes it. */
typealias AccountObserver = RoomConnector


/** The account's preparation state, as the sign-up reminder reads it. */
val PrepareAccount.preparationState get() = flow

/** Posts a notification: the older name of PushNotifier (DisplayRemoteNotification.kt repeats it). */
typealias DisplayRemoteNotification = PushNotifier

/** The factories of the platform's workers, by worker class; their dependencies are built when a worker is. */
fun platformWorkerFactories(component: AppComponent): Map<Class<out androidx.work.ListenableWorker>, ChildWorkerFactory> = mapOf(
    SignUpNotifierWorker::class.java to SignUpNotifierWorker.WorkerFactory(
        lazy { PushNotifier(component.application) }, lazy { component.provideObserveAccount() }, lazy { component.prepareAccount() },
    ),
) + liveActivityWorkerFactories(component)
