/*
 * Refreshes either a clickable node's indication or its focus state, chosen by the byte index.
 * Index 0 reads the indication through readLocal, fails the precondition when it is missing, and
 * stores it on the node. When it replaces an earlier, different indication, it drops the old
 * delegate so the indication is rebuilt. Any other index updates focus and returns true.
 */
package unnamed

class ClickableIndicationUpdater(
  private val interactionSource: ClickableNode,
  private val index: Byte,
) : () -> Any {

  override operator fun invoke(): Any {
    if (index.toInt() == 0) {
      val indication = readLocal(interactionSource, indicationLocal) as IndicationFactory?
      if (indication == null) {
        failPrecondition(
          "clickable only supports IndicationNodeFactory instances provided to LocalIndication, but " +
            "Indication was provided instead. Either migrate the Indication implementation to " +
            "implement IndicationNodeFactory, or use the other clickable overload that takes an " +
            "Indication parameter, and explicitly pass LocalIndication.current there. The Indication " +
            "instance provided here was: " + indication,
        )
      }
      val oldIndication = interactionSource.indication
      interactionSource.indication = indication
      // Nothing is torn down on the first assignment or when the same indication is provided
      // again.
      if (oldIndication != null && indication != oldIndication) {
        val prevDelegate = interactionSource.delegate
        if (prevDelegate == null) {
          if (!interactionSource.isAttached) {
            interactionSource.delegate = null
            interactionSource.updateIndication()
          }
        } else {
          interactionSource.undelegate(prevDelegate)
          interactionSource.delegate = null
          interactionSource.updateIndication()
        }
      }
      return Unit
    } else {
      interactionSource.updateFocus()
      return true
    }
  }
}
