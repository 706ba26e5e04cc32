/*
 * Three static helpers. One turns retry, period and delay settings into an absolute next-run time
 * in milliseconds. One shortens counts for display, and one builds a ClassInfo from two class
 * references' type parameters.
 */
package unnamed;

import android.widget.RemoteViews;

import app.salo.R;
import app.salo.YopeApplication;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.collections.CollectionsKt;

public abstract class BatteryNotificationViews {
    /**
     * j2 is the base time, with -1 meaning none. j6 overrides everything, but only when z2 is set
     * and j6 is not Long.MAX_VALUE. Otherwise the order is backoff (z), then the periodic case,
     * then the one-off case j2 + j3.
     */
    public static long nextAttemptTime(boolean z, int i, BackoffPolicy2 backoffPolicy2, long j, long j2, int i2, boolean z2, long j3, long j4, long j5, long j6) {
        long j7;
        backoffPolicy2.getClass();
        if (j6 != Long.MAX_VALUE && z2) {
            if (i2 != 0) {
                // After the first period (i2 != 0), an override never lands earlier than j2 plus
                // 900000 ms.
                long j8 = j2 + 900000;
                if (j6 < j8) {
                    return j8;
                }
            }
            j7 = j6;
        } else if (z) {
            if (backoffPolicy2 == BackoffPolicy2.LINEAR) {
                j7 = j * i;
            } else {
                // Exponential delay is j doubled i - 1 times, so j 10000 and i 3 give 40000, where
                // linear gives 30000. Both are capped at 18000000.
                j7 = (long) Math.scalb((float) j, i - 1);
            }
            return j2 + (j7 > 18000000 ? 18000000 : j7);
        } else if (z2) {
            long j9 = i2 == 0 ? j2 + j3 : j2 + j5;
            if (j4 != j5 && i2 == 0) {
                // In the first period, when j4 differs from j5, the run moves later by j5 - j4.
                // For example, j5 3600000, j4 900000 and j3 0 give j2 + 2700000.
                return (j5 - j4) + j9;
            }
            return j9;
        } else if (j2 == -1) {
            return Long.MAX_VALUE;
        } else {
            return j2 + j3;
        }
        return j7;
    }

    public static final String formatCount(int i) {
        if (i < 1000) {
            return String.valueOf(i);
        }
        if (i < 10000) {
            // This uses the default locale, so 1234 gives "1.2K" or "1,2K". From 10000 up, integer
            // division drops the fraction, so 12345 gives "12K".
            return String.format(Locale.getDefault(), "%.1fK", Arrays.copyOf(new Object[]{Double.valueOf(i / 1000.0d)}, 1));
        }
        return (i / 1000) + "K";
    }

    public static final ClassInfo combineEntries(KClassRef kClassRef, KClassRef kClassRef2) {
        kClassRef.getClass();
        kClassRef2.getClass();
        kClassRef.getTypeParameters().size();
        kClassRef2.getTypeParameters().size();
        List parameters = kClassRef.getTypeParameters();
        parameters.getClass();
        Iterable iterable = (Iterable) parameters;
        ArrayList keys = new ArrayList<>(CollectionSizes.sizeOrDefault(iterable, 10));
        for (TypeParameterRef parameter : (Iterable<TypeParameterRef>) iterable) {
            keys.add(parameter.getTypeConstructor());
        }
        List otherParameters = kClassRef2.getTypeParameters();
        otherParameters.getClass();
        Iterable otherIterable = (Iterable) otherParameters;
        ArrayList values = new ArrayList<>(CollectionSizes.sizeOrDefault(otherIterable, 10));
        for (TypeParameterRef parameter : (Iterable<TypeParameterRef>) otherIterable) {
            SimpleTypeRef type = parameter.getDefaultType();
            type.getClass();
            values.add(new TypeProjectionRef(type));
        }
        // Keys are the first reference's type constructors and values are the second's default
        // types wrapped as projections, in parameter order.
        Map l = kotlin.collections.a.l(CollectionsKt.L0(keys, values));
        l.getClass();
        return new ClassInfo((byte) 1, l);
    }
}
