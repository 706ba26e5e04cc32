/*
 * Measures the camera screen's slots in a fixed order and hands the results to a placement object.
 * The toolbar and controls are measured first because the capture slot's constraint is what
 * remains after subtracting their b_3 values. The lock preview, measured only for the invite
 * profile entry point, depends on both controls and capture. All measured slots and the original
 * constraints then go to CameraToolbarPlacement through hg1.v0.
 */
package unnamed

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1

/**
 * Measures the toolbar, controls and capture slots and, for the invite profile entry point,
 * the lock preview slot.
 */
class CameraToolbarLayout(
    val layoutState: AddMediaState,
    val paddings: Paddings,
    val toolbarContent: Function0<*>,
    val onToggleDetectPage: Function0<*>,
    val onToggleDetectQr: Function0<*>,
    val onCaptureLinearQr: Function0<*>,
    val onOpenLayoutSettings: Function0<*>,
    val captureState: CaptureState,
    val previewState: PreviewState,
    val onPreviewChange: Function1<*, *>,
    val onPreviewSelect: Function1<*, *>,
    val onDismiss: Function0<*>
) : (Xt2, NT) -> Any? {
    override fun invoke(scope: Xt2, constraints: NT): Any? {
        val toolbar = (kF.v(
            scope.D("toolbar", MP(-1052788174, true, CameraLayoutSlots.Toolbar(layoutState, toolbarContent)))
        ) as eg1).F(NT.b(constraints.a_4, 0, 0, 0, 0, 11))

        val controls = (kF.v(
            scope.D(
                "controls",
                MP(
                    1779255921, true,
                    CameraLayoutSlots.Controls(
                        paddings,
                        layoutState,
                        onToggleDetectPage,
                        onToggleDetectQr,
                        onCaptureLinearQr,
                        onOpenLayoutSettings
                    )
                )
            )
        ) as eg1).F(NT.b(constraints.a_4, 0, 0, 0, 0, 11))

        val packed = constraints.a_4
        // Example: NT.h of 2000, with a toolbar b_3 of 150 and a controls b_3 of 250, leaves 1600
        // for the capture slot.
        val contentHeight = NT.h(packed) - toolbar.b_3 - controls.b_3

        val captureMeasurable = kF.v(
            scope.D(
                "capture",
                MP(
                    -1469976643, true,
                    CameraLayoutSlots.Capture(
                        paddings,
                        captureState,
                        layoutState,
                        previewState,
                        onPreviewChange,
                        onPreviewSelect,
                        onDismiss
                    )
                )
            )
        ) as eg1
        val capture = captureMeasurable.F(NT.a.c(NT.i(packed), contentHeight))

        // Any other entry point leaves grid null, so the placement receives no lock preview.
        val grid = if (
            layoutState.entryPoint is EntryPoint.InviteEntryPointProfile
        ) {
            // Example: NT.i of 1080 gives 1080 × 0.55 = 594, then × 4 / 3 = 792.
            val previewHeight = NT.i(packed) * 0.55f * 4 / 3
            val previewBottom = scope.w0(paddings.lockPreviewPadding) + previewHeight
            val controlsHeight = controls.b_3.toFloat()
            val controlsTop = scope.w0(paddings.controlsPadding) + controlsHeight
            // The lock preview's height comes from previewBottom and from a quarter of capture's
            // b_3 added to controlsTop. With a capture b_3 of 1200, that second value is 300 plus
            // controlsTop. The Float result is truncated by toInt.
            val gridHeight = kotlin.ranges.g.c(previewBottom, capture.b_3 * 0.25f + controlsTop)
            (kF.v(
                scope.D("lock_preview", MP(337909807, true, CameraLayoutSlots.LockPreview(captureState, layoutState)))
            ) as eg1).F(NT.a.c(NT.i(packed), gridHeight.toInt()))
        } else null

        return hg1.v0(
            scope,
            NT.i(packed),
            NT.h(packed),
            CameraToolbarPlacement(capture, toolbar, grid, constraints, controls)
        )
    }
}
