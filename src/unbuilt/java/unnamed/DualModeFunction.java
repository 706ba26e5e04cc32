/*
 * Two-argument function whose behaviour is fixed by mode: mode 0 runs a provider action for the
 * stored item, and any other mode renders screen tracking for it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DualModeFunction implements Function2 {

    public final byte mode;
    public final ItemState $chatId;

    /**
     * Builds the tracking variant by setting mode 1.
     */
    public DualModeFunction(ItemState itemState, int i) {
        this.mode = 1;
        this.$chatId = itemState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte mode = this.mode;
        ItemState chatId = this.$chatId;
        switch (mode) {
            // Casts the first argument to ComponentProviderImpl, builds a ProviderAction with the
            // byte 16, invokes it with the callback and the item, and returns the result as a
            // ChatActionHandler.
            case 0: {
                ComponentProvider2 dispatch = (ComponentProvider2) obj;
                CoroutineContextProvider callback = (CoroutineContextProvider) obj2;
                ComponentProviderImpl provider = (ComponentProviderImpl) dispatch;
                return (ChatActionHandler) new ProviderAction(provider, (byte) 16).invoke(callback, chatId);
            }
            // Reached for every mode except 0: it treats the first argument as the Composer and
            // returns Unit.
            default: {
                Composer composer = (Composer) obj;
                PageScreens.TrackScreenView(chatId, composer, ChangedFlags.update(9));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Builds the provider-action variant by setting mode 0.
     */
    public DualModeFunction(ItemState mode) {
        this.mode = 0;
        this.$chatId = mode;
    }
}
