/*
 * When run, brings the view from a.b() to the front, then passes the provider to finalListener.
 */
package unnamed

class SplashRunnable(
    private val splashScreenViewProvider: Dp2,
    private val finalListener: op2.d,
) : Runnable {
    override fun run() {
        with(splashScreenViewProvider) {
            a.b().bringToFront()
            finalListener.a(this)
        }
    }
}
