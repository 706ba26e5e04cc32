/*
 * Three composable entry points feed one screen, and the file also holds key-event and type-string
 * helpers. Layout remembers an ActivitySurface built from the producer and hands it to
 * LayoutWithDefaults. LayoutWithBack remembers four default callbacks and also calls
 * LayoutWithDefaults, passing onBack as the last callback. LayoutWithDefaults builds a cache key
 * from the entry, remembers a MessageState2 under it and renders messageSheet with a lambda
 * holding all callbacks. Each composable packs per-parameter change flags into an int, three bits
 * per parameter above bit 0, and registers a restart block when its group ends.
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
import kotlin.collections.EmptyList;
import kotlin.reflect.KClass;
import kotlin.reflect.KClassifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

public abstract class ComposeLayouts {

    public static final void Layout(
            final ProducerSupport producer,
            final Function1 onNestedScroll,
            final Function0 onSave,
            final Function0 onCancel,
            final Function0 onDismiss,
            final Function0 onRetry,
            final Function0 onMove,
            Composer composer,
            int changedInstance
    ) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-623109160);
        // Parameter k, counted from 0, owns bits 3k+1 to 3k+3 and adds 4 when changedInstance
        // reports a change or 2 otherwise, shifted into its slot. For example onSave, k = 2, adds
        // 256 or 128. The caller's bits are ORed in as well.
        int i3 = changedInstance
                | (composerImpl.changedInstance(producer) ? 4 : 2)
                | (composerImpl.changedInstance(onNestedScroll) ? 32 : 16)
                | (composerImpl.changedInstance(onSave) ? 256 : 128)
                | (composerImpl.changedInstance(onCancel) ? 2048 : 1024)
                | (composerImpl.changedInstance(onDismiss) ? 16384 : 8192)
                | (composerImpl.changedInstance(onRetry) ? 131072 : 65536)
                | (composerImpl.changedInstance(onMove) ? 1048576 : 524288);

        // The second argument is false only when the bits under mask 599187 equal 599186. That
        // means bit 0 is clear and the low bit of all seven slots is set, which is the bit each
        // unchanged parameter's 2, 16, 128 and so on sets.
        if (ComposerNames.shouldExecute(composerImpl, i3 & 1, (i3 & 599187) != 599186)) {
            // A new surface is remembered only when the producer changed.
            boolean z = (i3 & 14) == 4 || composerImpl.changed(producer);
            Object obj = composerImpl.rememberedValue();
            if (z || obj == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                obj = new ActivitySurface(producer);
                composerImpl.updateRememberedValue(obj);
            }
            // Mask 0x3ffff0 keeps bits 4 to 21, the six callback slots, which sit at the same
            // positions in LayoutWithDefaults. It clears bit 0 and the producer slot, and with bit
            // 3 thus clear LayoutWithDefaults tests the surface with changed rather than
            // changedInstance.
            LayoutWithDefaults((ActivitySurface) obj, onNestedScroll, onSave, onCancel, onDismiss, onRetry, onMove, composerImpl, i3 & 0x3ffff0);
        } else {
            composerImpl.skipToGroupEnd();
        }

        ScopeUpdateScope scopeUpdateScope = composerImpl.endRestartGroup();
        if (scopeUpdateScope != null) {
            // The restart block gets the same seven arguments and the caller's original
            // changedInstance, not i3.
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
            Composer composer, final int changedInstance) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1505511635);
        // Bit 3 of changedInstance picks the test for entry: when it is clear the code uses
        // changed, which compares by equality, and when it is set it uses changedInstance, which
        // compares by identity.
        int dirty = (((changedInstance & 8) == 0 ? composerImpl.changed(entry) : composerImpl.changedInstance(entry)) ? 4 : 2)
                | changedInstance
                | (composerImpl.changedInstance(onSelect) ? 32 : 16);

        // Each of these four tests runs only when the caller left both low bits of that slot
        // clear. Layout always sets one of them and LayoutWithBack sets both, so their flags are
        // kept, whereas onSelect and onMove are tested on every pass.
        if ((changedInstance & 384) == 0) {
            dirty |= composerImpl.changedInstance(onSave) ? 256 : 128;
        }
        if ((changedInstance & 3072) == 0) {
            dirty |= composerImpl.changedInstance(onCancel) ? 2048 : 1024;
        }
        if ((changedInstance & 24576) == 0) {
            dirty |= composerImpl.changedInstance(onDismiss) ? 16384 : 8192;
        }
        if ((196608 & changedInstance) == 0) {
            dirty |= composerImpl.changedInstance(onRetry) ? 131072 : 65536;
        }
        dirty |= composerImpl.changedInstance(onMove) ? 1048576 : 524288;

        if (ComposerNames.shouldExecute(composerImpl, dirty & 1, (599187 & dirty) != 599186)) {
            Object[] keys = new Object[]{entry};
            // The cache key joins entry's text, "::", and composerImpl.getCompoundKeyHash rendered by
            // toRadixString, so a different U gives a different key for the same entry.
            String radixString = TextFormatUtils.toRadixString(composerImpl.getCompoundKeyHash(), 36, 36);
            String nameOfArrayOrNull = ArrayUtils.joinToString(keys, null, null, null, null, 63);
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

            // (dirty >> 15) & 112 moves onMove's slot from bits 19-21 down to bits 4-6, the slot
            // of messageSheet's second argument. 384 fills both low bits of the third slot for the
            // content lambda.
            MessageListKt.messageSheet(messageState, onMove,
                    ComposableLambdaFactory.create(i2, composeLambda, composerImpl),
                    composerImpl, (dirty >> 15) & 112 | 384, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }

        ScopeUpdateScope scopeUpdateScope = composerImpl.endRestartGroup();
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
    public static final void LayoutWithBack(final EntryPoint entry, Function1 onSelect, Function0 onBack, Composer composer, final int changedInstance) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1574558203);
        // There are only three parameters here: entry adds 4 or 2, onSelect adds 32 or 16, and
        // onBack adds 256 or 128. The skip mask on the next line therefore shrinks to 147, which
        // is bit 0 plus their low bits.
        int dirty = (composerImpl.changedInstance(entry) ? 4 : 2) | changedInstance | (composerImpl.changedInstance(onSelect) ? 32 : 16) | (composerImpl.changedInstance(onBack) ? 256 : 128);
        if (ComposerNames.shouldExecute(composerImpl, dirty & 1, (dirty & 147) != 146)) {
            // Each default callback is created only when S returns androidx.compose.runtime.Composer.Companion.getEmpty(); later runs
            // reuse the stored instance.
            Object savedSave = composerImpl.rememberedValue();
            // The four remembered reads below must keep this order, since each rememberedValue
            // call reads the next stored slot.
            EmptyMarker empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (savedSave == empty) {
                savedSave = new ByteInitializer((byte) 22);
                composerImpl.updateRememberedValue(savedSave);
            }

            Function0 defaultSave = (Function0) savedSave;
            Object savedCancel = composerImpl.rememberedValue();
            if (savedCancel == empty) {
                savedCancel = new ByteInitializer((byte) 23);
                composerImpl.updateRememberedValue(savedCancel);
            }
            Function0 defaultCancel = (Function0) savedCancel;
            Object savedDismiss = composerImpl.rememberedValue();
            if (savedDismiss == empty) {
                savedDismiss = new ByteInitializer((byte) 24);
                composerImpl.updateRememberedValue(savedDismiss);
            }
            Function0 defaultDismiss = (Function0) savedDismiss;
            Object savedRetry = composerImpl.rememberedValue();
            if (savedRetry == empty) {
                savedRetry = new ByteInitializer((byte) 25);
                composerImpl.updateRememberedValue(savedRetry);
            }
            // In the flags, (dirty << 12) & 3670016 carries onBack's slot from bits 7-9 to bits
            // 19-21, which is the onMove slot. 224640 fills both low bits of the onSave, onCancel,
            // onDismiss and onRetry slots, so LayoutWithDefaults keeps them instead of testing the
            // remembered defaults. dirty & 112 and dirty & 14 pass the onSelect and entry slots
            // through.
            LayoutWithDefaults(entry, onSelect, defaultSave, defaultCancel, defaultDismiss, (Function0) savedRetry, onBack, composerImpl, ((dirty << 12) & 3670016) | 224640 | (dirty & 112) | (dirty & 14));
        } else {
            composerImpl.skipToGroupEnd();
        }

        ScopeUpdateScope scopeUpdateScope = composerImpl.endRestartGroup();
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
     * Splits a generic type string into an outer name and comma-separated argument strings and
     * pairs those, by position, with typeInfo's Kotlin type arguments, recursing for each.
     * "Map<String, Int>" gives the name "Map" and the parts "String" and "Int". A string without
     * "<" is used whole, so "Int" yields the name "Int", and any arguments come only from
     * typeInfo.
     */
    public static TypeData parseType(String type, TypeInfo typeInfo) {
        String replace = StringsKt.substringAfter(type, "<", type);
        // The cut is at the last ">", so inner closers survive: "List<Map<A, B>>" becomes "Map<A,
        // B>".
        replace = StringsKt.lastIndexOf(replace, ">", StringsKt.getLastIndex(replace), false) != -1 ?
                replace.substring(0, StringsKt.lastIndexOf(replace, ">", StringsKt.getLastIndex(replace), false)) : replace;
        String[] split = new String[]{","};
        List split2 = StringsKt.split(replace, split, false, 0);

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
                // index is negative only after the int counter wraps past Integer.MAX_VALUE;
                // throwIndexOverflow then throws, so throw null is not reached.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                KTypeProjection kTypeProjection = (KTypeProjection) item;
                // When there are more type arguments than comma pieces, each extra argument is
                // paired with the empty string.
                String str = (String) CollectionsKt.getOrNull(split2, index);
                if (str != null) {
                    item = StringsKt.trim(str).toString();
                } else {
                    item = "";
                }

                // Only type arguments whose classifier is a class are parsed further
                ReflectionType argumentType = kTypeProjection.b;
                KClassifier classifier = argumentType != null ? argumentType.getClassifier() : null;
                KClass argumentClass = classifier instanceof KClass ? (KClass) classifier : null;

                // When kTypeProjection.b is null or its classifier is not a KClass, null is added.
                // filterNotNull below drops those entries, so the result can be shorter than the
                // argument list and later entries move down.
                arrayList2.add(argumentClass == null ? null : parseType((String) item, new TypeInfo(argumentClass, argumentType)));
                index = i5;
            }
            arrayList = CollectionsKt.filterNotNull(arrayList2);
        }

        if (arrayList == null) {
            arrayList = EmptyList.INSTANCE;
        }

        // The name is everything before the first "<", or the whole string when there is none.
        return new TypeData(StringsKt.substringBefore(type, "<", type), arrayList, typeInfo);
    }

    /**
     * The key code fills the high 32 bits and the low 32 bits stay zero, so key code 66 gives
     * 283467841536.
     */
    public static final long toKeyId(KeyEvent keyEvent) {
        return ((long) keyEvent.getKeyCode()) << 32;
    }

    /**
     * KeyEvent.ACTION_DOWN (0) maps to 2, ACTION_UP (1) maps to 1, and any other action maps to 0.
     */
    public static final int keyActionType(KeyEvent keyEvent) {
        int action = keyEvent.getAction();
        if (action != 0) {
            return action != 1 ? 0 : 1;
        }
        return 2;
    }
}
