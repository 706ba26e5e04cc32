/*
 * Adapts a one-argument callback into typed events for an EventTarget. The variant fixed at
 * construction picks which event wraps the argument, and the event is handed to target.accept.
 * Several variants produce the same event type, so the variant number alone does not identify the
 * event. The callback always returns Unit.
 */
package unnamed;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EventForwarder implements Function1 {
   /**
    * Selects the branch in invoke; 0 to 19 have explicit cases and any other value takes the
    * default branch.
    */
   public final byte variant;
   public final EventTarget target;

   public EventForwarder(EventTarget target, byte variant) {
      this.variant = variant;
      this.target = target;
   }

   @Override
   public final Object invoke(Object value) {
      // Each branch casts the argument to the type its event needs, so a wrong type throws
      // ClassCastException. The getClass call throws NullPointerException on null before target
      // sees anything.
      switch (this.variant) {
         // The argument is only null-checked; a shared singleton event is sent whatever its
         // content.
         case 0:
            ((EventBase) value).getClass();
            this.target.accept(EventObject.INSTANCE);
            break;
         // Variants 1, 3 and 12 all send OpenPicker2; 2 and 11 send GroupDetail; 9 and 19 send
         // GroupSelected.
         case 1: {
            EntryPoint entryPoint = (EntryPoint) value;
            entryPoint.getClass();
            this.target.accept(new OpenPicker2(entryPoint));
            break;
         }
         case 2: {
            Group group = (Group) value;
            group.getClass();
            this.target.accept(new GroupDetail(group));
            break;
         }
         case 3: {
            EntryPoint entryPoint = (EntryPoint) value;
            entryPoint.getClass();
            this.target.accept(new OpenPicker2(entryPoint));
            break;
         }
         // Variants 4 and 13 send ResultEvent; 5 and 15 send UserInfoEvent; 6 and 16 send
         // UserProfile; 7 and 17 send UserSettings; 8 and 18 send MediaEvent.
         case 4: {
            Result3 result = (Result3) value;
            result.getClass();
            this.target.accept(new ResultEvent(result));
            break;
         }
         case 5: {
            UserInfo user = (UserInfo) value;
            user.getClass();
            this.target.accept(new UserInfoEvent(user));
            break;
         }
         case 6: {
            UserInfo user = (UserInfo) value;
            user.getClass();
            this.target.accept(new UserProfile(user));
            break;
         }
         case 7: {
            UserInfo user = (UserInfo) value;
            user.getClass();
            this.target.accept(new UserSettings(user));
            break;
         }
         case 8: {
            GroupMediaFullscreenParams params = (GroupMediaFullscreenParams) value;
            params.getClass();
            this.target.accept(new MediaEvent(params));
            break;
         }
         case 9: {
            Group group = (Group) value;
            group.getClass();
            this.target.accept(new GroupSelected(group));
            break;
         }
         case 10: {
            UserInfo user = (UserInfo) value;
            user.getClass();
            this.target.accept(new UserBlocked(user));
            break;
         }
         case 11: {
            Group group = (Group) value;
            group.getClass();
            this.target.accept(new GroupDetail(group));
            break;
         }
         case 12: {
            EntryPoint entryPoint = (EntryPoint) value;
            entryPoint.getClass();
            this.target.accept(new OpenPicker2(entryPoint));
            break;
         }
         case 13: {
            Result3 result = (Result3) value;
            result.getClass();
            this.target.accept(new ResultEvent(result));
            break;
         }
         // Like variant 0, the map's contents are ignored and a singleton event is sent.
         case 14:
            ((Map) value).getClass();
            this.target.accept(MapEvent.INSTANCE);
            break;
         case 15: {
            UserInfo user = (UserInfo) value;
            user.getClass();
            this.target.accept(new UserInfoEvent(user));
            break;
         }
         case 16: {
            UserInfo user = (UserInfo) value;
            user.getClass();
            this.target.accept(new UserProfile(user));
            break;
         }
         case 17: {
            UserInfo user = (UserInfo) value;
            user.getClass();
            this.target.accept(new UserSettings(user));
            break;
         }
         case 18: {
            GroupMediaFullscreenParams params = (GroupMediaFullscreenParams) value;
            params.getClass();
            this.target.accept(new MediaEvent(params));
            break;
         }
         case 19: {
            Group group = (Group) value;
            group.getClass();
            this.target.accept(new GroupSelected(group));
            break;
         }
         // Covers variant 10's counterpart 20 and any unlisted variant, all of which send
         // UserBlocked.
         default: {
            UserInfo user = (UserInfo) value;
            user.getClass();
            this.target.accept(new UserBlocked(user));
         }
      }

      return Unit.INSTANCE;
   }
}
