/*
 * Packs many small single-argument callbacks into one Function1, with the behaviour chosen by the
 * kind byte fixed at construction. Each case casts the argument to the type it expects, so an
 * argument of another type throws ClassCastException, and the getClass calls throw
 * NullPointerException on null. Some cases return a field of the argument, such as a name,
 * participant id, label, item id or media id. Others configure a graphics layer or build a slide
 * transition. Several only reject null and return Unit. Kind 0 ignores its argument entirely, and
 * any kind above 28 falls to the default, which builds a combined group and media key.
 */
package unnamed;

import java.util.Locale;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionInvoker implements Function1 {
    /**
     * Selects the branch taken in invoke; it is set once by either constructor and never changed.
     */
    public final byte kind;

    /**
     * The context argument is not stored; only the kind is kept, so this constructor behaves like
     * the single-argument one.
     */
    public ActionInvoker(ActionContext context, byte b) {
        this.kind = b;
    }

    public ActionInvoker(byte b) {
        this.kind = b;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                TransitionScope scope = (TransitionScope) obj;
                scope.getClass();
                // Direction of the slide depends on the target state.
                int i3 = ((Boolean) scope.getTargetState()).booleanValue() ? -1 : 1;
                EnterAnimation enter = Transitions.enterWith(new OffsetLambda((byte) 1, i3));
                ExitAnimation exit = Transitions.exitWith(new OffsetLambda((byte) 2, i3));
                ContentSwap swap = new ContentSwap(enter, exit);
                DispatchFunction2 dispatchFunction2 = new DispatchFunction2((byte) 22);
                // Unlike most cases, this returns the built transform, with size handling
                // attached, instead of Unit.
                return scope.withSize(swap, new SizeAnimation(false, dispatchFunction2));
            case 2:
                return ((UserInfo) obj).name;
            case 3:
                GraphicsLayerState graphicsLayerState = (GraphicsLayerState) obj;
                graphicsLayerState.getClass();
                // Mirrors the layer vertically through the negative scale, then tilts it 45
                // degrees about the Y axis.
                graphicsLayerState.setScaleY(-1.0f);
                graphicsLayerState.setRotationY(45.0f);
                return Unit.INSTANCE;
            case 4:
                ChatParticipant chatParticipant = (ChatParticipant) obj;
                chatParticipant.getClass();
                return chatParticipant.participantId;
            case 5:
                GraphicsLayerState graphicsLayerState2 = (GraphicsLayerState) obj;
                graphicsLayerState2.getClass();
                graphicsLayerState2.setCompositingStrategy(1);
                return Unit.INSTANCE;
            case 6:
                ((Boolean) obj).getClass();
                return Unit.INSTANCE;
            case 7:
                ((String) obj).getClass();
                return Unit.INSTANCE;
            case 8:
                ((SelectionEvent) obj).getClass();
                return Unit.INSTANCE;
            case 9:
                ((Group) obj).getClass();
                return Unit.INSTANCE;
            case 10:
                CalendarDate calendarDate = (CalendarDate) obj;
                calendarDate.getClass();
                return calendarDate.toString();
            case 11:
                ((ChoiceEvent) obj).getClass();
                return Unit.INSTANCE;
            case 12:
                ((Group) obj).getClass();
                return Unit.INSTANCE;
            case 13:
                ((Group) obj).getClass();
                return Unit.INSTANCE;
            case 14:
                ((Group) obj).getClass();
                return Unit.INSTANCE;
            case 15:
                ((GroupReply) obj).getClass();
                return Unit.INSTANCE;
            case 16:
                ((SelectionEvent) obj).getClass();
                return Unit.INSTANCE;
            case 17:
                ((Group) obj).getClass();
                return Unit.INSTANCE;
            case 18:
                ((GroupReply) obj).getClass();
                return Unit.INSTANCE;
            case 19:
                LabelHolder labelHolder = (LabelHolder) obj;
                labelHolder.getClass();
                // Kinds 19 to 22 behave identically, each returning the holder's label.
                return labelHolder.label;
            case 20:
                LabelHolder labelHolder2 = (LabelHolder) obj;
                labelHolder2.getClass();
                return labelHolder2.label;
            case 21:
                LabelHolder labelHolder3 = (LabelHolder) obj;
                labelHolder3.getClass();
                return labelHolder3.label;
            case 22:
                LabelHolder labelHolder4 = (LabelHolder) obj;
                labelHolder4.getClass();
                return labelHolder4.label;
            case 23:
                Map map = (Map) obj;
                map.getClass();
                SourceType source = SourceType.CALENDAR;
                String lowerCase = "CALENDAR".toLowerCase(Locale.ROOT);
                lowerCase.getClass();
                // Cases 23 and 24 are identical: they put source = "calendar" into the given map
                // and return that same map, so the map must be mutable. Lowercasing with
                // Locale.ROOT keeps the value the same on every device locale.
                map.put("source", lowerCase);
                return map;
            case 24:
                Map map2 = (Map) obj;
                map2.getClass();
                SourceType source2 = SourceType.CALENDAR;
                String lowerCase2 = "CALENDAR".toLowerCase(Locale.ROOT);
                lowerCase2.getClass();
                map2.put("source", lowerCase2);
                return map2;
            case 25:
                NewItemData newItemData = (NewItemData) obj;
                newItemData.getClass();
                // Cases 25 and 27 both return the item's id unchanged.
                return newItemData.id;
            case 26:
                MessageAppearance messageAppearance = (MessageAppearance) obj;
                messageAppearance.getClass();
                return messageAppearance.style.toString();
            case 27:
                NewItemData newItemData2 = (NewItemData) obj;
                newItemData2.getClass();
                return newItemData2.id;
            case 28:
                GroupMedia groupMedia = (GroupMedia) obj;
                groupMedia.getClass();
                // Returns only the media part of the composite id, while the default case combines
                // both parts.
                return groupMedia.id.mediaId;
            default:
                GroupMedia groupMedia2 = (GroupMedia) obj;
                groupMedia2.getClass();
                GroupMediaId groupMediaId = groupMedia2.id;
                EntityId groupId = groupMediaId.groupId;
                EntityId mediaId = groupMediaId.mediaId;
                // Joins the two ids' string forms with an underscore; for example, ids printing as
                // g1 and m9 give "g1_m9".
                return groupId + "_" + mediaId;
        }
    }
}
