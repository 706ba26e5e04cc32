package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.ScopeUpdateScope;

public final class ComposeSlotHost {
   public final ComposeState stateHolder = new ComposeState();

   public final void renderContent(String key, SlotContent content, ComposableBlock block, Composer composer, int changed) {
      Composer $composer = (Composer)composer;
      $composer.startRestartGroup(-1093906698);
      int dirty = ($composer.changedInstance(key) ? 4 : 2) | changed | ($composer.changed(content) ? 32 : 16) | ($composer.changed(this) ? 2048 : 1024);
      if (ComposerNames.shouldExecute($composer, dirty & 1, (dirty & 1171) != 1170)) {
         ComposeState keyState = LibraryWidgetUtilsKt.widgetKeyState(this.stateHolder, key);
         boolean invalid = (dirty & 112) == 32 | $composer.changedInstance(key) | (dirty & 7168) == 2048;
         Object effect = $composer.rememberedValue();
         if (invalid || effect == Composer.Companion.getEmpty()) {
            effect = new DispatchingLambda5(content, this, key, (byte) 15);
            $composer.updateRememberedValue(effect);
         }

         EffectRunner.runEffect(key, (Function1)effect, $composer);
         block.invoke(new StateWrapper(keyState), $composer, 48);
      } else {
         $composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = $composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ScopeUpdater(this, key, content, block, changed));
      }

   }
}
