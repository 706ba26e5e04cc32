/*
 * Compose host that, for a given key, gets a per-key state from its shared ComposeState, runs a
 * remembered effect built from content, this host and the key, then invokes the block with that
 * state wrapped. When the composer skips, it jumps to the group end. The restart scope gets a
 * ScopeUpdater so it can recompose with the same arguments.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ComposeSlotHost {
   public final ComposeState stateHolder = new ComposeState();

   public final void renderContent(String key, SlotContent content, ComposableBlock block, Composer composer, int changed) {
      ComposerImpl $composer = (ComposerImpl)composer;
      $composer.startRestartGroup(-1093906698);
      // Each argument adds a changed bit (4, 32, 2048) or an unchanged bit (2, 16, 1024) to dirty;
      // X decides from these bits whether the body runs.
      int dirty = ($composer.h(key) ? 4 : 2) | changed | ($composer.f(content) ? 32 : 16) | ($composer.f(this) ? 2048 : 1024);
      if ($composer.X(dirty & 1, (dirty & 1171) != 1170)) {
         ComposeState keyState = LibraryWidgetUtilsKt.widgetKeyState(this.stateHolder, key);
         boolean invalid = (dirty & 112) == 32 | $composer.h(key) | (dirty & 7168) == 2048;
         Object effect = $composer.rememberedValue();
         // The effect lambda is rebuilt only when content, key or this host changed, or when
         // nothing was remembered yet.
         if (invalid || effect == RememberSentinel.EMPTY) {
            effect = new DispatchingLambda5(content, this, key, (byte) 15);
            $composer.updateRememberedValue(effect);
         }

         EffectRunner.runEffect(key, (Function1)effect, $composer);
         block.invoke(new StateWrapper(keyState), $composer, 48);
      } else {
         $composer.skipToGroupEnd();
      }

      ScopeUpdate scope = $composer.endRestartGroup();
      if (scope != null) {
         scope.block = new ScopeUpdater(this, key, content, block, changed);
      }

   }
}
