/*
 * Zero-argument action bound to one bhb state holder, with kind choosing the operation. Most kinds
 * write the state and return Unit: they set or toggle a boolean, clear it to null, reset it to
 * FirstPage, store a freshly built value or step to the next palette color. The others leave the
 * state untouched and return something read or derived from it: a provider's current value, a list
 * size, a wrapper around or invocation of a stored function, the stored option, or maps of
 * fandoms.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StateAction implements Function0 {
    public final byte kind;
    public final bhb state;

    public StateAction(bhb state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        Object result;
        // Boolean writes: kinds 0, 1, 7, 8, 10, 24 and 26 always store false; 2 and 6 store true;
        // 16, 17, 21 and 22 toggle; 23, 25 and unlisted kinds store false only when the value is
        // true.
        switch (this.kind) {
            case 0:
                this.state.setValue(false);
                result = Unit.INSTANCE;
                break;
            case 1:
                this.state.setValue(false);
                result = Unit.INSTANCE;
                break;
            case 2:
                this.state.setValue(true);
                result = Unit.INSTANCE;
                break;
            case 3:
                // Reads through the stored SyncContext's provider without changing the state.
                result = ((SyncContext) this.state.getValue()).provider.current();
                break;
            case 4:
                this.state.setValue(null);
                result = Unit.INSTANCE;
                break;
            case 5: {
                FirstPage page = FirstPage.INSTANCE;
                int defaultIndex = PageComposables.DefaultIndex;
                this.state.setValue(page);
                result = Unit.INSTANCE;
                break;
            }
            case 6:
                this.state.setValue(true);
                result = Unit.INSTANCE;
                break;
            case 7:
                this.state.setValue(false);
                result = Unit.INSTANCE;
                break;
            case 8:
                this.state.setValue(false);
                result = Unit.INSTANCE;
                break;
            case 9:
                // Stores the result of a fresh create().build() chain, replacing the previous
                // value.
                this.state.setValue(SdkDependentFactory.FACTORY.create().build());
                result = Unit.INSTANCE;
                break;
            case 10:
                this.state.setValue(false);
                result = Unit.INSTANCE;
                break;
            case 11:
                // Kinds 11, 13 and 14 wrap the stored Function1 in a new pj9, kn9 or io9 on each
                // call; kind 12 instead invokes the stored Function0 and casts its result to jm9.
                result = new pj9((Function1) this.state.getValue());
                break;
            case 12:
                result = (jm9) ((Function0) this.state.getValue()).invoke();
                break;
            case 13:
                result = new kn9((Function1) this.state.getValue());
                break;
            case 14:
                result = new io9((Function1) this.state.getValue());
                break;
            case 15:
                this.state.setValue(FirstPage.INSTANCE);
                result = Unit.INSTANCE;
                break;
            case 16:
                // Toggles by unboxing, so the state must hold a non-null Boolean; the same holds
                // for kinds 17, 21, 22, 23, 25 and the default.
                Boolean current = (Boolean) this.state.getValue();
                this.state.setValue(!current);
                result = Unit.INSTANCE;
                break;
            case 17:
                current = (Boolean) this.state.getValue();
                this.state.setValue(!current);
                result = Unit.INSTANCE;
                break;
            case 18: {
                List colors = ColorPalette.COLORS;
                g33 currentColor = (g33) this.state.getValue();
                long currentValue = currentColor.a;
                // indexOf gives -1 for a color not in COLORS, so the lookup index becomes 0. A
                // null from T falls back to R(colors), and a new g33 is stored from the chosen
                // color's raw long.
                g33 nextColor = (g33) CollectionsKt.T(colors.indexOf(currentColor) + 1, colors);
                long nextValue;
                if (nextColor != null) {
                    nextValue = nextColor.a;
                } else {
                    nextValue = ((g33) CollectionsKt.R(colors)).a;
                }

                this.state.setValue(new g33(nextValue));
                result = Unit.INSTANCE;
                break;
            }
            case 19:
                // Returns the list's size boxed as an Integer.
                result = ((List) this.state.getValue()).size();
                break;
            case 20:
                result = (SelectedOption) this.state.getValue();
                break;
            case 21:
                current = (Boolean) this.state.getValue();
                this.state.setValue(!current);
                result = Unit.INSTANCE;
                break;
            case 22:
                current = (Boolean) this.state.getValue();
                this.state.setValue(!current);
                result = Unit.INSTANCE;
                break;
            case 23:
                current = (Boolean) this.state.getValue();
                // Writes only when the value is true, so a false state gets no setValue call.
                if (current) {
                    this.state.setValue(false);
                }

                result = Unit.INSTANCE;
                break;
            case 24:
                this.state.setValue(false);
                result = Unit.INSTANCE;
                break;
            case 25:
                current = (Boolean) this.state.getValue();
                if (current) {
                    this.state.setValue(false);
                }

                result = Unit.INSTANCE;
                break;
            case 26:
                this.state.setValue(false);
                result = Unit.INSTANCE;
                break;
            case 27: {
                // Merges the flattened groupedFandoms values with extraFandoms into one list
                // before indexing.
                ArrayList fandoms = CollectionsKt.k0(z23.s((Iterable) ((FilterState) this.state.getValue()).data.groupedFandoms.values()), (Iterable) ((FilterState) this.state.getValue()).data.extraFandoms);
                int capacity = MapsKt.p(z23.r(fandoms, 10));
                // Requested capacities below 16 are raised to 16.
                int initialCapacity = capacity < 16 ? 16 : capacity;
                Map fandomsById = new LinkedHashMap<>(initialCapacity);
                for (Object fandom : fandoms) {
                    // LinkedHashMap keeps first-insertion order; a later fandom with a repeated id
                    // replaces the value but keeps the earlier position.
                    fandomsById.put(((Fandom) fandom).id, fandom);
                }

                result = fandomsById;
                break;
            }
            case 28: {
                Map interests = ((FilterState) this.state.getValue()).data.interests;
                Map fandomsByKey = new LinkedHashMap<>(MapsKt.p(interests.size()));
                for (Map.Entry entry : (Set<Map.Entry>) interests.entrySet()) {
                    Object key = entry.getKey();
                    // Each interest key must be a String, or the cast throws ClassCastException.
                    // It is used as both the first and last Fandom argument, with title and
                    // description taken from the interest.
                    String name = (String) entry.getKey();
                    GeneralInterest interest = (GeneralInterest) entry.getValue();
                    fandomsByKey.put(key, new Fandom(name, interest.title, interest.description, name));
                }

                result = fandomsByKey;
                break;
            }
            default:
                current = (Boolean) this.state.getValue();
                if (current) {
                    this.state.setValue(false);
                }

                result = Unit.INSTANCE;
                break;
        }

        return result;
    }
}
