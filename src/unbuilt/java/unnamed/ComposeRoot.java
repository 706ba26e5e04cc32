/*
 * Renders a message panel from six inputs. It first combines one check per argument into a bit
 * mask, then either runs the body or calls a0. The body builds message state (applying route
 * through a retry loop), a controller, a provider/settings pair and three flags, and passes them
 * all to messageSheet through a ScreenRow. A second boolean flag decides whether PanelOverlay is
 * shown, with callbacks bound to that flag. Finally a restart lambda holding the original
 * arguments is attached to the object returned by v().
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class ComposeRoot {

    public static final void renderPanel(final ComposeState state, final RouteHolder route,
            final Function0 onCreate,
            final Function0 onEdit,
            final Function0 onDelete,
            final Function0 onRefresh,
            final qa3 composer, final int changed) {
        fj6 ci = (fj6) composer;
        ci.j0(-873111576);

        int mask = changed;
        // Each argument adds one of two bits, the higher when its check returns true. For example,
        // a true check on route adds 0x20, and a false one adds 0x10.
        mask = mask | (ci.f(state) ? 4 : 2);
        mask = mask | (ci.h(route) ? 0x20 : 0x10);
        mask = mask | (ci.h(onCreate) ? 0x100 : 0x80);
        mask = mask | (ci.h(onEdit) ? 0x800 : 0x400);
        mask = mask | (ci.h(onDelete) ? 0x4000 : 0x2000);
        mask = mask | (ci.h(onRefresh) ? 0x20000 : 0x10000);

        // If all six checks are false, the mask is 2|0x10|0x80|0x400|0x2000|0x10000 = 0x12492, so
        // the second argument is false unless changed contributed other bits.
        if (ci.X(mask & 1, (mask & 0x12493) != 0x12492)) {
            StateFlags config = ((StateFlagsProvider) ci.j(AppConfigKey.KEY)).provide();
            Object scope0 = ci.S();
            c6b empty = oa3.a;
            // Each remembered object below follows the same rule: it is built only when S returns
            // empty, and otherwise the returned object is used as is.
            if (scope0 == empty) {
                scope0 = a5k.j(kotlin.coroutines.g.a, ci);
                ci.r0(scope0);
            }
            nn3 scope = (nn3) scope0;
            Unit unit = Unit.a;
            MessageState2 messageState = ImmutableScreenGroup.rememberCachedMessageState(unit, state, new InboxRoute(null), ci);

            Object rememberedState = messageState;
            // The value is true when only the 0x20 route bit is set, since (mask & 0x30) == 32.
            // With only 0x10 set, 0x10 ^ 0x30 = 32 is not above 32, so f(route) is never consulted
            // and the value is false.
            boolean routeChanged = ((mask & 0x70) ^ 0x30) > 32 && ci.f(route) || (mask & 0x30) == 32;
            Object previousState = ci.S();
            if (!routeChanged && previousState != empty) {
                rememberedState = previousState;
            } else {
                // A null route leaves the state untouched, but messageState is still passed to r0.
                if (route != null) {
                    DispatchFunction12 update = new DispatchFunction12((byte) 20, route);
                    oyg atomicState = messageState.state;
                    Object oldValue;
                    // The loop reads the current value and retries until j accepts the old value
                    // paired with the updated one, so updates made in between are not lost.
                    do {
                        oldValue = atomicState.getValue();
                    } while (!atomicState.j(oldValue, update.invoke(oldValue)));
                }
                ci.r0(rememberedState);
            }
            MessageState2 messageState2 = (MessageState2) rememberedState;
            Object controllerFactory = ci.S();
            if (controllerFactory == empty) {
                controllerFactory = new ProviderLambda((byte) 2);
                ci.r0(controllerFactory);
            }
            // Both factories are remembered first, so rememberFunctionValue always receives the
            // same Function2 instance.
            InboxController inboxController2 = (InboxController) AppUtilsKt.rememberFunctionValue(null, (Function2) controllerFactory, ci, 1);
            Object pairFactory = ci.S();
            if (pairFactory == empty) {
                pairFactory = new ProviderLambda((byte) 3);
                ci.r0(pairFactory);
            }
            ProviderSettingsPair providerSettingsPair = (ProviderSettingsPair) AppUtilsKt.rememberFunctionValue(null, (Function2) pairFactory, ci, 1);
            Object data = ci.S();
            if (data == empty) {
                StateHolder4 settings = providerSettingsPair.settings.holder;
                pz5 flow = (pz5) providerSettingsPair.provider.wrapper.flow;
                SuspendFlow suspendFlow = new SuspendFlow(flow, (byte) 27);
                DelayPolicy policy = new DelayPolicy(3, null, (byte) 7);
                ChannelHolder channelHolder = new ChannelHolder(settings, suspendFlow, policy, (byte) 1);
                ci.r0(channelHolder);
                data = channelHolder;
            }
            pz5 channel = (pz5) data;
            // The flow's result starts as Boolean.FALSE.
            bhb state2 = androidx.compose.runtime.e.a(channel, Boolean.FALSE, null, ci, 48, 6);
            Object replicationState = ci.S();
            if (replicationState == empty) {
                replicationState = androidx.compose.runtime.e.i(Boolean.FALSE);
                ci.r0(replicationState);
            }
            bhb mutableState = (bhb) replicationState;
            Object rememberedFlag = ci.S();
            if (rememberedFlag == empty) {
                rememberedFlag = androidx.compose.runtime.e.i(Boolean.FALSE);
                ci.r0(rememberedFlag);
            }
            bhb mutableState2 = (bhb) rememberedFlag;
            Object rememberedSelection = ci.S();
            if (rememberedSelection == empty) {
                rememberedSelection = androidx.compose.runtime.e.i(null);
                ci.r0(rememberedSelection);
            }
            bhb state3 = (bhb) rememberedSelection;
            // Unlike the objects above, this action is rebuilt whenever h reports that
            // inboxController2 changed, not only when S returns empty.
            boolean controllerChanged = ci.h(inboxController2);
            Object controllerAction = ci.S();
            if (controllerChanged || controllerAction == empty) {
                controllerAction = new ScopeLambda((byte) 10, inboxController2);
                ci.r0(controllerAction);
            }
            // A single bitwise or makes all three checks run, with no short-circuit.
            boolean dependenciesChanged = ci.h(config) | ci.h(inboxController2) | ci.h(scope);
            Object launchAction = ci.S();
            if (dependenciesChanged || launchAction == empty) {
                launchAction = new ArrayItem(config, inboxController2, scope, (byte) 24);
                ci.r0(launchAction);
            }
            ImmutableScreenGroup.messageSheet(messageState2, null, o9c.g(770188661, new ScreenRow(messageState2, config, state2, inboxController2, (Function0) controllerAction, onCreate, onEdit, onDelete, onRefresh, (Function0) launchAction, mutableState, state3, mutableState2), ci), ci, 0x180, 0x1);
            // Each branch opens with its own h0 key and ends with q(false), so both paths make
            // matching calls.
            if ((Boolean) mutableState2.getValue()) {
                ci.h0(-539106291);
                boolean pairChanged = ci.h(providerSettingsPair);
                Object effectBlock = ci.S();
                if (pairChanged || effectBlock == empty) {
                    effectBlock = new StringPanel(providerSettingsPair, null, (byte) 21);
                    ci.r0(effectBlock);
                }
                a5k.e(ci, unit, (Function2) effectBlock);

                Object onStateChange = ci.S();
                if (onStateChange == empty) {
                    onStateChange = new StateUpdateFunction(mutableState2, (byte) 4);
                    ci.r0(onStateChange);
                }
                Object onClose = ci.S();
                if (onClose == empty) {
                    onClose = new Selector(mutableState2, (byte) 10);
                    ci.r0(onClose);
                }
                PanelOverlay.show((Function1) onStateChange, (Function0) onClose, ci, 0x36);
                ci.q(false);
            } else {
                ci.h0(-538817030);
                ci.q(false);
            }
        } else {
            ci.a0();
        }

        // The lambda receives changed rather than mask, so its bits come from the caller, not from
        // the checks above.
        d8e endRestartGroup = ci.v();
        if (endRestartGroup != null) {
            endRestartGroup.d = new RenderPanelRestartLambda(state, route, onCreate, onEdit, onDelete, onRefresh, changed);
        }
    }
}
