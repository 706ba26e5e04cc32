/*
 * Packs many unrelated two-argument functions into one Function2, and the branch is picked on
 * every invoke. Some branches turn a value into saveable form using the SaveScope passed as arg1,
 * mostly by saving each field through its own saver and collecting the results in a fixed-order
 * list. Others merge two property values by keeping the first, concatenating lists or throwing for
 * properties that cannot merge. One compares semantics nodes by their order value, and the last
 * ones resolve serializers. Arguments must have the types the chosen branch casts to, or a
 * ClassCastException is thrown.
 */
package unnamed;

import io.ktor.openapi.Server;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

/**
 * Two-argument merge and save functions, selected by {@code $kind}.
 */
public final class MergeFunction implements Function2 {
    public final byte $kind;

    public MergeFunction(byte kind) {
        this.$kind = kind;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        byte kind = this.$kind;
        // Stays null. Only case 28 returns it, when no serializer is resolved.
        TypeSerializer result = null;
        switch(kind) {
            case 0: {
                WrappedValue wrapped = (WrappedValue)arg2;
                SaveScope scope = (SaveScope)arg1;
                // The scope is cast but not used, and the inner value is returned as it is.
                return wrapped.value;
            }
            case 1: {
                // Saves nine paragraph fields in a fixed order, so each field keeps its position
                // in the list. Brush, direction, line height, line break and hyphens are wrapped
                // first so their savers receive the wrapper types.
                Object[] values = { Savers.save(new BrushHolder(((ParagraphStyle)arg2).brush), Savers.brushHolderSaver, (SaveScope)arg1), Savers.save(new DirectionValue(((ParagraphStyle)arg2).direction), Savers.directionSaver, (SaveScope)arg1), Savers.save(new UnitValue(((ParagraphStyle)arg2).lineHeight), Savers.unitValueSaver, (SaveScope)arg1), Savers.save(((ParagraphStyle)arg2).indent, Savers.indentSaver, (SaveScope)arg1), Savers.save(((ParagraphStyle)arg2).platformStyle, ExtraSavers.platformStyleSaver, (SaveScope)arg1), Savers.save(((ParagraphStyle)arg2).lineHeightStyle, Savers.lineHeightStyleSaver, (SaveScope)arg1), Savers.save(new LineBreakValue(((ParagraphStyle)arg2).lineBreak), ExtraSavers.lineBreakSaver, (SaveScope)arg1), Savers.save(new HyphensValue(((ParagraphStyle)arg2).hyphens), Savers.hyphensSaver, (SaveScope)arg1), Savers.save(((ParagraphStyle)arg2).motion, ExtraSavers.motionSaver, (SaveScope)arg1) };
                return ListBuilders.listOf(values);
            }
            case 2: {
                // Fourteen entries in fixed order. The sixth is the constant -1, and the seventh
                // is featureSettings stored without a saver.
                Object[] values = { Savers.save(new Color2(((RecordState)arg2).colorSource.packedValue()), Savers.colorSaver, (SaveScope)arg1), Savers.save(new UnitValue(((RecordState)arg2).size), Savers.unitValueSaver, (SaveScope)arg1), Savers.save(((RecordState)arg2).weight, Savers.weightSaver, (SaveScope)arg1), Savers.save(((RecordState)arg2).style, Savers.styleSaver, (SaveScope)arg1), Savers.save(((RecordState)arg2).synthesis, Savers.synthesisSaver, (SaveScope)arg1), Integer.valueOf(-1), ((RecordState)arg2).featureSettings, Savers.save(new UnitValue(((RecordState)arg2).spacing), Savers.unitValueSaver, (SaveScope)arg1), Savers.save(((RecordState)arg2).baselineShift, Savers.baselineShiftSaver, (SaveScope)arg1), Savers.save(((RecordState)arg2).transform, Savers.transformSaver, (SaveScope)arg1), Savers.save(((RecordState)arg2).locales, Savers.localesSaver, (SaveScope)arg1), Savers.save(new Color2(((RecordState)arg2).background), Savers.colorSaver, (SaveScope)arg1), Savers.save(((RecordState)arg2).decoration, Savers.decorationSaver, (SaveScope)arg1), Savers.save(((RecordState)arg2).shadow, Savers.shadowSaver, (SaveScope)arg1) };
                return ListBuilders.listOf(values);
            }
            case 3: {
                // The first half of the pair is stored as is, and the second is wrapped in
                // IndexValue and saved.
                Object[] values = { ((PairState)arg2).first, Savers.save(new IndexValue(((PairState)arg2).second), ExtraSavers.indexValueSaver, (SaveScope)arg1) };
                return ListBuilders.listOf(values);
            }
            case 4:
                // Cases 4, 5 and 7 only unwrap the inner value.
                return ((IndexValue)arg2).value;
            case 5:
                return ((LineBreakValue)arg2).value;
            case 6: {
                Object[] values = { Savers.save(new MotionMode(((TextMotion)arg2).mode), ExtraSavers.motionModeSaver, (SaveScope)arg1), ((TextMotion)arg2).option };
                return ListBuilders.listOf(values);
            }
            case 7:
                return ((MotionMode)arg2).value;
            case 8: {
                SaveScope scope = (SaveScope)arg1;
                // The scope is unused here, and the offset converts itself.
                return ((ProgressState)arg2).offset.toSaveable();
            }
            case 9: {
                // A null first list counts as empty, so null and [a] give [a]. Otherwise arg2 is
                // appended after arg1 in a new list.
                List merged = CollectionsKt.plus(arg1 == null ? EmptyList.INSTANCE : (Collection)arg1, (Iterable)arg2);
                return merged;
            }
            case 10: {
                List base = (List)arg1;
                List overlay = (List)arg2;
                // With a null base, the overlay list itself is returned, not a copy. Otherwise,
                // for example, [a, b] and [c] give a new list [a, b, c].
                if(base != null) {
                    ArrayList merged = new ArrayList(base);
                    merged.addAll(overlay);
                    overlay = merged;
                }

                return overlay;
            }
            case 11:
                // Keeps the first value and ignores the second, as cases 14, 15, 18, 19, 21 and 22
                // also do.
                return arg1;
            case 12: {
                Float value = (Float)((Float)arg1);
                Float other = (Float)((Float)arg2);
                // The casts only check the argument types, and the first value wins.
                return value;
            }
            case 13: {
                Unit unit = (Unit)arg1;
                Unit other = (Unit)arg2;
                // Every call throws, whatever the values are.
                throw new IllegalStateException("merge function called on unmergeable property IsPopup. A popup should not be a child of a clickable/focusable node.");
            }
            case 14:
                return arg1;
            case 15:
                return arg1;
            case 16: {
                Unit unit = (Unit)arg1;
                Unit other = (Unit)arg2;
                // Both arguments are Unit, so the first is returned.
                return unit;
            }
            case 17: {
                List base = (List)arg1;
                List overlay = (List)arg2;
                if(base != null) {
                    ArrayList merged = new ArrayList(base);
                    merged.addAll(overlay);
                    overlay = merged;
                }

                return overlay;
            }
            case 18:
                return arg1;
            case 19:
                return arg1;
            case 20: {
                String title = (String)arg1;
                String other = (String)arg2;
                // Every call throws, whatever the titles are.
                throw new IllegalStateException("merge function called on unmergeable property PaneTitle.");
            }
            case 21:
                return arg1;
            case 22:
                return arg1;
            case 23: {
                Boolean value = (Boolean)((Boolean)arg1);
                Boolean other = (Boolean)((Boolean)arg2);
                return value;
            }
            case 24:
                // Only two nulls pass, and any non-null argument is sent to throwClassCast.
                if(arg1 != null || arg2 != null) {
                    CodecUtilsHandler.throwClassCast();
                }

                return null;
            case 25:
                // The first non-null argument wins, and two nulls give null.
                if(arg1 != null) {
                    return arg1;
                }

                return arg2;
            case 26: {
                SemanticsNode first = (SemanticsNode)arg1;
                SemanticsNode second = (SemanticsNode)arg2;
                MetricsHolder config = first.config;
                SemanticsKey key = SemanticsKeys.orderKey;
                Object firstValue = config.values.lookup(key);
                Object secondValue = second.config.values.lookup(key);
                // A missing order value counts as 0. For example, orders 2.5 and none give
                // Float.compare(2.5, 0.0) = 1, so the first node sorts after the second.
                return Float.compare(((Number)(firstValue == null ? 0.0f : firstValue)).floatValue(), ((Number)(secondValue == null ? 0.0f : secondValue)).floatValue());
            }
            case 27: {
                TypedDeclaration declaration = (TypedDeclaration)arg1;
                List types = (List)arg2;
                // The getClass calls throw NullPointerException on a null argument before any
                // resolution starts.
                declaration.getClass();
                types.getClass();
                ArrayList resolved = ResultConsumer.resolveAll(DefaultModule.INSTANCE, types, true);
                resolved.getClass();
                // Differs from case 28 only in the ListSupplier kind (3 here, 4 there) and in
                // returning the serializer unwrapped.
                return ResultConsumer.resolve(declaration, resolved, new ListSupplier(types, (byte)3));
            }
            case 28: {
                TypedDeclaration declaration = (TypedDeclaration)arg1;
                List types = (List)arg2;
                declaration.getClass();
                types.getClass();
                ArrayList resolved = ResultConsumer.resolveAll(DefaultModule.INSTANCE, types, true);
                resolved.getClass();
                TypeSerializer serializer = ResultConsumer.resolve(declaration, resolved, new ListSupplier(types, (byte)4));
                // A resolved serializer is wrapped, and when none is found the result is null.
                if(serializer != null) {
                    return BuiltinSerializers.wrap(serializer);
                }

                return result;
            }
            default:
                // Any kind not listed above, including negative bytes, ends up here.
                return Server.Companion.Serializer.c(((Server)arg1), ((Map)arg2));
        }
    }
}
