/*
 * Function2 lambda whose caseId picks which deeplink composable to call with the captured state
 * holder and content. Cases 0, 2, 4 and the default call DeeplinkRoot, PrimarySection,
 * DetailSection and SecondarySection with BitMaskUtils.mask(1) as flags. Cases 1 and 3 act as
 * content lambdas: they read the incoming changed flags and call DetailSection or SecondarySection
 * only when the composer says to recompose. Any caseId above 4 falls to the default branch.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeCaseLambda implements Function2 {
    public final RootDeeplink stateHolder;
    public final Callbacks content;
    public final byte caseId;

    /**
     * The changed argument is not stored; both constructors keep only the state holder, the
     * content and caseId.
     */
    public ComposeCaseLambda(RootDeeplink stateHolder, Callbacks content, int changed, byte caseId) {
        this.caseId = caseId;
        this.stateHolder = stateHolder;
        this.content = content;
    }

    public ComposeCaseLambda(RootDeeplink stateHolder, Callbacks content, byte caseId) {
        this.caseId = caseId;
        this.stateHolder = stateHolder;
        this.content = content;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        byte caseId = this.caseId;
        Callbacks content = this.content;
        RootDeeplink stateHolder = this.stateHolder;
        UiComposer composer = (UiComposer) o;
        Integer changed = (Integer) o1;
        switch (caseId) {
            case 0:
                DeeplinkRootKt.DeeplinkRoot(stateHolder, content, composer, BitMaskUtils.mask(1));
                return Unit.INSTANCE;
            case 1: {
                int intValue = changed;
                // (changed & 3) != 2 means "not known unchanged". For example, changed 2 gives
                // false, so the group is skipped unless bit 0 forces it, while 0 or 3 gives true.
                boolean shouldRun = (intValue & 3) != 2;
                int forced = intValue & 1;
                UiComposerImpl impl = (UiComposerImpl) composer;
                if (impl.shouldRecompose(forced, shouldRun)) {
                    DeeplinkSectionsKt.DetailSection(stateHolder, content, impl, 0);
                } else {
                    impl.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 2:
                DeeplinkSectionsKt.PrimarySection(stateHolder, content, composer, BitMaskUtils.mask(1));
                return Unit.INSTANCE;
            case 3: {
                int intValue = changed;
                boolean shouldRun = (intValue & 3) != 2;
                int forced = intValue & 1;
                UiComposerImpl impl = (UiComposerImpl) composer;
                if (impl.shouldRecompose(forced, shouldRun)) {
                    DeeplinkSectionsKt.SecondarySection(stateHolder, content, impl, 0);
                } else {
                    impl.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 4:
                DeeplinkSectionsKt.DetailSection(stateHolder, content, composer, BitMaskUtils.mask(1));
                return Unit.INSTANCE;
            default:
                DeeplinkSectionsKt.SecondarySection(stateHolder, content, composer, BitMaskUtils.mask(1));
                return Unit.INSTANCE;
        }
    }
}
