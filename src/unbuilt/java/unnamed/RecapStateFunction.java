/*
 * One Function1 whose behaviour depends on switchId, which is fixed by the constructor that built
 * it. The eight Object fields hold different types in each variant and are cast back in invoke.
 * Variant 0 fills an analytics map from the recap picker's state and returns the map. Variant 1
 * adds a header, one item per pic and a footer to a RecapScope. Variant 2 handles a dismissed
 * item: it resets drag tracking and computes a row offset from an animated value. Callers must
 * pass the argument type that matches the variant, or the casts throw ClassCastException.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RecapStateFunction implements Function1 {
    public final Object totalCount;
    public final Object defaultTab;
    public final Object selectedTabState;
    public final Object recapInfo;
    public final Object abandonedState;
    public final Object camrollPics;
    public final MutableState selectedPics;
    public final Object appOnlyCount;
    /**
     * Always 0, 1 or 2, set only by the constructors; 2 is handled by the default branch of
     * invoke.
     */
    public final byte switchId;

    /**
     * Variant 1: stores the pic list, the function used for the header content, and the styling
     * objects that each item's content needs.
     */
    public RecapStateFunction(List list, Function0 function0, ColorScheme2 colorScheme, Function1 function1, AvatarRequest avatarRequest, Dimens dimens, Typography typography, MutableState mutableState) {
        camrollPics = list;
        totalCount = function0;
        appOnlyCount = colorScheme;
        selectedTabState = function1;
        abandonedState = avatarRequest;
        recapInfo = dimens;
        defaultTab = typography;
        selectedPics = mutableState;
        switchId = 1;
    }

    /**
     * Variant 0: selectedPics and camrollPics hold sets of pics, the analytics object gives the
     * recap type, and the other states hold the counts, the chosen tab and a boolean.
     */
    public RecapStateFunction(MutableState mutableState, MutableState mutableState2, ChoosePicsAnalytics choosePicsAnalytics, RecapTab recapTab, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6) {
        selectedPics = mutableState;
        camrollPics = mutableState2;
        recapInfo = choosePicsAnalytics;
        defaultTab = recapTab;
        totalCount = mutableState3;
        appOnlyCount = mutableState4;
        selectedTabState = mutableState5;
        abandonedState = mutableState6;
        switchId = 0;
    }

    /**
     * Variant 2: selectedPics gets TRUE on dismissal; the other fields are the flags, trackers,
     * animated value and range that invoke resets or writes.
     */
    public RecapStateFunction(MutableState mutableState, BoolHolder flag, MutableFloat mutableFloat, AnimationHolder animationHolder, FloatBufferCursor floatBufferCursor, AnimatedFloat animatedFloat, MutableFloat mutableFloat2, FloatRange range) {
        selectedPics = mutableState;
        camrollPics = flag;
        totalCount = mutableFloat;
        appOnlyCount = animationHolder;
        selectedTabState = floatBufferCursor;
        abandonedState = animatedFloat;
        recapInfo = mutableFloat2;
        defaultTab = range;
        switchId = 2;
    }

    @Override
    public final Object invoke(Object data) {
        switch (switchId) {
            case 0: {
                MutableState camrollPics = (MutableState) this.camrollPics;
                ChoosePicsAnalytics analytics = (ChoosePicsAnalytics) recapInfo;
                RecapTab defaultTab = (RecapTab) this.defaultTab;
                MutableState totalCount = (MutableState) this.totalCount;
                MutableState appOnlyCount = (MutableState) this.appOnlyCount;
                MutableState selectedTabState = (MutableState) this.selectedTabState;
                MutableState abandonedState = (MutableState) this.abandonedState;
                Map map = (Map<String, Object>) data;
                // getClass() throws NullPointerException on a null map before any key is written.
                map.getClass();
                Set selectedPics = (Set) this.selectedPics.getValue();
                Set camrollPicSet = (Set) camrollPics.getValue();
                String str = analytics.recapType;
                // The recap type and both counts are put only when they are non-null, so those
                // keys can be missing from the map.
                if (str != null) {
                    map.put("recap_type", str);
                }
                map.put("default_tab", ComposeSourcePickerComposables.toAnalyticsValue(defaultTab));
                Object number = totalCount.getValue();
                if (number != null) {
                    map.put("number_of_pics_available_total", number);
                }
                Object number2 = appOnlyCount.getValue();
                if (number2 != null) {
                    map.put("number_of_pics_available_yope_only", number2);
                }
                map.put("selected_tab", ComposeSourcePickerComposables.toAnalyticsValue((RecapTab) selectedTabState.getValue()));
                map.put("number_of_pics_selected", selectedPics.size());
                // Counts the selected pics that are also in the camera-roll set; for example,
                // selected {a, b, c} with roll {b, c, d} gives 2.
                int camrollPicsSelected = 0;
                for (Object camrollPic : (Iterable<Object>) selectedPics) {
                    camrollPicsSelected += camrollPicSet.contains(camrollPic) ? 1 : 0;
                    // If the count passes Integer.MAX_VALUE it wraps to a negative number, and
                    // throwCountOverflow reports that.
                    if (camrollPicsSelected < 0) {
                        CollectionUtils2.throwCountOverflow();
                    }
                }
                map.put("number_of_camroll_pics_selected", camrollPicsSelected);
                boolean camrollPicsUsed = false;
                // Ends true exactly when the count above is nonzero, that is, when any selected
                // pic is in the roll set.
                for (Object camrollPic : (Iterable<Object>) selectedPics) {
                    camrollPicsUsed |= camrollPicSet.contains(camrollPic);
                }
                map.put("camroll_pics_used", camrollPicsUsed);
                // The stored boolean is negated, so a state of true is logged as abandoned =
                // false.
                map.put("abandoned", !((Boolean) abandonedState.getValue()));
                return map;
            }
            case 1: {
                List list = (List) this.camrollPics;
                Function0 totalCountFn = (Function0) this.totalCount;
                ColorScheme2 colorScheme = (ColorScheme2) this.appOnlyCount;
                Function1 tabSelectionFn = (Function1) this.selectedTabState;
                AvatarRequest avatarRequest = (AvatarRequest) this.abandonedState;
                Dimens dimens = (Dimens) recapInfo;
                Typography typography = (Typography) this.defaultTab;
                RecapScope scope = (RecapScope) data;
                // Fails with NullPointerException on a null scope before any item is added.
                scope.getClass();
                ContentLambda7 loadingLambda = new ContentLambda7(totalCountFn, (byte) 4);
                // Items are added in order: the header keyed "create_recap" first, then one item
                // per list entry, then the footer.
                RecapScope.addItem(scope, "create_recap", null, new Codec(1678520673, true, loadingLambda), 6);
                ActionFactory footerAction = new ActionFactory((byte) 2);
                int itemCount = list.size();
                // The action, the provider and the content all read the same list, so each of the
                // itemCount indices maps to one of its entries.
                ActionWrapper itemAction = new ActionWrapper(footerAction, list, (byte) 4);
                ListProvider itemProvider = new ListProvider(list, (byte) 2);
                RecapContent content = new RecapContent(list, colorScheme, tabSelectionFn, avatarRequest, dimens, typography, selectedPics);
                scope.addItems(itemCount, itemAction, null, itemProvider, new Codec(-1117249557, true, content));
                ActionFactory tabAction = new ActionFactory((byte) 3);
                TabContent footer = new TabContent(dimens, (byte) 3);
                RecapScope.addItem(scope, null, tabAction, new Codec(418997976, true, footer), 5);
                return Unit.INSTANCE;
            }
            default: {
                BoolHolder complete = (BoolHolder) camrollPics;
                MutableFloat col = (MutableFloat) totalCount;
                AnimationHolder decay = (AnimationHolder) appOnlyCount;
                FloatBufferCursor scale = (FloatBufferCursor) selectedTabState;
                AnimatedFloat anim = (AnimatedFloat) abandonedState;
                MutableFloat row = (MutableFloat) recapInfo;
                FloatRange offset = (FloatRange) defaultTab;
                ItemLayout dismissed = (ItemLayout) data;
                // The dismissal is recorded first, then the completion flag and col are cleared
                // before the trackers are reset.
                selectedPics.setValue(Boolean.TRUE);
                complete.value = false;
                col.value = 0.0f;
                // Clear both tracked sample buffers and the last timestamp.
                AnimatableState helper = decay.tracker;
                AnimationStorage animationStorage1 = (AnimationStorage) helper.xTracker;
                ArrayUtils.fill(null, animationStorage1.samples);
                // Each tracker's index goes back to 0 after its samples are nulled, so it starts
                // again from an empty buffer.
                animationStorage1.index = 0;
                AnimationStorage animationStorage2 = (AnimationStorage) helper.yTracker;
                ArrayUtils.fill(null, animationStorage2.samples);
                animationStorage2.index = 0;
                helper.lastTimestamp = 0L;
                // The same animated value is read twice, once to round it and once to take the
                // difference.
                float limited = MathUtils.round(((Number) anim.getValue()).floatValue());
                scale.value = limited;
                float fullRange = limited - ((Number) anim.getValue()).floatValue();
                float end = offset.start;
                // The rounded value minus the raw one is clamped to -1..1 and scaled by the range
                // span from its start; for example, -0.3 with offset 10..20 gives row = -0.3 * 10
                // + 10 = 7, and any difference at or below -1 gives 0.
                row.value = (RangeUtils.coerceIn(fullRange, -1.0f, 1.0f) * (offset.end - end)) + end;
                return Unit.INSTANCE;
            }
        }
    }
}
