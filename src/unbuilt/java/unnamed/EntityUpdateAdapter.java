/*
 * Draws a screen from a controller's current content and, separately, writes one entity into
 * SQLite through a statement chosen by a stored kind byte. On the UI side, RenderState reads the
 * controller's screenState, RenderContent branches on the content's runtime type, and RenderDialog
 * draws either a button or an animated dropdown for a ContentState. On the database side,
 * updateEntity picks SQL text from kind, compiles it on the given connection, hands the statement
 * to bindStatement, executes it and closes it. For every kind, bindStatement must bind values in
 * exactly the order of the placeholders in the SQL that updateEntity picks for that same kind.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Each instance is fixed to one kind for its whole life; the three static render functions never
 * read it, so they work without an instance.
 */
public final class EntityUpdateAdapter {

    /**
     * Selects both the SQL text in updateEntity and the binding branch in bindStatement. Kinds 5
     * and 9 have their own binding branches but share updateEntity's default SQL with every
     * unlisted value. If the object passed in is not the class that the kind's branch casts to,
     * the cast throws ClassCastException before anything is bound.
     */
    public final byte kind;

    /**
     * Only the byte is kept; the second argument is ignored, so two adapters built with the same
     * byte behave the same no matter what object came with them.
     */
    public EntityUpdateAdapter(byte b, Object obj) {
        this.kind = b;
    }

    /**
     * Shows either a button, when the holder created below has a non-null id string, or an
     * AnimatedDropdown built from contentState. The scope, dropdown state, holder and callbacks
     * are each read from the composer with S() and rebuilt with r0 only when the stored slot
     * equals ComposerEmpty.EMPTY or one of their inputs is reported as changed. Both paths end by
     * installing a restart block that calls this method again with the same controller, content
     * and original flags.
     */
    public static final void RenderDialog(NativeScreenController nativeScreenController, ContentState contentState, qa3 composer, int i) {
        fj6 composerImpl = (fj6) composer;
        composerImpl.j0(-626328853);
        // Packs per-argument bits into one int: the controller takes the low field (4 when h is
        // true, else 2) and contentState the next field (32 when h is true, else 16), with the
        // caller's flags ORed in. Example: both h calls false and i = 0 gives 2 | 16 = 18.
        int iChanged = (composerImpl.h(nativeScreenController) ? 4 : 2) | i | (composerImpl.h(contentState) ? 32 : 16);
        ScopeUpdate scopeUpdateEndRestartGroup;
        // The second argument is false only when the masked bits equal 18 exactly. With i = 0 and
        // both h calls false, 18 & 19 = 18, so false is passed; with i = 1 the value becomes 19,
        // 19 & 19 = 19, and true is passed. When X returns false the whole body is skipped and
        // a0() runs in the else branch instead.
        if (composerImpl.X(iChanged & 1, (iChanged & 19) != 18)) {
            Object objRememberedValue = composerImpl.S();
            c6b companion = ComposerEmpty.EMPTY;
            // The coroutine scope is built only when the slot is still EMPTY; it has no change
            // key, so one scope is reused by every later run of this call site.
            if (objRememberedValue == companion) {
                objRememberedValue = EffectRunner.createScope(EmptyCoroutineContext.INSTANCE, composerImpl);
                composerImpl.r0(objRememberedValue);
            }
            CoroutineContextProvider scope = (CoroutineContextProvider) objRememberedValue;
            // Keeps only contentState's bit field. When it is exactly 32 the composer query is
            // skipped by short-circuit; a caller that sets 64 in this field, as RenderContent does
            // through its 72, makes i4 differ from 32, so f or h is always consulted.
            int i4 = iChanged & 112;
            boolean z2 = i4 == 32 || composerImpl.f(contentState);
            Object objRememberedValue2 = composerImpl.S();
            // A different contentState, or an empty slot, gets a fresh StateWrapper around a new
            // uqg, so no dropdown state held for the previous content carries over.
            if (z2 || objRememberedValue2 == companion) {
                objRememberedValue2 = new StateWrapper(new uqg());
                composerImpl.r0(objRememberedValue2);
            }
            uqg dropdownState = ((StateWrapper) objRememberedValue2).state;
            boolean z3 = i4 == 32 || composerImpl.f(contentState);
            Object objRememberedValue3 = composerImpl.S();
            // Stays null unless the dismissible branch further down assigns a callback;
            // AnimatedDropdown then receives null in that argument position.
            Function1 obj = null;
            // Also keyed on contentState, so a new content resets the holder to its initial null
            // value and the button branch below is not taken until something stores an id again.
            if (z3 || objRememberedValue3 == companion) {
                objRememberedValue3 = androidx.compose.runtime.e.i((Object) null);
                composerImpl.r0(objRememberedValue3);
            }
            bhb mutableState = (bhb) objRememberedValue3;
            // The bitwise | means h(scope) is evaluated on every run, even when the contentState
            // part is already true; the inner || still short-circuits when i4 is 32.
            boolean zChangedInstance = composerImpl.h(scope) | (i4 == 32 || composerImpl.h(contentState));
            Object objChanged = composerImpl.S();
            if (zChangedInstance || objChanged == companion) {
                // Captures the remembered scope and contentState with tag 8; this one instance is
                // used both as a key for the two later callbacks and inside the dismissible
                // wrapper.
                objChanged = new SwitchingLambda(scope, contentState, (byte) 8);
                composerImpl.r0(objChanged);
            }
            Function1 switchingLambda = (Function1) objChanged;
            // The holder's current value decides the branch: a non-null IdWrapper with a non-null
            // value string leads to the button, while a null holder or a null value leads to the
            // dropdown.
            IdWrapper idWrapper = (IdWrapper) mutableState.getValue();
            String str = idWrapper != null ? idWrapper.value : null;
            if (str != null) {
                // Opens the group for the button branch; it is closed with q(false) right after
                // RenderButton, before the restart scope is fetched.
                composerImpl.h0(-1624271549);
                boolean z4 = i4 == 32 || composerImpl.h(contentState);
                Object objRememberedValue4 = composerImpl.S();
                // The Function1 handed to RenderButton depends only on contentState, so it is
                // rebuilt only when that argument changes or the slot is EMPTY.
                if (z4 || objRememberedValue4 == companion) {
                    objRememberedValue4 = new LambdaAdapter2((byte) 23, contentState);
                    composerImpl.r0(objRememberedValue4);
                }
                Function1 lambdaAdapter2 = (Function1) objRememberedValue4;
                boolean zChangedInstance2 = composerImpl.f(mutableState);
                Object objRememberedValue5 = composerImpl.S();
                // Keyed on the holder instance through f; the resulting Function0 captures the
                // same holder that supplied the id string.
                if (zChangedInstance2 || objRememberedValue5 == companion) {
                    objRememberedValue5 = new LambdaAdapter(mutableState, (byte) 12);
                    composerImpl.r0(objRememberedValue5);
                }
                // Arguments go as flags 0, composer, the id string, the no-argument callback and
                // the one-argument callback, in that order.
                ComposableUtils.RenderButton(0, composerImpl, str, (Function0) objRememberedValue5, lambdaAdapter2);
                composerImpl.q(false);
                // This path returns here, so the v() call at the end of the method is not reached;
                // each run still calls v() once and installs exactly one restart block.
                scopeUpdateEndRestartGroup = composerImpl.v();
                if (scopeUpdateEndRestartGroup != null) {
                    // Tag 0 marks a restart created from the button path and tag 1 one from the
                    // dropdown path; both capture the original i rather than the computed flags.
                    scopeUpdateEndRestartGroup.block = new DialogRestartLambda(nativeScreenController, contentState, i, (byte) 0);
                    return;
                }
                return;
            }
            // The no-id path opens and closes an empty group at once, so both outcomes of the id
            // check leave a group at this position.
            composerImpl.h0(-1624129321);
            composerImpl.q(false);
            // The change callback is rebuilt when contentState, the holder, the switching callback
            // or the controller differs, since it captures all four. The | operators mean every f
            // call is evaluated even if an earlier part is already true.
            boolean zChangedInstance3 = (i4 == 32 || composerImpl.h(contentState)) | composerImpl.f(mutableState) | composerImpl.f(switchingLambda);
            // Keeps only the controller's bit field; as with i4, a value of exactly 4 skips the h
            // query, while RenderContent's 72 adds 8 here so h is always called on that route.
            int i7 = iChanged & 14;
            boolean z5 = zChangedInstance3 | (i7 == 4 || composerImpl.h(nativeScreenController));
            Object objRememberedValue6 = composerImpl.S();
            if (z5 || objRememberedValue6 == companion) {
                // Captures contentState, the switching callback, the holder and the controller, so
                // this callback is what can reach the holder that the id check above reads.
                objRememberedValue6 = new StateUpdateAction(contentState, switchingLambda, mutableState, nativeScreenController);
                composerImpl.r0(objRememberedValue6);
            }
            Function1 function1 = (Function1) objRememberedValue6;
            boolean z = i7 == 4 || composerImpl.h(nativeScreenController);
            Object objRememberedValue7 = composerImpl.S();
            if (z || objRememberedValue7 == companion) {
                // Builds a reference to the controller's no-argument dismiss method from the
                // receiver, its class, the name "dismiss" and the descriptor "dismiss()V", with
                // tag 21. It is stored with r0 before being assigned back so that the slot and the
                // local variable hold the same instance.
                DismissReference dismissReference = new DismissReference(0, nativeScreenController, NativeScreenController.class, "dismiss", "dismiss()V", 0, (byte) 21);
                composerImpl.r0(dismissReference);
                objRememberedValue7 = dismissReference;
            }
            // The stored value is cast through DismissFunction to Function0 so AnimatedDropdown
            // can call it without arguments.
            Function0 dismissFunction2 = (Function0) (DismissFunction) objRememberedValue7;
            // Only dismissible content gets a fourth callback; otherwise the group is opened and
            // closed empty and obj stays null, so AnimatedDropdown gets null in that slot.
            if (contentState.dismissible) {
                composerImpl.h0(-1623872486);
                boolean zChangedInstance5 = composerImpl.f(switchingLambda) | (i7 == 4 || composerImpl.h(nativeScreenController));
                Object objChanged2 = composerImpl.S();
                if (zChangedInstance5 || objChanged2 == companion) {
                    // Wraps the switching callback together with the controller using tag 9; it is
                    // rebuilt when either of them changes.
                    objChanged2 = new SwitchingLambda(switchingLambda, nativeScreenController, (byte) 9);
                    composerImpl.r0(objChanged2);
                }
                obj = (Function1) objChanged2;
                composerImpl.q(false);
            } else {
                composerImpl.h0(-1623807355);
                composerImpl.q(false);
            }
            // Receives the dropdown state, the change callback, the dismiss reference, the
            // optional dismissible callback (possibly null) and flags 0 and 0.
            ControlComponents.AnimatedDropdown(dropdownState, function1, dismissFunction2, obj, composerImpl, 0, 0);
        } else {
            // Reached when X returned false; none of the remembered values above are read or
            // created in this run.
            composerImpl.a0();
        }
        // The restart block is installed only when v() returns a non-null ScopeUpdate; with null,
        // nothing is scheduled to call this method again.
        scopeUpdateEndRestartGroup = composerImpl.v();
        if (scopeUpdateEndRestartGroup == null) {
            return;
        }
        scopeUpdateEndRestartGroup.block = new DialogRestartLambda(nativeScreenController, contentState, i, (byte) 1);
    }

    /**
     * Chooses a renderer by the runtime type of dialogContent: null draws nothing, ContentState
     * goes to RenderDialog, AvatarEditorScreen to OverlayContent.renderState, CloseScreen to an
     * AnimatedDropdown with no dismissible callback, and ErrorContent to a TabBar. Each branch
     * opens its own keyed group with h0 and closes it with q(false), so switching between content
     * types never reuses another branch's remembered values.
     */
    public static final void RenderContent(NativeScreenController nativeScreenController, DialogContent dialogContent, qa3 composer, int i) {
        fj6 composerImpl = (fj6) composer;
        composerImpl.j0(-1039369175);
        // Same packing as in RenderDialog: the controller's field gets 4 or 2 and dialogContent's
        // field 32 or 16, ORed with the caller's flags.
        int iChanged = (composerImpl.h(nativeScreenController) ? 4 : 2) | i | (composerImpl.h(dialogContent) ? 32 : 16);
        if (composerImpl.X(iChanged & 1, (iChanged & 19) != 18)) {
            Objects.checkIndex(0, 5);
            // Null content is allowed and draws nothing; the empty group keeps this position
            // filled so the composer still sees a group here.
            if (dialogContent == null) {
                composerImpl.h0(1893622701);
                composerImpl.q(false);
            } else if (dialogContent instanceof ContentState) {
                composerImpl.h0(1893607041);
                // Forwards the controller's and the content's fields from this call's flags and
                // adds 72, which is 8 in the controller's field and 64 in the content's field.
                // Inside RenderDialog those extra bits make i7 differ from 4 and i4 differ from
                // 32, so its h and f queries are never short-circuited.
                RenderDialog(nativeScreenController, (ContentState) dialogContent, composerImpl, (iChanged & 14) | 72 | (iChanged & 112));
                composerImpl.q(false);
            } else {
                c6b companion = ComposerEmpty.EMPTY;
                // ComposerEmpty.EMPTY is fetched once here and used as the empty-slot sentinel by
                // all three remaining branches.
                if (dialogContent instanceof AvatarEditorScreen) {
                    composerImpl.h0(1893609215);
                    boolean zChangedInstance = (iChanged & 112) == 32 || composerImpl.h(dialogContent);
                    Object objRememberedValue = composerImpl.S();
                    if (zChangedInstance || objRememberedValue == companion) {
                        // ContentLambda2 tag 0 captures the content and is rebuilt only when the
                        // content changes or the slot is EMPTY.
                        objRememberedValue = new ContentLambda2(dialogContent, (byte) 0);
                        composerImpl.r0(objRememberedValue);
                    }
                    OverlayContent.renderState((Function1) objRememberedValue, composerImpl, 0);
                    composerImpl.q(false);
                } else if (dialogContent instanceof CloseScreen) {
                    composerImpl.h0(1893613337);
                    int i3 = iChanged & 112;
                    // The StateWrapper slot is keyed with f, while the callback below is keyed
                    // with h; both rebuild when the content field is exactly 32 or the slot is
                    // EMPTY.
                    boolean zChangedInstance2 = i3 == 32 || composerImpl.f(dialogContent);
                    Object objRememberedValue2 = composerImpl.S();
                    if (zChangedInstance2 || objRememberedValue2 == companion) {
                        // Like the ContentState path, a changed CloseScreen gets a brand-new uqg
                        // inside a new StateWrapper.
                        objRememberedValue2 = new StateWrapper(new uqg());
                        composerImpl.r0(objRememberedValue2);
                    }
                    uqg dropdownState = ((StateWrapper) objRememberedValue2).state;
                    boolean zChangedInstance3 = i3 == 32 || composerImpl.h(dialogContent);
                    Object objRememberedValue3 = composerImpl.S();
                    if (zChangedInstance3 || objRememberedValue3 == companion) {
                        // ContentLambda3 tag 6 captures the CloseScreen content and becomes the
                        // dropdown's change callback.
                        objRememberedValue3 = new ContentLambda3((byte) 6, dialogContent);
                        composerImpl.r0(objRememberedValue3);
                    }
                    Function1 function1 = (Function1) objRememberedValue3;
                    boolean zChangedInstance4 = (iChanged & 14) == 4 || composerImpl.h(nativeScreenController);
                    Object objRememberedValue4 = composerImpl.S();
                    if (zChangedInstance4 || objRememberedValue4 == companion) {
                        // Same dismiss reference as in RenderDialog, but tagged 22; it is rebuilt
                        // only when the controller's field says it changed or the slot is EMPTY.
                        objRememberedValue4 = new DismissReference(0, nativeScreenController, NativeScreenController.class, "dismiss", "dismiss()V", 0, (byte) 22);
                        composerImpl.r0(objRememberedValue4);
                    }
                    // Passes null where RenderDialog may pass its dismissible callback, and 8 as
                    // the last flag where RenderDialog passes 0.
                    ControlComponents.AnimatedDropdown(dropdownState, function1, (Function0) (DismissFunction) objRememberedValue4, null, composerImpl, 0, 8);
                    composerImpl.q(false);
                } else {
                    // Any subtype not handled above reaches this check; for anything other than
                    // ErrorContent, the object built by ContentErrors.unexpectedType is thrown
                    // before any group for this branch is opened.
                    if (!(dialogContent instanceof ErrorContent)) {
                        throw ContentErrors.unexpectedType(composerImpl, 1893605748, false);
                    }
                    composerImpl.h0(1893619243);
                    boolean zChangedInstance5 = (iChanged & 112) == 32 || composerImpl.h(dialogContent);
                    Object objRememberedValue5 = composerImpl.S();
                    if (zChangedInstance5 || objRememberedValue5 == companion) {
                        // ContentLambda2 with tag 1 captures the ErrorContent; it is rebuilt under
                        // the same rule as the tag 0 instance in the AvatarEditorScreen branch.
                        objRememberedValue5 = new ContentLambda2(dialogContent, (byte) 1);
                        composerImpl.r0(objRememberedValue5);
                    }
                    // The tab list comes straight from the ErrorContent field and is read again on
                    // every run; only the callback is remembered.
                    TabComponents.TabBar(((ErrorContent) dialogContent).tabs, (Function1) objRememberedValue5, composerImpl, 0);
                    composerImpl.q(false);
                }
            }
        } else {
            // Reached when X returned false; no branch runs and no group for any content type is
            // opened.
            composerImpl.a0();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composerImpl.v();
        if (scopeUpdateEndRestartGroup != null) {
            // The restart block captures the original flags i, not iChanged, so a restarted call
            // recomputes its own bits from scratch.
            scopeUpdateEndRestartGroup.block = new ComposableRestartLambda(nativeScreenController, dialogContent, i, (byte) 28);
        }
    }

    /**
     * Entry point for the screen: reads the controller's current content and hands it to
     * RenderContent inside a group keyed by that content. A new restart block is installed
     * whenever v() returns a ScopeUpdate, so this method can be re-run with the same controller
     * and flags.
     */
    public static final void RenderState(NativeScreenController nativeScreenController, qa3 composer, int i) {
        fj6 composerImpl = (fj6) composer;
        composerImpl.j0(-661414517);
        // With only one argument, just the controller's field is packed: 4 when h is true, else 2.
        int iChanged = (composerImpl.h(nativeScreenController) ? 4 : 2) | i;
        // The mask is 3 here because only one argument field exists. Example: i = 0 and h false
        // gives 2, and 2 & 3 = 2, so false is passed; i = 1 gives 3 & 3 = 3, so true is passed.
        if (composerImpl.X(iChanged & 1, (iChanged & 3) != 2)) {
            // The cast requires screenState to be a StateValue; its value may be null, which
            // RenderContent handles by drawing nothing.
            DialogContent dialogContent = (DialogContent) ((StateValue) nativeScreenController.screenState).getValue();
            // Keys the group by the content object itself, so a different content value starts a
            // fresh group and RenderContent does not reuse remembered values from the previous
            // one.
            composerImpl.e0(35811251, dialogContent);
            // Adds 72 so RenderContent sees 8 in the controller's field and 64 in the content's
            // field, in addition to the controller bits computed here.
            RenderContent(nativeScreenController, dialogContent, composerImpl, (iChanged & 14) | 72);
            composerImpl.q(false);
        } else {
            composerImpl.a0();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composerImpl.v();
        if (scopeUpdateEndRestartGroup != null) {
            // StateUpdater tag 26 captures the original flags and the controller, so a restart
            // reads screenState again rather than reusing the old content.
            scopeUpdateEndRestartGroup.block = new StateUpdater((byte) 26, i, nativeScreenController);
        }
    }

    /**
     * Binds every column of one entity onto the statement using 1-based indices that match the
     * placeholders of the SQL updateEntity picks for the same kind. For each UPDATE the final one
     * or two indices repeat the key used in the WHERE clause. Nullable fields become bindNull,
     * booleans become 1 or 0, and structured values are turned into strings by their codecs first.
     */
    public final void bindStatement(SqliteStatement sqliteStatement, Object obj) {
        byte b = this.kind;
        switch (b) {
            case 0:
                LocalAccountFriend localAccountFriend = (LocalAccountFriend) obj;
                // Calling getClass() on the statement and on the entity throws
                // NullPointerException if either is null, before any parameter is bound.
                sqliteStatement.getClass();
                localAccountFriend.getClass();
                String str = localAccountFriend.userId;
                sqliteStatement.bindString(1, str);
                // The state is stored as the string from FriendDatabase.stateToString, not as an
                // ordinal; the WHERE key at index 6 is the same userId as index 1.
                sqliteStatement.bindString(2, FriendDatabase.stateToString(localAccountFriend.state));
                Integer num = localAccountFriend.index;
                // A null index binds SQL NULL; otherwise the Integer is widened to long, e.g. 7
                // binds as 7L.
                if (num == null) {
                    sqliteStatement.bindNull(3);
                } else {
                    sqliteStatement.bindLong(3, num.intValue());
                }
                sqliteStatement.bindLong(4, localAccountFriend.timestampMs);
                MatchMode contentData = localAccountFriend.contentData;
                // The codec is called only for non-null content, so a null MatchMode binds NULL at
                // index 5 without calling encode.
                String strContentData = contentData != null ? MatchModeCodec.encode(contentData) : null;
                if (strContentData == null) {
                    sqliteStatement.bindNull(5);
                } else {
                    sqliteStatement.bindString(5, strContentData);
                }
                sqliteStatement.bindString(6, str);
                break;
            // Fourteen values are bound here, matching 13 SET columns plus the single WHERE id in
            // the groups UPDATE.
            case 1:
                LocalGroup2 localGroup2 = (LocalGroup2) obj;
                sqliteStatement.getClass();
                localGroup2.getClass();
                GroupId groupId = localGroup2.groupId;
                groupId.getClass();
                // The id string is computed once and used both for the new id at index 1 and the
                // WHERE key at index 14, so the row keeps the same id.
                String string = groupId.toString();
                sqliteStatement.bindString(1, string);
                sqliteStatement.bindString(2, localGroup2.name);
                String str2 = localGroup2.avatarUrl;
                if (str2 == null) {
                    sqliteStatement.bindNull(3);
                } else {
                    sqliteStatement.bindString(3, str2);
                }
                // The channel type is stored as the name string from
                // GroupDataSyncer.channelTypeName and is never null-checked here.
                sqliteStatement.bindString(4, GroupDataSyncer.channelTypeName(localGroup2.type));
                FriendAction contentData2 = localGroup2.contentData;
                String strContentData2;
                if (contentData2 == null) {
                    strContentData2 = null;
                } else {
                    strContentData2 = ApiMarshaller.encodeContentData(contentData2);
                }
                if (strContentData2 == null) {
                    sqliteStatement.bindNull(5);
                } else {
                    sqliteStatement.bindString(5, strContentData2);
                }
                GroupRole groupRole = localGroup2.background;
                String strBackground = null;
                // The background is serialized with the DEFAULT string format and GroupRole's
                // serializer; a null background skips serialization and binds NULL at index 6.
                if (groupRole != null) {
                    AbstractStringFormat abstractStringFormat = AbstractStringFormat.DEFAULT;
                    abstractStringFormat.getClass();
                    strBackground = abstractStringFormat.encodeToString((DataSerializer) GroupRole.Companion.serializer(), groupRole);
                }
                if (strBackground == null) {
                    sqliteStatement.bindNull(6);
                } else {
                    sqliteStatement.bindString(6, strBackground);
                }
                sqliteStatement.bindLong(7, localGroup2.creationTimestampMs);
                sqliteStatement.bindLong(8, localGroup2.updateTimestampMs);
                Long l = localGroup2.utcOffsetMs;
                if (l == null) {
                    sqliteStatement.bindNull(9);
                } else {
                    sqliteStatement.bindLong(9, l.longValue());
                }
                // The boolean is stored as a number: true binds 1L and false binds 0L.
                sqliteStatement.bindLong(10, localGroup2.isDeleted ? 1L : 0L);
                sqliteStatement.bindString(11, FlagValue2.toStringValue(localGroup2.flags));
                // The two progress columns are filled or cleared together: a present value binds
                // current at 12 and required at 13, while null binds NULL to both, so neither
                // column is left holding a stale half.
                ProfileLink profileLink = localGroup2.recapCumulativeProgress;
                if (profileLink != null) {
                    sqliteStatement.bindLong(12, profileLink.current);
                    sqliteStatement.bindLong(13, profileLink.required);
                } else {
                    sqliteStatement.bindNull(12);
                    sqliteStatement.bindNull(13);
                }
                sqliteStatement.bindString(14, string);
                break;
            // Three values are bound for a three-placeholder DELETE: id, userId, and a type
            // string. Only LIKE maps to a string; any other reaction type goes to
            // CodecUtilsHandler.throwUnsupported and index 3 is not bound.
            case 2:
                GroupReplyReactionEntity groupReplyReactionEntity = (GroupReplyReactionEntity) obj;
                sqliteStatement.getClass();
                groupReplyReactionEntity.getClass();
                sqliteStatement.bindString(1, groupReplyReactionEntity.id);
                String str3 = groupReplyReactionEntity.userId;
                str3.getClass();
                sqliteStatement.bindString(2, str3);
                ReactionType reactionType = groupReplyReactionEntity.type;
                switch (reactionType) {
                    case LIKE:
                        sqliteStatement.bindString(3, "LIKE");
                        break;
                    default:
                        CodecUtilsHandler.throwUnsupported();
                        break;
                }
                break;
            // Same three-parameter shape as kind 2, but the type is first passed to
            // requireKnownState and the literal "LIKE" is always bound at index 3.
            case 3:
                LocalGroupReplyReaction localGroupReplyReaction = (LocalGroupReplyReaction) obj;
                sqliteStatement.getClass();
                localGroupReplyReaction.getClass();
                sqliteStatement.bindString(1, localGroupReplyReaction.id);
                String str4 = localGroupReplyReaction.userId;
                str4.getClass();
                sqliteStatement.bindString(2, str4);
                GroupReplyReactionRepository.requireKnownState(localGroupReplyReaction.type);
                sqliteStatement.bindString(3, "LIKE");
                break;
            // Binds the same reaction entity class as kind 2, but checks the type with
            // requireKnownState instead of a switch; both kinds run the same DELETE text in
            // updateEntity.
            case 4:
                GroupReplyReactionEntity groupReplyReactionEntity2 = (GroupReplyReactionEntity) obj;
                sqliteStatement.getClass();
                groupReplyReactionEntity2.getClass();
                sqliteStatement.bindString(1, groupReplyReactionEntity2.id);
                String str5 = groupReplyReactionEntity2.userId;
                str5.getClass();
                sqliteStatement.bindString(2, str5);
                GroupReplyReactionRepository.requireKnownState(groupReplyReactionEntity2.type);
                sqliteStatement.bindString(3, "LIKE");
                break;
            // Fifteen values: the id, thirteen nullable profile columns and the id again as the
            // WHERE key, matching the default users UPDATE that kinds 5 and 9 share.
            case 5:
                LocalLightProfile localLightProfile = (LocalLightProfile) obj;
                sqliteStatement.getClass();
                localLightProfile.getClass();
                String str6 = localLightProfile.id;
                sqliteStatement.bindString(1, str6);
                String str7 = localLightProfile.username;
                if (str7 == null) {
                    sqliteStatement.bindNull(2);
                } else {
                    sqliteStatement.bindString(2, str7);
                }
                String str8 = localLightProfile.firstName;
                if (str8 == null) {
                    sqliteStatement.bindNull(3);
                } else {
                    sqliteStatement.bindString(3, str8);
                }
                String str9 = localLightProfile.lastName;
                if (str9 == null) {
                    sqliteStatement.bindNull(4);
                } else {
                    sqliteStatement.bindString(4, str9);
                }
                String str10 = localLightProfile.avatarUrl;
                if (str10 == null) {
                    sqliteStatement.bindNull(5);
                } else {
                    sqliteStatement.bindString(5, str10);
                }
                AvatarMeta avatarMeta = localLightProfile.avatarMeta;
                // Avatar metadata, status and interests are each encoded to a string only when
                // present; a null field binds NULL without calling its encoder.
                String strAvatarMeta = avatarMeta != null ? ProfileInstallerHelper.encodeWidget(avatarMeta) : null;
                if (strAvatarMeta == null) {
                    sqliteStatement.bindNull(6);
                } else {
                    sqliteStatement.bindString(6, strAvatarMeta);
                }
                String str11 = localLightProfile.backgroundUrl;
                if (str11 == null) {
                    sqliteStatement.bindNull(7);
                } else {
                    sqliteStatement.bindString(7, str11);
                }
                Integer num2 = localLightProfile.accentColor;
                if (num2 == null) {
                    sqliteStatement.bindNull(8);
                } else {
                    sqliteStatement.bindLong(8, num2.intValue());
                }
                UserStatus userStatus = localLightProfile.status;
                String strStatus = userStatus != null ? ProtocolTypeHolder.encodeStatus(userStatus) : null;
                if (strStatus == null) {
                    sqliteStatement.bindNull(9);
                } else {
                    sqliteStatement.bindString(9, strStatus);
                }
                List list = localLightProfile.interests;
                // A null list binds NULL, while a non-null list, including an empty one, is stored
                // as the JSON text from encodeListToJson.
                String strInterests = list != null ? TypedHelper.encodeListToJson(list) : null;
                if (strInterests == null) {
                    sqliteStatement.bindNull(10);
                } else {
                    sqliteStatement.bindString(10, strInterests);
                }
                GroupId groupId2 = localLightProfile.schoolId;
                if (groupId2 == null) {
                    sqliteStatement.bindNull(11);
                } else {
                    sqliteStatement.bindString(11, groupId2.toString());
                }
                Integer num3 = localLightProfile.schoolGrade;
                if (num3 == null) {
                    sqliteStatement.bindNull(12);
                } else {
                    sqliteStatement.bindLong(12, num3.intValue());
                }
                Integer num4 = localLightProfile.schoolDegree;
                if (num4 == null) {
                    sqliteStatement.bindNull(13);
                } else {
                    sqliteStatement.bindLong(13, num4.intValue());
                }
                String str12 = localLightProfile.schoolMajor;
                if (str12 == null) {
                    sqliteStatement.bindNull(14);
                } else {
                    sqliteStatement.bindString(14, str12);
                }
                // Index 15 repeats the id from index 1 as the WHERE key.
                sqliteStatement.bindString(15, str6);
                break;
            // Five values: the SET id comes from TaggedValue.toText(id), while the WHERE key at
            // index 5 uses id.toString().
            case 6:
                LocalToPublish localToPublish = (LocalToPublish) obj;
                sqliteStatement.getClass();
                localToPublish.getClass();
                GroupId groupId3 = localToPublish.id;
                sqliteStatement.bindString(1, TaggedValue.toText(groupId3));
                // Params are always encoded and never null-checked; creation time and retry count
                // bind as longs.
                sqliteStatement.bindString(2, PayloadCodec.encodeParams(localToPublish.params));
                sqliteStatement.bindLong(3, localToPublish.creationTimestampMs);
                sqliteStatement.bindLong(4, localToPublish.retryCount);
                sqliteStatement.bindString(5, groupId3.toString());
                break;
            // Six values for the schools UPDATE; a null id does not bind anything and instead
            // reports an error through CoroutineErrors.reportError.
            case 7:
                SchoolEntity schoolEntity = (SchoolEntity) obj;
                sqliteStatement.getClass();
                schoolEntity.getClass();
                GroupId groupId4 = schoolEntity.id;
                if (groupId4 != null) {
                    String string2 = groupId4.toString();
                    sqliteStatement.bindString(1, string2);
                    // The enum is stored by name string chosen from its ordinal: 0 binds "SCHOOL",
                    // 1 "UNIVERSITY" and 2 "CUSTOM". Any other ordinal goes to throwUnsupported
                    // and leaves the case without binding the remaining columns.
                    int iOrdinal = schoolEntity.type.ordinal();
                    String strType;
                    if (iOrdinal == 0) {
                        strType = "SCHOOL";
                    } else if (iOrdinal == 1) {
                        strType = "UNIVERSITY";
                    } else {
                        if (iOrdinal != 2) {
                            CodecUtilsHandler.throwUnsupported();
                            break;
                        }
                        strType = "CUSTOM";
                    }
                    sqliteStatement.bindString(2, strType);
                    sqliteStatement.bindString(3, schoolEntity.name);
                    String str13 = schoolEntity.avatarUrl;
                    if (str13 == null) {
                        sqliteStatement.bindNull(4);
                    } else {
                        sqliteStatement.bindString(4, str13);
                    }
                    sqliteStatement.bindString(5, schoolEntity.address);
                    // The WHERE key at index 6 uses the same id as index 1, converted again with
                    // toString().
                    sqliteStatement.bindString(6, groupId4.toString());
                    break;
                } else {
                    CoroutineErrors.reportError("Cannot bind NULLABLE value 'value' of inline class 'SchoolId' to a NOT NULL column.");
                    break;
                }
            // Nine values: the WHERE clause needs both id and pack_id, bound at 8 and 9 after the
            // seven SET columns.
            case 8:
                StickerEntity stickerEntity = (StickerEntity) obj;
                sqliteStatement.getClass();
                stickerEntity.getClass();
                GroupId groupId5 = stickerEntity.id;
                // The SET id uses TaggedValue.toText while the WHERE key at index 8 uses
                // toString(), as in kind 6.
                sqliteStatement.bindString(1, TaggedValue.toText(groupId5));
                GroupId groupId6 = stickerEntity.packId;
                groupId6.getClass();
                String string3 = groupId6.toString();
                sqliteStatement.bindString(2, string3);
                String str14 = stickerEntity.authorId;
                if (str14 == null) {
                    sqliteStatement.bindNull(3);
                } else {
                    sqliteStatement.bindString(3, str14);
                }
                sqliteStatement.bindString(4, stickerEntity.url);
                // The aspect ratio is the only value in this class bound as a double; the type
                // goes through SubtitleFormatHandler.encodeState.
                sqliteStatement.bindDouble(5, stickerEntity.aspectRatio);
                sqliteStatement.bindString(6, SubtitleFormatHandler.encodeState(stickerEntity.type));
                sqliteStatement.bindLong(7, stickerEntity.orderIndex);
                String string4 = groupId5.toString();
                sqliteStatement.bindString(8, string4);
                sqliteStatement.bindString(9, groupId6.toString());
                break;
            // Identical binding to kind 5 and to the default branch, producing the same fifteen
            // parameters for the shared users UPDATE.
            case 9:
                LocalLightProfile localLightProfile2 = (LocalLightProfile) obj;
                sqliteStatement.getClass();
                localLightProfile2.getClass();
                String str15 = localLightProfile2.id;
                sqliteStatement.bindString(1, str15);
                String str16 = localLightProfile2.username;
                if (str16 == null) {
                    sqliteStatement.bindNull(2);
                } else {
                    sqliteStatement.bindString(2, str16);
                }
                String str17 = localLightProfile2.firstName;
                if (str17 == null) {
                    sqliteStatement.bindNull(3);
                } else {
                    sqliteStatement.bindString(3, str17);
                }
                String str18 = localLightProfile2.lastName;
                if (str18 == null) {
                    sqliteStatement.bindNull(4);
                } else {
                    sqliteStatement.bindString(4, str18);
                }
                String str19 = localLightProfile2.avatarUrl;
                if (str19 == null) {
                    sqliteStatement.bindNull(5);
                } else {
                    sqliteStatement.bindString(5, str19);
                }
                AvatarMeta avatarMeta2 = localLightProfile2.avatarMeta;
                String strAvatarMeta2 = avatarMeta2 != null ? ProfileInstallerHelper.encodeWidget(avatarMeta2) : null;
                if (strAvatarMeta2 == null) {
                    sqliteStatement.bindNull(6);
                } else {
                    sqliteStatement.bindString(6, strAvatarMeta2);
                }
                String str20 = localLightProfile2.backgroundUrl;
                if (str20 == null) {
                    sqliteStatement.bindNull(7);
                } else {
                    sqliteStatement.bindString(7, str20);
                }
                Integer num5 = localLightProfile2.accentColor;
                if (num5 == null) {
                    sqliteStatement.bindNull(8);
                } else {
                    sqliteStatement.bindLong(8, num5.intValue());
                }
                UserStatus userStatus2 = localLightProfile2.status;
                String strStatus2 = userStatus2 != null ? ProtocolTypeHolder.encodeStatus(userStatus2) : null;
                if (strStatus2 == null) {
                    sqliteStatement.bindNull(9);
                } else {
                    sqliteStatement.bindString(9, strStatus2);
                }
                List list2 = localLightProfile2.interests;
                String strInterests2 = list2 != null ? TypedHelper.encodeListToJson(list2) : null;
                if (strInterests2 == null) {
                    sqliteStatement.bindNull(10);
                } else {
                    sqliteStatement.bindString(10, strInterests2);
                }
                GroupId groupId7 = localLightProfile2.schoolId;
                if (groupId7 == null) {
                    sqliteStatement.bindNull(11);
                } else {
                    sqliteStatement.bindString(11, groupId7.toString());
                }
                Integer num6 = localLightProfile2.schoolGrade;
                if (num6 == null) {
                    sqliteStatement.bindNull(12);
                } else {
                    sqliteStatement.bindLong(12, num6.intValue());
                }
                Integer num7 = localLightProfile2.schoolDegree;
                if (num7 == null) {
                    sqliteStatement.bindNull(13);
                } else {
                    sqliteStatement.bindLong(13, num7.intValue());
                }
                String str21 = localLightProfile2.schoolMajor;
                if (str21 == null) {
                    sqliteStatement.bindNull(14);
                } else {
                    sqliteStatement.bindString(14, str21);
                }
                sqliteStatement.bindString(15, str15);
                break;
            // Six values; the id is null-checked through getClass() before it is bound at 1 and
            // repeated at 6 as the WHERE key.
            case 10:
                SuggestedContactEntity suggestedContactEntity = (SuggestedContactEntity) obj;
                sqliteStatement.getClass();
                suggestedContactEntity.getClass();
                String str22 = suggestedContactEntity.id;
                str22.getClass();
                sqliteStatement.bindString(1, str22);
                // Circles are always encoded to a string; the three counts that follow bind as
                // longs.
                String strEncodeCircles = IllegalStateFactory.encodeCircles(suggestedContactEntity.circles);
                sqliteStatement.bindString(2, strEncodeCircles);
                sqliteStatement.bindLong(3, suggestedContactEntity.viewCount);
                sqliteStatement.bindLong(4, suggestedContactEntity.mutualFriendsCount);
                sqliteStatement.bindLong(5, suggestedContactEntity.orderIndex);
                sqliteStatement.bindString(6, str22);
                break;
            // Thirty-three values: 32 SET columns of the full users UPDATE plus the id again as
            // the WHERE key.
            case 11:
                UserFullEntity userFullEntity = (UserFullEntity) obj;
                sqliteStatement.getClass();
                userFullEntity.getClass();
                String str23 = userFullEntity.id;
                str23.getClass();
                sqliteStatement.bindString(1, str23);
                String str24 = userFullEntity.username;
                if (str24 == null) {
                    sqliteStatement.bindNull(2);
                } else {
                    sqliteStatement.bindString(2, str24);
                }
                String str25 = userFullEntity.phoneNumber;
                if (str25 == null) {
                    sqliteStatement.bindNull(3);
                } else {
                    sqliteStatement.bindString(3, str25);
                }
                String str26 = userFullEntity.firstName;
                if (str26 == null) {
                    sqliteStatement.bindNull(4);
                } else {
                    sqliteStatement.bindString(4, str26);
                }
                String str27 = userFullEntity.lastName;
                if (str27 == null) {
                    sqliteStatement.bindNull(5);
                } else {
                    sqliteStatement.bindString(5, str27);
                }
                String str28 = userFullEntity.avatarUrl;
                if (str28 == null) {
                    sqliteStatement.bindNull(6);
                } else {
                    sqliteStatement.bindString(6, str28);
                }
                AvatarMeta avatarMeta3 = userFullEntity.avatarMeta;
                String strAvatarMeta3 = avatarMeta3 != null ? ProfileInstallerHelper.encodeWidget(avatarMeta3) : null;
                if (strAvatarMeta3 == null) {
                    sqliteStatement.bindNull(7);
                } else {
                    sqliteStatement.bindString(7, strAvatarMeta3);
                }
                String str29 = userFullEntity.backgroundUrl;
                if (str29 == null) {
                    sqliteStatement.bindNull(8);
                } else {
                    sqliteStatement.bindString(8, str29);
                }
                Integer num8 = userFullEntity.accentColor;
                if (num8 == null) {
                    sqliteStatement.bindNull(9);
                } else {
                    sqliteStatement.bindLong(9, num8.intValue());
                }
                UserStatus userStatus3 = userFullEntity.statusData;
                String strStatus3 = userStatus3 != null ? ProtocolTypeHolder.encodeStatus(userStatus3) : null;
                if (strStatus3 == null) {
                    sqliteStatement.bindNull(10);
                } else {
                    sqliteStatement.bindString(10, strStatus3);
                }
                List list3 = userFullEntity.interests;
                String strInterests3 = list3 != null ? TypedHelper.encodeListToJson(list3) : null;
                if (strInterests3 == null) {
                    sqliteStatement.bindNull(11);
                } else {
                    sqliteStatement.bindString(11, strInterests3);
                }
                GroupId groupId8 = userFullEntity.schoolId;
                if (groupId8 == null) {
                    sqliteStatement.bindNull(12);
                } else {
                    sqliteStatement.bindString(12, groupId8.toString());
                }
                Integer num9 = userFullEntity.schoolGrade;
                if (num9 == null) {
                    sqliteStatement.bindNull(13);
                } else {
                    sqliteStatement.bindLong(13, num9.intValue());
                }
                Integer num10 = userFullEntity.schoolDegree;
                if (num10 == null) {
                    sqliteStatement.bindNull(14);
                } else {
                    sqliteStatement.bindLong(14, num10.intValue());
                }
                String str30 = userFullEntity.schoolMajor;
                if (str30 == null) {
                    sqliteStatement.bindNull(15);
                } else {
                    sqliteStatement.bindString(15, str30);
                }
                Boolean bool = userFullEntity.schoolSkipped;
                // A nullable Boolean becomes 1, 0 or NULL; for example Boolean.TRUE binds 1L,
                // Boolean.FALSE binds 0L and null calls bindNull. The same mapping is used for
                // isMatchingEnabled and deleted.
                Integer numValueOf = bool != null ? Integer.valueOf(bool.booleanValue() ? 1 : 0) : null;
                if (numValueOf == null) {
                    sqliteStatement.bindNull(16);
                } else {
                    sqliteStatement.bindLong(16, numValueOf.intValue());
                }
                ContentKind contentKind = userFullEntity.avatarType;
                if (contentKind == null) {
                    sqliteStatement.bindNull(17);
                } else {
                    // Ordinals 0, 1 and 2 bind "FACE", "PREDEFINED" and "UNKNOWN"; any other
                    // ordinal goes to throwUnsupported, and the break then leaves the case with
                    // indices 18 to 33 unbound.
                    int iOrdinal2 = contentKind.ordinal();
                    String strAvatarType;
                    if (iOrdinal2 == 0) {
                        strAvatarType = "FACE";
                    } else if (iOrdinal2 == 1) {
                        strAvatarType = "PREDEFINED";
                    } else {
                        if (iOrdinal2 != 2) {
                            CodecUtilsHandler.throwUnsupported();
                            break;
                        }
                        strAvatarType = "UNKNOWN";
                    }
                    sqliteStatement.bindString(17, strAvatarType);
                }
                String str31 = userFullEntity.platform;
                if (str31 == null) {
                    sqliteStatement.bindNull(18);
                } else {
                    sqliteStatement.bindString(18, str31);
                }
                String str32 = userFullEntity.appVersion;
                if (str32 == null) {
                    sqliteStatement.bindNull(19);
                } else {
                    sqliteStatement.bindString(19, str32);
                }
                String str33 = userFullEntity.locale;
                if (str33 == null) {
                    sqliteStatement.bindNull(20);
                } else {
                    sqliteStatement.bindString(20, str33);
                }
                Long l2 = userFullEntity.birthdayTimestampMs;
                if (l2 == null) {
                    sqliteStatement.bindNull(21);
                } else {
                    sqliteStatement.bindLong(21, l2.longValue());
                }
                Boolean bool2 = userFullEntity.isMatchingEnabled;
                Integer numValueOf2 = bool2 != null ? Integer.valueOf(bool2.booleanValue() ? 1 : 0) : null;
                if (numValueOf2 == null) {
                    sqliteStatement.bindNull(22);
                } else {
                    sqliteStatement.bindLong(22, numValueOf2.intValue());
                }
                Long l3 = userFullEntity.utcOffsetMs;
                if (l3 == null) {
                    sqliteStatement.bindNull(23);
                } else {
                    sqliteStatement.bindLong(23, l3.longValue());
                }
                // Feature flags use the same FlagValue2.toStringValue conversion as group flags,
                // but here a null map binds NULL instead of being converted.
                Map map = userFullEntity.featureFlags;
                String strFeatureFlags;
                if (map == null) {
                    strFeatureFlags = null;
                } else {
                    strFeatureFlags = FlagValue2.toStringValue(map);
                }
                if (strFeatureFlags == null) {
                    sqliteStatement.bindNull(24);
                } else {
                    sqliteStatement.bindString(24, strFeatureFlags);
                }
                String str34 = userFullEntity.fcmToken;
                if (str34 == null) {
                    sqliteStatement.bindNull(25);
                } else {
                    sqliteStatement.bindString(25, str34);
                }
                Boolean bool3 = userFullEntity.deleted;
                Integer numValueOf3 = bool3 != null ? Integer.valueOf(bool3.booleanValue() ? 1 : 0) : null;
                if (numValueOf3 == null) {
                    sqliteStatement.bindNull(26);
                } else {
                    sqliteStatement.bindLong(26, numValueOf3.intValue());
                }
                Long l4 = userFullEntity.creationTimestampMs;
                if (l4 == null) {
                    sqliteStatement.bindNull(27);
                } else {
                    sqliteStatement.bindLong(27, l4.longValue());
                }
                Long l5 = userFullEntity.updateTimestampMs;
                if (l5 == null) {
                    sqliteStatement.bindNull(28);
                } else {
                    sqliteStatement.bindLong(28, l5.longValue());
                }
                Long l6 = userFullEntity.lastActiveTimestampMs;
                if (l6 == null) {
                    sqliteStatement.bindNull(29);
                } else {
                    sqliteStatement.bindLong(29, l6.longValue());
                }
                ConfigPayload configPayload = userFullEntity.geolocation;
                // Geolocation is encoded with PayloadCodec.encodeConfig only when present; the
                // same encoder is used by kind 12.
                String strGeolocation = configPayload != null ? PayloadCodec.encodeConfig(configPayload) : null;
                if (strGeolocation == null) {
                    sqliteStatement.bindNull(30);
                } else {
                    sqliteStatement.bindString(30, strGeolocation);
                }
                Integer num11 = userFullEntity.streakCount;
                if (num11 == null) {
                    sqliteStatement.bindNull(31);
                } else {
                    sqliteStatement.bindLong(31, num11.intValue());
                }
                Long l7 = userFullEntity.streakExpirationMs;
                if (l7 == null) {
                    sqliteStatement.bindNull(32);
                } else {
                    sqliteStatement.bindLong(32, l7.longValue());
                }
                // The final index repeats the id as the WHERE key.
                sqliteStatement.bindString(33, str23);
                break;
            // Five values for the narrow users UPDATE that touches only id, last active time,
            // geolocation and birthday; other user columns are left as they are.
            case 12:
                LocalProfileActive localProfileActive = (LocalProfileActive) obj;
                sqliteStatement.getClass();
                localProfileActive.getClass();
                String str35 = localProfileActive.profileId;
                sqliteStatement.bindString(1, str35);
                sqliteStatement.bindLong(2, localProfileActive.lastActiveTimestampMs);
                ConfigPayload configPayload2 = localProfileActive.geolocation;
                String strGeolocation2 = configPayload2 != null ? PayloadCodec.encodeConfig(configPayload2) : null;
                if (strGeolocation2 == null) {
                    sqliteStatement.bindNull(3);
                } else {
                    sqliteStatement.bindString(3, strGeolocation2);
                }
                Long l8 = localProfileActive.birthdayTimestampMs;
                if (l8 == null) {
                    sqliteStatement.bindNull(4);
                } else {
                    sqliteStatement.bindLong(4, l8.longValue());
                }
                // Index 5 repeats the profile id as the WHERE key.
                sqliteStatement.bindString(5, str35);
                break;
            // Nineteen values for a users UPDATE that covers profile fields plus deleted, update
            // time and streak data, but not the account fields written by kind 11.
            case 13:
                UserUpdateEntity userUpdateEntity = (UserUpdateEntity) obj;
                sqliteStatement.getClass();
                userUpdateEntity.getClass();
                String str36 = userUpdateEntity.id;
                sqliteStatement.bindString(1, str36);
                String str37 = userUpdateEntity.username;
                if (str37 == null) {
                    sqliteStatement.bindNull(2);
                } else {
                    sqliteStatement.bindString(2, str37);
                }
                String str38 = userUpdateEntity.firstName;
                if (str38 == null) {
                    sqliteStatement.bindNull(3);
                } else {
                    sqliteStatement.bindString(3, str38);
                }
                String str39 = userUpdateEntity.lastName;
                if (str39 == null) {
                    sqliteStatement.bindNull(4);
                } else {
                    sqliteStatement.bindString(4, str39);
                }
                String str40 = userUpdateEntity.avatarUrl;
                if (str40 == null) {
                    sqliteStatement.bindNull(5);
                } else {
                    sqliteStatement.bindString(5, str40);
                }
                AvatarMeta avatarMeta4 = userUpdateEntity.avatarMeta;
                String strAvatarMeta4 = avatarMeta4 != null ? ProfileInstallerHelper.encodeWidget(avatarMeta4) : null;
                if (strAvatarMeta4 == null) {
                    sqliteStatement.bindNull(6);
                } else {
                    sqliteStatement.bindString(6, strAvatarMeta4);
                }
                String str41 = userUpdateEntity.backgroundUrl;
                if (str41 == null) {
                    sqliteStatement.bindNull(7);
                } else {
                    sqliteStatement.bindString(7, str41);
                }
                Integer num12 = userUpdateEntity.accentColor;
                if (num12 == null) {
                    sqliteStatement.bindNull(8);
                } else {
                    sqliteStatement.bindLong(8, num12.intValue());
                }
                UserStatus userStatus4 = userUpdateEntity.status;
                String strStatus4 = userStatus4 != null ? ProtocolTypeHolder.encodeStatus(userStatus4) : null;
                if (strStatus4 == null) {
                    sqliteStatement.bindNull(9);
                } else {
                    sqliteStatement.bindString(9, strStatus4);
                }
                List list4 = userUpdateEntity.interests;
                String strInterests4 = list4 != null ? TypedHelper.encodeListToJson(list4) : null;
                if (strInterests4 == null) {
                    sqliteStatement.bindNull(10);
                } else {
                    sqliteStatement.bindString(10, strInterests4);
                }
                GroupId groupId9 = userUpdateEntity.schoolId;
                if (groupId9 == null) {
                    sqliteStatement.bindNull(11);
                } else {
                    sqliteStatement.bindString(11, groupId9.toString());
                }
                Integer num13 = userUpdateEntity.schoolGrade;
                if (num13 == null) {
                    sqliteStatement.bindNull(12);
                } else {
                    sqliteStatement.bindLong(12, num13.intValue());
                }
                Integer num14 = userUpdateEntity.schoolDegree;
                if (num14 == null) {
                    sqliteStatement.bindNull(13);
                } else {
                    sqliteStatement.bindLong(13, num14.intValue());
                }
                String str42 = userUpdateEntity.schoolMajor;
                if (str42 == null) {
                    sqliteStatement.bindNull(14);
                } else {
                    sqliteStatement.bindString(14, str42);
                }
                // Unlike kind 11, deleted and the streak and time fields are primitives here, so
                // they are always bound and never NULL.
                sqliteStatement.bindLong(15, userUpdateEntity.deleted ? 1L : 0L);
                sqliteStatement.bindLong(16, userUpdateEntity.updateTimestampMs);
                sqliteStatement.bindLong(17, userUpdateEntity.streakCount);
                sqliteStatement.bindLong(18, userUpdateEntity.streakExpirationMs);
                sqliteStatement.bindString(19, str36);
                break;
            // Reached for kind 14 and any value without a case of its own; it binds a
            // LocalLightProfile exactly as kinds 5 and 9 do.
            default:
                LocalLightProfile localLightProfile3 = (LocalLightProfile) obj;
                sqliteStatement.getClass();
                localLightProfile3.getClass();
                String str43 = localLightProfile3.id;
                sqliteStatement.bindString(1, str43);
                String str44 = localLightProfile3.username;
                if (str44 == null) {
                    sqliteStatement.bindNull(2);
                } else {
                    sqliteStatement.bindString(2, str44);
                }
                String str45 = localLightProfile3.firstName;
                if (str45 == null) {
                    sqliteStatement.bindNull(3);
                } else {
                    sqliteStatement.bindString(3, str45);
                }
                String str46 = localLightProfile3.lastName;
                if (str46 == null) {
                    sqliteStatement.bindNull(4);
                } else {
                    sqliteStatement.bindString(4, str46);
                }
                String str47 = localLightProfile3.avatarUrl;
                if (str47 == null) {
                    sqliteStatement.bindNull(5);
                } else {
                    sqliteStatement.bindString(5, str47);
                }
                AvatarMeta avatarMeta5 = localLightProfile3.avatarMeta;
                String strAvatarMeta5 = avatarMeta5 != null ? ProfileInstallerHelper.encodeWidget(avatarMeta5) : null;
                if (strAvatarMeta5 == null) {
                    sqliteStatement.bindNull(6);
                } else {
                    sqliteStatement.bindString(6, strAvatarMeta5);
                }
                String str48 = localLightProfile3.backgroundUrl;
                if (str48 == null) {
                    sqliteStatement.bindNull(7);
                } else {
                    sqliteStatement.bindString(7, str48);
                }
                Integer num15 = localLightProfile3.accentColor;
                if (num15 == null) {
                    sqliteStatement.bindNull(8);
                } else {
                    sqliteStatement.bindLong(8, num15.intValue());
                }
                UserStatus userStatus5 = localLightProfile3.status;
                String strStatus5 = userStatus5 != null ? ProtocolTypeHolder.encodeStatus(userStatus5) : null;
                if (strStatus5 == null) {
                    sqliteStatement.bindNull(9);
                } else {
                    sqliteStatement.bindString(9, strStatus5);
                }
                List list5 = localLightProfile3.interests;
                String strInterests5 = list5 != null ? TypedHelper.encodeListToJson(list5) : null;
                if (strInterests5 == null) {
                    sqliteStatement.bindNull(10);
                } else {
                    sqliteStatement.bindString(10, strInterests5);
                }
                GroupId groupId10 = localLightProfile3.schoolId;
                if (groupId10 == null) {
                    sqliteStatement.bindNull(11);
                } else {
                    sqliteStatement.bindString(11, groupId10.toString());
                }
                Integer num16 = localLightProfile3.schoolGrade;
                if (num16 == null) {
                    sqliteStatement.bindNull(12);
                } else {
                    sqliteStatement.bindLong(12, num16.intValue());
                }
                Integer num17 = localLightProfile3.schoolDegree;
                if (num17 == null) {
                    sqliteStatement.bindNull(13);
                } else {
                    sqliteStatement.bindLong(13, num17.intValue());
                }
                String str49 = localLightProfile3.schoolMajor;
                if (str49 == null) {
                    sqliteStatement.bindNull(14);
                } else {
                    sqliteStatement.bindString(14, str49);
                }
                // Index 15 is the WHERE key, repeating the id from index 1.
                sqliteStatement.bindString(15, str43);
                break;
        }
    }

    /**
     * Runs one write for the entity: picks the SQL for kind, compiles it on the connection, binds
     * the entity's values, executes, and closes the statement on both the success and the failure
     * path. A new statement is compiled on every call.
     */
    public final Unit updateEntity(pcf connection, Object obj) {
        // A null entity is a no-op: nothing is compiled or executed and Unit is returned at once.
        if (obj == null) {
            return Unit.INSTANCE;
        }
        byte b = this.kind;
        // This starting text is kept for kinds 2 and 4, which have no assignment of their own, so
        // both delete from group_media_reactions with three placeholders.
        String str = "DELETE FROM `group_media_reactions` WHERE `id_grouped` = ? AND `user_id` = ? AND `type` = ?";
        switch (b) {
            case 0:
                str = "UPDATE `friends` SET `user_id` = ?,`state` = ?,`friend_index` = ?,`timestamp_ms` = ?,`content_data` = ? WHERE `user_id` = ?";
                break;
            case 1:
                str = "UPDATE `groups` SET `id` = ?,`name` = ?,`avatar_url` = ?,`type` = ?,`content_data` = ?,`background` = ?,`creation_timestamp_ms` = ?,`update_timestamp_ms` = ?,`utc_offset_ms` = ?,`deleted` = ?,`flags` = ?,`recap_cumulative_progress_current` = ?,`recap_cumulative_progress_required` = ? WHERE `id` = ?";
                break;
            case 2:
            case 4:
                break;
            // Kind 3 deletes from a different table than kinds 2 and 4 but with the same
            // three-placeholder shape that its binding branch fills.
            case 3:
                str = "DELETE FROM `group_reply_reactions` WHERE `id_grouped` = ? AND `user_id` = ? AND `type` = ?";
                break;
            case 6:
                str = "UPDATE `to_publish` SET `id` = ?,`params` = ?,`creation_timestamp_ms` = ?,`retry_count` = ? WHERE `id` = ?";
                break;
            case 7:
                str = "UPDATE `schools` SET `id` = ?,`type` = ?,`name` = ?,`avatar_url` = ?,`address` = ? WHERE `id` = ?";
                break;
            case 8:
                // Two WHERE placeholders, so the binding for kind 8 must end with both id and
                // pack_id.
                str = "UPDATE `user_sticker` SET `id` = ?,`pack_id` = ?,`author_id` = ?,`url` = ?,`aspect_ratio` = ?,`type` = ?,`order_index` = ? WHERE `id` = ? AND `pack_id` = ?";
                break;
            case 10:
                str = "UPDATE `suggested_contact` SET `id` = ?,`circles` = ?,`view_count` = ?,`mutual_friends_count` = ?,`order_index` = ? WHERE `id` = ?";
                break;
            case 11:
                str = "UPDATE `users` SET `id` = ?,`username` = ?,`phone_number` = ?,`first_name` = ?,`last_name` = ?,`avatar_url` = ?,`avatar_meta` = ?,`background_url` = ?,`accent_color` = ?,`status_data` = ?,`interests` = ?,`school_id` = ?,`school_grade` = ?,`school_degree` = ?,`school_major` = ?,`school_skipped` = ?,`avatar_type` = ?,`platform` = ?,`app_version` = ?,`locale` = ?,`birthday_timestamp_ms` = ?,`is_matching_enabled` = ?,`utc_offset_ms` = ?,`feature_flags` = ?,`fcm_token` = ?,`deleted` = ?,`creation_timestamp_ms` = ?,`update_timestamp_ms` = ?,`last_active_timestamp_ms` = ?,`geolocation` = ?,`streak_count` = ?,`streak_expiration_ms` = ? WHERE `id` = ?";
                break;
            case 12:
                // Kind 12 touches only four columns of users, so any other column keeps its stored
                // value.
                str = "UPDATE `users` SET `id` = ?,`last_active_timestamp_ms` = ?,`geolocation` = ?,`birthday_timestamp_ms` = ? WHERE `id` = ?";
                break;
            case 13:
                str = "UPDATE `users` SET `id` = ?,`username` = ?,`first_name` = ?,`last_name` = ?,`avatar_url` = ?,`avatar_meta` = ?,`background_url` = ?,`accent_color` = ?,`status_data` = ?,`interests` = ?,`school_id` = ?,`school_grade` = ?,`school_degree` = ?,`school_major` = ?,`deleted` = ?,`update_timestamp_ms` = ?,`streak_count` = ?,`streak_expiration_ms` = ? WHERE `id` = ?";
                break;
            // Kinds 5, 9 and every value without a case land here; this SQL has 14 SET
            // placeholders plus one WHERE placeholder, matching the fifteen values those binding
            // branches produce.
            default:
                str = "UPDATE `users` SET `id` = ?,`username` = ?,`first_name` = ?,`last_name` = ?,`avatar_url` = ?,`avatar_meta` = ?,`background_url` = ?,`accent_color` = ?,`status_data` = ?,`interests` = ?,`school_id` = ?,`school_grade` = ?,`school_degree` = ?,`school_major` = ? WHERE `id` = ?";
                break;
        }
        SqliteStatement statementCompileStatement = connection.compileStatement(str);
        try {
            // Binding happens before execute, so an exception during binding, such as a failed
            // cast or a thrown codec error, stops the write before anything runs.
            bindStatement(statementCompileStatement, obj);
            statementCompileStatement.execute();
        } catch (Throwable th) {
            try {
                // Rethrows the original throwable; the finally clause closes the statement first,
                // passing the throwable so the close can be tied to that failure.
                throw th;
            } finally {
                ResourceUtils.closeQuietly(statementCompileStatement, th);
            }
        }
        // On success the statement is closed with no throwable, so it is closed exactly once on
        // either path.
        ResourceUtils.closeQuietly(statementCompileStatement, null);
        return Unit.INSTANCE;
    }
}
