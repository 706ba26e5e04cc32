/*
 * Gathers unrelated helpers: a Compose loading overlay, builders for column filter expressions,
 * exact long arithmetic and a converter that renders values as SQL literal text. The filter
 * builders return ItemHolderArg nodes that Combine can join with AND. toSqlLiteral calls itself
 * until a value reaches a terminal case. The helpers share no state.
 */
package unnamed;

import android.database.DatabaseUtils;

import contacts.core.entities.EventDate;

import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;

import kotlin.jvm.functions.Function0;
import kotlin.sequences.Sequence;
import kotlin.text.StringsKt;

public abstract class ValueUtils {

    /**
     * Restartable composable: the restart group lets Compose re-run just this call, and the block
     * stored at the end re-invokes it with the same arguments.
     */
    public static final void ShowLoadingOverlay(UserInfo modifier, Function0 onClick, Composer composer, int changedFlags) {
        onClick.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(218953484);
        // dirty adds 4 or 2 for modifier and 32 or 16 for onClick to the caller's flags. A masked
        // value of exactly 18 means both parameters read as unchanged with bit 0 clear, so the
        // body may be skipped. Example: both unchanged gives 2 | 16 = 18.
        int dirty = (composerImpl.changed(modifier) ? 4 : 2) | changedFlags | (composerImpl.changed(onClick) ? 32 : 16);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier2 composed = FillModifiers.fillMaxSize(companion, 1.0F);
            MeasurePolicy measurePolicy = BoxAlign.measurePolicy(FlagHolder.overlayAlignment, false);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            PersistentCompositionLocalMap currentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier2 materialize = ModifierUtils.resolveModifierWithGroup(composerImpl, composed);
            ComposeNodeFactory.Companion.getClass();
            Function0 constructor = LayoutNodeFactories.constructor;
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeHelpers5.updateState(composerImpl, measurePolicy, LayoutNodeFactories.setMeasurePolicy);
            ComposeHelpers5.updateState(composerImpl, currentCompositionLocalMap, LayoutNodeFactories.setCompositionLocalMap);
            ComposeHelpers5.updateState(composerImpl, keyHash, LayoutNodeFactories.setCompositeKeyHash);
            ComposeHelpers5.sideEffect(composerImpl, LayoutNodeFactories.onNodeApplied);
            ComposeHelpers5.updateState(composerImpl, materialize, LayoutNodeFactories.setModifier);
            BoxAlign.Box(ClickableHelper.clickable(BackgroundKt.background(FillModifiers.fillMaxSize(companion, 1.0F),
                    Color2.withAlpha(0.9F, ColorKt.color(4278190080L)), ButtonDefaults.shape), onClick, composerImpl,
                    dirty & 0x70 | 6), composerImpl, 0);
            // Shifting dirty left by 3 moves modifier's change bits into the slot of Content's
            // second parameter. Example: 4 << 3 = 32.
            UserInfoViews.Content(AspectRatioModifiers.aspectRatio(1.0F,
                    FillModifiers.fillMaxWidth(SizeModifiers.wrapContentSize(companion, null, 53), 0.8F), false),
                    modifier, null, null, composerImpl, dirty << 3 & 0x70);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new OverlayRestartLambda(modifier, onClick, changedFlags, (byte) 0);
        }
    }

    /**
     * Returns the first filter untouched when the second is null; otherwise both are wrapped as
     * values of a new AND node.
     */
    public static final ItemHolderArg Combine(ItemHolderArg itemHolderArg, ItemHolderArg itemHolderArg2) {
        itemHolderArg.getClass();
        if (itemHolderArg2 != null) {
            ItemHolderArgValue itemHolderArgValue = new ItemHolderArgValue(itemHolderArg);
            ItemHolderArgValue itemHolderArg2Value = new ItemHolderArgValue(itemHolderArg2);
            LogicalAndOperator logicalAndType = LogicalAndOperator.AND;
            return new ItemHolderArg(itemHolderArgValue, logicalAndType, itemHolderArg2Value, null, false);
        }
        return itemHolderArg;
    }

    public static long divideRounded(long dividend, long divisor, RoundingMode roundingMode) {
        roundingMode.getClass();
        long quotient = dividend / divisor;
        long remainder = dividend - (divisor * quotient);
        if (remainder == 0) {
            return quotient;
        }
        // +1 when the exact result is positive, -1 when it is negative
        int sign = (int) (1 | ((dividend ^ divisor) >> 63));
        switch (roundingMode) {
            case UNNECESSARY:
                Preconditions.require(remainder == 0);
                return quotient;
            case DOWN:
                return quotient;
            case FLOOR:
                // FLOOR moves negative results down. Example: -7 by 2 truncates to -3 with
                // remainder -1, sign is -1, giving -4.
                return sign < 0 ? quotient + sign : quotient;
            case UP:
                return quotient + sign;
            case CEILING:
                return sign > 0 ? quotient + sign : quotient;
            case HALF_DOWN:
            case HALF_UP:
            // halfComparison is negative below half, zero at exactly half and positive above.
            // Example: 7 by 2 under HALF_EVEN gives quotient 3 and remainder 1, so 1 - (2 - 1) =
            // 0; since 3 is odd, the result is 4.
            case HALF_EVEN:
                long absRemainder = Math.abs(remainder);
                long halfComparison = absRemainder - (Math.abs(divisor) - absRemainder);
                if (halfComparison == 0) {
                    // At exactly half, HALF_DOWN keeps the quotient, HALF_UP moves away from zero,
                    // and HALF_EVEN moves only when the quotient is odd.
                    if (roundingMode != RoundingMode.HALF_UP && (roundingMode != RoundingMode.HALF_EVEN || (1L & quotient) == 0)) {
                        return quotient;
                    }
                    return quotient + sign;
                }
                if (halfComparison <= 0) {
                    return quotient;
                }
                return quotient + sign;
            default:
                ErrorLogger.reportError();
                return 0L;
        }
    }

    // Binary GCD of two non-negative values
    public static long gcd(long a, long b) {
        Preconditions.checkNonNegative(a, "a");
        Preconditions.checkNonNegative(b, "b");
        if (a == 0) {
            return b;
        }
        if (b == 0) {
            return a;
        }
        // Common factors of two are stripped here and restored at the end by shifting with the
        // smaller count.
        int aTrailingZeros = Long.numberOfTrailingZeros(a);
        long oddA = a >> aTrailingZeros;
        int bTrailingZeros = Long.numberOfTrailingZeros(b);
        long minDelta;
        long absDelta;
        // Each round keeps the smaller odd value in oddB and sets oddA to the odd part of the
        // absolute difference. minDelta is delta when it is negative and 0 otherwise. Example: 12
        // and 18 strip to 3 and 9; delta -6 makes oddB 3 and oddA 6 >> 1 = 3, so the result is 3
        // << 1 = 6.
        for (long oddB = b >> bTrailingZeros; oddA != oddB; oddB += minDelta, oddA = absDelta >> Long.numberOfTrailingZeros(absDelta)) {
            long delta = oddA - oddB;
            minDelta = delta >> 63 & delta;
            absDelta = delta - minDelta - minDelta;
        }
        return oddA << Math.min(aTrailingZeros, bTrailingZeros);
    }

    public static final ItemHolderArg createInFilter(ColumnKey columnKey, Collection collection) {
        columnKey.getClass();
        collection.getClass();
        ColumnFilterSource source = new ColumnFilterSource(columnKey);
        FilterOperator operator = FilterOperator.IN;
        WrappedValue2 value = new WrappedValue2(collection, false);
        return new ItemHolderArg(source, operator, value, null, false);
    }

    public static final ItemHolderArg createTrueFilter(RawContactsField rawContactsField) {
        rawContactsField.getClass();
        ColumnFilterSource source = new ColumnFilterSource(rawContactsField);
        FilterOperator operator = FilterOperator.EQUAL;
        WrappedValue2 value = new WrappedValue2(Boolean.TRUE, false);
        return new ItemHolderArg(source, operator, value, null, false);
    }

    // Multiplies, saturating to Long.MAX_VALUE or Long.MIN_VALUE on overflow
    public static long safeMultiply(long a, long b) {
        // The summed leading-zero counts of a, ~a, b and ~b measure how few significant bits the
        // operands use; above 65 the product fits in a long and is returned directly.
        int leadingZeros = Long.numberOfLeadingZeros(a);
        int leadingZeros2 = Long.numberOfLeadingZeros(~a) + leadingZeros;
        int leadingZeros3 = Long.numberOfLeadingZeros(b) + leadingZeros2;
        int leadingZeros4 = Long.numberOfLeadingZeros(~b) + leadingZeros3;
        if (leadingZeros4 > 65) {
            return a * b;
        }
        // limit is Long.MAX_VALUE when the signs match and wraps to Long.MIN_VALUE when they
        // differ, because the shifted xor adds 1. Example: a = -3, b = 5 gives MAX_VALUE + 1 =
        // MIN_VALUE.
        long limit = ((a ^ b) >>> 63) + Long.MAX_VALUE;
        // A sum below 64 means certain overflow, as does a negative a times Long.MIN_VALUE;
        // otherwise the product is confirmed by dividing back.
        if (((leadingZeros4 < 64 ? 1 : 0) | (a < 0L ? 1 : 0) & (b == Long.MIN_VALUE ? 1 : 0)) == 0) {
            long result = a * b;
            if (a == 0L || result / a == b) {
                return result;
            }
        }
        return limit;
    }

    /**
     * escape adds an SqlEscaper pass before a string is quoted, and the flag is carried through
     * every recursive call.
     */
    public static final String toSqlLiteral(Object obj, boolean escape) {
        if (obj == null) {
            return "NULL";
        }
        if (obj instanceof Boolean) {
            return ((Boolean) obj).booleanValue() ? "1" : "0";
        }
        if (obj instanceof String) {
            if (escape) {
                obj = SqlEscaper.escape((String) obj);
            }
            String sqlEscapeString = DatabaseUtils.sqlEscapeString((String) obj);
            sqlEscapeString.getClass();
            return sqlEscapeString;
        }
        if (obj instanceof Object[]) {
            // Arrays become lists and collections are wrapped, and both are handed back to this
            // method.
            return toSqlLiteral(ArraysJvm.asList((Object[]) obj), escape);
        }
        if (obj instanceof Collection) {
            Iterable iterable = (Iterable) obj;
            return toSqlLiteral(new IterableWrapper((byte) 1, iterable), escape);
        }
        if (obj instanceof Sequence) {
            // Each element is converted by a FlaggedCallback carrying escape, and the results are
            // joined with ", ".
            return SequencesKt.joinToString(SequencesKt.map((Sequence) obj, new FlaggedCallback((byte) 11, escape)), ", ", 56);
        }
        if (obj instanceof ValueHolder) {
            return toSqlLiteral(((ValueHolder) obj).getValue(), escape);
        }
        if (obj instanceof Date) {
            return String.valueOf(((Date) obj).getTime());
        }
        if (obj instanceof EventDate) {
            EventDate eventDate = (EventDate) obj;
            SimpleDateFormat javaDateFormat = DateFormats.javaDateFormat;
            // A missing a prints "-"; b is written plus one and c as is, each padded to two
            // digits. Example: a null, b = 2, c = 7 gives "--03-07".
            Object year = eventDate.a;
            Object yearText = year == null ? "-" : year;
            String month = StringsKt.padStart(String.valueOf(eventDate.b + 1), 2, '0');
            String day = StringsKt.padStart(String.valueOf(eventDate.c), 2, '0');
            return yearText + "-" + month + "-" + day;
        }
        if (obj instanceof SqlConvertible) {
            return toSqlLiteral(((SqlConvertible) obj).toSqlValue(), escape);
        }
        // Any other type falls back to its toString text and is then quoted as a string.
        return toSqlLiteral(obj.toString(), escape);
    }
}
