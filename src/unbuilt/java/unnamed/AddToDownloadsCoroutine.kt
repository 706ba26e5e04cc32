/*
 * Suspending extension that loads the given url through ImageLoader with the preloader's context.
 */
package unnamed

suspend fun ImageItemPreloader.addToDownloads(url: String) =
    ImageLoader.loadImage(context, url)
