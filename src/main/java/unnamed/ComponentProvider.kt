package unnamed

/**
 * The object graph as the screens' and workers' factories receive it. AppComponent implements it;
 * callers cast it to AppComponent for the providers they need.
 */
interface ComponentProvider
