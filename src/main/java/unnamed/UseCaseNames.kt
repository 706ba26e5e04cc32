package unnamed

/**
 * Other names the files give [UseCase]: startup steps (CoroutineTask2, ContactGroupNotifier,
 * RecapNotificationJob) are run by RunTaskLambda through UseCase.execute, and the notification
 * use cases (AddWidgetNotifier, LocalNotificationBuilder) override the same doWork.
 */
typealias BaseUseCase<P> = UseCase<P, Any?>

typealias ScheduledUseCase<P, R> = UseCase<P, R>
