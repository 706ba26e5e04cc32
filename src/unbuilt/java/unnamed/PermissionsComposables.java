/*
 * Composables that call GrantObserverComposable for a navigation screen and register effects
 * carrying grant and deny callbacks, plus two plain helpers: a pending-request test on a contact
 * and a query-options builder driven by a defaults bitmask. The composables compute a dirty mask
 * and fill in omitted callbacks from remembered slots. They then register an effect and set a
 * restarter on the scope. Remembered slots are read by position, so the order of rememberedValue
 * calls must stay the same on every run.
 */
package unnamed;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class PermissionsComposables {
   /**
    * $default bits 1, 4 and 8 mark key, onGranted and onDenied as omitted; screen has no default
    * bit. Omitted arguments count as fixed in the dirty mask and are replaced inside the body.
    */
   public static final void PermissionsPanel(Object key, NavigationScreen screen, Function1 onGranted, Function1 onDenied, Composer $composer, int $changed, int $default) {
      GroupComposer $composer1 = (GroupComposer) $composer;
      $composer1.startRestartGroup(-1296670102);
      int keyDefault = $default & 1;
      int $dirty;
      Object key1;
      // An omitted key adds 6, both of its bits, so it cannot mark the mask as changed.
      if (keyDefault != 0) {
         $dirty = $changed | 6;
         key1 = key;
      } else {
         key1 = key;
         $dirty = ($composer1.changedInstance(key) ? 4 : 2) | $changed;
      }

      // screen is compared by its ordinal only when the caller has not already set its bits in
      // $changed.
      if (($changed & 48) == 0) {
         $dirty |= $composer1.changedInt(screen.ordinal()) ? 32 : 16;
      }

      int grantedDefault = $default & 4;
      Function1 onGranted1;
      if (grantedDefault != 0) {
         $dirty |= 384;
         onGranted1 = onGranted;
      } else if (($changed & 384) == 0) {
         onGranted1 = onGranted;
         $dirty |= $composer1.changedInstance(onGranted) ? 256 : 128;
      } else {
         onGranted1 = onGranted;
      }

      int deniedDefault = $default & 8;
      Function1 onDenied1;
      if (deniedDefault != 0) {
         $dirty |= 3072;
         onDenied1 = onDenied;
      } else if (($changed & 3072) == 0) {
         onDenied1 = onDenied;
         $dirty |= $composer1.changedInstance(onDenied) ? 2048 : 1024;
      } else {
         onDenied1 = onDenied;
      }

      int unchanged = 0;
      // When every argument reports no change, dirty holds 2, 16, 128 and 1024, which sum to 1170,
      // so the masked value matches. A changed key adds 4 instead of 2, breaking the match so the
      // body runs.
      if ($composer1.shouldExecute($dirty & 1, ($dirty & 1171) != 1170)) {
         if (keyDefault != 0) {
            key1 = Unit.INSTANCE;
         }

         EmptySlot empty = ComposerDefaults.EMPTY;
         // An omitted callback is filled from a slot created once with PermissionLambdas kind 10
         // for onGranted and kind 11 for onDenied.
         if (grantedDefault != 0) {
            Object it$iv = $composer1.rememberedValue();
            if (it$iv == empty) {
               it$iv = new PermissionLambdas((byte) 10);
               $composer1.updateRememberedValue(it$iv);
            }

            onGranted1 = (Function1) it$iv;
         }

         if (deniedDefault != 0) {
            Object it$iv = $composer1.rememberedValue();
            if (it$iv == empty) {
               it$iv = new PermissionLambdas((byte) 11);
               $composer1.updateRememberedValue(it$iv);
            }

            onDenied1 = (Function1) it$iv;
         }

         // $dirty >> 3 & 14 forwards screen's bits, 32 or 16 becoming 4 or 2, as the observer's
         // changed flags.
         GrantObserverComposableKt.GrantObserverComposable(screen, $composer1, $dirty >> 3 & 14);
         // Set when screen (32), onGranted (256) or onDenied (2048) reported a change, each read
         // from its own 3-bit field.
         int effectChanged = (($dirty & 112) == 32 ? 1 : 0) | (($dirty & 896) == 256 ? 1 : 0)
               | (($dirty & 7168) == 2048 ? 1 : unchanged);
         Object effect = $composer1.rememberedValue();
         if (effectChanged != 0 || effect == empty) {
            effect = new EffectLambdas(screen, onGranted1, onDenied1, (byte) 21);
            $composer1.updateRememberedValue(effect);
         }

         // Keyed on key1, which is Unit.INSTANCE when key was omitted.
         Effects.disposableEffect(key1, (Function1) effect, $composer1);
      } else {
         $composer1.skipToGroupEnd();
      }

      RestartScope scope = $composer1.endRestartGroup();
      if (scope != null) {
         // The restarter records key1, the resolved callbacks and the original $changed and
         // $default masks.
         scope.block = new RestartLambdas(key1, screen, onGranted1, onDenied1, $changed, $default, (byte) 3);
      }

   }

   /**
    * Runs a launched effect that works through requests using remembered currentRequest and
    * dismissTrigger states, with screen fixed to PERMISSIONS.
    */
   public static final void PermissionsDialog(Unit request, RequestQueue requests, Function1 onGranted, Function1 onDenied, Composer $composer, int $changed) {
      NavigationScreen screen = NavigationScreen.PERMISSIONS;
      GroupComposer $composer1 = (GroupComposer) $composer;
      $composer1.startRestartGroup(1349798739);
      // 6 and 27648 are constant bits for the other parameters, so only requests can add a
      // reported change.
      int $dirty = $changed | 6 | ($composer1.changedInstance(requests) ? 32 : 16) | 27648;
      int unchanged = 0;
      Function1 onDenied1;
      Unit request1;
      Function1 onGranted1;
      // The body runs when the masked dirty value differs from 9362; otherwise the incoming
      // arguments are kept for the restarter.
      if ($composer1.shouldExecute($dirty & 1, ($dirty & 9363) != 9362)) {
         request1 = Unit.INSTANCE;
         Object var12 = $composer1.rememberedValue();
         EmptySlot empty = ComposerDefaults.EMPTY;
         if (var12 == empty) {
            var12 = new PermissionLambdas((byte) 12);
            $composer1.updateRememberedValue(var12);
         }

         Function1 onGranted2 = (Function1) var12;
         Object var14 = $composer1.rememberedValue();
         if (var14 == empty) {
            var14 = new PermissionLambdas((byte) 13);
            $composer1.updateRememberedValue(var14);
         }

         Function1 onDenied2 = (Function1) var14;
         GrantObserverComposableKt.GrantObserverComposable(screen, $composer1, 6);
         Object current$iv = $composer1.rememberedValue();
         if (current$iv == empty) {
            // currentRequest is created once from requests.current() at first composition.
            current$iv = androidx.compose.runtime.e.i(requests.current());
            $composer1.updateRememberedValue(current$iv);
         }

         StateHolder currentRequest = (StateHolder) current$iv;
         Object dismissTrigger$delegate = $composer1.rememberedValue();
         if (dismissTrigger$delegate == empty) {
            // dismissTrigger is created once, starting from 0L.
            dismissTrigger$delegate = androidx.compose.runtime.e.i(0L);
            $composer1.updateRememberedValue(dismissTrigger$delegate);
         }

         StateHolder dismissTrigger = (StateHolder) dismissTrigger$delegate;
         // requests counts as changed if its dirty field reads 32. Otherwise changedInstance is
         // asked again, because the || short-circuits only on a true first test.
         int requestsChanged = ($dirty & 112) == 32 || $composer1.changedInstance(requests) ? 1 : unchanged;
         Object rememberedEffect = $composer1.rememberedValue();
         Object effect;
         if (requestsChanged == 0 && rememberedEffect != empty) {
            effect = rememberedEffect;
            onGranted1 = onGranted2;
            onDenied1 = onDenied2;
         } else {
            // Rebuilt only when requests changed. The assignments inside the call give the
            // restarter the remembered default callbacks on this path too.
            effect = new PermissionsDialogEffect(requests, onGranted1 = onGranted2, onDenied1 = onDenied2, currentRequest, dismissTrigger, null);
            $composer1.updateRememberedValue(effect);
         }

         // The key request1 is always Unit.INSTANCE on this path, so the key itself stays
         // constant.
         Effects.launchedEffect($composer1, request1, (Function2) effect);
      } else {
         $composer1.skipToGroupEnd();
         request1 = request;
         onGranted1 = onGranted;
         onDenied1 = onDenied;
      }

      RestartScope scope = $composer1.endRestartGroup();
      if (scope != null) {
         scope.block = new PermissionsDialogRestarter(request1, requests, onGranted1, onDenied1, $changed);
      }

   }

   /**
    * True only for a contact whose type is a FriendType and whose status is REQUEST_RECEIVED or
    * REQUEST_SENT. A null status or any other value gives false, and a null contact throws
    * NullPointerException.
    */
   public static final boolean hasPendingRequest(Contact contact) {
      if (contact.type instanceof FriendType) {
         RequestStatus status = contact.requestStatus;
         if (status == RequestStatus.REQUEST_RECEIVED || status == RequestStatus.REQUEST_SENT) {
            return true;
         }
      }
      return false;
   }

   /**
    * defaults bit 1 forces the first option to false, bit 2 turns the second option off (it is
    * true otherwise), and bit 4 drops queryKey. Example: defaults 5 with option true and a key
    * gives false, true and a null key set. Defaults 0 keeps option and wraps the key in a
    * one-element set.
    */
   public static QueryOptions createOptions(QuerySource source, boolean option, QueryKey queryKey, int defaults) {
      boolean firstOption = (defaults & 1) != 0 ? false : option;
      boolean secondOption = (defaults & 2) == 0;
      Set none = null;
      if ((defaults & 4) != 0) {
         queryKey = null;
      }
      Set keys = queryKey != null ? Sets.setOf(queryKey) : none;
      return new QueryOptions(source, secondOption, firstOption, keys, 34);
   }
}
