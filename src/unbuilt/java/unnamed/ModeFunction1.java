/*
 * Packs many small one-argument adapters into one Function1, chosen by a mode byte fixed at
 * construction and all wrapping the same action. Most modes null-check and cast the input, wrap it
 * in an event or action object, pass that to action and return Unit; a few return a computed value
 * instead, such as a PackedOffset, a Boolean, a delegated result or a TaggedDisposable. Any
 * unlisted mode falls to the default branch.
 */
package unnamed;

import com.sdk.growthbook.features.FeaturesDataSource;

import io.ktor.client.HttpClientConfig;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ModeFunction1 implements Function1 {
    public final byte mode;
    public final Function1 action;

    public ModeFunction1(Function1 function1, byte b) {
        this.mode = b;
        this.action = function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object object) {
        Object obj;
        byte b = this.mode;
        Function1 function1 = this.action;
        switch (b) {
            case 0: {
                // Takes the high 32 bits of packedValue, maps them through action and puts the
                // result back in the high half with the low half zero; mode 3 does the same. For
                // packedValue (3L << 32) | 5 and an action returning 7, the offset is 7L << 32.
                long packed = (long) ((Number) function1.invoke((int) (((PackedSize2) object).packedValue >> 32))).intValue() << 32;
                return new PackedOffset(packed);
            }
            case 1: {
                // Uses the low 32 bits instead, and the mask keeps a negative result from filling
                // the high half: a result of -1 gives 0xFFFFFFFF, not -1L. Mode 2 is identical.
                long packed = ((Number) function1.invoke((int) (((PackedSize2) object).packedValue & 4294967295L))).intValue() & 4294967295L;
                return new PackedOffset(packed);
            }
            case 2: {
                long packed = ((Number) function1.invoke((int) (((PackedSize2) object).packedValue & 4294967295L))).intValue() & 4294967295L;
                return new PackedOffset(packed);
            }
            case 3: {
                long packed = (long) ((Number) function1.invoke((int) (((PackedSize2) object).packedValue >> 32))).intValue() << 32;
                return new PackedOffset(packed);
            }
            case 4: {
                PlacementCoordinates coordinates = (PlacementCoordinates) object;
                coordinates.getClass();
                function1.invoke(LayoutMathUtils.boundsOf(coordinates));
                return Unit.INSTANCE;
            }
            case 5: {
                DurationValue duration = (DurationValue) object;
                // The duration is cast but not read; action always receives the same fixed string.
                function1.invoke("__onboarding_music");
                return Unit.INSTANCE;
            }
            case 6:
                // Returns FeaturesDataSource.c's result for the action and the Throwable instead
                // of Unit; mode 16 likewise returns HttpClientConfig.b's result.
                return FeaturesDataSource.c(function1, (Throwable) object);
            case 7: {
                TreeNode node = (TreeNode) object;
                // A GestureNode with no handler yields true without calling action; with a
                // handler, action decides the Boolean returned. Any other node goes to
                // CoroutineErrors.fail, and null is returned if that call comes back.
                if (node instanceof GestureNode) {
                    GestureHandler handler = ((GestureNode) node).handler;
                    if (handler != null) {
                        obj = handler;
                    } else {
                        obj = null;
                    }
                    if (obj == null) {
                        obj = true;
                    } else {
                        obj = ((Boolean) function1.invoke(obj)).booleanValue();
                    }
                } else {
                    CoroutineErrors.fail("Node is not a GestureNode instance");
                    obj = null;
                }
                return obj;
            }
            case 8: {
                // Modes 8 and 9 both hand action a collection built from this single media item.
                GroupMedia media = (GroupMedia) object;
                media.getClass();
                function1.invoke(CollectionHelpers.of(media));
                return Unit.INSTANCE;
            }
            case 9: {
                GroupMedia media = (GroupMedia) object;
                media.getClass();
                function1.invoke(CollectionHelpers.of(media));
                return Unit.INSTANCE;
            }
            case 10: {
                ListItem item = (ListItem) object;
                item.getClass();
                function1.invoke(item);
                return Unit.INSTANCE;
            }
            case 11: {
                SizeClass sizeClass = (SizeClass) object;
                sizeClass.getClass();
                function1.invoke(new ColorAction(sizeClass));
                return Unit.INSTANCE;
            }
            case 12: {
                Set set = (Set) object;
                function1.invoke(new SetSelectionAction(set));
                return Unit.INSTANCE;
            }
            case 13: {
                float floatValue = ((Float) object).floatValue();
                function1.invoke(new WidthAction(floatValue));
                return Unit.INSTANCE;
            }
            case 14: {
                // true maps to ContentKind.WIDGET and false to ContentKind.PHOTO before wrapping.
                ContentKind kind = ((Boolean) object).booleanValue() ? ContentKind.WIDGET : ContentKind.PHOTO;
                function1.invoke(new OpacityAction(kind));
                return Unit.INSTANCE;
            }
            case 15: {
                String str = (String) object;
                str.getClass();
                function1.invoke(new MaskSizeAction(str));
                return Unit.INSTANCE;
            }
            case 16:
                return HttpClientConfig.b(object, function1);
            case 17: {
                ClickState state = (ClickState) object;
                state.getClass();
                function1.invoke(state);
                return Unit.INSTANCE;
            }
            case 18: {
                ClickState state = (ClickState) object;
                state.getClass();
                function1.invoke(state);
                return Unit.INSTANCE;
            }
            case 19: {
                Shape3 shape = (Shape3) object;
                shape.getClass();
                ChatRef chat = shape.chat;
                function1.invoke(new GroupInfo(chat));
                return Unit.INSTANCE;
            }
            case 20: {
                GroupSelection selection = (GroupSelection) object;
                selection.getClass();
                throw null;
            }
            case 21: {
                ResetRequest request = (ResetRequest) object;
                request.getClass();
                // Any reset request, once null-checked, sends the constant 0 to action.
                function1.invoke(0);
                return Unit.INSTANCE;
            }
            case 22: {
                String str = (String) object;
                str.getClass();
                function1.invoke(new TextEntered(str));
                return Unit.INSTANCE;
            }
            case 23: {
                ((String) object).getClass();
                // The string's content is not looked at; action gets the same InputCleared
                // instance on every call.
                function1.invoke(InputCleared.instance);
                return Unit.INSTANCE;
            }
            case 24: {
                PlacementCoordinates coordinates = (PlacementCoordinates) object;
                coordinates.getClass();
                // Reads the low 32 bits of the position mapped from offset 0 as float bits and
                // adds the low 32 bits of packedSize as an int; a position half of 12.5f and a
                // size half of 40 give 52.5f.
                function1.invoke(Float.intBitsToFloat((int) (coordinates.mapPosition(0L) & 4294967295L)) + ((int) (coordinates.packedSize() & 4294967295L)));
                return Unit.INSTANCE;
            }
            case 25: {
                LiveActivityPhotoStyle style = (LiveActivityPhotoStyle) object;
                style.getClass();
                function1.invoke(new PhotoStyleSelected(style));
                return Unit.INSTANCE;
            }
            case 26: {
                float floatValue = ((Float) object).floatValue();
                function1.invoke(new ScaleChanged(floatValue));
                return Unit.INSTANCE;
            }
            case 27: {
                ActivityTemplate template = (ActivityTemplate) object;
                template.getClass();
                function1.invoke(new TemplateChangedEvent(template));
                return Unit.INSTANCE;
            }
            case 28: {
                ((EffectScope) object).getClass();
                function1.invoke(ScreenOpened.instance);
                // Besides sending ScreenOpened, returns a TaggedDisposable tagged 20 that holds
                // the action, so this mode's result is not Unit.
                return new TaggedDisposable((byte) 20, function1);
            }
            // Every mode not matched above, negative bytes included, treats the input as a Float
            // angle.
            default: {
                float floatValue = ((Float) object).floatValue();
                function1.invoke(new AngleChanged(floatValue));
                return Unit.INSTANCE;
            }
        }
    }
}
