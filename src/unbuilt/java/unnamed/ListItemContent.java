/*
 * Composable body with two forms, chosen by kind. Kind 0 lays out an add-media-to-group screen
 * from its state, dimens, colors, flags, box scope and theme. Kind 1 forwards its captured
 * modifier, title, items and callbacks to ListItemUi.Content. The six Object fields are shared
 * slots whose type depends on kind, so invoke casts them back according to which constructor was
 * used.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListItemContent implements Function2 {
   // 0: media group item, 1: list item
   public final byte kind;
   public final Object modifierOrState;
   public final Object titleOrDimens;
   public final Object itemsOrColors;
   public final Object onSelectOrFlags;
   public final Object onOpenOrScope;
   public final Object onCloseOrTheme;
   public final boolean enabled;
   public final Function1 onChange;
   public final Function0 onClick;

   /**
    * Sets kind 1; the final int argument is not stored.
    */
   public ListItemContent(Modifier2 modifier, String title, List items, boolean enabled, Function1 onChange, Function0 onClick, Function1 onSelect, Function0 onOpen, Function0 onClose, int unusedFlags) {
      super();
      this.kind = 1;
      this.modifierOrState = modifier;
      this.titleOrDimens = title;
      this.itemsOrColors = items;
      this.enabled = enabled;
      this.onChange = onChange;
      this.onClick = onClick;
      this.onSelectOrFlags = onSelect;
      this.onOpenOrScope = onOpen;
      this.onCloseOrTheme = onClose;
   }

   /**
    * Sets kind 0 and fills the shared slots in the same order that invoke reads them back for the
    * media group case.
    */
   public ListItemContent(AddMediaToGroupState state, AppDimens dimens, ButtonColors colors, Function1 onChange, FeatureFlags2 flags, BoxScopeWithSize boxScope, LifecycleOwner2 theme, boolean enabled, Function0 onClick) {
      super();
      this.kind = 0;
      this.modifierOrState = state;
      this.titleOrDimens = dimens;
      this.itemsOrColors = colors;
      this.onChange = onChange;
      this.onSelectOrFlags = flags;
      this.onOpenOrScope = boxScope;
      this.onCloseOrTheme = theme;
      this.enabled = enabled;
      this.onClick = onClick;
   }

   @Override
   public final Object invoke(Object composerArg, Object flagsArg) {
      byte kind = this.kind;
      Object sixth = this.onCloseOrTheme;
      Object fifth = this.onOpenOrScope;
      Object fourth = this.onSelectOrFlags;
      Object third = this.itemsOrColors;
      Object second = this.titleOrDimens;
      Object first = this.modifierOrState;
      switch(kind) {
      case 0: {
         AddMediaToGroupState state = (AddMediaToGroupState)first;
         AppDimens dimens = (AppDimens)second;
         ButtonColors colors = (ButtonColors)third;
         FeatureFlags2 flags = (FeatureFlags2)fourth;
         BoxScopeWithSize boxScope = (BoxScopeWithSize)fifth;
         LifecycleOwner2 theme = (LifecycleOwner2)sixth;
         Composer composer = (Composer)composerArg;
         int changed = (Integer)flagsArg;
         // The body may be skipped only when changed & 3 equals 2, meaning bit 2 is set and bit 1
         // is clear.
         boolean shouldRun = (changed & 3) != 2;
         ComposerImpl composerImpl = (ComposerImpl)composer;
         if (composerImpl.shouldExecute(changed & 1, shouldRun)) {
            boolean isExchange = state.entryPoint instanceof Exchange;
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            // The background box is drawn only for an Exchange entry point with a non-null
            // replyTo. Each branch opens a group with its own key, so the group structure differs
            // by branch.
            if (isExchange && ((Exchange)state.entryPoint).replyTo != null) {
               composerImpl.startGroup(-1431029069);
               BoxAlign.Box(BackgroundKt.background(FillModifiers.fillFraction(FillModifiers.fillWidth(modifier, 1.0F), 0.5F), AlignmentValues.color, ButtonDefaults.defaultShape), composerImpl, 0);
               composerImpl.endGroup(false);
            } else {
               composerImpl.startGroup(-1430861855);
               composerImpl.endGroup(false);
            }

            Modifier2 contentModifier = ContentAlpha.tinted(FillModifiers.fillSize(modifier, 1.0F), dimens.cornerRadius);
            MediaCategory category = (MediaCategory)state.category;
            Long timestamp = category.facingTimestampMs;
            RecordState recordState = category.recordState;
            CameraMode cameraMode = state.cameraMode;
            // caption stays null unless the camera mode is a CaptionCameraMode with non-null text
            // and enabled is true. For example, when enabled is false no caption is shown even if
            // text exists.
            String caption = null;
            CaptionCameraMode captionMode;
            if (cameraMode instanceof CaptionCameraMode) {
               captionMode = (CaptionCameraMode)cameraMode;
            } else {
               captionMode = null;
            }

            if (captionMode != null) {
               String text = captionMode.text;
               if (text != null && this.enabled) {
                  caption = text;
               }
            }

            // The inner content lambda is built under key -1460713818 and closes over state and
            // onClick; it is handed to ViewerWithState as its content.
            ComposableLambda content = ComposableLambdaFactory.composableLambda(-1460713818, new ComposeDispatchLambda(state, this.onClick, (byte)17), composerImpl);
            PdfViewerUtils.ViewerWithState(contentModifier, colors, timestamp, recordState, caption, false, this.onChange, content, composerImpl, 12587008, 32);
            // The hour label is shown only when flags.splitviewOff equals 0.
            if (flags.splitviewOff == 0) {
               composerImpl.startGroup(-1430146716);
               Modifier2 timeModifier = boxScope.align(modifier, FlagHolder.CENTER);
               // The formatted time is remembered, so it is computed on first composition and then
               // kept for this slot even as the clock moves on.
               Object time = composerImpl.rememberedValue();
               if (time == ComposerEmpty.EMPTY) {
                  long now = SdkDependentFactory.FACTORY.clock().currentTimeMillis();
                  long hourMillis = DurationUtils.toMillis(DurationKt.toDuration(1, TimeUnit2.HOURS));
                  // truncate to the start of the current hour
                  long hourStart = now / hourMillis * hourMillis;
                  // With hourMillis 3,600,000 and now 7,265,000, integer division gives 2, so
                  // hourStart is 7,200,000. SimpleDateFormat then renders that instant as hour and
                  // minute in the default time zone.
                  time = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(Long.valueOf(hourStart));
                  time.getClass();
                  composerImpl.updateRememberedValue(time);
               }

               String timeText = (String)time;
               FontWeight weight = FontWeight.ExtraBold;
               long textColor = theme.textColor;
               TextComposable.Text(timeText, timeModifier, ColorKt.Color(4294967295L), textColor, null, weight, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 196998, 0, 131024);
               composerImpl.endGroup(false);
            } else {
               composerImpl.startGroup(-1429678399);
               composerImpl.endGroup(false);
            }
         } else {
            composerImpl.skipToGroupEnd();
         }

         return Unit.a;
      }
      default: {
         Modifier2 modifier = (Modifier2)first;
         String title = (String)second;
         List items = (List)third;
         Function1 onSelect = (Function1)fourth;
         Function0 onOpen = (Function0)fifth;
         Function0 onClose = (Function0)sixth;
         Composer composer = (Composer)composerArg;
         ((Integer)flagsArg).getClass();
         // The incoming flags are only null-checked here; in this branch the delegate receives the
         // mask from BitMaskUtils.changedFlags(1) instead.
         int changedFlags = BitMaskUtils.changedFlags(1);
         ListItemUi.Content(modifier, title, items, this.enabled, this.onChange, this.onClick, onSelect, onOpen, onClose, composer, changedFlags);
         return Unit.a;
      }
      }
   }
}
