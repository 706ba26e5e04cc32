/*
 * Wraps a no-argument action together with a kind byte, and invoke runs the action and then shapes
 * the return value according to the kind. Most kinds discard the action's result and return
 * Unit.a. A few instead convert a numeric result, check a File's extension, unwrap a BoxedValue or
 * return Boolean.TRUE.
 */
package unnamed;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredAction2 implements Function0 {
    /**
     * Selects the branch in invoke; any value without its own case falls to default, which acts
     * like the Unit-returning kinds.
     */
    public final byte kind;
    public final Function0 action;

    public DeferredAction2(Function0 action, byte kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        byte k = kind;
        Function0 act = action;
        switch (k) {
            case 0: {
                act.invoke();
                return Unit.a;
            }
            case 1: {
                // Returns 1 minus one eighth of the number: 4 gives 1 - 0.5 = 0.5, and 8 or more
                // gives zero or less.
                Number n1 = (Number) act.invoke();
                float f1 = 0.125F;
                float f2 = n1.floatValue() * f1;
                float result = 1.0F - f2;
                return result;
            }
            case 2: {
                act.invoke();
                // The action's result is ignored, so the answer is true every time.
                return Boolean.TRUE;
            }
            case 3: {
                act.invoke();
                return Unit.a;
            }
            case 4: {
                act.invoke();
                return Unit.a;
            }
            case 5: {
                act.invoke();
                return Unit.a;
            }
            case 6: {
                act.invoke();
                return Unit.a;
            }
            case 7: {
                File file = (File) act.invoke();
                // Only an extension equal to preferences_pb passes; anything else yields null
                // after the message pieces go to ErrorHelpers.d.
                String ext = FileUtils.i(file);
                String expected = "preferences_pb";
                boolean eq = ext.equals(expected);
                if (eq) {
                    File abs = file.getAbsoluteFile();
                    // getClass() throws NullPointerException if the absolute file were null.
                    abs.getClass();
                    return abs;
                } else {
                    ErrorHelpers.d("File extension for file: ", file,
                            " does not match required extension for Preferences file: preferences_pb");
                    return null;
                }
            }
            case 8: {
                // Returns field a of the BoxedValue the action yields; a null result throws
                // NullPointerException.
                return ((BoxedValue) act.invoke()).a;
            }
            case 9: {
                Number n2 = (Number) act.invoke();
                float val = n2.floatValue();
                float divisor = 0.1F;
                // Dividing by 0.1F and casting truncates toward zero: 0.73 gives about 7.3, so 7;
                // -0.73 gives -7.
                float result = val / divisor;
                int truncated = (int) result;
                return truncated;
            }
            case 10: {
                Number n3 = (Number) act.invoke();
                float val = n3.floatValue();
                // Kinds 10 and 11 differ only in which MenuScreenKt spring gets the value; its
                // result is returned unchanged.
                Spring spring = MenuScreenKt.rotationSpec;
                float out = spring.a(val);
                return out;
            }
            case 11: {
                Number n4 = (Number) act.invoke();
                float val = n4.floatValue();
                Spring spring = MenuScreenKt.jitterSpec;
                float out = spring.a(val);
                return out;
            }
            case 12: {
                act.invoke();
                return Unit.a;
            }
            case 13: {
                act.invoke();
                return Unit.a;
            }
            case 14:
            case 15: {
                act.invoke();
                return Unit.a;
            }
            case 16: {
                // The only kind that tolerates a null action; every other kind calls invoke on it
                // unguarded.
                if (act != null)
                    act.invoke();
                return Unit.a;
            }
            case 17: {
                ConfigStore cs = ConfigStore.a;
                ConfigEntry ce = ConfigEntry.a;
                // The ConfigStore call with ConfigEntry.a happens before the action runs.
                ConfigStore.a(ce);
                act.invoke();
                return Unit.a;
            }
            case 18:
            case 19: {
                act.invoke();
                return Unit.a;
            }
            default: {
                act.invoke();
                return Unit.a;
            }
        }
    }
}
