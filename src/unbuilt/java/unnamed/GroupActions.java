/*
 * Renders a group screen by forwarding a UI state and a fixed set of callbacks to
 * AbstractBarcodeWriter.renderState, when invoked with a scope, a composer and an int of change
 * flags. Callbacks supplied by the caller are stored in fields at construction. The rest are
 * references bound to the presenter's methods (share, hideGroup, downloadMedia, sticker and reply
 * actions, setAsBackground, copyTextReply), which invoke builds or reuses on each pass. Each is
 * kept in the composer's remembered slots and rebuilt only when the presenter instance changes;
 * the combined reply callback is also rebuilt when $onReply changes. Because rememberedValue takes
 * no key, the slots are read in call order, so that sequence must stay the same between passes.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * All fields are final and invoke only reads them, so an instance never changes after
 * construction.
 */
public final class GroupActions implements SuspendFunction {
    /**
     * Passed unchanged as renderState's first argument; this class never inspects it.
     */
    public final RenderState $uiState;
    /**
     * The caller callbacks from here to $onRetry are forwarded as they are to fixed positions of
     * renderState; because eleven of them share the type Function1, swapping two fields would swap
     * the actions without any type error.
     */
    public final Function1 $onCopy;
    public final Function1 $onDismiss;
    public final Function1 $onEdit;
    public final Function1 $onLeave;
    public final Function1 $onLike;
    public final Function1 $onMore;
    public final Function1 $onOpenProfile;
    public final Function1 $onReply;
    public final Function1 $onReport;
    public final Function1 $onSelectMedia;
    public final Function1 $onShowMembers;
    /**
     * The only zero-argument callback; it sits in renderState's list between $onDismiss and the
     * sticker references.
     */
    public final Function0 $onRetry;
    /**
     * Receiver of every bound reference built in invoke; a different instance, as seen by
     * changedInstance, causes all of them to be rebuilt.
     */
    public final SyncOwner $presenter;

    /**
     * Parameter order differs from field order: profile, report, select-media, reply, dismiss,
     * retry, edit, copy, more, like, show-members, leave. Callers must follow this order, since
     * only the Function0 position is checked by type.
     */
    public GroupActions(SyncOwner syncOwner, RenderState renderState, Function1 function1, Function1 function12, Function1 function13, Function1 function14, Function1 function15, Function0 function0, Function1 function16, Function1 function17, Function1 function18, Function1 function19, Function1 function110, Function1 function111) {
        this.$presenter = syncOwner;
        this.$uiState = renderState;
        this.$onOpenProfile = function1;
        this.$onReport = function12;
        this.$onSelectMedia = function13;
        this.$onReply = function14;
        this.$onDismiss = function15;
        this.$onRetry = function0;
        this.$onEdit = function16;
        this.$onCopy = function17;
        this.$onMore = function18;
        this.$onLike = function19;
        this.$onShowMembers = function110;
        this.$onLeave = function111;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The three arguments arrive untyped through SuspendFunction and are cast to the scope,
        // the composer and the change-flag int; an argument of the wrong type fails here with
        // ClassCastException.
        WeightModifiers scope = (WeightModifiers) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        // Throws NullPointerException when the scope is null; apart from this check the scope is
        // unused.
        scope.getClass();
        // Only bit 4 set with bit 0 clear gives false: flags of 16 give 16 & 17 = 16, so false,
        // while 0 or 17 give true.
        boolean shouldRun = (intValue & 17) != 16;
        ComposerImpl composerVar = (ComposerImpl) composer;
        // shouldExecute receives the low bit and shouldRun; when it returns false, the else branch
        // skips the whole group.
        if (composerVar.shouldExecute(intValue & 1, shouldRun)) {
            SyncOwner syncOwner = this.$presenter;
            boolean zQ = composerVar.changedInstance(syncOwner);
            Object objRememberedValue = composerVar.rememberedValue();
            // Sentinel the composer returns for a slot that was never written, so each reference
            // is created on the first pass even when the presenter has not changed.
            EmptyMarker emptyMarker = ComposerEmpty.INSTANCE;
            if (zQ || objRememberedValue == emptyMarker) {
                // Bound reference to the presenter's share method, identified by its name and JVM
                // signature.
                objRememberedValue = new ReflectiveReference(1, syncOwner, SyncOwner.class, "share", "share(Lapp/salo/domain/group/Group;)Lkotlinx/coroutines/Job;", 8, (byte) 2);
                composerVar.updateRememberedValue(objRememberedValue);
            }
            Function1 function1 = (Function1) objRememberedValue;
            boolean zQ2 = composerVar.changedInstance(syncOwner);
            Object objRememberedValue2 = composerVar.rememberedValue();
            if (zQ2 || objRememberedValue2 == emptyMarker) {
                objRememberedValue2 = new ReflectiveReference(1, syncOwner, SyncOwner.class, "hideGroup", "hideGroup(Lapp/salo/domain/group/Group;)Lkotlinx/coroutines/Job;", 8, (byte) 3);
                composerVar.updateRememberedValue(objRememberedValue2);
            }
            Function1 function12 = (Function1) objRememberedValue2;
            boolean zQ3 = composerVar.changedInstance(syncOwner);
            Object objRememberedValue3 = composerVar.rememberedValue();
            if (zQ3 || objRememberedValue3 == emptyMarker) {
                objRememberedValue3 = new ReflectiveReference(1, syncOwner, SyncOwner.class, "downloadMedia", "downloadMedia(Lapp/salo/domain/group/media/GroupMedia;)Lkotlinx/coroutines/Job;", 8, (byte) 4);
                composerVar.updateRememberedValue(objRememberedValue3);
            }
            Function1 function13 = (Function1) objRememberedValue3;
            boolean zQ4 = composerVar.changedInstance(syncOwner);
            Object objRememberedValue4 = composerVar.rememberedValue();
            if (zQ4 || objRememberedValue4 == emptyMarker) {
                objRememberedValue4 = new ReflectiveReference(1, syncOwner, SyncOwner.class, "downloadGroup", "downloadGroup(Lapp/salo/domain/group/Group;)Lkotlinx/coroutines/Job;", 8, (byte) 5);
                composerVar.updateRememberedValue(objRememberedValue4);
            }
            Function1 function14 = (Function1) objRememberedValue4;
            boolean zQ5 = composerVar.changedInstance(syncOwner);
            Object objRememberedValue5 = composerVar.rememberedValue();
            if (zQ5 || objRememberedValue5 == emptyMarker) {
                objRememberedValue5 = new ReflectiveReference(1, syncOwner, SyncOwner.class, "addToMyStickers", "addToMyStickers(Lapp/salo/domain/sticker/UserSticker;)Lkotlinx/coroutines/Job;", 8, (byte) 6);
                composerVar.updateRememberedValue(objRememberedValue5);
            }
            Function1 function15 = (Function1) objRememberedValue5;
            boolean zQ6 = composerVar.changedInstance(syncOwner);
            Object objRememberedValue6 = composerVar.rememberedValue();
            if (zQ6 || objRememberedValue6 == emptyMarker) {
                objRememberedValue6 = new ReflectiveReference(1, syncOwner, SyncOwner.class, "removeFromMyStickers", "removeFromMyStickers(Lapp/salo/domain/sticker/UserSticker;)Lkotlinx/coroutines/Job;", 8, (byte) 7);
                composerVar.updateRememberedValue(objRememberedValue6);
            }
            Function1 function16 = (Function1) objRememberedValue6;
            boolean zQ7 = composerVar.changedInstance(syncOwner);
            Object objRememberedValue7 = composerVar.rememberedValue();
            if (zQ7 || objRememberedValue7 == emptyMarker) {
                objRememberedValue7 = new ReflectiveReference(1, syncOwner, SyncOwner.class, "deleteReply", "deleteReply(Lapp/salo/domain/group/reply/GroupReply;)Lkotlinx/coroutines/Job;", 8, (byte) 8);
                composerVar.updateRememberedValue(objRememberedValue7);
            }
            Function1 function17 = (Function1) objRememberedValue7;
            boolean zQ8 = composerVar.changedInstance(syncOwner);
            Object objRememberedValue8 = composerVar.rememberedValue();
            if (zQ8 || objRememberedValue8 == emptyMarker) {
                // copyTextReply returns void according to its signature, and unlike the others it
                // is built with CallbackDispatcher. The value is cast to DismissFunction and later
                // passed to renderState as a Function1.
                objRememberedValue8 = new CallbackDispatcher(1, syncOwner, SyncOwner.class, "copyTextReply", "copyTextReply(Lapp/salo/domain/group/reply/GroupReply$Content$Text;)V", 0, (byte) 19);
                composerVar.updateRememberedValue(objRememberedValue8);
            }
            DismissFunction dismissFunction = (DismissFunction) objRememberedValue8;
            boolean zQ9 = composerVar.changedInstance(syncOwner);
            Object objRememberedValue9 = composerVar.rememberedValue();
            if (zQ9 || objRememberedValue9 == emptyMarker) {
                objRememberedValue9 = new ReflectiveReference(1, syncOwner, SyncOwner.class, "setAsBackground", "setAsBackground(Lapp/salo/domain/group/media/GroupMedia;)Lkotlinx/coroutines/Job;", 8, (byte) 9);
                composerVar.updateRememberedValue(objRememberedValue9);
            }
            Function1 function18 = (Function1) objRememberedValue9;
            boolean zQ10 = composerVar.changedInstance(syncOwner);
            Function1 function19 = this.$onReply;
            // The non-short-circuit | runs both changedInstance and changed on every pass. With
            // ||, the check on $onReply would be skipped whenever the presenter had changed.
            boolean zT = zQ10 | composerVar.changed(function19);
            Object objRememberedValue10 = composerVar.rememberedValue();
            if (zT || objRememberedValue10 == emptyMarker) {
                // Two-argument callback built from the presenter and $onReply, handed to
                // renderState as a Function2; it is rebuilt when either of them changes.
                objRememberedValue10 = new ContentLambda2(syncOwner, function19, (byte) 6);
                composerVar.updateRememberedValue(objRememberedValue10);
            }
            // Arguments are positional and mix caller callbacks with presenter references; for
            // example, function12 (hideGroup) sits between $onReport and function13
            // (downloadMedia). $onReply is passed both directly and inside the combined
            // two-argument callback.
            AbstractBarcodeWriter.renderState(this.$uiState, function1, this.$onOpenProfile, this.$onReport, function12, function13, this.$onSelectMedia, function14, (Function2) objRememberedValue10, this.$onDismiss, this.$onRetry, function15, function16, function17, this.$onReply, this.$onEdit, (Function1) dismissFunction, this.$onCopy, function18, this.$onMore, this.$onLike, this.$onShowMembers, this.$onLeave, composerVar, 0);
        } else {
            // Skipping leaves the previously emitted content and the remembered slots untouched.
            composerVar.skipToGroupEnd();
        }
        // Unit.a is returned on both paths.
        return Unit.a;
    }
}
