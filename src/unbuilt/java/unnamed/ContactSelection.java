/*
 * Two composables for a contacts sheet, plus two helpers that read contacts data through a
 * ContentResolver. ContactsSheet sets up a coroutine scope, a view model, an expanded sheet state
 * and event and dismiss handlers, then draws the sheet around a content block.
 * ContactsSheetActions lays out a handle, a title and confirm and cancel buttons. Each query
 * helper builds a projection through CommonUtils.asFlow and runs the query. It then maps every
 * cursor row into one entity and returns the collected set, or m05.a when no cursor is produced.
 */
package unnamed;

import android.content.ContentResolver;
import android.database.Cursor;
import android.database.SQLException;
import android.net.Uri;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class ContactSelection {
    public static final void ContactsSheet(List list, Function0 function0, qa3 composer, int changed) {
        // getClass() rejects a null function0 with a NullPointerException before any composition
        // work starts.
        function0.getClass();
        fj6 fj = (fj6) composer;
        fj.j0(-1471543175);
        // dirty adds 4 when fj.h(list) is true and 2 otherwise, and 32 or 16 for function0 in the
        // same way, on top of the incoming changed flags.
        int dirty = (fj.h(list) ? 4 : 2) | changed | (fj.h(function0) ? 32 : 16);
        // 18 is 2 + 16, the case where fj.h returned false for both parameters; masking with 19
        // also takes in bit 1, so only that exact combination lets fj.X skip the body and fall
        // through to fj.a0().
        if (fj.X(dirty & 1, (dirty & 19) != 18)) {
            Dimens dimens = (Dimens) fj.j(LocalDimens.value);
            ColorScheme2 colorScheme2 = (ColorScheme2) fj.j(LocalColors.value);
            // Each fj.S()/fj.r0 pair reads a stored slot and replaces it only when it equals the
            // empty marker oa3.a or a key has changed, so the coroutine scope is built once and
            // kept across recompositions.
            Object objG = fj.S();
            c6b empty = oa3.a;
            if (objG == empty) {
                objG = a5k.j(kotlin.coroutines.g.a, fj);
                fj.r0(objG);
            }
            nn3 coroutineScope = (nn3) objG;
            Object objG2 = fj.S();
            if (objG2 == empty) {
                objG2 = new ComposeNodeSetter((byte) 29);
                fj.r0(objG2);
            }
            SyncOwner viewModel = (SyncOwner) AppUtilsKt.rememberFunctionValue(null, (Function2) objG2, fj, 1);
            o8b sheetState = t7k.d(p8b.Expanded, null, true, fj, 3078, 6);
            i2e events = viewModel.events;
            boolean zB = fj.h(sheetState);
            Object objG3 = fj.S();
            // The events handler is rebuilt whenever sheetState changes, so collectEvents gets a
            // handler bound to the current sheet state.
            if (zB || objG3 == empty) {
                objG3 = new ActionSuspendLambda(sheetState, null, (byte) 1);
                fj.r0(objG3);
            }
            LifecycleEffectsKt.collectEvents(events, null, (Function2) objG3, fj, 0, 1);
            // (dirty & 112) == 32 holds when function0 was flagged with bit 32, so either a new
            // function0 or a new sheetState rebuilds the lambda passed to a5k.g.
            boolean zB2 = fj.h(sheetState) | (dirty & 112) == 32;
            Object objG4 = fj.S();
            if (zB2 || objG4 == empty) {
                objG4 = new SheetStateLambda2(sheetState, function0, null, (byte) 8);
                fj.r0(objG4);
            }
            a5k.g(sheetState, function0, (Function2) objG4, fj);
            boolean zB3 = fj.h(coroutineScope) | fj.h(sheetState);
            Object objG5 = fj.S();
            if (zB3 || objG5 == empty) {
                // The dismiss lambda captures the coroutine scope and the sheet state, and is
                // rebuilt when either changes before it is handed to yfl.a.
                objG5 = new SheetDismissLambda(coroutineScope, sheetState, (byte) 6);
                fj.r0(objG5);
            }
            yfl.a(0, 1, fj, (Function0) objG5, false);
            long scrimColor = g33.b(0.5f, erl.c(4278190080L));
            apg shape = colorScheme2.sheetShape;
            long containerColor = erl.b(0);
            dimens.getClass();
            // The content block captures list, viewModel, the scope and the sheet state. The sheet
            // uses the colour scheme's sheetShape, a container colour from erl.b(0) and the scrim
            // colour computed above.
            t7k.a(o9c.g(222368167, new ComposeBlockLambda2(list, viewModel, coroutineScope, sheetState, (byte) 11), fj), null, sheetState, false, shape, 0.0f, containerColor, 0L, scrimColor, wuj.a, fj, 907543046, 138);
        } else {
            fj.a0();
        }
        // When fj.v() returns a scope, an ActionDispatcher with the same list, function0 and
        // changed is stored as its restart block, so the sheet can be recomposed with the original
        // arguments.
        d8e scope = fj.v();
        if (scope != null) {
            scope.d = new ActionDispatcher(list, function0, changed, (byte) 24);
        }
    }

    public static final void ContactsSheetActions(List list, Function1 function1, Function0 function0, qa3 composer, int changed) {
        fj6 fj = (fj6) composer;
        fj.j0(1412876721);
        // Each parameter gets its own pair of bits: list 4/2, function1 32/16, function0 256/128.
        int dirty = changed | (fj.h(list) ? 4 : 2) | (fj.h(function1) ? 32 : 16) | (fj.h(function0) ? 256 : 128);
        // 146 is 2 + 16 + 128, the case where fj.h returned false for all three parameters; 147
        // adds bit 1, so only that exact combination skips the body.
        if (fj.X(dirty & 1, (dirty & 147) != 146)) {
            Dimens dimens = (Dimens) fj.j(LocalDimens.value);
            LifecycleOwner2 lifecycleOwner2 = (LifecycleOwner2) fj.j(LocalContextValue.value);
            ColorScheme2 colorScheme2 = (ColorScheme2) fj.j(LocalColors.value);
            float horizontalPadding = dimens.horizontalPadding;
            float f2 = dimens.contentPadding;
            z8b modifier = z8b.a;
            b9b modifierE = ong.e(p8k.k(modifier, horizontalPadding, 0.0f, 2), 1.0f);
            float f = dimens.sheetPadding;
            b9b modifierPadded = sw7.j(f, f, modifierE);
            long black = erl.c(4278190080L);
            s78 rectangle = gqk.a;
            // The black background in the gqk.a shape is applied before the content padding f2, so
            // the padding sits inside the coloured area.
            b9b modifierK = p8k.k(e0l.a(cu8.b(modifierPadded, black, rectangle)), f2, 0.0f, 2);
            jb1 alignment = fw8.R;
            d43 measurePolicy = b43.a(kp0.c, alignment, fj, 48);
            int compositeKeyHash = Long.hashCode(fj.U);
            hhc localMap = fj.l();
            b9b modifierC = dsl.c(fj, modifierK);
            da3.l.getClass();
            Function0 factory = ca3.b;
            // fj.l0 starts the column node. When fj.T is set, a node is created from factory,
            // otherwise fj.u0 is called. After that, measure policy, local map, composite key hash
            // and modifier are written through q9l before any children are emitted.
            fj.l0();
            if (fj.T) {
                fj.k(factory);
            } else {
                fj.u0();
            }
            q9l.d(fj, measurePolicy, ca3.f);
            q9l.d(fj, localMap, ca3.e);
            q9l.d(fj, compositeKeyHash, ca3.g);
            q9l.c(fj, ca3.h);
            q9l.d(fj, modifierC, ca3.d);
            d7k.a(fj, ong.g(modifier, dimens.horizontalPadding));
            // The handle is sized handleWidth by handleHeight, clipped to the colour scheme's
            // handleShape and aligned with the column's alignment.
            gg1.a(nz4.f(4294967295L, 0.25f, vpl.a(ong.g(ong.o(new l78(alignment), dimens.handleWidth), dimens.handleHeight), colorScheme2.handleShape), rectangle), fj, 0);
            b9b modifierK2 = p8k.k(modifier, 0.0f, dimens.textPadding, 1);
            kjh.b(mqk.g((g6h) SheetStrings.title.getValue(), fj, 0), modifierK2, 0L, lifecycleOwner2.titleSize, null, l56.v, null, 0L, new mfh(3), 0L, 0, false, 0, 0, null, null, fj, 196608, 0, 130516);
            g6h confirmText = (g6h) SheetStrings.confirm.getValue();
            // The confirm callback captures function1 and list, and is rebuilt when function1 was
            // flagged with bit 32 or list reports a change.
            boolean zB = (dirty & 112) == 32 | fj.h(list);
            Object objG = fj.S();
            if (zB || objG == oa3.a) {
                objG = new DispatchAction2(function1, list, (byte) 18);
                fj.r0(objG);
            }
            ActionButtonKt.ActionButton(null, confirmText, false, false, (Function0) objG, fj, 0, 13);
            // Shifting dirty left by 6 moves function0's bits 128 to 512 up to 8192 to 32768, and
            // 57344 is exactly those three bits; for example, a dirty of 256 becomes 16384.
            ActionButtonKt.ActionButton(null, (g6h) CommonStrings.cancel.getValue(), false, false, function0, fj, (dirty << 6) & 57344, 13);
            // The closing spacer uses the same content padding f2 as the column's horizontal
            // inset.
            LanguageQualifier.endSpacer(modifier, f2, fj, true);
        } else {
            fj.a0();
        }
        // Stores a restart block with the same list, function1, function0 and changed, so this
        // part can be recomposed by itself.
        d8e scope = fj.v();
        if (scope != null) {
            scope.d = new ComposeRestartLambda(list, function1, function0, changed, (byte) 3);
        }
    }

    public static final Set queryDataEntities(ContactsHost host, ItemHolderArg where, CancelToken cancel) {
        if (Boolean.FALSE) {
            return m05.a;
        }
        AbstractStreamWriter b = DataTable.source;
        DataContactsField[] fields = new DataContactsField[1];
        DataFieldGroup group = FieldCatalog.dataFields;
        fields[0] = (DataContactsField) group.mainField;
        EventHub dataFlowProvider = CommonUtils.asFlow(lq0.q(fields));
        ContentResolver contentResolver = ResolverAccess.getContentResolver2(host);
        Uri uriC0 = b != null ? b.toUri(false) : (Uri) b.uri;
        Set set;
        Cursor cursorQuery;
        try {
            // set stays null until rows are read, and the final return maps null to m05.a.
            String[] projection = (String[]) ((Collection) dataFlowProvider.getEntries()).toArray(new String[0]);
            set = null;
            // where is passed as the selection through toString, or null for no selection;
            // selection arguments and sort order are always null.
            cursorQuery = contentResolver.query(uriC0, projection, where != null ? where.toString() : null, null, null);
        } catch (SQLException e) {
            // Only SQLException is wrapped, with the original exception kept as the cause.
            throw new ParseFailureException("Error resolving query", e, (byte) 2);
        }
        // A null cursor skips all mapping, and the method returns m05.a.
        if (cursorQuery != null) {
            Set fieldSet = (Set) dataFlowProvider.creator;
            dce reflection = cce.a;
            j99 type = reflection.b(DataField.class);
            ServiceBridge entityCursor;
            // type is always DataField here, so the first branch is taken; it pairs the cursor
            // with the field set from dataFlowProvider.
            if (type.equals(reflection.b(DataField.class)) || type.equals(reflection.b(BaseDataField.class)) || type.equals(reflection.b(DataContactsField.class))) {
                entityCursor = new ServiceBridge(cursorQuery, fieldSet);
            } else if (type.equals(reflection.b(RawContactsField.class))) {
                entityCursor = new ServiceBridge(cursorQuery, fieldSet);
            } else if (type.equals(reflection.b(ContactsField.class))) {
                entityCursor = new ServiceBridge(cursorQuery, fieldSet);
            } else if (type.equals(reflection.b(AbstractHandlerBase.class))) {
                entityCursor = new ServiceBridge(cursorQuery, fieldSet);
            } else if (type.equals(reflection.b(MembershipField.class))) {
                entityCursor = new ServiceBridge(cursorQuery, fieldSet);
            } else if (type.equals(reflection.b(AccountField.class))) {
                entityCursor = new ServiceBridge(cursorQuery, fieldSet);
            } else if (type.equals(reflection.b(BlockedNumberField.class))) {
                entityCursor = new ServiceBridge(cursorQuery, fieldSet);
            } else if (type.equals(reflection.b(SimContactField.class))) {
                entityCursor = new ServiceBridge(cursorQuery, fieldSet);
            } else {
                throw new ParseFailureException("No entity cursor for ".concat(DataField.class.getSimpleName()), null, (byte) 2);
            }
            Cursor cursor = (Cursor) entityCursor.primary;
            n0g entities = new n0g();
            Set includedFields = (Set) entityCursor.secondary;
            // When the bridge carries a field set, it is resolved against the data field group;
            // otherwise set stays null and DataEntityCursor receives null.
            if (includedFields != null) {
                set = FieldSets.resolve(group, includedFields);
            }
            EntityCursorBase rowCursor = new DataEntityCursor(cursor, set);
            DataFieldGroup group2 = FieldCatalog.dataFields;
            // Every field the mapper reads is bound to rowCursor before iteration: three text
            // fields, one flag, two numbers and one integer.
            CursorFields.bindText(rowCursor, (DataContactsField) group2.nameField);
            CursorFields.bindText(rowCursor, (DataContactsField) group2.labelField);
            CursorFields.bindText(rowCursor, (DataContactsField) group2.valueField);
            CursorFields.bindFlag(rowCursor, (DataContactsField) group2.flagField);
            CursorFields.bindNumber(rowCursor, (DataContactsField) group2.firstIdField);
            CursorFields.bindNumber(rowCursor, (DataContactsField) group2.secondIdField);
            CursorFields.bindInteger(rowCursor, (DataContactsField) group2.typeField);
            // Each cursor row yields one entity from rowCursor.mapper. The n0g is turned into the
            // returned set by u4g.a, and the cursor is closed only after all rows are read.
            while (!Boolean.FALSE && cursor.moveToNext()) {
                entities.add(rowCursor.mapper.create());
            }
            set = u4g.a(entities);
            cursorQuery.close();
        }
        return set == null ? m05.a : set;
    }

    public static final Set queryRawContacts(ContactsHost host, ItemHolderArg where, boolean z, CancelToken cancel) {
        if (Boolean.FALSE) {
            return m05.a;
        }
        AbstractStreamWriter b = RawContactsSource.source;
        EventHub dataFlowProvider = CommonUtils.asFlow(lq0.q(new RawContactsField[]{RawContactsFields.idField}));
        // The caller's where clause is combined with a true filter on filterField before it
        // becomes the selection.
        ItemHolderArg xtiVarCombineBounds = ValueUtils.combineBounds(ValueUtils.createTrueFilter(RawContactsFields.filterField), where);
        ContentResolver contentResolver = ResolverAccess.getContentResolver2(host);
        Uri uriC0 = b != null ? b.toUri(false) : (Uri) b.uri;
        Set set = null;
        Cursor cursorQuery;
        try {
            cursorQuery = contentResolver.query(uriC0, (String[]) ((Collection) dataFlowProvider.getEntries()).toArray(new String[0]),
                    xtiVarCombineBounds != null ? xtiVarCombineBounds.toString() : null, null, null);
        } catch (SQLException e) {
            // With z set, a failing query is absorbed: cursorQuery becomes null and the method
            // returns m05.a instead of throwing.
            if (!z) {
                throw new ParseFailureException("Error resolving query", e, (byte) 2);
            }
            cursorQuery = null;
        }
        if (cursorQuery != null) {
            Set fieldSet = (Set) dataFlowProvider.creator;
            dce reflection = cce.a;
            j99 type = reflection.b(RawContactsField.class);
            ServiceBridge entityCursor;
            if (type.equals(reflection.b(DataField.class)) || type.equals(reflection.b(BaseDataField.class)) || type.equals(reflection.b(DataContactsField.class))) {
                entityCursor = new ServiceBridge(cursorQuery, fieldSet);
            } else if (type.equals(reflection.b(RawContactsField.class))) {
                entityCursor = new ServiceBridge(cursorQuery, fieldSet);
            } else if (type.equals(reflection.b(ContactsField.class))) {
                entityCursor = new ServiceBridge(cursorQuery, fieldSet);
            } else if (type.equals(reflection.b(AbstractHandlerBase.class))) {
                entityCursor = new ServiceBridge(cursorQuery, fieldSet);
            } else if (type.equals(reflection.b(MembershipField.class))) {
                entityCursor = new ServiceBridge(cursorQuery, fieldSet);
            } else if (type.equals(reflection.b(AccountField.class))) {
                entityCursor = new ServiceBridge(cursorQuery, fieldSet);
            } else if (type.equals(reflection.b(BlockedNumberField.class))) {
                entityCursor = new ServiceBridge(cursorQuery, fieldSet);
            } else if (type.equals(reflection.b(SimContactField.class))) {
                entityCursor = new ServiceBridge(cursorQuery, fieldSet);
            } else {
                throw new ParseFailureException("No entity cursor for ".concat(RawContactsField.class.getSimpleName()), null, (byte) 2);
            }
            Cursor cursor = (Cursor) entityCursor.primary;
            n0g entities = new n0g();
            // Unlike the data query, the bridge's field set is passed to RawContactMapper as it
            // is, without being resolved against a field group.
            RawContactMapper mapper = new RawContactMapper(cursor, (Set) entityCursor.secondary);
            while (!Boolean.FALSE && cursor.moveToNext()) {
                entities.add(mapper.create());
            }
            set = u4g.a(entities);
            cursorQuery.close();
        }
        return set == null ? m05.a : set;
    }
}
