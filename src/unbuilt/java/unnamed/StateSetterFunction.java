/*
 * A single Function1 whose behavior is chosen by kind, each branch reading or writing the shared
 * AwaitResultState1. Most branches store the argument, or a value derived from it, and return
 * Unit; some fill a Map with string keys taken from the state and return that map; others call a
 * function held in the state. The expected argument type differs for each branch, so passing the
 * wrong type for a given kind fails with ClassCastException.
 */
package unnamed;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateSetterFunction implements Function1 {
    public final byte kind;

    public final AwaitResultState1 state;

    public StateSetterFunction(AwaitResultState1 state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj1) {
        switch (this.kind) {
            case 0: {
                // Takes the low 32 bits of the packed long as an int and clamps the result to at
                // least 1; for example, a low half of 0, or one with its top bit set, stores 1,
                // while 7 stores 7.
                int lowBits = (int) (((PackedLong) obj1).packedValue & 0xFFFFFFFFL);
                AwaitResultState1 target = this.state;
                if(lowBits < 1) {
                    lowBits = 1;
                }
                target.setValue(lowBits);
                return Unit.INSTANCE;
            }
            case 1: {
                this.state.setValue(((PackedLong) obj1));
                return Unit.INSTANCE;
            }
            case 2: {
                Float value = (Float) obj1;
                value.getClass();
                // Passes the float through the function held in the state and unboxes the Number
                // result as a float; a null argument fails on getClass.
                return ((Number) ((Function1) this.state.getValue()).invoke(value)).floatValue();
            }
            case 3: {
                ((Caption)obj1).getClass();
                AwaitResultState1 target = this.state;
                target.setValue(((Caption)obj1));
                return Unit.INSTANCE;
            }
            case 4: {
                ((Map)obj1).getClass();
                // Maps the published pick source to camera (ordinal 0) or gallery (ordinal 1)
                // under avatar_source. A null source leaves the map unchanged; any other ordinal
                // calls throwUnsupported and then returns null if that call returns.
                PickSource source = ((SetAvatarState)this.state.getValue()).publishedSource;
                String avatarSource = null;
                if (source != null) {
                    int ordinal = source.ordinal();
                    if (ordinal == 0) {
                        avatarSource = "camera";
                    } else if (ordinal == 1) {
                        avatarSource = "gallery";
                    } else {
                        CodecUtilsHandler.throwUnsupported();
                        return null;
                    }
                }
                if(avatarSource != null) {
                    ((Map)obj1).put("avatar_source", avatarSource);
                }
                return ((Map)obj1);
            }
            case 5: {
                ((PainterSuccess)obj1).getClass();
                this.state.setValue(((PainterSuccess)obj1).painter);
                return Unit.INSTANCE;
            }
            case 6: {
                ((Map)obj1).getClass();
                // Prefers the entered name and falls back to the group's name when the entered one
                // is empty. If both are missing, name is omitted, while onboarding is always set
                // to false.
                String name = ((SetGroupAppearanceState)this.state.getValue()).enteredName;
                if(name.length() <= 0) {
                    name = null;
                }
                if(name == null) {
                    name = ((SetGroupAppearanceState)this.state.getValue()).group.name;
                }
                if(name != null) {
                    ((Map)obj1).put("name", name);
                }
                ((Map)obj1).put("onboarding", false);
                return ((Map)obj1);
            }
            case 7: {
                ((Boolean)obj1).getClass();
                AwaitResultState1 target = this.state;
                target.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 8: {
                ((do4)obj1).getClass();
                AwaitResultState1 target = this.state;
                // Returns a TaggedDisposable bound to the state instead of Unit.
                return new TaggedDisposable((byte) 28, target);
            }
            case 9: {
                ((mg9)obj1).getClass();
                // Stores the result of c(0L), wrapped in a DurationValue.
                long position = ((mg9)obj1).c(0L);
                AwaitResultState1 target = this.state;
                DurationValue d = new DurationValue(position);
                target.setValue(d);
                return Unit.INSTANCE;
            }
            case 10: {
                ((Map)obj1).getClass();
                // Cases 10 and 11 behave the same way: each copies a non-null index from the state
                // into the map.
                Object index = this.state.getValue();
                if(index != null) {
                    ((Map)obj1).put("index", index);
                }
                return ((Map)obj1);
            }
            case 11: {
                ((Map)obj1).getClass();
                Object index = this.state.getValue();
                if(index != null) {
                    ((Map)obj1).put("index", index);
                }
                return ((Map)obj1);
            }
            case 12: {
                ((Integer)obj1).getClass();
                AwaitResultState1 target = this.state;
                target.setValue(((Integer)obj1));
                return Unit.INSTANCE;
            }
            case 13: {
                // Same as case 0 but without the clamp, so zero or negative low halves are stored
                // as they are.
                int lowBits = (int) (((PackedLong) obj1).packedValue & 0xFFFFFFFFL);
                AwaitResultState1 target = this.state;
                target.setValue(lowBits);
                return Unit.INSTANCE;
            }
            case 14: {
                ((String)obj1).getClass();
                AwaitResultState1 target = this.state;
                target.setValue(((String)obj1));
                return Unit.INSTANCE;
            }
            case 15: {
                AwaitResultState1 target = this.state;
                ((Function1)target.getValue()).invoke(((DurationValue)obj1));
                return Unit.INSTANCE;
            }
            case 16: {
                ((PackedLong)obj1).getClass();
                AwaitResultState1 target = this.state;
                target.setValue(((PackedLong)obj1));
                return Unit.INSTANCE;
            }
            case 17: {
                long packed = ((PackedLong) obj1).packedValue;
                AwaitResultState1 target = this.state;
                // Rebuilds the long from its sign-extended high half shifted up and its unsigned
                // low half, which gives back the same bits, and wraps it in PackedSize2; for
                // example, 0x0000000A00000014 stays 0x0000000A00000014. Case 18 does the same.
                target.setValue(new PackedSize2((long) (int) (packed >> 32) << 32 | (int) (packed & 0xFFFFFFFFL) & 0xFFFFFFFFL));
                return Unit.INSTANCE;
            }
            case 18: {
                long packed = ((PackedLong) obj1).packedValue;
                AwaitResultState1 target = this.state;
                target.setValue(new PackedSize2((long) (int) (packed >> 32) << 32 | (int) (packed & 0xFFFFFFFFL) & 0xFFFFFFFFL));
                return Unit.INSTANCE;
            }
            default: {
                ((Boolean)obj1).getClass();
                AwaitResultState1 target = this.state;
                target.setValue(((Boolean)obj1));
                return Unit.INSTANCE;
            }
        }
    }
}
