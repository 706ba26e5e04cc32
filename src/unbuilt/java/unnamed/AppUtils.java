/*
 * Groups static helpers that share no state: a lookup of an activity's root view, a device check
 * built from Build fields, a composable that lays out a fandom picker, a one-shot SQLite statement
 * runner, and a frame-length lookup over the integer tables declared first. The picker keeps
 * derived maps, states and callbacks in the composer's remembered slots, so they must be read back
 * in the same order on every recomposition. It nests a Column inside a Box and closes both with
 * the two end calls before the restart group ends.
 */
package unnamed;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public abstract class AppUtils {
    public static final int[] BLOCK_COUNTS = {1, 2, 3, 6};
    public static final int[] SAMPLE_RATES = {48000, 44100, 32000};
    public static final int[] LOW_SAMPLE_RATES = {24000, 22050, 16000};
    public static final int[] CHANNEL_COUNTS = {2, 1, 2, 3, 3, 4, 4, 5};
    /**
     * Nineteen entries, indexed by half the bitrate index in computeFrameLength; FRAME_SIZES_44100
     * has the same length, so both tables share that index.
     */
    public static final int[] BITRATES = {32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320, 384, 448, 512, 576,
            640};
    public static final int[] FRAME_SIZES_44100 = {69, 87, 104, 121, 139, 174, 208, 243, 278, 348, 417, 487, 557, 696, 835, 975, 1114,
            1253, 1393};

    /**
     * Returns the decor view's root view for the activity's window. It returns null when AppUtils
     * is already in CrashReporter.reportedObjects, when the activity or its window is null, or
     * when anything is thrown. Exceptions are swallowed silently; only other throwables such as
     * Errors reach CrashReporter.report, because the Exception clause is checked first.
     */
    public static final View getActivityRootView(Activity activity) {
        Class<AppUtils> type = AppUtils.class;
        if (CrashReporter.reportedObjects.contains(type)) {
            return null;
        }
        if (activity == null) {
            return null;
        }
        try {
            Window window = activity.getWindow();
            if (window == null) {
                return null;
            }
            return window.getDecorView().getRootView();
        } catch (Exception ignored) {
        } catch (Throwable throwable) {
            CrashReporter.report(type, throwable);
        }
        return null;
    }

    /**
     * Returns true as soon as one marker check matches: the fingerprint against "generic" or
     * "unknown", the model against three SDK names, or the manufacturer against "Genymotion". Past
     * those, it is true when both brand and device match "generic", and otherwise only when
     * PRODUCT is exactly "google_sdk". Each getClass() call throws NullPointerException if that
     * Build field is null, before it is compared.
     */
    public static final boolean isEmulator() {
        String fingerprint = Build.FINGERPRINT;
        fingerprint.getClass();
        if (!kotlin.text.b.r(fingerprint, "generic", false) && !kotlin.text.b.r(fingerprint, "unknown", false)) {
            String model = Build.MODEL;
            model.getClass();
            if (!StringsKt.K(model, "google_sdk", false) && !StringsKt.K(model, "Emulator", false) && !StringsKt.K(model, "Android SDK built for x86", false)) {
                String manufacturer = Build.MANUFACTURER;
                manufacturer.getClass();
                if (!StringsKt.K(manufacturer, "Genymotion", false)) {
                    String brand = Build.BRAND;
                    brand.getClass();
                    if (kotlin.text.b.r(brand, "generic", false)) {
                        String device = Build.DEVICE;
                        device.getClass();
                        if (kotlin.text.b.r(device, "generic", false)) {
                            return true;
                        }
                    }
                    return "google_sdk".equals(Build.PRODUCT);
                }
            }
        }
        return true;
    }

    /**
     * Lays out the fandom picker: a full-size Box holding a Column with a header shown only while
     * the search query is empty, then the search bar, then a weighted FandomGrid. Fandoms by id,
     * section starts, the scroll effect lambda, the selection states and the toggle callback sit
     * in remembered slots and are rebuilt only when their keys change. Row counts and offsets are
     * recomputed on every run.
     */
    public static final void composeContent(Modifier2 modifier, FandomsPickerData data, Function1 onFandomToggled, Function1 onFandomsSelected, Function0 onDialogDismissed, Function0 onClearSearch, Function1 onSearchQueryChanged, Map selectedFandomsIds, SuspendFunction applyFilters, Function1 clearFilters, Composer composer, int changedFlags) {
        // These getClass() calls throw NullPointerException at once if any of the five callbacks
        // is null.
        onFandomToggled.getClass();
        onFandomsSelected.getClass();
        onDialogDismissed.getClass();
        onClearSearch.getClass();
        onSearchQueryChanged.getClass();
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(-1598708617);
        // dirty packs three bits per parameter, starting at bit 1: the higher value (4, 32, 256,
        // ...) marks an argument as changed and the lower one as unchanged. The modifier's slot is
        // only computed when the caller left it unset in changedFlags.
        int dirty = changedFlags;
        if ((changedFlags & 6) == 0) {
            dirty |= composer2.changed(modifier) ? 4 : 2;
        }
        dirty |= composer2.changedInstance(data) ? 32 : 16;
        dirty |= composer2.changedInstance(onFandomToggled) ? 256 : 128;
        dirty |= composer2.changedInstance(onFandomsSelected) ? 2048 : 1024;
        dirty |= composer2.changedInstance(onDialogDismissed) ? 16384 : 8192;
        dirty |= composer2.changedInstance(onClearSearch) ? 131072 : 65536;
        dirty |= composer2.changedInstance(onSearchQueryChanged) ? 1048576 : 524288;
        // The mask 0x12492493 keeps bit 0 and the low bit of every slot. Comparing the result with
        // 306783378 (0x12492492) runs the body unless bit 0 is clear and every slot reads
        // unchanged; in that case skipToGroupEnd reuses the previous output.
        if (!composer2.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378)) {
            composer2.skipToGroupEnd();
        } else {
            // Created once and reused across recompositions; this coroutine scope is handed to the
            // header content.
            Object rememberedScope = composer2.rememberedValue();
            EmptyMarker empty = ComposerEmpty.EMPTY;
            if (rememberedScope == empty) {
                rememberedScope = EffectRunner.createScope(kotlin.coroutines.g.a, composer2);
                composer2.updateRememberedValue(rememberedScope);
            }
            CoroutineScope coroutineScope = (CoroutineScope) rememberedScope;
            MutableState dataState = androidx.compose.runtime.e.j(data, composer2);
            Map fandomsByCategory = data.fandomsByCategory;
            String searchQuery = data.searchQuery;
            boolean fandomsChanged = composer2.changed(fandomsByCategory);
            Object rememberedFandoms = composer2.rememberedValue();
            // Rebuilt only when fandomsByCategory changes: every category list is flattened and
            // keyed by Fandom.id in a LinkedHashMap sized for at least 16 entries. A duplicate id
            // keeps the fandom that comes later.
            if (fandomsChanged || rememberedFandoms == empty) {
                ArrayList allFandoms = CollectionsKt2.flatten((Iterable) fandomsByCategory.values());
                int keySize = MapsKt.p(CollectionsKt2.collectionSizeOrDefault(allFandoms, 10));
                if (keySize < 16) {
                    keySize = 16;
                }
                Map fandomsByIdMap = new LinkedHashMap(keySize);
                for (Object fandom : allFandoms) {
                    fandomsByIdMap.put(((Fandom) fandom).id, fandom);
                }
                composer2.updateRememberedValue(fandomsByIdMap);
                rememberedFandoms = fandomsByIdMap;
            }
            Map fandomsById = (Map) rememberedFandoms;
            ComposeContent listState = DefaultSettings.rememberCachedValue(0, composer2, 3);
            Density density = DensitySupport.current(composer2);
            boolean displayFandomSearchResults = data.searchActive && !StringsKt.S(searchQuery);
            List categories = data.categories;
            int gridColumns = FandomGridConfig.columns;
            categories.getClass();
            fandomsByCategory.getClass();
            // For categories A (10 fandoms), B (none) and C (17), rowOffsets becomes A=0, B=2,
            // C=2, rowCounts becomes A=2, B=0, C=3, and sum is 5. A category missing from the map
            // counts as zero rows.
            LinkedHashMap rowCounts = new LinkedHashMap();
            LinkedHashMap rowOffsets = new LinkedHashMap();
            int sum = 0;
            for (FandomCategory category : (List<FandomCategory>) categories) {
                String categoryId = category.id;
                rowOffsets.put(categoryId, sum);
                List fandomsInCategory = (List) fandomsByCategory.get(categoryId);
                // Rows of eight fandoms, rounded up
                int count = ((fandomsInCategory != null ? fandomsInCategory.size() : 0) + 7) / 8;
                rowCounts.put(categoryId, count);
                sum += count;
            }
            GridPositioner gridPositioner = new GridPositioner(sum, rowCounts, rowOffsets);
            boolean key1 = composer2.changed(categories) | composer2.changed(fandomsByCategory);
            Object rememberedValue = composer2.rememberedValue();
            if (key1 || rememberedValue == empty) {
                // Only non-empty categories get a start index, and each one moves the running
                // index on by its size plus one. With the counts above, A starts at 0 and C at 11,
                // and B gets no entry.
                LinkedHashMap sectionStarts = new LinkedHashMap();
                rememberedValue = sectionStarts;
                int count2 = 0;
                for (FandomCategory category : (List<FandomCategory>) categories) {
                    List list = (List) fandomsByCategory.get(category.id);
                    if (list == null) {
                        list = EmptyList.INSTANCE;
                    }
                    if (!((Collection) list).isEmpty()) {
                        sectionStarts.put(category.id, count2);
                        count2 = list.size() + 1 + count2;
                    }
                }
                composer2.updateRememberedValue(rememberedValue);
            }
            Map sectionStartTop = (Map) rememberedValue;
            Object rememberedValue2 = composer2.rememberedValue();
            // A boolean state that starts false, is created once and is shared with the scroll
            // effect lambda below.
            if (rememberedValue2 == empty) {
                rememberedValue2 = androidx.compose.runtime.e.i(Boolean.FALSE);
                composer2.updateRememberedValue(rememberedValue2);
            }
            MutableState scrolledToCategoryTop2 = (MutableState) rememberedValue2;
            Boolean searchResultsKey = displayFandomSearchResults;
            // (dirty & 0x1c00) == 2048 is true when the slot of onFandomsSelected, the fourth
            // parameter, reads changed. The lambda is rebuilt when any of these inputs changes,
            // while categories and displayFandomSearchResults are the keys passed to
            // launchedEffect.
            boolean effectKeysChanged = composer2.changed(sectionStartTop) | composer2.changed(dataState) | composer2.changed(density)
                    | (dirty & 0x1c00) == 2048;
            Object rememberedValue3 = composer2.rememberedValue();
            if (effectKeysChanged || rememberedValue3 == empty) {
                rememberedValue3 = new SharedSuspendLambda(sectionStartTop, density, scrolledToCategoryTop2, dataState, onFandomsSelected, null, (byte) 3);
                composer2.updateRememberedValue(rememberedValue3);
            }
            EffectRunner.launchedEffect(categories, searchResultsKey, (Function2) rememberedValue3, composer2);
            boolean fandomsByIdChanged = composer2.changed(fandomsById);
            Object rememberedValue4 = composer2.rememberedValue();
            // Both derived states are recreated only when fandomsById changes. The
            // selectedFandomsIds map they read is the one passed when the state was last created.
            if (fandomsByIdChanged || rememberedValue4 == empty) {
                rememberedValue4 = DerivedStates.derivedStateOf(new DispatchAction2(fandomsById, dataState, (byte) 21));
                composer2.updateRememberedValue(rememberedValue4);
            }
            MutableState2 pickerTopLevelState = (MutableState2) rememberedValue4;
            boolean fandomsByIdChanged2 = composer2.changed(fandomsById);
            Object rememberedValue5 = composer2.rememberedValue();
            if (fandomsByIdChanged2 || rememberedValue5 == empty) {
                rememberedValue5 = DerivedStates.derivedStateOf(new DispatchAction2(fandomsById, selectedFandomsIds, (byte) 22));
                composer2.updateRememberedValue(rememberedValue5);
            }
            MutableState2 selectedFandomsForPickerDisplayState = (MutableState2) rememberedValue5;
            Modifier2 modifierForContent = Padding.fillMaxSize(modifier, 1.0f);
            Alignment4 boxMeasurePolicy = BoxAlignment.measurePolicy(FlagHolder.boxAlignment, false);
            int boxKeyHash = Long.hashCode(composer2.compoundKeyHash);
            PersistentCompositionLocalMap boxLocalMap = composer2.currentCompositionLocalMap();
            Modifier2 boxModifier = ModifierUtils.materialize(composer2, modifierForContent);
            ComposeUiNode.Companion.getClass();
            Function0 nodeConstructor = ComposeUiNodeSetters.constructor;
            // Emits the Box node: a new node is created while the composer is inserting, otherwise
            // the existing one is reused. The setters then apply measure policy, composition
            // locals, key hash and modifier, in that order.
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(nodeConstructor);
            } else {
                composer2.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeUiNodeSetters.setMeasurePolicy;
            Updater.set(composer2, boxMeasurePolicy, setMeasurePolicy);
            NodeSetter setLocalMap = ComposeUiNodeSetters.setLocalMap;
            Updater.set(composer2, boxLocalMap, setLocalMap);
            Integer boxKeyHashValue = boxKeyHash;
            NodeSetter setCompositeKeyHash = ComposeUiNodeSetters.setCompositeKeyHash;
            Updater.set(composer2, boxKeyHashValue, setCompositeKeyHash);
            NodeUpdater applyCompositeKeyHash = ComposeUiNodeSetters.applyCompositeKeyHash;
            Updater.update(composer2, applyCompositeKeyHash);
            NodeSetter setModifier = ComposeUiNodeSetters.setModifier;
            Updater.set(composer2, boxModifier, setModifier);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier2 columnFillModifier = Padding.fillMaxSize(modifierCompanion, 1.0f);
            ColumnMeasurePolicy columnMeasurePolicy = ColumnLayout.columnMeasurePolicy(Arrangements.top, FlagHolder.columnAlignment, composer2, 0);
            int columnKeyHash = Long.hashCode(composer2.compoundKeyHash);
            PersistentCompositionLocalMap columnLocalMap = composer2.currentCompositionLocalMap();
            Modifier2 columnNodeModifier = ModifierUtils.materialize(composer2, columnFillModifier);
            // The same node sequence for the Column, which is nested inside the Box opened above.
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(nodeConstructor);
            } else {
                composer2.useNode();
            }
            Updater.set(composer2, columnMeasurePolicy, setMeasurePolicy);
            Updater.set(composer2, columnLocalMap, setLocalMap);
            CompositeKeyHashes.update(columnKeyHash, composer2, setCompositeKeyHash, composer2, applyCompositeKeyHash);
            Updater.set(composer2, columnNodeModifier, setModifier);
            // The header is visible only while the search query is empty, and it enters and leaves
            // with a fade added to the enter and exit transitions.
            VisibilityAnimation.animate(searchQuery.length() == 0, null,
                    EnterExitTransitions.enter(15).plus(EnterExitTransitions.fadeIn(null, 0.0f, 3)),
                    EnterExitTransitions.exit(15).plus(EnterExitTransitions.fadeOut(null, 0.0f, 3)), null,
                    ComposableLambdas.remember(-1961635509,
                            new PickerContentLambda(data, sectionStartTop, coroutineScope, density, (byte) 12), composer2),
                    composer2, 1600518);
            String currentQuery = data.searchQuery;
            // Re-packs the flags into FandomSearchBar's parameter slots. onSearchQueryChanged's
            // slot (bits 19-21) shifted right by 15 lands in 0x70. onDialogDismissed (bits 13-15)
            // and onClearSearch (bits 16-18) shifted right by 6 land in 0x380 and 0x1c00.
            int shiftedDirty = dirty >> 6;
            FandomSearchBar.show(currentQuery, onSearchQueryChanged, onDialogDismissed, onClearSearch, composer2,
                    dirty >> 15 & 0x70 | shiftedDirty & 0x380 | shiftedDirty & 0x1c00);
            Modifier2 widthModifier = Padding.fillMaxWidth(modifierCompanion, 1.0f);
            // A weight of 1 passes the positive check and stays below the Float.MAX_VALUE cap, so
            // the grid gets weight 1 within the Column.
            if (!(1.0f > 0.0)) {
                Preconditions.fail("invalid weight; must be greater than zero");
            }
            Modifier2 columnModifier = widthModifier.then(new WeightElement(!(1.0f > Float.MAX_VALUE) ? 1.0f : Float.MAX_VALUE, true));
            Map value = (Map) selectedFandomsForPickerDisplayState.getValue();
            Set value2 = (Set) pickerTopLevelState.getValue();
            // The toggle callback is rebuilt when the fandomsById instance changes or when
            // onFandomToggled's slot reads changed ((dirty & 0x380) == 256).
            boolean toggleKeysChanged = composer2.changedInstance(fandomsById) | (dirty & 0x380) == 256;
            Object rememberedValue6 = composer2.rememberedValue();
            if (toggleKeysChanged || rememberedValue6 == empty) {
                rememberedValue6 = new CaseLambda(fandomsById, onFandomToggled, (byte) 20);
                composer2.updateRememberedValue(rememberedValue6);
            }
            // dirty & 0x70 passes on the changed slot of data, which is also the grid's second
            // argument.
            FandomGrid.show(columnModifier, data, displayFandomSearchResults, categories, gridPositioner, listState, density, value, value2, (Function1) rememberedValue6, applyFilters, clearFilters, composer2, 0x30040 | dirty & 0x70, 432);
            // Closes the Column node, then the Box node, the reverse of the order in which they
            // were opened.
            composer2.end(true);
            composer2.end(true);
        }
        // When a restart scope exists, it stores a FandomsPickerRestart holding every argument and
        // the original changedFlags, so a later recomposition can call this function again with
        // the same inputs.
        ScopeUpdate updateScope = composer2.endRestartGroup();
        if (updateScope != null) {
            updateScope.block = new FandomsPickerRestart(modifier, data, onFandomToggled, onFandomsSelected, onDialogDismissed, onClearSearch, onSearchQueryChanged, selectedFandomsIds, applyFilters, clearFilters, changedFlags);
        }
    }

    /**
     * Prepares sql, runs a single step and closes the statement; any value that step returns is
     * ignored. If step throws, CloseUtil.closeFinally gets that throwable while closing the
     * statement and the throwable is rethrown; on success the statement is closed with null.
     */
    public static final Unit executeAndClose(SqliteConnection receiver, String sql) {
        SqliteStatement stmt = receiver.prepare(sql);
        try {
            stmt.step();
        } catch (Throwable closeThrowable) {
            try {
                throw closeThrowable;
            } finally {
                CloseUtil.closeFinally(stmt, closeThrowable);
            }
        }
        CloseUtil.closeFinally(stmt, null);
        return Unit.a;
    }

    /**
     * Returns -1 unless sampleRateIndex is 0-2 and bitrateIndex is 0-37 (halfIndex below 19). The
     * bitrateIndex >= 0 check is needed because -1 / 2 is 0 in Java. At 44100, + binds tighter
     * than <<, so the table entry plus the low bit of bitrateIndex is doubled: index 5 gives (1 +
     * 104) << 1 = 210. At 32000 the bitrate is multiplied by six (index 4: 48 * 6 = 288), and at
     * 48000 by four (48 << 2 = 192).
     */
    public static int computeFrameLength(int sampleRateIndex, int bitrateIndex) {
        int halfIndex = bitrateIndex / 2;
        if (sampleRateIndex >= 0 && sampleRateIndex < 3 && bitrateIndex >= 0 && halfIndex < 19) {
            int sampleRate = SAMPLE_RATES[sampleRateIndex];
            if (sampleRate == 44100) {
                int frameSize = FRAME_SIZES_44100[halfIndex];
                return bitrateIndex % 2 + frameSize << 1;
            }
            int bitrate = BITRATES[halfIndex];
            if (sampleRate == 32000) {
                return bitrate * 6;
            }
            return bitrate << 2;
        }
        return -1;
    }
}
