/*
 * Compose UI for a picker and a button row, plus a column lookup for a statement. renderContent
 * remembers a coroutine scope, sheet state, several state holders and three states derived from
 * data. It builds a ContentInitializer handler from them and hands everything to ListScreenContent
 * inside t7k.a. renderButtonRow emits three layout nodes directly: a row holding a clickable icon
 * box, a text and a clickable action box. Both composables pack per-parameter change bits, skip
 * when nothing changed, and register RenderContentUpdate2 or ButtonRowUpdate with the restart
 * scope. findColumnIndex does not depend on the UI code.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.foundation.layout.SizeKt;
import org.jetbrains.compose.resources.StringResource;
import org.jetbrains.compose.resources.DrawableResource;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;

public abstract class ComposeUtils {
    /**
     * Volatile, so a reference written on one thread is seen by reads on other threads; lock is a
     * separate shared monitor object.
     */
    public static volatile FirebaseAnalytics analytics;
    public static final Object lock = new Object();

    /**
     * Theme locals, remembered state and callbacks all flow into the ListScreenContent lambda,
     * while onSkip also feeds the effect keyed on sheetState.
     */
    public static final void renderContent(FandomsPickerData data, Result3 resultHandler, Function1 onCategorySelected,
            Function1 onSearchChanged, Function0 onBack, Function0 onConfirm, Function1 onFandomClick,
            Function0 onDismiss, Function0 onSkip, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        // Opens the restart group that endRestartGroup closes on both the execute and the skip
        // path; the group key must stay unique to this call site.
        composerImpl.startRestartGroup(18105417);
        // Each parameter owns a 3-bit slot in the changed mask, and each ternary sets one bit for
        // changed and another for unchanged, e.g. data gives 4 when changed and 2 when not,
        // onCategorySelected 256 or 128.
        int dirty = changed | (composerImpl.changedInstance(data) ? 4 : 2);
        // resultHandler is checked only when the caller left its slot (0x30) empty, and it is
        // compared by ordinal() instead of by instance.
        int dirty2 = ((changed & 0x30) == 0 ? dirty | (composerImpl.changed(resultHandler.ordinal()) ? 32 : 16) : dirty)
                | (composerImpl.changedInstance(onCategorySelected) ? 256 : 128) | (composerImpl.changedInstance(onSearchChanged) ? 2048 : 1024)
                | (composerImpl.changedInstance(onBack) ? 16384 : 8192) | (composerImpl.changedInstance(onConfirm) ? 131072 : 65536)
                | (composerImpl.changedInstance(onFandomClick) ? 1048576 : 524288) | (composerImpl.changedInstance(onDismiss) ? 8388608 : 4194304)
                | (composerImpl.changedInstance(onSkip) ? 67108864 : 33554432);
        // Runs the body unless the masked slots all report unchanged and the composer allows
        // skipping.
        if (ComposerNames.shouldExecute(composerImpl, dirty2 & 1, (0x2492493 & dirty2) != 38347922)) {
            Dimens dimens = (Dimens) composerImpl.consume(LocalDimens.LOCAL);
            ColorScheme2 colorScheme = (ColorScheme2) composerImpl.consume(LocalColorScheme.LOCAL);
            sc4 density = (sc4) composerImpl.consume(yb3.d);
            // Every rememberedValue/updateRememberedValue pair is a remember slot matched by call
            // order, so inserting, removing or reordering any of them shifts which stored value
            // each read gets.
            Object remembered = composerImpl.rememberedValue();
            c6b empty = oa3.a;
            // oa3.a is compared by identity as the empty marker, so the coroutine scope is built
            // on first composition only.
            if (remembered == empty) {
                remembered = a5k.j(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composerImpl);
                composerImpl.updateRememberedValue(remembered);
            }
            nn3 coroutineScope = (nn3) remembered;
            o8b sheetState = t7k.d(p8b.Expanded, null, true, composerImpl, 3078, 6);
            Unit unit = Unit.INSTANCE;
            // True only when resultHandler's slot reports changed, so a new handler gets a new
            // CollectEffect while an unchanged one keeps the old lambda.
            boolean resultChanged = (dirty2 & 0x70) == 32;
            Object lambda = composerImpl.rememberedValue();
            if (resultChanged || lambda == empty) {
                lambda = new CollectEffect(resultHandler, null, (byte) 0);
                composerImpl.updateRememberedValue(lambda);
            }
            a5k.e(composerImpl, unit, (Function2) lambda);
            // Rebuilt when sheetState is a new instance or onSkip's slot reports changed; the
            // effect below is keyed by sheetState itself.
            boolean sheetChanged = composerImpl.changedInstance(sheetState) | (0xe000000 & dirty2) == 67108864;
            Object lambda3 = composerImpl.rememberedValue();
            if (sheetChanged || lambda3 == empty) {
                lambda3 = new SheetStateLambda2(sheetState, onSkip, null, (byte) 11);
                composerImpl.updateRememberedValue(lambda3);
            }
            a5k.e(composerImpl, sheetState, (Function2) lambda3);
            Object objD2 = composerImpl.rememberedValue();
            // These holders have no keys, so each is made once and the same instance comes back on
            // every later composition.
            if (objD2 == empty) {
                objD2 = new ComposeState();
                composerImpl.updateRememberedValue(objD2);
            }
            ComposeState state = (ComposeState) objD2;
            Object objD3 = composerImpl.rememberedValue();
            if (objD3 == empty) {
                objD3 = new ComposeState();
                composerImpl.updateRememberedValue(objD3);
            }
            ComposeState state2 = (ComposeState) objD3;
            Object objD4 = composerImpl.rememberedValue();
            if (objD4 == empty) {
                objD4 = new ComposeState();
                composerImpl.updateRememberedValue(objD4);
            }
            ComposeState state3 = (ComposeState) objD4;
            // The mutable state starts as null; the long counter and the DurationValue state below
            // start at zero.
            Object objD5 = composerImpl.rememberedValue();
            if (objD5 == empty) {
                objD5 = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(objD5);
            }
            bhb state4 = (bhb) objD5;
            Object objD6 = composerImpl.rememberedValue();
            if (objD6 == empty) {
                objD6 = new ComposeState();
                composerImpl.updateRememberedValue(objD6);
            }
            ComposeState state5 = (ComposeState) objD6;
            Object objD7 = composerImpl.rememberedValue();
            if (objD7 == empty) {
                objD7 = new SnapshotStateList<>();
                composerImpl.updateRememberedValue(objD7);
            }
            SnapshotStateList snapshotStateList = (SnapshotStateList) objD7;
            Object objD8 = composerImpl.rememberedValue();
            if (objD8 == empty) {
                objD8 = PrimitiveSnapshotStateKt.mutableLongStateOf(0L);
                composerImpl.updateRememberedValue(objD8);
            }
            lqg snapshotMutableLongState = (lqg) objD8;
            Object objD9 = composerImpl.rememberedValue();
            if (objD9 == empty) {
                objD9 = SnapshotStateKt.mutableStateOf(new DurationValue(0L), SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(objD9);
            }
            bhb state6 = (bhb) objD9;
            // Row heights in pixels
            Pair pair = TuplesKt.to(density.X(60.0F), density.X(76.0F));
            Map groups = data.groups;
            List items = data.items;
            // FandomsPickerLambda variant 0 is wrapped by qqg.a and rebuilt whenever the groups
            // map or the items list changes; variant 1 below is keyed only on data.entries.
            boolean itemsChanged = composerImpl.changed(groups) | composerImpl.changed(items);
            Object objD10 = composerImpl.rememberedValue();
            if (itemsChanged || objD10 == empty) {
                objD10 = qqg.a(new FandomsPickerLambda(data, (byte) 0));
                composerImpl.updateRememberedValue(objD10);
            }
            lyg readableState = (lyg) objD10;
            boolean entriesChanged = composerImpl.changed(data.entries);
            Object objD11 = composerImpl.rememberedValue();
            if (entriesChanged || objD11 == empty) {
                objD11 = qqg.a(new FandomsPickerLambda(data, (byte) 1));
                composerImpl.updateRememberedValue(objD11);
            }
            lyg readableState2 = (lyg) objD11;
            // The entry map is read now because its value, together with data.selection, keys the
            // third derived state.
            Map entryMap = (Map) readableState2.getValue();
            Set selection = data.selection;
            boolean selectionChanged = composerImpl.changed(entryMap) | composerImpl.changed(selection);
            Object objD12 = composerImpl.rememberedValue();
            if (selectionChanged || objD12 == empty) {
                objD12 = qqg.a(new RememberedCallback(data, state5, readableState2, (byte) 16));
                composerImpl.updateRememberedValue(objD12);
            }
            lyg readableState3 = (lyg) objD12;
            // Keys the handler on every changing input it captures: the two derived states,
            // onCategorySelected's slot, data (slot bit or instance check), the height pair and
            // the coroutine scope. Remembered holders are left out because their instances never
            // change.
            boolean handlerChanged = composerImpl.changed(readableState) | composerImpl.changed(readableState2)
                    | (dirty2 & 0x380) == 256 | ((dirty2 & 0xe) == 4 || composerImpl.changedInstance(data)) | composerImpl.changed(pair)
                    | composerImpl.changedInstance(coroutineScope);
            Object lambda4 = composerImpl.rememberedValue();
            if (handlerChanged || lambda4 == empty) {
                lambda4 = new ContentInitializer(onCategorySelected, state5, data, state, state4, state3,
                        snapshotStateList, coroutineScope, readableState, readableState2, state2, pair,
                        snapshotMutableLongState);
                composerImpl.updateRememberedValue(lambda4);
            }
            Function1 handler = (Function1) lambda4;
            // g33.b applies 0.5F to the base colour before the result is passed on as the scrim
            // colour.
            long scrimColor = g33.b(0.5F, ColorKt.Color(4278190080L));
            AppDimens2 appDimens2 = colorScheme.appDimens;
            long containerColor = erl.b(0);
            // o9c.g wraps ListScreenContent under a fixed key as the composable content, so every
            // state and callback above reaches the list through this one lambda.
            t7k.a(o9c.g(-1539678601,
                    new ListScreenContent(dimens, state6, snapshotStateList, colorScheme, onSkip, onDismiss, data,
                    handler, onSearchChanged, onBack, onConfirm, onFandomClick, state5, pair, state, state2,
                    readableState3, state4, state3), composerImpl), null, sheetState, false, appDimens2, 0.0F,
                    containerColor, 0L, scrimColor, mvj.c, composerImpl, 907543046, 138);
        } else {
            // A skipped body still falls through to endRestartGroup, so the restart scope is
            // registered either way.
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        // endRestartGroup can return null, and then no update lambda is registered; otherwise the
        // lambda carries the original changed value, not dirty2.
        if (scope != null) {
            scope.updateScope(new RenderContentUpdate2(data, resultHandler, onCategorySelected, onSearchChanged, onBack,
                    onConfirm, onFandomClick, onDismiss, onSkip, changed));
        }
    }

    /**
     * Emits a row with an icon box that calls onClick, the text, and an action box that calls
     * onLongClick and whose background and label colour follow selected.
     */
    public static final void renderButtonRow(int changed, Composer composer, String text, Function0 onClick,
            Function0 onLongClick, boolean selected) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-866009089);
        // Four slots as in renderContent: text 4 or 2, onClick 32 or 16, onLongClick 256 or 128,
        // selected 2048 or 1024.
        int dirty = changed | (composerImpl.changed(text) ? 4 : 2) | (composerImpl.changedInstance(onClick) ? 32 : 16)
                | (composerImpl.changedInstance(onLongClick) ? 256 : 128) | (composerImpl.changed(selected) ? 2048 : 1024);
        if (ComposerNames.shouldExecute(composerImpl, dirty & 1, (dirty & 0x493) != 1170)) {
            Dimens dimens = (Dimens) composerImpl.consume(LocalDimens.LOCAL);
            Typography typography = (Typography) composerImpl.consume(LocalContextValue.LOCAL);
            ColorScheme2 colorScheme = (ColorScheme2) composerImpl.consume(LocalColorScheme.LOCAL);
            Modifier.Companion modifier = Modifier.Companion;
            Modifier fullWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
            float paddingLarge = dimens.paddingLarge;
            float paddingSmall = dimens.paddingSmall;
            // The row padding uses paddingLarge and paddingMedium; paddingSmall is saved for the
            // text and the action box.
            Modifier rowModifier = PaddingModifiers.padding(fullWidth, paddingLarge, dimens.paddingMedium);
            kb1 centerVertically = fw8.O;
            v7f rowPolicy = u7f.a(kp0.a, centerVertically, composerImpl, 48);
            // The key hash, locals and materialized modifier are gathered before the node opens
            // and applied right after it, in the order policy, locals, hash, modifier.
            int hashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            // A new node is created only while the composer is inserting; on recomposition the
            // existing node is reused and only the setters update it.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(composerImpl, rowPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composerImpl, rowLocals, setLocals);
            Integer boxedHash = hashCode;
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(composerImpl, boxedHash, setHash);
            Function1 hashUpdater = ComposeUiNodeChecks.ApplyOnDeactivatedNodeAssertion;
            // hashUpdater runs through reconcile after the hash is set; the two inner nodes pass
            // the hash, setter and hashUpdater to u73.t in one call.
            NodeUpdater.reconcile(composerImpl, hashUpdater);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composerImpl, rowMaterialized, setModifier);
            // The icon box is sized to iconSize, clipped to the theme shape, given a g33.b(0.1F,
            // ...) background and made clickable, in that order, so the click area matches the
            // clipped box.
            Modifier iconClip = ClipKt.clip(SizeModifiers.size(modifier, dimens.iconSize), colorScheme.shape);
            long iconBackground = g33.b(0.1F, ColorKt.Color(4294967295L));
            s78 rectangle = RectangleShapeKt.getRectangleShape();
            Modifier iconModifier = Clickables.clickable(Backgrounds.background(iconClip, iconBackground, rectangle), true,
                    null, onClick);
            lb1 center = fw8.v;
            psa iconPolicy = gg1.c(center, false);
            int hashCode2 = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap iconLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier iconMaterialized = ComposedModifierKt.materializeModifier(composerImpl, iconModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, iconPolicy, setMeasurePolicy);
            NodeUpdater.set(composerImpl, iconLocals, setLocals);
            u73.t(hashCode2, composerImpl, setHash, composerImpl, hashUpdater);
            NodeUpdater.set(composerImpl, iconMaterialized, setModifier);
            zb8.a(bf8.b((DrawableResource) DrawableResources.buttonIcon.getValue(), composerImpl, 0), null, null,
                    ColorKt.Color(4294967295L), composerImpl, 3128, 4);
            // Closes the icon box node so the text is emitted as the row's next child.
            ComposerNames.end(composerImpl, true);
            // dirty & 0xe forwards text's own slot bits into kjh.b's flags.
            kjh.b(text, PaddingModifiers.padding(new bj9(1.0F, true), paddingSmall, 0.0F), ColorKt.Color(4294967295L),
                    typography.bodyStyle, null, l56.w, null, 0L, new mfh(3), 0L, 0, false, 0, 0, null, null,
                    composerImpl, dirty & 0xe | 0x30180, 0, 130512);
            // The action background is Palette.selectedColor when selected, else the same
            // g33.b(0.1F, ...) colour as the icon box; the label colour below also switches on
            // selected.
            Modifier actionBackground = Clickables.clickable(Backgrounds.background(ClipKt.clip(modifier, colorScheme.shape),
                    selected ? Palette.selectedColor : g33.b(0.1F, ColorKt.Color(4294967295L)), rectangle), true, null,
                    onLongClick);
            Modifier actionModifier = PaddingModifiers.padding(actionBackground, dimens.paddingLarge, paddingSmall);
            psa actionPolicy = gg1.c(center, false);
            int hashCode3 = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap actionLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier actionMaterialized = ComposedModifierKt.materializeModifier(composerImpl, actionModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, actionPolicy, setMeasurePolicy);
            NodeUpdater.set(composerImpl, actionLocals, setLocals);
            u73.t(hashCode3, composerImpl, setHash, composerImpl, hashUpdater);
            NodeUpdater.set(composerImpl, actionMaterialized, setModifier);
            kjh.b(mqk.g((StringResource) StringResources.buttonLabel.getValue(), composerImpl, 0), null,
                    selected ? ColorKt.Color(4278190080L) : ColorKt.Color(4294967295L), typography.labelStyle, null, l56.v, null,
                    0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 196608, 0, 131026);
            // The first end closes the action box, the second closes the row.
            ComposerNames.end(composerImpl, true);
            ComposerNames.end(composerImpl, true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ButtonRowUpdate(text, onClick, onLongClick, selected, changed, (byte) 0));
        }
    }

    /**
     * A non-negative index from g51.b is returned directly. Otherwise every column name is listed
     * in the message passed to Failures.illegalArgument, e.g. "Column 'age' does not exist. Available columns:
     * [...]", and 0 is returned if that call returns.
     */
    public static final int findColumnIndex(wcf statement, String columnName) {
        int index = g51.b(statement, columnName);
        if (index >= 0) {
            return index;
        }
        int columnCount = statement.getColumnCount();
        // Names are gathered for columns 0 to columnCount - 1, so a statement with no columns
        // yields an empty bracket pair.
        ArrayList arrayList = new ArrayList(columnCount);
        for (int i = 0; i < columnCount; i++) {
            arrayList.add(statement.getColumnName(i));
        }
        // Limit -1 means no truncation, so every column name is included however many there are.
        Failures.illegalArgument("Column '" + columnName + "' does not exist. Available columns: [" + CollectionsKt.joinToString(arrayList, ", ", "", "", -1, "...", null) + "]");
        return 0;
    }
}
