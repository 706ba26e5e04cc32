/*
 * One Function2 class serves two lambdas chosen by tag, both closing over the same two
 * MutableState values. Tag 0 is a composable body that shows a label row only while button holds
 * true; any other tag reads the states as callbacks, calling the Function0 in button and then
 * passing sender and receiver to the Function2 in content.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DispatchingLambda8 implements Function2 {
	public final byte tag;
	public final MutableState button;
	public final MutableState content;

	public DispatchingLambda8(MutableState button, MutableState content, byte tag) {
		this.tag = tag;
		this.button = button;
		this.content = content;
	}

	@Override
	public final Object invoke(final Object p1, final Object p2) {
		byte tag = this.tag;
		MutableState content = this.content;
		MutableState button = this.button;
		switch (tag) {
			case 0:
				int flags = (Integer)p2;
				// The body is skipped only when bits 0-1 of the changed argument equal 2, meaning
				// unchanged and not forced.
				boolean changed = (flags & 3) != 2;
				int force = flags & 1;
				ComposerImpl composer = (ComposerImpl)p1;
				if (composer.shouldUpdate(force, changed)) {
					if ((Boolean)button.getValue()) {
						composer.startReplaceableGroup(1713140981);
						Object remembered = composer.rememberedValue();
						if (remembered == ComposerEmpty.EMPTY) {
							// The Selector over content is created once and remembered across
							// recompositions.
							remembered = new Selector(content, (byte)18);
							composer.updateRememberedValue(remembered);
						}

						UiComponents.drawLabelRow((Function0)remembered, composer, 6);
						composer.endGroup(false);
					} else {
						composer.startReplaceableGroup(1713338947);
						composer.endGroup(false);
					}
				} else {
					composer.skipToGroupEnd();
				}

				return Unit.INSTANCE;
			default:
				Sender sender = (Sender)p1;
				Receiver receiver = (Receiver)p2;
				sender.getClass();
				receiver.getClass();
				((Function0)button.getValue()).invoke();
				((Function2)content.getValue()).invoke(sender, receiver);
				return Unit.INSTANCE;
		}
	}
}
