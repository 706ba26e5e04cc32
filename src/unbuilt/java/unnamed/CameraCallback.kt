/*
 * Extends BaseCallback with a dispose method for implementers.
 */
package unnamed

interface CameraCallback : BaseCallback {

    fun dispose()
}
