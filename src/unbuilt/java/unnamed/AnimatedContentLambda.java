/*
 * Composable item content that builds a full-width tap area whose height is fullHeight minus
 * insetHeight, with a remembered RoomStateAction as its tap action that is rebuilt only when the
 * captured room state or controller holder instance changes.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AnimatedContentLambda implements SuspendFunction {
    public final float fullHeight;
    public final float insetHeight;
    public final RoomState roomState;
    public final RoomControllerHolder roomControllerHolder;

    public AnimatedContentLambda(float fullHeight, float insetHeight, RoomState roomState, RoomControllerHolder roomControllerHolder) {
        this.fullHeight = fullHeight;
        this.insetHeight = insetHeight;
        this.roomState = roomState;
        this.roomControllerHolder = roomControllerHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ItemScope itemScope = (ItemScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        // getClass on the scope throws NullPointerException if the scope is null, acting as a
        // non-null check.
        itemScope.getClass();
        // Masks flag bits 0 and 4; only the masked value 16, meaning no forced run and unchanged
        // inputs, passes changed as false to shouldExecute.
        boolean changed = (intValue & 0x11) != 16;
        int force = intValue & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(force, changed)) {
            // Height is fullHeight − insetHeight, e.g. 640 and 48 give 592; the added 0.0F leaves
            // it unchanged.
            ModifierChain modifier = FillModifiers.height(FillModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), this.fullHeight - this.insetHeight + 0.0F);
            RoomState roomState = this.roomState;
            boolean stateChanged = composerImpl.changedInstance(roomState);
            RoomControllerHolder roomControllerHolder = this.roomControllerHolder;
            boolean anyChanged = stateChanged | composerImpl.changedInstance(roomControllerHolder);
            Object action = composerImpl.rememberedValue();
            if (anyChanged || action == ComposerEmpty.EMPTY) {
                action = new RoomStateAction(roomState, roomControllerHolder, (byte) 0);
                composerImpl.updateRememberedValue(action);
            }
            MatchHelper.updateContent(composerImpl, TapContent.build(modifier, (Function0) action, composerImpl, 0));
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
