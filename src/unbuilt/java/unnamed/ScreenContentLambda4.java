/*
 * Composable content lambda whose behaviour depends on which constructor built it: the (context,
 * host) order gives kind 0 and the (host, context) order gives kind 1. Kind 0 provides four
 * composition locals taken from the context and the widget host, then composes a kind 1 instance
 * inside them. Kind 1 remembers a size state and waits on a flag produced by an effect. Once the
 * flag is true, it collects widget content from a remembered flow and renders it with the host's
 * size config. Until then, or while no content has arrived, it shows a placeholder.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda4 implements Function2 {
    /**
     * Set only by the two constructors, to 0 or 1; it selects the branch in invoke.
     */
    public final byte kind;
    public final Context context;
    public final GlanceWidgetHost viewModel;

    public ScreenContentLambda4(Context context, GlanceWidgetHost viewModel) {
        this.kind = 0;
        this.context = context;
        this.viewModel = viewModel;
    }

    public ScreenContentLambda4(GlanceWidgetHost viewModel, Context context) {
        this.kind = 1;
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public final Object invoke(Object o, Object p2) {
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) o;
                    ComposerImpl composerImpl;
                    // When the low two bits equal 2 and the composer is skipping, the group can be
                    // reused as it is, so it is skipped.
                    if ((((Integer) p2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        ThemeSpec small = ShapeTokens.small;
                        Context context = this.context;
                        ProviderEntry smallEntry = small.provides(context);
                        ThemeSpec medium = ShapeTokens.medium;
                        GlanceWidgetHost host = this.viewModel;
                        ProviderEntry mediumEntry = medium.provides(host.groupKey);
                        ThemeSpec args = ArgumentLocals.args;
                        Bundle value = (Bundle) ((ObservableValue) host.options).getValue();
                        // A null options value falls back to Bundle.EMPTY, so the provided local
                        // is never null.
                        if (value == null) {
                            value = Bundle.EMPTY;
                        }
                        // The nested lambda is built with the (host, context) constructor, so it
                        // runs the kind 1 branch below.
                        LocalProviders.provide(new ProviderEntry[]{smallEntry, mediumEntry, args.provides(value), ShapeTokens.state.provides(((ObservableValue) host.state).getValue())}, ComposableLambdaFactory.create(-1811403166, new ScreenContentLambda4(host, context), composer), composer, 56);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) o;
                    ComposerImpl composerImpl;
                    if ((((Integer) p2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        ComposerImpl composerImpl1 = (ComposerImpl) composer;
                        Object rememberedState = composerImpl1.rememberedValue();
                        CompositionEmpty empty = ComposerEmpty.empty;
                        // The empty sentinel marks the first composition. The size state holding 0
                        // is created then and kept on later passes.
                        if (rememberedState == empty) {
                            rememberedState = androidx.compose.runtime.e.i(new EqualityHolder(0L));
                            composerImpl1.updateRememberedValue(rememberedState);
                        }
                        ReadableState sizeState = (MutableState) rememberedState;
                        Boolean initial = Boolean.FALSE;
                        GlanceWidgetHost host = this.viewModel;
                        boolean hostChanged = composerImpl1.changed(host);
                        Context context = this.context;
                        boolean invalid = hostChanged | composerImpl1.changed(context);
                        Object producer = composerImpl1.rememberedValue();
                        Unit unit = null;
                        // The producer is rebuilt on the first pass or when the host or context
                        // changes, so the effect restarts with the new pair. The producer also
                        // receives sizeState.
                        if (invalid || producer == empty) {
                            producer = new WidgetSuspendLambda(host, context, sizeState, null, (byte) 4);
                            composerImpl1.updateRememberedValue(producer);
                        }
                        // The flag starts as FALSE, so the placeholder branch below shows until
                        // the producer reports true.
                        if ((Boolean) StateHelpers.rememberStateEffect(initial, (Function2) producer, composerImpl1).getValue()) {
                            composerImpl1.startReplaceGroup(-1541018146);
                            Object flow = composerImpl1.rememberedValue();
                            // The content flow is created once, from the host's source and group
                            // key, and is kept on later passes.
                            if (flow == empty) {
                                WidgetSource source = host.source;
                                GroupKey groupKey = host.groupKey;
                                WidgetSuspendLambda collector = new WidgetSuspendLambda(source, context, groupKey, null, (byte) 5);
                                flow = new CollectionUtils(collector, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, -2, BufferOverflow.SUSPEND, (byte) 0);
                                composerImpl1.updateRememberedValue(flow);
                            }
                            // The flow is collected with a null initial value, so this is null
                            // until its first emission.
                            Function2 value = (Function2) androidx.compose.runtime.e.a((BaseFlow) flow, null, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composerImpl1, 48, 0).getValue();
                            // With no content yet, unit stays null, and that makes the block below
                            // draw the placeholder.
                            if (value == null) {
                                composerImpl1.startReplaceGroup(-1540889931);
                                composerImpl1.endNode(false);
                            } else {
                                composerImpl1.startReplaceGroup(-1540889930);
                                WidgetSizeHelper.renderWidgetSizes(0, ((EqualityHolder) sizeState.getValue()).value, composerImpl1, host.sizeConfig, value);
                                composerImpl1.endNode(false);
                                unit = Unit.INSTANCE;
                            }
                            // Each branch opens a replace group with its own key, closed by the
                            // endNode call that follows. Switching between content and placeholder
                            // therefore swaps the group instead of reusing the other branch's
                            // slots.
                            if (unit == null) {
                                composerImpl1.startReplaceGroup(-1296630672);
                                ResourceHelper.showPlaceholder(composerImpl1, 0);
                                composerImpl1.endNode(false);
                            } else {
                                composerImpl1.startReplaceGroup(-1296636252);
                                composerImpl1.endNode(false);
                            }
                            composerImpl1.endNode(false);
                        } else {
                            composerImpl1.startReplaceGroup(-1540810446);
                            ResourceHelper.showPlaceholder(composerImpl1, 0);
                            composerImpl1.endNode(false);
                        }
                        boolean hostChanged1 = composerImpl1.changed(host);
                        Object disposeAction = composerImpl1.rememberedValue();
                        // The effect action is rebuilt on the first pass or when the host changes,
                        // and it holds that host.
                        if (hostChanged1 || disposeAction == empty) {
                            disposeAction = new ComposeLambda((byte) 5, host);
                            composerImpl1.updateRememberedValue(disposeAction);
                        }
                        EffectRunner.runEffect((Function0) disposeAction, composerImpl1);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
