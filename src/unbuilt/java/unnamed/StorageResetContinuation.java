/*
 * Gathers thirty two-argument suspend bodies in one class, picked by label 0 to 28 plus a default
 * arm that serves 29 and every other value. invoke casts its first argument to the type the chosen
 * body reads, asks create for a fresh instance carrying the same label and that argument, and runs
 * invokeSuspend on that instance with Unit. The bodies return a Boolean computed from a SyncState
 * or PluginState, pass fixed or incremented values to the store argument prefs, or run a DELETE on
 * one table through a pcf connection. The three switches must list the same labels, or an argument
 * cast for one body reaches another.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Several small suspend lambdas share this class; the label selects which body runs.
public final class StorageResetContinuation extends sbh implements Function2 {
    /**
     * Input of the body. create stores it on the new instance, and invokeSuspend casts it to the
     * type its label expects; it stays null on an instance not made by create.
     */
    public Object argument;
    /**
     * Set at construction and copied unchanged by create, so an instance and every instance it
     * creates run the same body for their whole life.
     */
    public final byte label;

    /**
     * General constructor: arity goes to the superclass together with completion, and every call
     * in this class passes 2, the parameter count of Function2.
     */
    public StorageResetContinuation(int arity, zk3 completion, byte label) {
        super(arity, completion);
        this.label = label;
    }

    /**
     * Label 6 has its own constructor that fixes the arity at 2 and the label at 6; create calls
     * it only in case 6.
     */
    public StorageResetContinuation(zk3 completion) {
        super(2, completion);
        this.label = 6;
        ActivityStatus status = ActivityStatus.ACTIVE;
    }

    @Override
    public final zk3 create(Object argument, zk3 completion) {
        // Each arm leaves this instance as it is and returns a new one holding the given
        // completion and argument, which lets one lambda object be invoked again with a different
        // argument.
        switch (label) {
            case 0: {
                // The byte passed must equal the case value; a mismatch would let invoke cast the
                // argument for one body while invokeSuspend runs another.
                StorageResetContinuation continuation = new StorageResetContinuation(2, completion, (byte) 0);
                continuation.argument = argument;
                return continuation;
            }
            case 1: {
                StorageResetContinuation continuation = new StorageResetContinuation(2, completion, (byte) 1);
                continuation.argument = argument;
                return continuation;
            }
            case 2: {
                StorageResetContinuation continuation = new StorageResetContinuation(2, completion, (byte) 2);
                continuation.argument = argument;
                return continuation;
            }
            case 3: {
                StorageResetContinuation continuation = new StorageResetContinuation(2, completion, (byte) 3);
                continuation.argument = argument;
                return continuation;
            }
            case 4: {
                StorageResetContinuation continuation = new StorageResetContinuation(2, completion, (byte) 4);
                continuation.argument = argument;
                return continuation;
            }
            case 5: {
                StorageResetContinuation continuation = new StorageResetContinuation(2, completion, (byte) 5);
                continuation.argument = argument;
                return continuation;
            }
            // Goes through the one-argument constructor, which sets the label to 6 itself rather
            // than taking it as a byte.
            case 6: {
                ActivityStatus status = ActivityStatus.ACTIVE;
                StorageResetContinuation continuation = new StorageResetContinuation(completion);
                continuation.argument = argument;
                return continuation;
            }
            case 7: {
                StorageResetContinuation continuation = new StorageResetContinuation(2, completion, (byte) 7);
                continuation.argument = argument;
                return continuation;
            }
            case 8: {
                StorageResetContinuation continuation = new StorageResetContinuation(2, completion, (byte) 8);
                continuation.argument = argument;
                return continuation;
            }
            case 9: {
                StorageResetContinuation continuation = new StorageResetContinuation(2, completion, (byte) 9);
                continuation.argument = argument;
                return continuation;
            }
            case 10: {
                StorageResetContinuation continuation = new StorageResetContinuation(2, completion, (byte) 10);
                continuation.argument = argument;
                return continuation;
            }
            case 11: {
                StorageResetContinuation continuation = new StorageResetContinuation(2, completion, (byte) 11);
                continuation.argument = argument;
                return continuation;
            }
            case 12: {
                StorageResetContinuation continuation = new StorageResetContinuation(2, completion, (byte) 12);
                continuation.argument = argument;
                return continuation;
            }
            case 13: {
                StorageResetContinuation continuation = new StorageResetContinuation(2, completion, (byte) 13);
                continuation.argument = argument;
                return continuation;
            }
            case 14: {
                StorageResetContinuation continuation = new StorageResetContinuation(2, completion, (byte) 14);
                continuation.argument = argument;
                return continuation;
            }
            case 15: {
                StorageResetContinuation continuation = new StorageResetContinuation(2, completion, (byte) 15);
                continuation.argument = argument;
                return continuation;
            }
            case 16: {
                StorageResetContinuation continuation = new StorageResetContinuation(2, completion, (byte) 16);
                continuation.argument = argument;
                return continuation;
            }
            case 17: {
                StorageResetContinuation continuation = new StorageResetContinuation(2, completion, (byte) 17);
                continuation.argument = argument;
                return continuation;
            }
            case 18: {
                StorageResetContinuation continuation = new StorageResetContinuation(2, completion, (byte) 18);
                continuation.argument = argument;
                return continuation;
            }
            case 19: {
                StorageResetContinuation continuation = new StorageResetContinuation(2, completion, (byte) 19);
                continuation.argument = argument;
                return continuation;
            }
            case 20: {
                StorageResetContinuation continuation = new StorageResetContinuation(2, completion, (byte) 20);
                continuation.argument = argument;
                return continuation;
            }
            case 21: {
                StorageResetContinuation continuation = new StorageResetContinuation(2, completion, (byte) 21);
                continuation.argument = argument;
                return continuation;
            }
            case 22: {
                StorageResetContinuation continuation = new StorageResetContinuation(2, completion, (byte) 22);
                continuation.argument = argument;
                return continuation;
            }
            case 23: {
                StorageResetContinuation continuation = new StorageResetContinuation(2, completion, (byte) 23);
                continuation.argument = argument;
                return continuation;
            }
            case 24: {
                StorageResetContinuation continuation = new StorageResetContinuation(2, completion, (byte) 24);
                continuation.argument = argument;
                return continuation;
            }
            case 25: {
                StorageResetContinuation continuation = new StorageResetContinuation(2, completion, (byte) 25);
                continuation.argument = argument;
                return continuation;
            }
            case 26: {
                StorageResetContinuation continuation = new StorageResetContinuation(2, completion, (byte) 26);
                continuation.argument = argument;
                return continuation;
            }
            case 27: {
                StorageResetContinuation continuation = new StorageResetContinuation(2, completion, (byte) 27);
                continuation.argument = argument;
                return continuation;
            }
            case 28: {
                StorageResetContinuation continuation = new StorageResetContinuation(2, completion, (byte) 28);
                continuation.argument = argument;
                return continuation;
            }
            // Any label outside 0 to 28, including a negative byte, produces an instance with
            // label 29, which then lands in the default arms of invoke and invokeSuspend as well.
            default: {
                StorageResetContinuation continuation = new StorageResetContinuation(2, completion, (byte) 29);
                continuation.argument = argument;
                return continuation;
            }
        }
    }

    @Override
    public final Object invoke(Object argument, Object completion) {
        // Every arm casts argument to its body's input type and completion to zk3, then runs the
        // new instance's body at once with Unit as the resume value. A wrong argument type for the
        // label fails with ClassCastException before any body runs, while a null argument passes
        // the cast.
        switch (label) {
            // Labels 0 and 2 take SyncState and label 1 takes PluginState; these are the three
            // bodies that return a Boolean.
            case 0: {
                // create takes the argument as Object, so this cast and the matching cast inside
                // invokeSuspend are the only type checks it meets.
                StorageResetContinuation continuation = (StorageResetContinuation) create((SyncState) argument, (zk3) completion);
                Unit unit = Unit.INSTANCE;
                return continuation.invokeSuspend(unit);
            }
            case 1: {
                StorageResetContinuation continuation = (StorageResetContinuation) create((PluginState) argument, (zk3) completion);
                Unit unit = Unit.INSTANCE;
                return continuation.invokeSuspend(unit);
            }
            case 2: {
                StorageResetContinuation continuation = (StorageResetContinuation) create((SyncState) argument, (zk3) completion);
                Unit unit = Unit.INSTANCE;
                return continuation.invokeSuspend(unit);
            }
            case 3: {
                StorageResetContinuation continuation = (StorageResetContinuation) create((ogb) argument, (zk3) completion);
                Unit unit = Unit.INSTANCE;
                return continuation.invokeSuspend(unit);
            }
            case 4: {
                StorageResetContinuation continuation = (StorageResetContinuation) create((ogb) argument, (zk3) completion);
                Unit unit = Unit.INSTANCE;
                return continuation.invokeSuspend(unit);
            }
            case 5: {
                StorageResetContinuation continuation = (StorageResetContinuation) create((ogb) argument, (zk3) completion);
                Unit unit = Unit.INSTANCE;
                return continuation.invokeSuspend(unit);
            }
            case 6: {
                // Label 6 is cast to ogb like its neighbours, although its instance comes from the
                // one-argument constructor through create.
                StorageResetContinuation continuation = (StorageResetContinuation) create((ogb) argument, (zk3) completion);
                Unit unit = Unit.INSTANCE;
                return continuation.invokeSuspend(unit);
            }
            case 7: {
                StorageResetContinuation continuation = (StorageResetContinuation) create((tyi) argument, (zk3) completion);
                Unit unit = Unit.INSTANCE;
                continuation.invokeSuspend(unit);
                throw null;
            }
            case 8: {
                StorageResetContinuation continuation = (StorageResetContinuation) create((ogb) argument, (zk3) completion);
                Unit unit = Unit.INSTANCE;
                return continuation.invokeSuspend(unit);
            }
            case 9: {
                StorageResetContinuation continuation = (StorageResetContinuation) create((ogb) argument, (zk3) completion);
                Unit unit = Unit.INSTANCE;
                return continuation.invokeSuspend(unit);
            }
            case 10: {
                StorageResetContinuation continuation = (StorageResetContinuation) create((ogb) argument, (zk3) completion);
                Unit unit = Unit.INSTANCE;
                return continuation.invokeSuspend(unit);
            }
            case 11: {
                StorageResetContinuation continuation = (StorageResetContinuation) create((ogb) argument, (zk3) completion);
                Unit unit = Unit.INSTANCE;
                return continuation.invokeSuspend(unit);
            }
            case 12: {
                StorageResetContinuation continuation = (StorageResetContinuation) create((ogb) argument, (zk3) completion);
                Unit unit = Unit.INSTANCE;
                return continuation.invokeSuspend(unit);
            }
            case 13: {
                StorageResetContinuation continuation = (StorageResetContinuation) create((ogb) argument, (zk3) completion);
                Unit unit = Unit.INSTANCE;
                return continuation.invokeSuspend(unit);
            }
            case 14: {
                StorageResetContinuation continuation = (StorageResetContinuation) create((ogb) argument, (zk3) completion);
                Unit unit = Unit.INSTANCE;
                return continuation.invokeSuspend(unit);
            }
            case 15: {
                StorageResetContinuation continuation = (StorageResetContinuation) create((ogb) argument, (zk3) completion);
                Unit unit = Unit.INSTANCE;
                return continuation.invokeSuspend(unit);
            }
            case 16: {
                StorageResetContinuation continuation = (StorageResetContinuation) create((ogb) argument, (zk3) completion);
                Unit unit = Unit.INSTANCE;
                return continuation.invokeSuspend(unit);
            }
            case 17: {
                StorageResetContinuation continuation = (StorageResetContinuation) create((ogb) argument, (zk3) completion);
                Unit unit = Unit.INSTANCE;
                return continuation.invokeSuspend(unit);
            }
            case 18: {
                StorageResetContinuation continuation = (StorageResetContinuation) create((ogb) argument, (zk3) completion);
                Unit unit = Unit.INSTANCE;
                return continuation.invokeSuspend(unit);
            }
            case 19: {
                StorageResetContinuation continuation = (StorageResetContinuation) create((ogb) argument, (zk3) completion);
                Unit unit = Unit.INSTANCE;
                return continuation.invokeSuspend(unit);
            }
            case 20: {
                StorageResetContinuation continuation = (StorageResetContinuation) create((ogb) argument, (zk3) completion);
                Unit unit = Unit.INSTANCE;
                return continuation.invokeSuspend(unit);
            }
            case 21: {
                StorageResetContinuation continuation = (StorageResetContinuation) create((ogb) argument, (zk3) completion);
                Unit unit = Unit.INSTANCE;
                return continuation.invokeSuspend(unit);
            }
            case 22: {
                StorageResetContinuation continuation = (StorageResetContinuation) create((ogb) argument, (zk3) completion);
                Unit unit = Unit.INSTANCE;
                return continuation.invokeSuspend(unit);
            }
            case 23: {
                StorageResetContinuation continuation = (StorageResetContinuation) create((ogb) argument, (zk3) completion);
                Unit unit = Unit.INSTANCE;
                return continuation.invokeSuspend(unit);
            }
            case 24: {
                StorageResetContinuation continuation = (StorageResetContinuation) create((ogb) argument, (zk3) completion);
                Unit unit = Unit.INSTANCE;
                return continuation.invokeSuspend(unit);
            }
            // Labels 25 to 28 take the pcf connection that the DELETE bodies read.
            case 25: {
                StorageResetContinuation continuation = (StorageResetContinuation) create((pcf) argument, (zk3) completion);
                Unit unit = Unit.INSTANCE;
                return continuation.invokeSuspend(unit);
            }
            case 26: {
                StorageResetContinuation continuation = (StorageResetContinuation) create((pcf) argument, (zk3) completion);
                Unit unit = Unit.INSTANCE;
                return continuation.invokeSuspend(unit);
            }
            case 27: {
                StorageResetContinuation continuation = (StorageResetContinuation) create((pcf) argument, (zk3) completion);
                Unit unit = Unit.INSTANCE;
                return continuation.invokeSuspend(unit);
            }
            case 28: {
                StorageResetContinuation continuation = (StorageResetContinuation) create((pcf) argument, (zk3) completion);
                Unit unit = Unit.INSTANCE;
                return continuation.invokeSuspend(unit);
            }
            // Like labels 3 to 6 and 8 to 24, the default arm takes ogb, matching the ogb cast in
            // the default body of invokeSuspend.
            default: {
                StorageResetContinuation continuation = (StorageResetContinuation) create((ogb) argument, (zk3) completion);
                Unit unit = Unit.INSTANCE;
                return continuation.invokeSuspend(unit);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Runs the body for label on argument and returns its result directly: a Boolean for
        // labels 0 to 2 and Unit for labels 3 to 6 and 8 upward.
        switch (this.label) {
            case 0: {
                SyncState syncState = (SyncState) this.argument;
                on3 suspended = on3.COROUTINE_SUSPENDED;
                // Every arm passes the resume value to oyl.d before it reads argument; invoke
                // always resumes with Unit.
                oyl.d(result);
                // True only for SyncState.SYNCED; any other constant, or a null argument, gives
                // false.
                return Boolean.valueOf(syncState == SyncState.SYNCED);
            }
            case 1: {
                PluginState pluginState = (PluginState) this.argument;
                on3 suspended = on3.COROUTINE_SUSPENDED;
                oyl.d(result);
                // Returns true as soon as one entry of pluginState.messages has a state that is a
                // PendingState, and false for an empty list or one with no pending entry. Example:
                // states [other, PendingState, other] stop at the second entry with true.
                boolean found = false;
                Iterable iterable = (Iterable) pluginState.messages;
                // Only a Collection can be checked for emptiness without iterating. Any other
                // Iterable is always walked, and an empty one just ends at the first hasNext.
                if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                    Iterator it = iterable.iterator();
                    while (true) {
                        if (it.hasNext()) {
                            // instanceof is false for a null state, so such an entry never counts,
                            // but a null entry itself throws NullPointerException when .state is
                            // read.
                            if (((MessageAppearance) it.next()).state instanceof PendingState) {
                                found = true;
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                }
                return Boolean.valueOf(found);
            }
            case 2: {
                SyncState syncState = (SyncState) this.argument;
                on3 suspended = on3.COROUTINE_SUSPENDED;
                oyl.d(result);
                // Label 2 repeats label 0's test, so both give true only for SyncState.SYNCED.
                return Boolean.valueOf(syncState == SyncState.SYNCED);
            }
            case 3: {
                ogb prefs = (ogb) this.argument;
                on3 suspended = on3.COROUTINE_SUSPENDED;
                oyl.d(result);
                // Labels 3, 5 and the default arm run this same single call on the store and
                // return Unit.
                prefs.c();
                return Unit.INSTANCE;
            }
            case 4: {
                ogb prefs = (ogb) this.argument;
                on3 suspended = on3.COROUTINE_SUSPENDED;
                oyl.d(result);
                m25 entries = FlagKind.entries;
                // getClass on entries, and later on prefs, throws NullPointerException at once if
                // either is null.
                entries.getClass();
                q2 iterator = new q2((byte) 0, entries);
                // Each FlagKind constant, in entries order, yields the value ntl.a returns for its
                // name, and that key goes to prefs.g with Boolean.TRUE. A constant added to
                // FlagKind is covered without changing this loop.
                while (iterator.hasNext()) {
                    vzc key = ntl.a(((FlagKind) iterator.next()).name());
                    Boolean value = Boolean.TRUE;
                    prefs.getClass();
                    prefs.g(key, value);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                ogb prefs = (ogb) this.argument;
                on3 suspended = on3.COROUTINE_SUSPENDED;
                oyl.d(result);
                prefs.c();
                return Unit.INSTANCE;
            }
            case 6: {
                ogb prefs = (ogb) this.argument;
                on3 suspended = on3.COROUTINE_SUSPENDED;
                oyl.d(result);
                ActivityStatus status = ActivityStatus.ACTIVE;
                // The value under StatusKeys.status is the literal String "CLOSED", not an
                // ActivityStatus constant, so prefs.f receives a String here.
                prefs.f(StatusKeys.status, "CLOSED");
                return Unit.INSTANCE;
            }
            case 7: {
                tyi layoutInfo = (tyi) this.argument;
                on3 suspended = on3.COROUTINE_SUSPENDED;
                oyl.d(result);
                if (layoutInfo != null) {
                    List features = layoutInfo.a;
                    if (!features.isEmpty()) {
                        ArrayList postures = new ArrayList(features.size());
                        int size = features.size();
                        for (int i = 0; i < size; i++) {
                            dw7 feature = (dw7) features.get(i);
                            if (feature instanceof dw7) {
                                zf1 bounds = feature.a;
                                postures.add(new FoldPosture(feature.c == u36.d ? 1 : 0, (bounds.b() > bounds.a() ? t36.d : t36.c) != t36.d ? 1 : 0));
                            }
                        }
                    }
                }
                throw null;
            }
            case 8: {
                ogb prefs = (ogb) this.argument;
                on3 suspended = on3.COROUTINE_SUSPENDED;
                oyl.d(result);
                // reminderEnabled gets true and then reminderCount gets a Long 0. The Long type
                // matters because label 12 casts what prefs.d returns for that key to Long.
                prefs.f(PreferenceKeys.reminderEnabled, Boolean.TRUE);
                prefs.f(PreferenceKeys.reminderCount, new Long(0L));
                return Unit.INSTANCE;
            }
            case 9: {
                ogb prefs = (ogb) this.argument;
                on3 suspended = on3.COROUTINE_SUSPENDED;
                oyl.d(result);
                // Labels 9, 10, 11, 14, 15, 16, 21, 22 and 23 have this shape: Boolean.FALSE
                // passed to prefs.f under one key, with nothing read first and no other key
                // touched.
                prefs.f(PreferenceKeys.introPending, Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 10: {
                ogb prefs = (ogb) this.argument;
                on3 suspended = on3.COROUTINE_SUSPENDED;
                oyl.d(result);
                prefs.f(PreferenceKeys.tutorialPending, Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 11: {
                ogb prefs = (ogb) this.argument;
                on3 suspended = on3.COROUTINE_SUSPENDED;
                oyl.d(result);
                prefs.f(PreferenceKeys.bannerPending, Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 12: {
                ogb prefs = (ogb) this.argument;
                on3 suspended = on3.COROUTINE_SUSPENDED;
                oyl.d(result);
                // Takes what prefs.d returns for reminderCount and passes it plus one to prefs.f.
                // A null counts as 0, so the first call writes 1, and a stored 4 becomes 5.
                Long count = (Long) prefs.d(PreferenceKeys.reminderCount);
                // The sum is boxed as a Long so that the next run's Long cast on the same key
                // still succeeds.
                prefs.f(PreferenceKeys.reminderCount, new Long((count != null ? count.longValue() : 0L) + 1));
                return Unit.INSTANCE;
            }
            case 13: {
                ogb prefs = (ogb) this.argument;
                on3 suspended = on3.COROUTINE_SUSPENDED;
                oyl.d(result);
                // Passes false for reminderEnabled only; unlike label 8, it leaves reminderCount
                // as it was.
                prefs.f(PreferenceKeys.reminderEnabled, Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 14: {
                ogb prefs = (ogb) this.argument;
                on3 suspended = on3.COROUTINE_SUSPENDED;
                oyl.d(result);
                prefs.f(PreferenceKeys.dialogPending, Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 15: {
                ogb prefs = (ogb) this.argument;
                on3 suspended = on3.COROUTINE_SUSPENDED;
                oyl.d(result);
                prefs.f(PreferenceKeys.badgePending, Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 16: {
                ogb prefs = (ogb) this.argument;
                on3 suspended = on3.COROUTINE_SUSPENDED;
                oyl.d(result);
                prefs.f(PreferenceKeys.noticePending, Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 17: {
                ogb prefs = (ogb) this.argument;
                on3 suspended = on3.COROUTINE_SUSPENDED;
                oyl.d(result);
                // Sets primaryCount to Long.MAX_VALUE. Label 18 adds one with plain long
                // arithmetic, so running it after this wraps the count to Long.MIN_VALUE.
                prefs.f(PreferenceKeys.primaryCount, new Long(Long.MAX_VALUE));
                return Unit.INSTANCE;
            }
            case 18: {
                ogb prefs = (ogb) this.argument;
                on3 suspended = on3.COROUTINE_SUSPENDED;
                oyl.d(result);
                // Same read-add-write as label 12, on primaryCount; a null counts as 0.
                Long count = (Long) prefs.d(PreferenceKeys.primaryCount);
                prefs.f(PreferenceKeys.primaryCount, new Long((count != null ? count.longValue() : 0L) + 1));
                return Unit.INSTANCE;
            }
            case 19: {
                ogb prefs = (ogb) this.argument;
                on3 suspended = on3.COROUTINE_SUSPENDED;
                oyl.d(result);
                // Same as label 17, for secondaryCount. Label 20 increments it the same way,
                // wrapping from Long.MAX_VALUE to Long.MIN_VALUE.
                prefs.f(PreferenceKeys.secondaryCount, new Long(Long.MAX_VALUE));
                return Unit.INSTANCE;
            }
            case 20: {
                ogb prefs = (ogb) this.argument;
                on3 suspended = on3.COROUTINE_SUSPENDED;
                oyl.d(result);
                Long count = (Long) prefs.d(PreferenceKeys.secondaryCount);
                prefs.f(PreferenceKeys.secondaryCount, new Long((count != null ? count.longValue() : 0L) + 1));
                return Unit.INSTANCE;
            }
            case 21: {
                ogb prefs = (ogb) this.argument;
                on3 suspended = on3.COROUTINE_SUSPENDED;
                oyl.d(result);
                prefs.f(PreferenceKeys.hintPending, Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 22: {
                ogb prefs = (ogb) this.argument;
                on3 suspended = on3.COROUTINE_SUSPENDED;
                oyl.d(result);
                prefs.f(PreferenceKeys.promoPending, Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 23: {
                ogb prefs = (ogb) this.argument;
                on3 suspended = on3.COROUTINE_SUSPENDED;
                oyl.d(result);
                prefs.f(PreferenceKeys.tipPending, Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 24: {
                ogb prefs = (ogb) this.argument;
                on3 suspended = on3.COROUTINE_SUSPENDED;
                oyl.d(result);
                // The three keys go to prefs.e one after another; if one call throws, the keys
                // after it are not reached.
                prefs.e(StoredKeys.accountKey);
                prefs.e(StoredKeys.sessionKey);
                prefs.e(StoredKeys.syncKey);
                return Unit.INSTANCE;
            }
            case 25: {
                pcf connection = (pcf) this.argument;
                on3 suspended = on3.COROUTINE_SUSPENDED;
                oyl.d(result);
                // The DELETE has no WHERE clause, so once executed it removes every row of groups.
                wcf statement = connection.a1("DELETE FROM groups");
                // finally closes the statement whether S0 returns or throws. Unit is evaluated
                // first and returned after close, and an exception from S0 propagates after close.
                try {
                    statement.S0();
                    return Unit.INSTANCE;
                } finally {
                    statement.close();
                }
            }
            case 26: {
                pcf connection = (pcf) this.argument;
                on3 suspended = on3.COROUTINE_SUSPENDED;
                oyl.d(result);
                // Same pattern as label 25, for to_publish. Each table has its own label, so the
                // order in which tables are cleared is set by whoever invokes these lambdas.
                wcf statement = connection.a1("DELETE FROM to_publish");
                try {
                    statement.S0();
                    return Unit.INSTANCE;
                } finally {
                    statement.close();
                }
            }
            case 27: {
                pcf connection = (pcf) this.argument;
                on3 suspended = on3.COROUTINE_SUSPENDED;
                oyl.d(result);
                // Label 27 clears every row of user_sticker the same way.
                wcf statement = connection.a1("DELETE FROM user_sticker");
                try {
                    statement.S0();
                    return Unit.INSTANCE;
                } finally {
                    statement.close();
                }
            }
            case 28: {
                pcf connection = (pcf) this.argument;
                on3 suspended = on3.COROUTINE_SUSPENDED;
                oyl.d(result);
                // Label 28 clears every row of users, and the statement is closed even when
                // execution fails.
                wcf statement = connection.a1("DELETE FROM users");
                try {
                    statement.S0();
                    return Unit.INSTANCE;
                } finally {
                    statement.close();
                }
            }
            default: {
                // Reached for label 29 and every other value outside 0 to 28; the body matches
                // labels 3 and 5.
                ogb prefs = (ogb) this.argument;
                on3 suspended = on3.COROUTINE_SUSPENDED;
                oyl.d(result);
                prefs.c();
                return Unit.INSTANCE;
            }
        }
    }
}
