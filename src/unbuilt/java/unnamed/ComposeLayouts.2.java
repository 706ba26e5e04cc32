/*
 * Builds a message-sheet screen for an entry in a Compose-style composer, and also holds a generic
 * type-string parser and two key-event helpers. Layout wraps a producer in a remembered
 * ActivitySurface, and LayoutWithBack supplies four remembered default callbacks. Both then hand
 * off to LayoutWithDefaults, which builds a cache key, remembers message state for the entry and
 * passes a composable lambda to MessageListKt.messageSheet. Each composable packs per-parameter
 * flags into an int, with two bits per argument, and leaves a restart block on the scope so it can
 * be re-invoked with the same arguments. parseType recurses through the arguments of a generic
 * type string.
 */
package unnamed;

import android.view.KeyEvent;

import io.ktor.util.reflect.TypeInfo;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KTypeProjection;
import kotlin.text.StringsKt;

public abstract class ComposeLayouts {

    public static final void Layout(
            final ProducerSupport producer,
            final Function1 onNestedScroll,
            final Function0 onSave,
            final Function0 onCancel,
            final Function0 onDismiss,
            final Function0 onRetry,
            final Function0 onMove,
            qa3 composer,
            int changedInstance
    ) {
        fj6 composerImpl = (fj6) composer;
        composerImpl.j0(-623109160);
        // Each parameter owns a pair of bits: the higher one is set when the check on it passes,
        // the lower one otherwise, from producer at 4/2 and onNestedScroll at 32/16 up to onMove
        // at 1048576/524288.
        int i3 = changedInstance
                | (composerImpl.h(producer) ? 4 : 2)
                | (composerImpl.h(onNestedScroll) ? 32 : 16)
                | (composerImpl.h(onSave) ? 256 : 128)
                | (composerImpl.h(onCancel) ? 2048 : 1024)
                | (composerImpl.h(onDismiss) ? 16384 : 8192)
                | (composerImpl.h(onRetry) ? 131072 : 65536)
                | (composerImpl.h(onMove) ? 1048576 : 524288);

        // 599186 is the sum of every lower bit (2+16+128+1024+8192+65536+524288), so the else
        // branch is taken only when all seven checks picked the lower bit and bit 0 is clear.
        if (composerImpl.X(i3 & 1, (i3 & 599187) != 599186)) {
            // A new surface is remembered only when the producer changed.
            boolean z = (i3 & 14) == 4 || composerImpl.f(producer);
            Object obj = composerImpl.S();
            // The surface is rebuilt when the producer check fired or when the slot still holds
            // the empty marker, as it does on the first pass.
            if (z || obj == ComposerEmpty.EMPTY) {
                obj = new ActivitySurface(producer);
                composerImpl.r0(obj);
            }
            // 0x3ffff0 keeps bits 4 through 21 and drops bit 0 and producer's bits 1 to 3, so the
            // callbacks' flags reach LayoutWithDefaults in the same positions while the entry's
            // pair is worked out again there.
            LayoutWithDefaults((ActivitySurface) obj, onNestedScroll, onSave, onCancel, onDismiss, onRetry, onMove, composerImpl, i3 & 0x3ffff0);
        } else {
            composerImpl.a0();
        }

        ScopeUpdate scopeUpdateScope = composerImpl.v();
        if (scopeUpdateScope != null) {
            // The restart block captures the original changedInstance rather than i3, so a rerun
            // recomputes every flag.
            scopeUpdateScope.updateBlock = new ScreenContentLambda(
                    producer, onNestedScroll, onSave, onCancel, onDismiss, onRetry, onMove,
                    changedInstance, (byte) 0
            );
        }
    }

    public static final void LayoutWithDefaults(
            final EntryPoint entry,
            Function1 onSelect, Function0 onSave,
            Function0 onCancel, Function0 onDismiss,
            Function0 onRetry, Function0 onMove,
            qa3 composer, final int changedInstance) {
        fj6 composerImpl = (fj6) composer;
        composerImpl.j0(1505511635);
        // Bit 8 of changedInstance selects which of the two checks is applied to entry before its
        // result lands in bits 4/2.
        int dirty = (((changedInstance & 8) == 0 ? composerImpl.f(entry) : composerImpl.h(entry)) ? 4 : 2)
                | changedInstance
                | (composerImpl.h(onSelect) ? 32 : 16);

        // A slot is checked only when the caller left both of its bits clear (384 = 128|256 for
        // onSave, 3072, 24576 and 196608 for the next three), while onSelect and onMove are always
        // checked.
        if ((changedInstance & 384) == 0) {
            dirty |= composerImpl.h(onSave) ? 256 : 128;
        }
        if ((changedInstance & 3072) == 0) {
            dirty |= composerImpl.h(onCancel) ? 2048 : 1024;
        }
        if ((changedInstance & 24576) == 0) {
            dirty |= composerImpl.h(onDismiss) ? 16384 : 8192;
        }
        if ((196608 & changedInstance) == 0) {
            dirty |= composerImpl.h(onRetry) ? 131072 : 65536;
        }
        dirty |= composerImpl.h(onMove) ? 1048576 : 524288;

        if (composerImpl.X(dirty & 1, (599187 & dirty) != 599186)) {
            Object[] keys = new Object[]{entry};
            String radixString = TextFormatUtils.toRadixString(composerImpl.U, 36, 36);
            String nameOfArrayOrNull = ArrayUtils.joinToString(keys, null, null, null, null, 63);
            // The key text is the joined entry keys, then "::", then the composer value rendered
            // in base 36, so the same entry at a different composer value gets separate state.
            CacheKey cacheKey = new CacheKey(
                    LanguageQualifier.joinParts(nameOfArrayOrNull, "::", radixString)
            );
            EntryStateInitializer options = new EntryStateInitializer(entry);

            final MessageState2 messageState = MessageListKt.rememberMessageState(
                    cacheKey, options, composerImpl
            );

            int i2 = 704347296;
            ComposeLambda composeLambda = new ComposeLambda(
                    onSelect,
                    messageState,
                    onCancel, onSave, onDismiss, onRetry, onMove,
                    entry, (byte) 0
            );

            // onMove's bits 524288 and 1048576 shifted right by 15 become 16 and 32, which fall
            // inside mask 112, the slot of messageSheet's second parameter, and the OR with 384
            // fills the third slot.
            MessageListKt.messageSheet(messageState, onMove,
                    ComposableLambdaFactory.create(i2, composeLambda, composerImpl),
                    composerImpl, (dirty >> 15) & 112 | 384, 0);
        } else {
            composerImpl.a0();
        }

        ScopeUpdate scopeUpdateScope = composerImpl.v();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateBlock = new DefaultsLayoutRestart(
                    entry, onSelect, onSave, onCancel, onDismiss, onRetry, onMove,
                    changedInstance, (byte) 0
            );
        }
    }

    /*
    * Wrapper
    */
    public static final void LayoutWithBack(final EntryPoint entry, Function1 onSelect, Function0 onBack, qa3 composer, final int changedInstance) {
        fj6 composerImpl = (fj6) composer;
        composerImpl.j0(1574558203);
        int dirty = (composerImpl.h(entry) ? 4 : 2) | changedInstance | (composerImpl.h(onSelect) ? 32 : 16) | (composerImpl.h(onBack) ? 256 : 128);
        // 146 = 2+16+128 is the lower bit of each of the three parameters, so the body is skipped
        // only when none of them changed and bit 0 is clear.
        if (composerImpl.X(dirty & 1, (dirty & 147) != 146)) {
            Object savedSave = composerImpl.S();
            // Each default callback is created only when its slot holds the empty marker, so it is
            // built once and then reused on later passes.
            EmptyMarker empty = ComposerEmpty.EMPTY;
            if (savedSave == empty) {
                savedSave = new ByteInitializer((byte) 22);
                composerImpl.r0(savedSave);
            }

            Function0 defaultSave = (Function0) savedSave;
            Object savedCancel = composerImpl.S();
            if (savedCancel == empty) {
                savedCancel = new ByteInitializer((byte) 23);
                composerImpl.r0(savedCancel);
            }
            Function0 defaultCancel = (Function0) savedCancel;
            Object savedDismiss = composerImpl.S();
            if (savedDismiss == empty) {
                savedDismiss = new ByteInitializer((byte) 24);
                composerImpl.r0(savedDismiss);
            }
            Function0 defaultDismiss = (Function0) savedDismiss;
            Object savedRetry = composerImpl.S();
            if (savedRetry == empty) {
                savedRetry = new ByteInitializer((byte) 25);
                composerImpl.r0(savedRetry);
            }
            // onBack's bits shifted left by 12 (128 to 524288, 256 to 1048576) land in onMove's
            // slot, and 224640 sets both bits of the onSave, onCancel, onDismiss and onRetry
            // slots, so LayoutWithDefaults skips rechecking those four defaults.
            LayoutWithDefaults(entry, onSelect, defaultSave, defaultCancel, defaultDismiss, (Function0) savedRetry, onBack, composerImpl, ((dirty << 12) & 3670016) | 224640 | (dirty & 112) | (dirty & 14));
        } else {
            composerImpl.a0();
        }

        ScopeUpdate scopeUpdateScope = composerImpl.v();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateBlock = new ComposeLambda4(
                    entry,
                    onSelect,
                    onBack,
                    changedInstance,
                    (byte) 1
            );
        }
    }

    /**
     * The type text's arguments are paired by position with typeInfo's Kotlin type arguments, and
     * each class-typed argument is parsed again into its own TypeData.
     */
    public static TypeData parseType(String type, TypeInfo typeInfo) {
        String replace = StringsKt.j0(type, "<", type);
        replace = StringsKt.T(0, 6, replace, ">") != -1 ?
                replace.substring(0, StringsKt.T(0, 6, replace, ">")) : replace;
        String[] split = new String[]{","};
        List split2 = StringsKt.c0(replace, split, 0, 6);

        // Empty if typeInfo has no Kotlin type or no type arguments
        ReflectionType kotlinType = typeInfo.getKotlinType();
        List<KTypeProjection> list = kotlinType != null ? kotlinType.getArguments() : null;
        List arrayList = null;
        if (list != null) {
            Iterable iterable = list;
            ArrayList arrayList2 = new ArrayList(ListSizeHelper.sizeOrDefault(iterable, 10));

            int index = 0;
            for (Object item : iterable) {
                int i5 = index + 1;
                // index goes negative only after more than Integer.MAX_VALUE arguments, and that
                // case throws instead of wrapping around.
                if (index < 0) {
                    ArrayUtils2.throwIndexOverflow();
                    throw null;
                }
                KTypeProjection kTypeProjection = (KTypeProjection) item;
                // When typeInfo has more arguments than the text has comma-separated pieces, the
                // extra ones get an empty string.
                String str = (String) CollectionsKt.T(index, split2);
                if (str != null) {
                    item = StringsKt.r0(str).toString();
                } else {
                    item = "";
                }

                // Only type arguments whose classifier is a class are parsed further
                ReflectionType argumentType = kTypeProjection.b;
                w99 classifier = argumentType != null ? argumentType.getClassifier() : null;
                j99 argumentClass = classifier instanceof j99 ? (j99) classifier : null;

                // A null entry is added for an argument whose classifier isn't a class, so the
                // list stays aligned with the type's arguments.
                arrayList2.add(argumentClass == null ? null : parseType((String) item, new TypeInfo(argumentClass, argumentType)));
                index = i5;
            }
            arrayList = CollectionsKt.P(arrayList2);
        }

        if (arrayList == null) {
            arrayList = f05.a;
        }

        return new TypeData(StringsKt.n0(type, "<"), arrayList, typeInfo);
    }

    public static final long toKeyId(KeyEvent keyEvent) {
        // The key code moves into the upper 32 bits and the lower half is left zero, for example
        // code 66 gives 66 << 32 = 283467841536.
        return ((long) keyEvent.getKeyCode()) << 32;
    }

    public static final int keyActionType(KeyEvent keyEvent) {
        // ACTION_DOWN (0) maps to 2 and ACTION_UP (1) maps to 1, while any other action, such as
        // ACTION_MULTIPLE, maps to 0.
        int action = keyEvent.getAction();
        if (action != 0) {
            return action != 1 ? 0 : 1;
        }
        return 2;
    }
}
