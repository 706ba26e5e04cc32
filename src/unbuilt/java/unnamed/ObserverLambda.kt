/*
 * When invoked, adds the observer to the source's queue, sets the source's flag to true, and
 * returns an ObserverUnregister for that source and observer.
 */
package unnamed

private class ObserverLambda(

	private val source: ObservableState,

	private val observer: ObservableState.Observer<Any?, Any?>,

) : LambdaBase(1), Function1<Any?, Any?> {

	override fun invoke(scope: Any?): Any? {
		val query = source.queue
		query.add(observer)
		val flag = source.flag
		flag.setValue(true)
		return ObserverUnregister(source, observer)
	}

}
