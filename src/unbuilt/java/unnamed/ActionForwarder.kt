/*
 * Turns each received PointData into a SetAEPoint action sent to the camera presenter.
 */
package unnamed

class ActionForwarder(@JvmField val sink: MediaPickerCameraPresenter) : Function1<PointData, Unit> {
    override fun invoke(p0: PointData) {
        sink.dispatch(CameraAction.SetAEPoint(p0))
    }
}
