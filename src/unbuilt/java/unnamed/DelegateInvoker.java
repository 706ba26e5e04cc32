/*
 * Function0 with two behaviours picked by kind, both reading values from the owner through Lookup.
 * Kind 0 keeps the owner's delegation in step with the current configuration. Kind 1 picks a key
 * from the theme and the content colour. Every delegation request that kind 0 makes carries a new
 * kind 1 invoker.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DelegateInvoker implements Function0 {
   public final byte kind;
   public final DelegateOwner owner;

   public DelegateInvoker(DelegateOwner owner, byte kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      byte kind = this.kind;
      DelegateOwner owner = this.owner;
      switch (kind) {
         case 0: {
            Delegate delegate = (Delegate)Lookup.currentValueOf(owner, LookupKeys.configuration);
            DelegateHandle handle = owner.handle;
            // With no configuration, any existing handle is undelegated and cleared. With a
            // configuration and no handle yet, one is requested. When a handle is already in
            // place, repeated calls change nothing.
            if (delegate == null) {
               if (handle != null) {
                  owner.undelegate(handle);
               }

               owner.handle = null;
            } else if (handle == null) {
               Callback callback = new Callback((byte)1, owner);
               DelegateInvoker invoker = new DelegateInvoker(owner, (byte)1);
               EventEmitter emitter = owner.emitter;
               boolean bounded = owner.bounded;
               float radius = owner.radius;
               TweenSpec spec = Specs.DEFAULT;
               owner.handle = owner.delegate(new DelegateRequest(emitter, bounded, radius, callback, invoker));
            }

            return Unit.INSTANCE;
         }
         default: {
            Delegate delegate = (Delegate)Lookup.currentValueOf(owner, LookupKeys.configuration);
            long contentColor = ((Color2)Lookup.currentValueOf(owner, ColorKeys.contentColor)).value;
            // In a light theme the content colour decides: luminance above 0.5, such as white at
            // 1.0, gives highLuminance, and anything else gives lowLuminance. A theme that is not
            // light always gives darkTheme.
            return ((ThemeColors)Lookup.currentValueOf(owner, ThemeColorKeys.colors)).isLight()
                  ? (ColorKt.luminance(contentColor) > 0.5 ? LookupKeys.highLuminance : LookupKeys.lowLuminance)
                  : LookupKeys.darkTheme;
         }
      }
   }
}
