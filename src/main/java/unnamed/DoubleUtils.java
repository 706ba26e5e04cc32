/*
 * Helpers for reading the significand of a double and for running reflection lookups that log and
 * return false instead of throwing.
 */
package unnamed;

import android.util.Log;

import kotlin.jvm.functions.Function0;

public abstract class DoubleUtils {
    /**
     * Requires a finite value. Exponent -1023 (zero or subnormal) gives the stored fraction
     * shifted left once. Any other exponent gives the fraction with the implicit bit added, so 1.0
     * gives 4503599627370496.
     */
    public static long mantissaBits(double value) {
        com.google.common.base.Preconditions.checkArgument(isNormal(value), "not a normal value");
        int exponent = Math.getExponent(value);
        long doubleToRawLongBits = Double.doubleToRawLongBits(value) & 4503599627370495L;
        return exponent == -1023 ? doubleToRawLongBits << 1 : doubleToRawLongBits | 4503599627370496L;
    }

    /**
     * True for every finite double, including zero and subnormals, because Math.getExponent
     * exceeds 1023 only for NaN and infinities.
     */
    public static boolean isNormal(double value) {
        return Math.getExponent(value) <= 1023;
    }

    /**
     * If the check returns false, logs message and returns false. The three lookup exceptions also
     * give false, with a prefixed log. Any other exception propagates.
     */
    public static final boolean guardReflection(String message, Function0<Boolean> function0) {
        try {
            // The lambda may throw these checked exceptions without declaring them
            if (false) {
                throw (ClassNotFoundException) null;
            }
            if (false) {
                throw (NoSuchMethodException) null;
            }
            if (false) {
                throw (NoSuchFieldException) null;
            }
            boolean booleanValue = function0.invoke().booleanValue();
            if (!booleanValue) {
                Log.e("ReflectionGuard", message);
            }
            return booleanValue;
        } catch (ClassNotFoundException unused) {
            Log.e("ReflectionGuard", "ClassNotFound: ".concat(message));
            return false;
        } catch (NoSuchMethodException unused2) {
            Log.e("ReflectionGuard", "NoSuchMethod: ".concat(message));
            return false;
        } catch (NoSuchFieldException unused3) {
            Log.e("ReflectionGuard", "NoSuchField: ".concat(message));
            return false;
        }
    }
}
