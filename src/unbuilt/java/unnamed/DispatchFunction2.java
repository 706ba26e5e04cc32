/*
 * A two-argument function whose behaviour is chosen by a variant byte fixed at construction;
 * invoke switches on it and casts both arguments to the types that branch expects. Branches build
 * or look up dependencies from an app definition scope, set one property on a view holder or
 * remote-views element, render fixed composable content, or compare two values. Two branches share
 * a double-checked lookup in a registry map keyed by class name that creates and stores an
 * instance only when absent. Branches that act only through side effects return Unit.INSTANCE.
 */
package unnamed;

import android.view.View;
import android.widget.RemoteViews;

import androidx.compose.ui.node.LayoutNode;
import androidx.lifecycle.LifecycleOwner;

import io.ktor.http.cio.internals.AsciiCharTree;
import io.ktor.openapi.ApiKeySecurityScheme;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class DispatchFunction2 implements Function2 {
   public final byte variant;

   public DispatchFunction2(byte variant, int flags) {
      this.variant = variant;
   }

   public DispatchFunction2(byte variant) {
      this.variant = variant;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      byte variant = this.variant;
      // i stays 0 except in the layout-direction branch, where it becomes the value passed to
      // setLayoutDirection; the phase comparison relies on it still being 0.
      int i = 0;
      switch (variant) {
         case 0: {
            DefinitionScope scope = (DefinitionScope) first;
            DefinitionParameters params = (DefinitionParameters) second;
            // The getClass calls act as null checks: a null argument throws NullPointerException
            // before any work is done.
            scope.getClass();
            params.getClass();
            // The scope must be an AppDefinitionScope; any other DefinitionScope fails here with
            // ClassCastException.
            AppDefinitionScope appScope = (AppDefinitionScope) scope;
            ServiceContext context = appScope.getServiceContext();
            ServiceClient client = appScope.getServiceClient();
            ServiceStore store = appScope.getServiceStore();
            return new ParameterizedService(params, context, client, store);
         }
         case 1: {
            ItemsTarget target = (ItemsTarget) first;
            List list = (List) second;
            // Both arguments are only null-checked; nothing is read from the list or the target.
            target.getClass();
            list.getClass();
            return Unit.INSTANCE;
         }
         case 2: {
            DefinitionScope scope = (DefinitionScope) first;
            DefinitionParameters params = (DefinitionParameters) second;
            scope.getClass();
            params.getClass();
            return ((AppDefinitionScope) scope).resolveBinding();
         }
         case 3: {
            DefinitionScope scope = (DefinitionScope) first;
            DefinitionParameters params = (DefinitionParameters) second;
            scope.getClass();
            params.getClass();
            return ((AppDefinitionScope) scope).resolveAlternateBinding();
         }
         case 4: {
            ComposerHandle composer = (ComposerHandle) first;
            ((Integer) second).getClass();
            // The Integer argument is only null-checked; the constant 1 passed through
            // updateChangedFlags is used instead of it.
            StaticContent.content(composer, RecomposeFlags.updateChangedFlags(1));
            return Unit.INSTANCE;
         }
         // Gives the same result as variant 2: both return resolveBinding on the app scope.
         case 5: {
            DefinitionScope scope = (DefinitionScope) first;
            DefinitionParameters params = (DefinitionParameters) second;
            scope.getClass();
            params.getClass();
            return ((AppDefinitionScope) scope).resolveBinding();
         }
         case 6: {
            DefinitionScope scope = (DefinitionScope) first;
            DefinitionParameters params = (DefinitionParameters) second;
            scope.getClass();
            params.getClass();
            AppDefinitionScope appScope = (AppDefinitionScope) scope;
            InstanceRegistry registry = appScope.registry;
            // The first read takes no lock; only on a miss is the map locked and read again, so a
            // store put there by another thread meanwhile is reused rather than replaced. Either
            // path passes the stored object through unwrap before the cast.
            Object cached = ((ConcurrentHashMap) registry.instances)
               .get("app.salo.`data`.account.local.AmbassadorProgramLocalStore");
            Object instance;
            if (cached == null) {
               synchronized ((ConcurrentHashMap) registry.instances) {
                  Object created = ((ConcurrentHashMap) registry.instances)
                     .get("app.salo.`data`.account.local.AmbassadorProgramLocalStore");
                  if (created == null) {
                     created = new AmbassadorProgramLocalStore();
                     ((ConcurrentHashMap) registry.instances)
                        .put("app.salo.`data`.account.local.AmbassadorProgramLocalStore", created);
                  }
                  instance = InstanceRegistry.unwrap(created);
               }
            } else {
               instance = InstanceRegistry.unwrap(cached);
            }
            AmbassadorProgramLocalStore localStore = (AmbassadorProgramLocalStore) instance;
            RemoteSource remote = appScope.getRemoteSource();
            return new AmbassadorProgramRepository(localStore, remote);
         }
         case 7: {
            DefinitionScope scope = (DefinitionScope) first;
            DefinitionParameters params = (DefinitionParameters) second;
            scope.getClass();
            params.getClass();
            BuildEnvironment environment = BuildEnvironment.ANDROID_PRODUCTION;
            // Locale.ROOT keeps the lowercasing independent of the device locale:
            // "ANDROID_PRODUCTION" becomes "android_production", and StringsKt.m0 is applied to it
            // with '_' to give the utm_source value appended to the URL.
            String source = "ANDROID_PRODUCTION".toLowerCase(Locale.ROOT);
            source.getClass();
            return "https://creators.example/?utm_source=".concat(StringsKt.m0(source, '_'));
         }
         case 8: {
            ComposerHandle composer = (ComposerHandle) first;
            ((Integer) second).getClass();
            StaticBanner.banner(composer, RecomposeFlags.updateChangedFlags(1));
            return Unit.INSTANCE;
         }
         // Variants 9 to 11 each store the second argument into one field of the
         // RemoteViewsElement and return Unit.
         case 9:
            ((RemoteViewsElement) first).remoteViews = (RemoteViews) second;
            return Unit.INSTANCE;
         case 10:
            ((RemoteViewsElement) first).containerViewId = (Integer) second;
            return Unit.INSTANCE;
         case 11:
            ((RemoteViewsElement) first).modifier = (WidgetModifier) second;
            return Unit.INSTANCE;
         case 12: {
            // Variants 12 to 21 each look up the view factory holder for the layout node and pass
            // the second argument to one of its setters.
            LayoutNode node = (LayoutNode) first;
            ScreenDensity density = (ScreenDensity) second;
            AndroidViewHolders.requireViewFactoryHolder(node).setDensity(density);
            return Unit.INSTANCE;
         }
         case 13: {
            LayoutNode node = (LayoutNode) first;
            LifecycleOwner owner = (LifecycleOwner) second;
            AndroidViewHolders.requireViewFactoryHolder(node).setLifecycleOwner(owner);
            return Unit.INSTANCE;
         }
         case 14: {
            LayoutNode node = (LayoutNode) first;
            SavedStateOwner owner = (SavedStateOwner) second;
            AndroidViewHolders.requireViewFactoryHolder(node).setSavedStateRegistryOwner(owner);
            return Unit.INSTANCE;
         }
         case 15: {
            LayoutNode node = (LayoutNode) first;
            LayoutDirectionKind direction = (LayoutDirectionKind) second;
            View view = AndroidViewHolders.requireViewFactoryHolder(node);
            // Ordinal 0 leaves i at 0 and ordinal 1 sets it to 1, matching Android's View layout
            // direction values for LTR (0) and RTL (1); any other ordinal calls
            // noWhenBranchMatched and returns null without touching the view.
            int ordinal = direction.ordinal();
            if (ordinal != 0) {
               if (ordinal != 1) {
                  WhenBranches.noWhenBranchMatched();
                  return null;
               }
               i = 1;
            }
            view.setLayoutDirection(i);
            return Unit.INSTANCE;
         }
         case 16: {
            LayoutNode node = (LayoutNode) first;
            Function1 function = (Function1) second;
            AndroidViewHolders.requireViewFactoryHolder(node).setResetBlock(function);
            return Unit.INSTANCE;
         }
         case 17: {
            LayoutNode node = (LayoutNode) first;
            Function1 function = (Function1) second;
            AndroidViewHolders.requireViewFactoryHolder(node).setUpdateBlock(function);
            return Unit.INSTANCE;
         }
         case 18: {
            LayoutNode node = (LayoutNode) first;
            Function1 function = (Function1) second;
            AndroidViewHolders.requireViewFactoryHolder(node).setReleaseBlock(function);
            return Unit.INSTANCE;
         }
         // Same action as variant 17: the function becomes the holder's update block.
         case 19: {
            LayoutNode node = (LayoutNode) first;
            Function1 function = (Function1) second;
            AndroidViewHolders.requireViewFactoryHolder(node).setUpdateBlock(function);
            return Unit.INSTANCE;
         }
         // Same action as variant 18: the function becomes the holder's release block.
         case 20: {
            LayoutNode node = (LayoutNode) first;
            Function1 function = (Function1) second;
            AndroidViewHolders.requireViewFactoryHolder(node).setReleaseBlock(function);
            return Unit.INSTANCE;
         }
         case 21: {
            LayoutNode node = (LayoutNode) first;
            UiModifier modifier = (UiModifier) second;
            AndroidViewHolders.requireViewFactoryHolder(node).setModifier(modifier);
            return Unit.INSTANCE;
         }
         case 22: {
            SlotValue previous = (SlotValue) first;
            SlotValue next = (SlotValue) second;
            // Returns FixedResult.INSTANCE whatever the two slot values are.
            return FixedResult.INSTANCE;
         }
         case 23: {
            TransitionPhase current = (TransitionPhase) first;
            TransitionPhase target = (TransitionPhase) second;
            // True only when both phases are PostExit; otherwise the result is i != 0, which is
            // false because i is still 0. For example (PostExit, PostExit) gives true and
            // (PostExit, any other phase) gives false.
            return current == target && target == TransitionPhase.PostExit ? true : i != 0;
         }
         case 24:
            // Forwards both arguments unchanged, casting the second to a Map.
            return ApiKeySecurityScheme.Companion.Serializer.c((ApiKeySecurityScheme) first, (Map) second);
         case 25: {
            ComposerHandle composer = (ComposerHandle) first;
            ((Integer) second).getClass();
            StaticSection.section(composer, RecomposeFlags.updateChangedFlags(1));
            return Unit.INSTANCE;
         }
         case 26:
            return ((AsciiCharTree.Companion) null).b((CharSequence) first, (Integer) second);
         case 27: {
            DefinitionScope scope = (DefinitionScope) first;
            DefinitionParameters params = (DefinitionParameters) second;
            scope.getClass();
            params.getClass();
            AppDefinitionScope appScope = (AppDefinitionScope) scope;
            // Builds a ScopeFunction with tag 2 over the app scope, invokes it with
            // ScopeQualifier.MAIN and casts the result to ScopedComponent.
            return (ScopedComponent) new ScopeFunction(appScope, (byte) 2).invoke(ScopeQualifier.MAIN);
         }
         case 28: {
            DefinitionScope scope = (DefinitionScope) first;
            DefinitionParameters params = (DefinitionParameters) second;
            scope.getClass();
            params.getClass();
            AppDefinitionScope appScope = (AppDefinitionScope) scope;
            InstanceRegistry registry = appScope.registry;
            // Same double-checked lookup as variant 6; the AppState is fetched only when a
            // MatchingTab has to be created inside the lock.
            Object cached = ((ConcurrentHashMap) registry.instances).get("app.salo.interactors.app.MatchingTab");
            Object instance;
            if (cached == null) {
               synchronized ((ConcurrentHashMap) registry.instances) {
                  Object created = ((ConcurrentHashMap) registry.instances).get("app.salo.interactors.app.MatchingTab");
                  if (created == null) {
                     AppState state = appScope.getAppState();
                     created = new MatchingTab(state);
                     ((ConcurrentHashMap) registry.instances).put("app.salo.interactors.app.MatchingTab", created);
                  }
                  instance = InstanceRegistry.unwrap(created);
               }
            } else {
               instance = InstanceRegistry.unwrap(cached);
            }
            return (MatchingTab) instance;
         }
         // Any variant not matched above, including negative bytes, lands here: the registry
         // returns or creates the instance through a ScopeProvider with tag 11, and only its
         // unreadCount field is returned.
         default: {
            DefinitionScope scope = (DefinitionScope) first;
            DefinitionParameters params = (DefinitionParameters) second;
            scope.getClass();
            params.getClass();
            AppDefinitionScope appScope = (AppDefinitionScope) scope;
            return ((ObserveInboxUnreadCount) appScope.registry.getOrCreate(
               "app.salo.interactors.group.read.ObserveInboxUnreadCount",
               new ScopeProvider(appScope, (byte) 11))).unreadCount;
         }
      }
   }
}
