/*
 * Zero-argument callback that sends one action through the feature's send function, chosen by
 * kind: 0 sends a MediaPickerAction, 1 sends a CameraCaptureAction, and any other value sends a
 * FileBrowseAction. Each action is built with a null argument, and the call returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionThunk implements Function0 {

    public final byte kind;

    public final AddMediaFeature feature;

    public ActionThunk(AddMediaFeature addMediaFeature, byte b) {
        this.kind = b;
        this.feature = addMediaFeature;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.feature.send.invoke(new MediaPickerAction(null));
                break;
            case 1:
                this.feature.send.invoke(new CameraCaptureAction(null));
                break;
            default:
                this.feature.send.invoke(new FileBrowseAction(null));
                break;
        }
        return Unit.INSTANCE;
    }
}
