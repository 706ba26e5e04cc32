/*
 * Composable lambda that captures the profile screen's state objects and callbacks, and on each
 * call forwards all of them with the given composer to ProfileComposables.ProfileTabs. The
 * captured values are final, so every call renders with the same inputs and only the composer
 * differs. The Integer argument that normally carries changed flags is read and discarded, and a
 * fixed flag value is passed instead. Callbacks reach ProfileTabs purely by position.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentInvoker implements Function2 {
   /**
    * The order of the field declarations differs from the constructor and call order; only the
    * constructor and invoke fix where each callback goes.
    */
   public final Function0 onAction11;
   public final Function0 onAction12;
   public final Function0 onAction13;
   public final Function1 onAction14;
   public final Function2 onAction15;
   public final Function2 onAction16;
   public final Function1 onAction17;
   public final Function1 onAction18;
   public final Function1 onAction19;
   public final wf6 onAction20;
   public final Function1 onAction21;
   public final Function0 onAction22;
   public final Function1 onAction23;
   public final Function1 onAction24;
   public final Function1 onAction25;
   public final Function2 onAction26;
   public final Function1 onAction27;
   public final Function1 onAction28;
   public final Function1 onAction29;
   public final Function1 onAction30;
   public final Function1 onAction31;
   public final Function1 onAction32;
   public final Function1 onAction33;
   public final Function2 onAction34;
   public final Function1 onAction35;
   public final Function1 onAction36;
   public final Function0 onAction37;
   public final Function0 onAction38;
   public final Function2 onAction39;
   public final Function1 onAction40;
   public final Function0 onAction41;
   public final Function0 onBack;
   public final Function0 onClose;
   public final Function0 onDismiss;
   public final Function0 onRefresh;
   public final Function0 onRetry;
   public final Function1 onSelect;
   public final uqg state;
   public final ProfileState viewModel;
   public final UserInfo config;
   public final RoomState dataSource;

   /**
    * Parameters are listed in exactly the order ProfileTabs takes them. Many neighbouring
    * parameters share the type Function0 or Function1, so swapping two would still compile but
    * wire the wrong action to the wrong control. The trailing flags value is not stored.
    */
   public ScreenContentInvoker(uqg state, ProfileState viewModel, UserInfo config, RoomState dataSource, Function0 onDismiss, Function1 onSelect, Function0 onBack, Function0 onRefresh, Function0 onRetry, Function0 onClose, Function0 onAction11, Function0 onAction12, Function0 onAction13, Function1 onAction14, Function2 onAction15, Function2 onAction16, Function1 onAction17, Function1 onAction18, Function1 onAction19, wf6 onAction20, Function1 onAction21, Function0 onAction22, Function1 onAction23, Function1 onAction24, Function1 onAction25, Function2 onAction26, Function1 onAction27, Function1 onAction28, Function1 onAction29, Function1 onAction30, Function1 onAction31, Function1 onAction32, Function1 onAction33, Function2 onAction34, Function1 onAction35, Function1 onAction36, Function0 onAction37, Function0 onAction38, Function2 onAction39, Function1 onAction40, Function0 onAction41, int flags) {
      this.state = state;
      this.viewModel = viewModel;
      this.config = config;
      this.dataSource = dataSource;
      this.onDismiss = onDismiss;
      this.onSelect = onSelect;
      this.onBack = onBack;
      this.onRefresh = onRefresh;
      this.onRetry = onRetry;
      this.onClose = onClose;
      this.onAction11 = onAction11;
      this.onAction12 = onAction12;
      this.onAction13 = onAction13;
      this.onAction14 = onAction14;
      this.onAction15 = onAction15;
      this.onAction16 = onAction16;
      this.onAction17 = onAction17;
      this.onAction18 = onAction18;
      this.onAction19 = onAction19;
      this.onAction20 = onAction20;
      this.onAction21 = onAction21;
      this.onAction22 = onAction22;
      this.onAction23 = onAction23;
      this.onAction24 = onAction24;
      this.onAction25 = onAction25;
      this.onAction26 = onAction26;
      this.onAction27 = onAction27;
      this.onAction28 = onAction28;
      this.onAction29 = onAction29;
      this.onAction30 = onAction30;
      this.onAction31 = onAction31;
      this.onAction32 = onAction32;
      this.onAction33 = onAction33;
      this.onAction34 = onAction34;
      this.onAction35 = onAction35;
      this.onAction36 = onAction36;
      this.onAction37 = onAction37;
      this.onAction38 = onAction38;
      this.onAction39 = onAction39;
      this.onAction40 = onAction40;
      this.onAction41 = onAction41;
   }

   @Override
   public final Object invoke(Object arg1, Object arg2) {
      qa3 composer = (qa3)arg1;
      ((Integer)arg2).intValue();
      // The changed value is built from a constant rather than the incoming flags, so ProfileTabs
      // gets the same flag bits on every call.
      int $changed = BitMaskUtils.updateChangedFlags(4161);
      // The argument order must stay identical to the constructor's, with the composer and flags
      // last.
      ProfileComposables.ProfileTabs(this.state, this.viewModel, this.config, this.dataSource, this.onDismiss, this.onSelect, this.onBack, this.onRefresh, this.onRetry, this.onClose, this.onAction11, this.onAction12, this.onAction13, this.onAction14, this.onAction15, this.onAction16, this.onAction17, this.onAction18, this.onAction19, this.onAction20, this.onAction21, this.onAction22, this.onAction23, this.onAction24, this.onAction25, this.onAction26, this.onAction27, this.onAction28, this.onAction29, this.onAction30, this.onAction31, this.onAction32, this.onAction33, this.onAction34, this.onAction35, this.onAction36, this.onAction37, this.onAction38, this.onAction39, this.onAction40, this.onAction41, composer, $changed);
      return Unit.INSTANCE;
   }
}
