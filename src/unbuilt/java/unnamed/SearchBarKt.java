/*
 * Composable search bar plus a helper for serial descriptors. SearchBar reads colors, dimensions
 * and an owner from composition locals, emits a height element, then draws a full-width button
 * whose content is a lambda built from hint and owner. It records which parameters changed, skips
 * work when nothing did, and registers a restart block. findLaunchTarget unwraps nullable
 * descriptors until it reaches a context descriptor's class.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public abstract class SearchBarKt {

   public static final void SearchBar(String hint, Function0 onClick, Composer composer, int changed) {
      ComposerImpl composerImpl = (ComposerImpl)composer;
      composerImpl.startRestartGroup(-2073439700);
      int dirty;
      // When the caller left hint's bits unset, 4 means changed and 2 means unchanged;
      // caller-supplied bits are kept as they are.
      if((changed & 6) == 0) {
         if(composerImpl.changed(hint)) {
            dirty = 4;
         } else {
            dirty = 2;
         }

         dirty |= changed;
      } else {
         dirty = changed;
      }

      // onClick uses 32 for changed and 16 for unchanged, compared with changedInstance.
      if((changed & 48) == 0) {
         int flag;
         if(composerImpl.changedInstance(onClick)) {
            flag = 32;
         } else {
            flag = 16;
         }

         dirty |= flag;
      }

      // Skips only when both parameters are known unchanged and bit 1 is clear; with dirty 18 (2
      // plus 16), dirty and 19 equals 18, so the body is skipped.
      if(composerImpl.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
         AppColors colors = (AppColors)composerImpl.consume(DimensionPresets.localColors);
         AppDimens dimens = (AppDimens)composerImpl.consume(SharedStyles.localDimens);
         LifecycleOwner2 owner = (LifecycleOwner2)composerImpl.consume(LocalContextValue.localOwner);
         float spacing = colors.topSpacing;
         ModifierCompanion modifier = ModifierCompanion.INSTANCE;
         // Emitted first, with the colors' top spacing as its height.
         MatchHelper.updateContent(composerImpl, FillModifiers.height(modifier, spacing));
         Modifier2 barModifier = FillModifiers.height(FillModifiers.fillMaxWidth(modifier, 1.0F), colors.barHeight);
         ButtonPadding padding = FloatingButtonDefaults.contentPadding;
         long containerColor = ColorValue.withAlpha(0.1F, ColorKt.Color(4294967295L));
         long defaultContentColor = ColorKt.Color(4294967295L);
         // The mask 12 has bits 1 and 2 clear, so both tests fail: the container keeps the
         // 4294967295L color at 10 percent alpha and the content color is the plain 4294967295L
         // color.
         if((12 & 1) != 0) {
            containerColor = ((ThemeColors)composerImpl.consume(ThemeColorsKt.LocalThemeColors)).primary();
         }

         long contentColor;
         if((12 & 2) != 0) {
            contentColor = ThemeColorsKt.contentColorFor(containerColor, composerImpl);
         } else {
            contentColor = defaultContentColor;
         }

         CompositionLocalRef themeColors = ThemeColorsKt.LocalThemeColors;
         // Disabled containers use onSurface at 12 percent laid over surface; disabled content
         // uses onSurface at 38 percent.
         long disabledContainerColor = ColorKt.compositeOver(ColorValue.withAlpha(0.12F, ((ThemeColors)composerImpl.consume(themeColors)).onSurface()), ((ThemeColors)composerImpl.consume(themeColors)).surface());
         long onSurface = ((ThemeColors)composerImpl.consume(themeColors)).onSurface();
         long currentContentColor = ((ColorValue)composerImpl.consume(ContentColorLocals.LocalContentColor)).value;
         if(((ThemeColors)composerImpl.consume(themeColors)).isLight()) {
            ColorKt.luminance(currentContentColor);
         } else {
            ColorKt.luminance(currentContentColor);
         }

         long disabledContentColor = ColorValue.withAlpha(0.38F, onSurface);
         ButtonColorSet buttonColors = new ButtonColorSet(containerColor, contentColor, disabledContainerColor, disabledContentColor);
         // Shifting dirty right by 3 and masking with 14 moves onClick's bits into the first slot:
         // 32 becomes 4 and 16 becomes 2.
         ButtonComposables.button(onClick, barModifier, false, null, dimens.cornerShape, buttonColors, null, ComposableLambdaFactory.rememberLambda(-1772196804, new ComposeLambda5(hint, owner, (byte)28), composerImpl), composerImpl, dirty >> 3 & 14 | 805306368);
      } else {
         composerImpl.skipToGroupEnd();
      }

      ScopeUpdate scope = composerImpl.endRestartGroup();
      // A scope comes back only when the group can restart; it stores a RestartLambda holding
      // hint, onClick and the original changed value.
      if(scope != null) {
         scope.updateBlock = new RestartLambda(hint, onClick, changed, (byte)1);
      }

   }

   /**
    * For a nullable wrapper around a context descriptor, recursion returns the inner
    * originalKClass; for any other descriptor type the result is null.
    */
   public static final KClassRef findLaunchTarget(SerialDescriptor descriptor) {
      KClassRef result;
      if(descriptor instanceof ContextDescriptor) {
         result = ((ContextDescriptor)descriptor).originalKClass;
      } else if(descriptor instanceof NullableSerialDescriptor) {
         SerialDescriptor original = ((NullableSerialDescriptor)descriptor).original;
         result = findLaunchTarget(original);
      } else {
         result = null;
      }

      return result;
   }
}
