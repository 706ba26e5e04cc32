/*
 * One Function2 class holds two composable bodies, chosen by kind. Kind 0 provides
 * ProvidedLocals.flag as TRUE and composes a kind-1 instance with the same source and content
 * inside it. Any other kind emits a layout node with fixed semantics, a placement callback into
 * the source, and alpha 0 until the source can calculate a position. It then composes the lambda
 * currently held in the content state into that node. Both bodies skip when their caller's flags
 * show no change.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SwitchableLambda implements Function2 {
    public final byte kind;
    public final PositionSource source;
    public final MutableState content;

    public SwitchableLambda(PositionSource source, MutableState content, byte kind) {
        this.kind = kind;
        this.source = source;
        this.content = content;
    }

    @Override
    public final Object invoke(Object a1, Object a2) {
        byte kind = this.kind;
        MutableState content = this.content;
        PositionSource source = this.source;
        Composer qa = (Composer) a1;
        int selector = (Integer) a2;
        // Any kind other than 0 runs the layout body.
        switch (kind) {
            case 0:
                {
                    // (selector & 3) == 2 means the caller's inputs are unchanged, so the body is
                    // skipped unless shouldExecute forces it.
                    boolean shouldCompose = (selector & 3) != 2;
                    int cond = selector & 1;
                    ComposerImpl fj = (ComposerImpl) qa;
                    if (fj.shouldExecute(cond, shouldCompose)) {
                        // The inner lambda is wrapped with a fixed key so its composition is
                        // tracked across recompositions.
                        CompositionProvider.provide(ProvidedLocals.flag.provides(Boolean.TRUE), ComposableLambdaFactory.composableLambda(1022273628, new SwitchableLambda(source, content, (byte) 1), fj), fj, 56);
                    } else {
                        fj.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    boolean shouldCompose = (selector & 3) != 2;
                    int cond = selector & 1;
                    ComposerImpl fj = (ComposerImpl) qa;
                    if (fj.shouldExecute(cond, shouldCompose)) {
                        Object semanticsBlock = fj.rememberedValue();
                        EmptyMarker empty = ComposerEmpty.EMPTY;
                        // The semantics block captures nothing from this instance, so it is
                        // remembered once with no keys.
                        if (semanticsBlock == empty) {
                            semanticsBlock = new ConstantLambda((byte) 19);
                            fj.updateRememberedValue(semanticsBlock);
                        }
                        Function1 semantics = (Function1) semanticsBlock;
                        Modifier2 semanticsModifier = Semantics.semantics(ModifierCompanion.INSTANCE, false, semantics);
                        boolean sourceChanged = fj.changed(source);
                        Object placedCallback = fj.rememberedValue();
                        // The placement callback closes over the source, so it is rebuilt when the
                        // source changes.
                        if (sourceChanged || placedCallback == empty) {
                            placedCallback = new PlacementCallback(source, (byte) 0);
                            fj.updateRememberedValue(placedCallback);
                        }
                        // Alpha 0 only hides the content: it is still laid out and placed, so
                        // onPlaced keeps reporting to the source until a position can be
                        // calculated.
                        Modifier2 modifier = AlphaModifier.alpha(LayoutCallbacks.onPlaced(semanticsModifier, (Function1) placedCallback), source.getCanCalculatePosition() ? 1.0F : 0.0F);
                        // Reading the state during composition makes a change of content recompose
                        // this body.
                        Function2 value = (Function2) content.getValue();
                        Object policy = fj.rememberedValue();
                        // The measure policy is a singleton and is stored in the slot table only
                        // once.
                        if (policy == empty) {
                            policy = AnchorMeasurePolicy.INSTANCE;
                            fj.updateRememberedValue(policy);
                        }
                        MeasurePolicy psa1 = (MeasurePolicy) policy;
                        int hashCode = Long.hashCode(fj.compoundKeyHash);
                        PersistentCompositionLocalMap localMap = fj.currentCompositionLocalMap();
                        Modifier2 materialized = ModifierUtils.materializeModifier(fj, modifier);
                        ComposableSingletons.Companion.getClass();
                        Function0 onInvalidate = LayoutNodeFactories.constructor;
                        // The node is created on insertion and reused after that. Its policy,
                        // locals, key hash and modifier are set in the same order as in other node
                        // emissions.
                        fj.startReusableNode();
                        if (fj.inserting) {
                            fj.createNode(onInvalidate);
                        } else {
                            fj.useNode();
                        }
                        ComposeHelpers5.set(fj, psa1, LayoutNodeFactories.setMeasurePolicy);
                        ComposeHelpers5.set(fj, localMap, LayoutNodeFactories.setLocalMap);
                        ComposeHelpers5.set(fj, hashCode, LayoutNodeFactories.setKeyHash);
                        ComposeHelpers5.apply(fj, LayoutNodeFactories.applyKeyHash);
                        ComposeHelpers5.set(fj, materialized, LayoutNodeFactories.setModifier);
                        // The content is invoked inside the open node so that its children attach
                        // there, and end(true) then closes the node.
                        value.invoke(fj, 0);
                        fj.end(true);
                    } else {
                        fj.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
