/*
 * Holds two Compose render functions, a column-lookup helper, and static analytics and lock
 * fields. renderContent reads composition locals, then builds or reuses a coroutine scope, a sheet
 * state, several state holders and derived values. It registers two effects and passes one
 * ListScreenContent lambda, which captures all of them, to t7k.a. renderButtonRow lays out a row
 * holding a clickable icon box, a text label and a second clickable box whose colors follow
 * selected. Both render functions fold parameter checks into a dirty bit mask, and at the end they
 * store an update object built from their original arguments on the scope from v(), when there is
 * one.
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

public abstract class ComposeUtils {
    /**
     * volatile makes a write from one thread visible to later reads on other threads.
     */
    public static volatile FirebaseAnalytics analytics;
    public static final Object lock = new Object();

    public static final void renderContent(FandomsPickerData data, Result3 resultHandler, Function1 onCategorySelected,
            Function1 onSearchChanged, Function0 onBack, Function0 onConfirm, Function1 onFandomClick,
            Function0 onDismiss, Function0 onSkip, qa3 composer, int changed) {
        fj6 composerImpl = (fj6) composer;
        composerImpl.j0(18105417);
        // Parameter slots are three bits wide, starting at bit 1. data adds 4 or 2, and each later
        // parameter adds the same pair shifted three bits higher (32/16, 256/128, up to
        // 67108864/33554432), so the larger value in a slot records a true check.
        int dirty = changed | (composerImpl.h(data) ? 4 : 2);
        // resultHandler's slot is filled only when the caller left bits 0x30 of changed clear;
        // otherwise the caller's bits stand. Its check sees resultHandler.ordinal(), not the
        // object.
        int dirty2 = ((changed & 0x30) == 0 ? dirty | (composerImpl.d(resultHandler.ordinal()) ? 32 : 16) : dirty)
                | (composerImpl.h(onCategorySelected) ? 256 : 128) | (composerImpl.h(onSearchChanged) ? 2048 : 1024)
                | (composerImpl.h(onBack) ? 16384 : 8192) | (composerImpl.h(onConfirm) ? 131072 : 65536)
                | (composerImpl.h(onFandomClick) ? 1048576 : 524288) | (composerImpl.h(onDismiss) ? 8388608 : 4194304)
                | (composerImpl.h(onSkip) ? 67108864 : 33554432);
        // 0x2492493 keeps bit 0 plus the lower bit of each of the nine slots, and 38347922 is
        // 0x2492492. So the second argument is false only when bit 0 is clear and every slot has
        // its lower bit set; with changed 0 and onSkip's check true, bit 25 stays clear and the
        // argument is true.
        if (composerImpl.X(dirty2 & 1, (0x2492493 & dirty2) != 38347922)) {
            Dimens dimens = (Dimens) composerImpl.j(LocalDimens.LOCAL);
            ColorScheme2 colorScheme = (ColorScheme2) composerImpl.j(LocalColorScheme.LOCAL);
            sc4 density = (sc4) composerImpl.j(yb3.d);
            // Each block below keeps the object it reads back unless that object equals the
            // sentinel oa3.a, or a dependency check is true. Only then is a new object built and
            // passed to r0.
            Object remembered = composerImpl.S();
            c6b empty = oa3.a;
            if (remembered == empty) {
                remembered = a5k.j(kotlin.coroutines.g.a, composerImpl);
                composerImpl.r0(remembered);
            }
            nn3 coroutineScope = (nn3) remembered;
            // Created in p8b.Expanded. The same object is the key of the second effect below and a
            // dependency of lambda3.
            o8b sheetState = t7k.d(p8b.Expanded, null, true, composerImpl, 3078, 6);
            Unit unit = Unit.a;
            // 0x70 masks resultHandler's slot. The slot is exactly 32 when its check was true, or
            // when changed supplied 32 itself; only then is CollectEffect rebuilt after the first
            // pass.
            boolean resultChanged = (dirty2 & 0x70) == 32;
            Object lambda = composerImpl.S();
            if (resultChanged || lambda == empty) {
                lambda = new CollectEffect(resultHandler, null, (byte) 0);
                composerImpl.r0(lambda);
            }
            // The key is the constant Unit.a, so between passes only the lambda object can differ.
            a5k.e(composerImpl, unit, (Function2) lambda);
            // 0xe000000 masks onSkip's slot (bits 25–27), which equals 67108864 when onSkip's
            // check added its larger value. | rather than || makes h(sheetState) run on every
            // pass.
            boolean sheetChanged = composerImpl.h(sheetState) | (0xe000000 & dirty2) == 67108864;
            Object lambda3 = composerImpl.S();
            if (sheetChanged || lambda3 == empty) {
                lambda3 = new SheetStateLambda2(sheetState, onSkip, null, (byte) 11);
                composerImpl.r0(lambda3);
            }
            a5k.e(composerImpl, sheetState, (Function2) lambda3);
            // These holders (five ComposeState objects, two from e.i, a SnapshotStateList and one
            // from e.f(0L)) are built only when the sentinel comes back. No dependency check here
            // ever rebuilds them.
            Object objD2 = composerImpl.S();
            if (objD2 == empty) {
                objD2 = new ComposeState();
                composerImpl.r0(objD2);
            }
            ComposeState state = (ComposeState) objD2;
            Object objD3 = composerImpl.S();
            if (objD3 == empty) {
                objD3 = new ComposeState();
                composerImpl.r0(objD3);
            }
            ComposeState state2 = (ComposeState) objD3;
            Object objD4 = composerImpl.S();
            if (objD4 == empty) {
                objD4 = new ComposeState();
                composerImpl.r0(objD4);
            }
            ComposeState state3 = (ComposeState) objD4;
            Object objD5 = composerImpl.S();
            if (objD5 == empty) {
                objD5 = androidx.compose.runtime.e.i(null);
                composerImpl.r0(objD5);
            }
            bhb state4 = (bhb) objD5;
            Object objD6 = composerImpl.S();
            if (objD6 == empty) {
                objD6 = new ComposeState();
                composerImpl.r0(objD6);
            }
            ComposeState state5 = (ComposeState) objD6;
            Object objD7 = composerImpl.S();
            if (objD7 == empty) {
                objD7 = new SnapshotStateList<>();
                composerImpl.r0(objD7);
            }
            SnapshotStateList snapshotStateList = (SnapshotStateList) objD7;
            Object objD8 = composerImpl.S();
            if (objD8 == empty) {
                objD8 = androidx.compose.runtime.e.f(0L);
                composerImpl.r0(objD8);
            }
            lqg snapshotMutableLongState = (lqg) objD8;
            Object objD9 = composerImpl.S();
            if (objD9 == empty) {
                objD9 = androidx.compose.runtime.e.i(new DurationValue(0L));
                composerImpl.r0(objD9);
            }
            bhb state6 = (bhb) objD9;
            // Row heights in pixels
            Pair pair = TuplesKt.to(density.X(60.0F), density.X(76.0F));
            // groups and items are the dependencies of readableState (FandomsPickerLambda variant
            // 0); entries alone drive variant 1 in readableState2.
            Map groups = data.groups;
            List items = data.items;
            boolean itemsChanged = composerImpl.f(groups) | composerImpl.f(items);
            Object objD10 = composerImpl.S();
            if (itemsChanged || objD10 == empty) {
                objD10 = qqg.a(new FandomsPickerLambda(data, (byte) 0));
                composerImpl.r0(objD10);
            }
            lyg readableState = (lyg) objD10;
            boolean entriesChanged = composerImpl.f(data.entries);
            Object objD11 = composerImpl.S();
            if (entriesChanged || objD11 == empty) {
                objD11 = qqg.a(new FandomsPickerLambda(data, (byte) 1));
                composerImpl.r0(objD11);
            }
            lyg readableState2 = (lyg) objD11;
            // Read here so the current map can serve, together with data.selection, as a
            // dependency of readableState3.
            Map entryMap = (Map) readableState2.getValue();
            Set selection = data.selection;
            boolean selectionChanged = composerImpl.f(entryMap) | composerImpl.f(selection);
            Object objD12 = composerImpl.S();
            if (selectionChanged || objD12 == empty) {
                // DispatchingLambda6 receives the readableState2 holder itself, not the map read
                // above.
                objD12 = qqg.a(new DispatchingLambda6(data, state5, readableState2, (byte) 16));
                composerImpl.r0(objD12);
            }
            lyg readableState3 = (lyg) objD12;
            // | makes every check call run on each pass. Only the data term short-circuits: it
            // skips h(data) when data's slot is already 4. The 0x380 term is true when
            // onCategorySelected's slot is 256.
            boolean handlerChanged = composerImpl.f(readableState) | composerImpl.f(readableState2)
                    | (dirty2 & 0x380) == 256 | ((dirty2 & 0xe) == 4 || composerImpl.h(data)) | composerImpl.f(pair)
                    | composerImpl.h(coroutineScope);
            Object lambda4 = composerImpl.S();
            if (handlerChanged || lambda4 == empty) {
                // The scope, the long holder, readableState and readableState2 go only to
                // ContentInitializer; state6 and readableState3 go only to ListScreenContent.
                lambda4 = new ContentInitializer(onCategorySelected, state5, data, state, state4, state3,
                        snapshotStateList, coroutineScope, readableState, readableState2, state2, pair,
                        snapshotMutableLongState);
                composerImpl.r0(lambda4);
            }
            Function1 handler = (Function1) lambda4;
            long scrimColor = g33.b(0.5F, erl.c(4278190080L));
            AppDimens2 appDimens2 = colorScheme.appDimens;
            long containerColor = erl.b(0);
            // The content lambda is wrapped by o9c.g under key -1539678601 and carries handler
            // among its captures. sheetState, appDimens2, containerColor and scrimColor go to
            // t7k.a directly.
            t7k.a(o9c.g(-1539678601,
                    new ListScreenContent(dimens, state6, snapshotStateList, colorScheme, onSkip, onDismiss, data,
                    handler, onSearchChanged, onBack, onConfirm, onFandomClick, state5, pair, state, state2,
                    readableState3, state4, state3), composerImpl), null, sheetState, false, appDimens2, 0.0F,
                    containerColor, 0L, scrimColor, mvj.c, composerImpl, 907543046, 138);
        } else {
            // Reached when X returns false; nothing above is read or created on this pass.
            composerImpl.a0();
        }
        d8e scope = composerImpl.v();
        // The update captures changed as received, not dirty2, along with every argument except
        // composer.
        if (scope != null) {
            scope.d = new RenderContentUpdate2(data, resultHandler, onCategorySelected, onSearchChanged, onBack,
                    onConfirm, onFandomClick, onDismiss, onSkip, changed);
        }
    }

    public static final void renderButtonRow(int changed, qa3 composer, String text, Function0 onClick,
            Function0 onLongClick, boolean selected) {
        fj6 composerImpl = (fj6) composer;
        composerImpl.j0(-866009089);
        // Four slots: text 4/2, onClick 32/16, onLongClick 256/128 and selected 2048/1024. Unlike
        // renderContent, no slot here depends on bits already in changed.
        int dirty = changed | (composerImpl.f(text) ? 4 : 2) | (composerImpl.h(onClick) ? 32 : 16)
                | (composerImpl.h(onLongClick) ? 256 : 128) | (composerImpl.g(selected) ? 2048 : 1024);
        // 0x493 is bit 0 plus each slot's lower bit, and 1170 is 0x492. So the argument is false
        // only when bit 0 is clear and all four lower bits are set.
        if (composerImpl.X(dirty & 1, (dirty & 0x493) != 1170)) {
            Dimens dimens = (Dimens) composerImpl.j(LocalDimens.LOCAL);
            Typography typography = (Typography) composerImpl.j(LocalContextValue.LOCAL);
            ColorScheme2 colorScheme = (ColorScheme2) composerImpl.j(LocalColorScheme.LOCAL);
            z8b modifier = z8b.a;
            b9b fullWidth = ong.e(modifier, 1.0F);
            float paddingLarge = dimens.paddingLarge;
            float paddingSmall = dimens.paddingSmall;
            b9b rowModifier = p8k.j(paddingLarge, dimens.paddingMedium, fullWidth);
            kb1 centerVertically = fw8.O;
            v7f rowPolicy = u7f.a(kp0.a, centerVertically, composerImpl, 48);
            int hashCode = Long.hashCode(composerImpl.U);
            hhc rowLocals = composerImpl.l();
            b9b rowMaterialized = dsl.c(composerImpl, rowModifier);
            Function0 nodeFactory = ca3.b;
            // Each of the three nodes uses the same sequence: l0, then k with ca3.b when T is set
            // or u0 otherwise, then measure policy, locals, hash, hashUpdater and materialized
            // modifier, in that order.
            composerImpl.l0();
            if (composerImpl.T) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.u0();
            }
            v83 setMeasurePolicy = ca3.f;
            q9l.d(composerImpl, rowPolicy, setMeasurePolicy);
            v83 setLocals = ca3.e;
            q9l.d(composerImpl, rowLocals, setLocals);
            Integer boxedHash = hashCode;
            v83 setHash = ca3.g;
            q9l.d(composerImpl, boxedHash, setHash);
            mr2 hashUpdater = ca3.h;
            q9l.c(composerImpl, hashUpdater);
            v83 setModifier = ca3.d;
            q9l.d(composerImpl, rowMaterialized, setModifier);
            b9b iconClip = vpl.a(ong.k(modifier, dimens.iconSize), colorScheme.shape);
            long iconBackground = g33.b(0.1F, erl.c(4294967295L));
            s78 rectangle = gqk.a;
            // The icon box is clickable with onClick, and its background does not depend on
            // selected.
            b9b iconModifier = androidx.compose.foundation.b.b(cu8.b(iconClip, iconBackground, rectangle), false,
                    null, onClick, 15);
            lb1 center = fw8.v;
            psa iconPolicy = gg1.c(center, false);
            int hashCode2 = Long.hashCode(composerImpl.U);
            hhc iconLocals = composerImpl.l();
            b9b iconMaterialized = dsl.c(composerImpl, iconModifier);
            composerImpl.l0();
            if (composerImpl.T) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.u0();
            }
            q9l.d(composerImpl, iconPolicy, setMeasurePolicy);
            q9l.d(composerImpl, iconLocals, setLocals);
            u73.t(hashCode2, composerImpl, setHash, composerImpl, hashUpdater);
            q9l.d(composerImpl, iconMaterialized, setModifier);
            zb8.a(bf8.b((kt4) DrawableResources.buttonIcon.getValue(), composerImpl, 0), null, null,
                    erl.c(4294967295L), composerImpl, 3128, 4);
            // Matches the icon node opened above, so the following text sits in the row, not in
            // the icon box.
            composerImpl.q(true);
            // The changed value forwarded keeps only text's slot (dirty & 0xe) and ORs in 0x30180.
            kjh.b(text, p8k.k(new bj9(1.0F, true), paddingSmall, 0.0F, 2), erl.c(4294967295L),
                    typography.bodyStyle, null, l56.w, null, 0L, new mfh(3), 0L, 0, false, 0, 0, null, null,
                    composerImpl, dirty & 0xe | 0x30180, 0, 130512);
            // selected picks Palette.selectedColor for this background and also switches the label
            // color below. This box gets onLongClick, not onClick.
            b9b actionBackground = androidx.compose.foundation.b.b(cu8.b(vpl.a(modifier, colorScheme.shape),
                    selected ? Palette.selectedColor : g33.b(0.1F, erl.c(4294967295L)), rectangle), false, null,
                    onLongClick, 15);
            b9b actionModifier = p8k.j(dimens.paddingLarge, paddingSmall, actionBackground);
            psa actionPolicy = gg1.c(center, false);
            int hashCode3 = Long.hashCode(composerImpl.U);
            hhc actionLocals = composerImpl.l();
            b9b actionMaterialized = dsl.c(composerImpl, actionModifier);
            composerImpl.l0();
            if (composerImpl.T) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.u0();
            }
            q9l.d(composerImpl, actionPolicy, setMeasurePolicy);
            q9l.d(composerImpl, actionLocals, setLocals);
            u73.t(hashCode3, composerImpl, setHash, composerImpl, hashUpdater);
            q9l.d(composerImpl, actionMaterialized, setModifier);
            kjh.b(mqk.g((g6h) StringResources.buttonLabel.getValue(), composerImpl, 0), null,
                    selected ? erl.c(4278190080L) : erl.c(4294967295L), typography.labelStyle, null, l56.v, null,
                    0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 196608, 0, 131026);
            // The first call matches the action box and the second matches the row opened at the
            // top.
            composerImpl.q(true);
            composerImpl.q(true);
        } else {
            composerImpl.a0();
        }
        d8e scope = composerImpl.v();
        if (scope != null) {
            // Captures changed as received, not dirty, with variant byte 0.
            scope.d = new ButtonRowUpdate(text, onClick, onLongClick, selected, changed, (byte) 0);
        }
    }

    public static final int findColumnIndex(wcf statement, String columnName) {
        int index = g51.b(statement, columnName);
        // A non-negative result from g51.b is returned unchanged.
        if (index >= 0) {
            return index;
        }
        int columnCount = statement.getColumnCount();
        // On a miss, every column name is collected in index order into a list presized to
        // columnCount and joined into the message for ek0.n. If that call returns, the method
        // returns 0.
        ArrayList arrayList = new ArrayList(columnCount);
        for (int i = 0; i < columnCount; i++) {
            arrayList.add(statement.getColumnName(i));
        }
        ek0.n("Column '" + columnName + "' does not exist. Available columns: [" + CollectionsKt.W(arrayList, null, null, null, null, 63) + "]");
        return 0;
    }
}
