package unnamed

import kotlin.Unit

/**
 * A dialog that can be shown at given bounds and dismissed, and that reports its current status.
 */
interface MediaPickerDialog {
	/** The current status of this object. */
	val status: MediaPickerStatus

	/**
	 * Dismisses the dialog.
	 */
	fun dismiss()


	/**
	 * Shows the dialog at the given [bounds] with four optional callbacks.
	 *
	 * @param bounds A [FloatRect] specifying where on the screen the dialog is placed.
	 * @param onFirst The first callback, or `null`.
	 * @param onSecond The second callback, or `null`.
	 * @param onThird The third callback, or `null`.
	 * @param onFourth The fourth callback, or `null`.
	 */
	fun show(
		bounds: FloatRect,
		onFirst: (() -> Unit)?,
		onSecond: (() -> Unit)?,
		onThird: (() -> Unit)?,
		onFourth: (() -> Unit)?,
	)
}
