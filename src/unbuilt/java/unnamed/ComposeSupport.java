/*
 * Composable rendering helpers for tree items, plus two EGL utilities. renderPreview derives an
 * aspect ratio from the scheme's value and hands a ratio-constrained modifier to renderDetail.
 * renderCard builds nested layout nodes sized by the item's layout variant and can place an
 * overlay. renderDetail builds a single node with an optional click handler. Each composable packs
 * per-parameter change state into an int, reuses stored provider objects across passes, and on its
 * normal exits attaches an update object that carries its original arguments. hasEglExtension
 * initializes the default EGL display and searches its extension string, and checkState turns
 * failed conditions into ConfigException.
 */
package unnamed;

import android.opengl.EGL14;
import android.opengl.EGLDisplay;

import kotlin.jvm.functions.Function0;

public abstract class ComposeSupport {
   /**
    * Five preset lambdas, each built once at class load from a distinct block tag and a fixed key.
    */
   public static final ComposableLambda lightScheme;
   public static final ComposableLambda darkScheme;
   public static final ComposableLambda sizeSmall;
   public static final ComposableLambda sizeMedium;
   public static final ComposableLambda sizeLarge;

   static {
      ComposableBlock lightBlock = new ComposableBlock((byte)25);
      lightScheme = new ComposableLambda(1750245922, false, lightBlock);
      ComposableBlock darkBlock = new ComposableBlock((byte)26);
      darkScheme = new ComposableLambda(1996388189, false, darkBlock);
      ComposableBlock smallBlock = new ComposableBlock((byte)27);
      sizeSmall = new ComposableLambda(1357388811, false, smallBlock);
      ComposableBlock mediumBlock = new ComposableBlock((byte)28);
      sizeMedium = new ComposableLambda(-801276763, false, mediumBlock);
      ComposableBlock largeBlock = new ComposableBlock((byte)29);
      sizeLarge = new ComposableLambda(1003529174, false, largeBlock);
   }

   /**
    * Renders a container whose body is a remembered block holding the flag; the flag becomes true
    * when bit 2 of defaults is set. Change state uses three bits per parameter after bit 0:
    * modifier in bits 1–3 (4 changed, 2 unchanged) and flag in bits 4–6 (32 changed, 16
    * unchanged).
    */
   public static final void renderFlagContent(int changed, int defaults, Composer composer, Modifier modifier, boolean flag) {
      ComposerImpl composerImpl = (ComposerImpl)composer;
      composerImpl.j0(-2095875115);
      int dirty = (composerImpl.f(modifier) ? 4 : 2) | changed;
      int flagDefault = defaults & 2;
      if (flagDefault != 0) {
         // 48 sets both bits of the flag slot, and masked with 19 it reads as 16, the same as an
         // unchanged flag.
         dirty |= 48;
      } else if ((changed & 48) == 0) {
         dirty |= composerImpl.g(flag) ? 32 : 16;
      }

      boolean flagValue = true;
      // The second argument is false only when both slots read unchanged (2 + 16 = 18); for
      // example, a changed modifier leaves 0 in bits 1–3, so dirty & 19 is 16 and the test is
      // true.
      if (composerImpl.X(dirty & 1, (dirty & 19) != 18)) {
         if (flagDefault == 0) {
            flagValue = flag;
         }

         // dirty & 14 forwards only the modifier slot, 3072 fills the callee's fourth slot, and 6
         // is passed as its defaults mask.
         ComposeHelpers.renderContainer(modifier, null, ComposeSupportLambdas.remember(1601479211, new ComposableBody((byte)3, flagValue), composerImpl), composerImpl, dirty & 14 | 3072, 6);
      } else {
         composerImpl.a0();
         // In this branch the flag stays as passed, so the update object below gets the caller's
         // value.
         flagValue = flag;
      }

      ScopeUpdate scope = composerImpl.v();
      if (scope != null) {
         // The update object receives the original changed and defaults masks rather than dirty.
         scope.block = new PlaceholderUpdate(modifier, flagValue, changed, defaults, (byte)1);
      }
   }

   /**
    * Shows the scheme's item at the aspect ratio of its value: a RollCallback or Video gives width
    * / height, and an EmptySource gives no ratio. Only scheme is compared (bits 4–6), and the
    * modifier slot is taken from changed as given. Exits install different PreviewUpdate tags: 1
    * when the item does not resolve, 2 when there is no usable ratio, and 3 after rendering or
    * when the check fails.
    */
   public static final void renderPreview(Modifier modifier, ColorScheme scheme, Composer composer, int changed) {
      ComposerImpl composerImpl = (ComposerImpl)composer;
      composerImpl.j0(-1836555349);
      int dirty = (composerImpl.h(scheme) ? 32 : 16) | changed;
      render: {
         if (composerImpl.X(dirty & 1, (dirty & 19) != 18)) {
            TreeItem item = TreeHelpers.resolveItem(scheme.item);
            if (item == null) {
               ScopeUpdate scope = composerImpl.v();
               if (scope != null) {
                  scope.block = new PreviewUpdate(modifier, scheme, changed, (byte)1);
                  return;
               }

               return;
            }

            CommentValue value = scheme.value;
            if (value != null) {
               boolean isRoll = value instanceof RollCallback;
               Float ratio = null;
               Float rawRatio;
               if (isRoll) {
                  RollCallback roll = (RollCallback)value;
                  // Float division: 1920 by 1080 gives about 1.778, while a zero height yields
                  // infinity or NaN, which the test below rejects.
                  rawRatio = (float)roll.width / roll.height;
               } else if (value instanceof Video) {
                  Video video = (Video)value;
                  rawRatio = (float)video.width / video.height;
               } else {
                  if (!(value instanceof EmptySource)) {
                     // Any other value type ends the call without an update object.
                     Unreachable.fail();
                     return;
                  }

                  rawRatio = null;
               }

               if (rawRatio != null) {
                  float rawValue = rawRatio.floatValue();
                  // Only finite, positive ratios are usable
                  if (Math.abs(rawValue) <= Float.MAX_VALUE && rawValue > 0.0F) {
                     ratio = rawRatio;
                  }

                  if (ratio != null) {
                     float aspect = ratio;
                     // The ratio object is rebuilt only when the aspect differs from the stored
                     // one or the slot still holds the empty marker, so an unchanged ratio keeps
                     // the same instance.
                     boolean aspectChanged = composerImpl.c(aspect);
                     Object remembered = composerImpl.S();
                     if (aspectChanged || remembered == ComposerCompanion.empty) {
                        remembered = new ResizableImageFunction(aspect, (byte)2);
                        composerImpl.r0(remembered);
                     }

                     // 384 fills renderDetail's selected slot so it is never compared, and
                     // defaults 8 leaves onClick null; break then skips to the tag-3 update.
                     renderDetail(ClipModifierFactory.layout(modifier, (instableVariable)remembered), item, false, null, composerImpl, 384, 8);
                     break render;
                  }
               }

               ScopeUpdate scope = composerImpl.v();
               if (scope != null) {
                  scope.block = new PreviewUpdate(modifier, scheme, changed, (byte)2);
                  return;
               }

               return;
            }

            // A null value ends the call through Unreachable.fail, with no update object.
            Unreachable.fail();
            return;
         }

         composerImpl.a0();
      }

      ScopeUpdate scope = composerImpl.v();
      if (scope != null) {
         scope.block = new PreviewUpdate(modifier, scheme, changed, (byte)3);
      }

   }

   /**
    * Draws the item in a box constrained to the variant's width/height ratio. Inside it goes a
    * second box placed by a layout modifier built from three stored providers; the color scheme
    * content renders there, and an overlay lambda, when given, renders in a third box. Slots are
    * modifier 1–3, item 4–6, selected 7–9 and overlay 10–12. Defaults bit 1 swaps the modifier for
    * the empty companion, and bit 8 makes the overlay null.
    */
   public static final void renderCard(Modifier modifier, TreeItem item, boolean selected, ComposableLambda overlay, Composer composer, int changed, int defaults) {
      ComposerImpl composerImpl = (ComposerImpl)composer;
      composerImpl.j0(-1984917303);
      int modifierDefault = defaults & 1;
      int dirty;
      Modifier currentModifier;
      if (modifierDefault != 0) {
         dirty = changed | 6;
         currentModifier = modifier;
      } else if ((changed & 6) == 0) {
         currentModifier = modifier;
         dirty = (composerImpl.f(modifier) ? 4 : 2) | changed;
      } else {
         currentModifier = modifier;
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         dirty |= composerImpl.h(item) ? 32 : 16;
      }

      if ((changed & 384) == 0) {
         dirty |= composerImpl.g(selected) ? 256 : 128;
      }

      int overlayDefault = defaults & 8;
      ComposableLambda currentOverlay;
      if (overlayDefault != 0) {
         dirty |= 3072;
         currentOverlay = overlay;
      } else if ((changed & 3072) == 0) {
         currentOverlay = overlay;
         dirty |= composerImpl.h(overlay) ? 2048 : 1024;
      } else {
         currentOverlay = overlay;
      }

      // 1170 is the sum of the four unchanged values (2, 16, 128, 1024), and the mask adds bit 0,
      // so the test is false only when bit 0 is clear and every slot reads unchanged; defaulted
      // slots (6 or 3072) also read unchanged.
      if (composerImpl.X(dirty & 1, (dirty & 1171) != 1170)) {
         ModifierCompanion emptyModifier = ModifierCompanion.instance;
         if (modifierDefault != 0) {
            currentModifier = emptyModifier;
         }

         if (overlayDefault != 0) {
            currentOverlay = null;
         }

         LayoutVariant variant = TreeHelpers.layoutVariant(item);
         float scale = TreeHelpers.scale(item);
         float width = variant.width(scale);
         // Example: a variant width of 200 and height of 100 at this scale gives a 2.0 ratio.
         Modifier ratioModifier = AspectRatioModifiers.aspectRatio(width / variant.height(scale), currentModifier, false);
         BiasAlignment center = Alignments.center;
         MeasurePolicy outerPolicy = LazyListPrefetcher.measurePolicy(center, false);
         int keyHash = Long.hashCode(composerImpl.U);
         PersistentCompositionLocalMap localMap = composerImpl.l();
         Modifier outerModifier = ModifierUtils.materialize(composerImpl, ratioModifier);
         Function0 constructor = LayoutNodeFactories.constructor;
         // Node setup follows a fixed order: measure policy, local map, key hash, reconcile, then
         // modifier; the inner and overlay boxes repeat it.
         composerImpl.l0();
         if (composerImpl.T) {
            composerImpl.k(constructor);
         } else {
            composerImpl.u0();
         }

         NodeSetter setMeasurePolicy = LayoutNodeFactories.setMeasurePolicy;
         ComposeNodeUpdater.set(composerImpl, outerPolicy, setMeasurePolicy);
         NodeSetter setLocalMap = LayoutNodeFactories.setLocalMap;
         ComposeNodeUpdater.set(composerImpl, localMap, setLocalMap);
         Integer keyHashValue = keyHash;
         NodeSetter setKeyHash = LayoutNodeFactories.setKeyHash;
         ComposeNodeUpdater.set(composerImpl, keyHashValue, setKeyHash);
         NodeCallback reconcileNode = LayoutNodeFactories.reconcileNode;
         ComposeNodeUpdater.reconcile(composerImpl, reconcileNode);
         NodeSetter setModifier = LayoutNodeFactories.setModifier;
         ComposeNodeUpdater.set(composerImpl, outerModifier, setModifier);
         // The base provider has no inputs, so it is created on the first pass and reused
         // afterwards.
         Object remembered = composerImpl.S();
         EmptyMarker empty = ComposerCompanion.empty;
         if (remembered == empty) {
            remembered = new ResourceHolder((byte)19);
            composerImpl.r0(remembered);
         }

         Function0 baseProvider = (Function0)remembered;
         // The non-short-circuit | makes both comparisons run; a new variant ordinal or a new
         // width rebuilds the size provider.
         boolean sizeChanged = composerImpl.d(variant.ordinal()) | composerImpl.c(width);
         Object rememberedSize = composerImpl.S();
         if (sizeChanged || rememberedSize == empty) {
            rememberedSize = new VariantSizeFunction(variant, width);
            composerImpl.r0(rememberedSize);
         }

         Function0 sizeProvider = (Function0)rememberedSize;
         boolean scaleChanged = composerImpl.c(scale);
         Object rememberedScale = composerImpl.S();
         if (scaleChanged || rememberedScale == empty) {
            // The lambda captures scale by value, so it must be recreated whenever scale changes.
            rememberedScale = (Function0)() -> Float.valueOf(scale);
            composerImpl.r0(rememberedScale);
         }

         Modifier layoutModifier = createLayoutModifier(baseProvider, sizeProvider, (Function0)rememberedScale);
         MeasurePolicy innerPolicy = LazyListPrefetcher.measurePolicy(center, false);
         int innerKeyHash = Long.hashCode(composerImpl.U);
         PersistentCompositionLocalMap innerLocalMap = composerImpl.l();
         Modifier innerModifier = ModifierUtils.materialize(composerImpl, layoutModifier);
         composerImpl.l0();
         if (composerImpl.T) {
            composerImpl.k(constructor);
         } else {
            composerImpl.u0();
         }

         ComposeNodeUpdater.set(composerImpl, innerPolicy, setMeasurePolicy);
         ComposeNodeUpdater.set(composerImpl, innerLocalMap, setLocalMap);
         LanguageQualifier.setKeyHashAndReconcile(innerKeyHash, composerImpl, setKeyHash, composerImpl, reconcileNode);
         ComposeNodeUpdater.set(composerImpl, innerModifier, setModifier);
         // dirty << 3 moves the selected slot (bits 7–9) into bits 10–12, which 7168 keeps,
         // matching selected as the callee's fourth argument; 1 is its defaults mask because the
         // modifier is passed as null.
         ColorSchemeHelpers.render(null, variant, item.data, selected, composerImpl, dirty << 3 & 7168, 1);
         if (currentOverlay != null) {
            composerImpl.h0(-885120223);
            int ordinal = variant.ordinal();
            OverlaySpec spec;
            // Ordinals 0, 1 and 2 each have fixed overlay geometry; any other ordinal ends the
            // call through Unreachable.fail, with no update object.
            if (ordinal != 0) {
               if (ordinal != 1) {
                  if (ordinal != 2) {
                     Unreachable.fail();
                     return;
                  }

                  spec = new OverlaySpec(66.0F, 65.0F, 28.0F);
               } else {
                  spec = new OverlaySpec(156.3F, 47.6F, 25.0F);
               }
            } else {
               spec = new OverlaySpec(121.1F, 80.7F, 29.0F);
            }

            float size = spec.size;
            float half = size / 2.0F;
            // Subtracting half the size centers the overlay box on the spec point: for size 28
            // each coordinate drops by 14, so 66 becomes 52 and 65 becomes 51.
            Modifier overlayModifier = FillModifiers.size(OffsetModifiers.offset(spec.x - half, spec.y - half, emptyModifier), size);
            MeasurePolicy overlayPolicy = LazyListPrefetcher.measurePolicy(center, false);
            int overlayKeyHash = Long.hashCode(composerImpl.U);
            PersistentCompositionLocalMap overlayLocalMap = composerImpl.l();
            Modifier materializedOverlay = ModifierUtils.materialize(composerImpl, overlayModifier);
            composerImpl.l0();
            if (composerImpl.T) {
               composerImpl.k(constructor);
            } else {
               composerImpl.u0();
            }

            ComposeNodeUpdater.set(composerImpl, overlayPolicy, setMeasurePolicy);
            ComposeNodeUpdater.set(composerImpl, overlayLocalMap, setLocalMap);
            LanguageQualifier.setKeyHashAndReconcile(overlayKeyHash, composerImpl, setKeyHash, composerImpl, reconcileNode);
            ComposeNodeUpdater.set(composerImpl, materializedOverlay, setModifier);
            // dirty >> 6 & 112 moves the overlay slot (bits 10–12) down to bits 4–6 for the
            // lambda's own change mask.
            currentOverlay.invoke(spec, composerImpl, Integer.valueOf(dirty >> 6 & 112));
            composerImpl.q(true);
            composerImpl.q(false);
         } else {
            composerImpl.h0(-884862675);
            composerImpl.q(false);
         }

         composerImpl.q(true);
         composerImpl.q(true);
      } else {
         composerImpl.a0();
      }

      ScopeUpdate scope = composerImpl.v();
      if (scope != null) {
         // When the check fails, currentModifier and currentOverlay still hold the caller's
         // values; when it passes, they hold the defaulted ones.
         scope.block = new CardUpdate(currentModifier, item, selected, currentOverlay, changed, defaults);
      }

   }

   /**
    * Renders the color scheme content for the item in one centered box. The box is placed by a
    * layout modifier whose three providers are stored per item, and a click modifier is chained on
    * when onClick is non-null. Slots are modifier 1–3, item 4–6, selected 7–9 and onClick 10–12.
    * Defaults bit 8 forces onClick to null, and the modifier has no default.
    */
   public static final void renderDetail(Modifier modifier, TreeItem item, boolean selected, Function0 onClick, Composer composer, int changed, int defaults) {
      ComposerImpl composerImpl = (ComposerImpl)composer;
      composerImpl.j0(865391820);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composerImpl.f(modifier) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         dirty |= composerImpl.h(item) ? 32 : 16;
      }

      if ((changed & 384) == 0) {
         dirty |= composerImpl.g(selected) ? 256 : 128;
      }

      int clickDefault = defaults & 8;
      Function0 currentOnClick;
      if (clickDefault != 0) {
         dirty |= 3072;
         currentOnClick = onClick;
      } else if ((changed & 3072) == 0) {
         currentOnClick = onClick;
         dirty |= composerImpl.h(onClick) ? 2048 : 1024;
      } else {
         currentOnClick = onClick;
      }

      if (composerImpl.X(dirty & 1, (dirty & 1171) != 1170)) {
         if (clickDefault != 0) {
            currentOnClick = null;
         }

         MeasurePolicy policy = LazyListPrefetcher.measurePolicy(Alignments.center, false);
         int keyHash = Long.hashCode(composerImpl.U);
         PersistentCompositionLocalMap localMap = composerImpl.l();
         Modifier materialized = ModifierUtils.materialize(composerImpl, modifier);
         Function0 constructor = LayoutNodeFactories.constructor;
         composerImpl.l0();
         if (composerImpl.T) {
            composerImpl.k(constructor);
         } else {
            composerImpl.u0();
         }

         ComposeNodeUpdater.set(composerImpl, policy, LayoutNodeFactories.setMeasurePolicy);
         ComposeNodeUpdater.set(composerImpl, localMap, LayoutNodeFactories.setLocalMap);
         ComposeNodeUpdater.set(composerImpl, keyHash, LayoutNodeFactories.setKeyHash);
         ComposeNodeUpdater.reconcile(composerImpl, LayoutNodeFactories.reconcileNode);
         ComposeNodeUpdater.set(composerImpl, materialized, LayoutNodeFactories.setModifier);
         composerImpl.h0(825339455);
         boolean itemChanged = composerImpl.h(item);
         Object remembered = composerImpl.S();
         EmptyMarker empty = ComposerCompanion.empty;
         // Each of the three ItemMetricFunction instances, tagged 0, 1 and 2, is rebuilt whenever
         // item differs from the stored value, and they fill the base, size and scale positions of
         // createLayoutModifier.
         if (itemChanged || remembered == empty) {
            remembered = new ItemMetricFunction(item, (byte)0);
            composerImpl.r0(remembered);
         }

         Function0 baseProvider = (Function0)remembered;
         boolean itemChangedForSize = composerImpl.h(item);
         Object rememberedSize = composerImpl.S();
         if (itemChangedForSize || rememberedSize == empty) {
            rememberedSize = new ItemMetricFunction(item, (byte)1);
            composerImpl.r0(rememberedSize);
         }

         Function0 sizeProvider = (Function0)rememberedSize;
         boolean itemChangedForScale = composerImpl.h(item);
         Object rememberedScale = composerImpl.S();
         if (itemChangedForScale || rememberedScale == empty) {
            rememberedScale = new ItemMetricFunction(item, (byte)2);
            composerImpl.r0(rememberedScale);
         }

         Modifier layoutModifier = createLayoutModifier(baseProvider, sizeProvider, (Function0)rememberedScale);
         if (currentOnClick != null) {
            // Only a slot of exactly 2048 counts as changed, so a slot the caller already set to
            // 3072 keeps the stored action.
            int onClickChanged = (dirty & 7168) == 2048 ? 1 : 0;
            Object rememberedClick = composerImpl.S();
            if (onClickChanged != 0 || rememberedClick == empty) {
               rememberedClick = new DeferredAction2(currentOnClick, (byte)16);
               composerImpl.r0(rememberedClick);
            }

            Function0 clickAction = (Function0)rememberedClick;
            layoutModifier = layoutModifier.c(ClickModifiers.onClick(ModifierCompanion.instance, clickAction, composerImpl, 0));
         }

         composerImpl.q(false);
         // This uses the same shift as renderCard, but the defaults mask is 0 because the layout
         // modifier is supplied here.
         ColorSchemeHelpers.render(layoutModifier, TreeHelpers.layoutVariant(item), item.data, selected, composerImpl, dirty << 3 & 7168, 0);
         composerImpl.q(true);
      } else {
         composerImpl.a0();
      }

      ScopeUpdate scope = composerImpl.v();
      if (scope != null) {
         scope.block = new CardUpdate(modifier, item, selected, currentOnClick, changed, defaults);
      }

   }

   /**
    * Throws ConfigException with the given message and ConfigError.GENERIC when condition is
    * false, and returns normally otherwise.
    */
   public static void checkState(String errorMessageOnFalse, boolean condition) throws ConfigException {
      if (!condition) {
         ConfigCallbackHolder errorCause = ErrorCodes.callbacks;
         ConfigError error = ConfigError.GENERIC;
         throw new ConfigException(errorMessageOnFalse, error);
      }
   }

   /**
    * Initializes the default display before querying it. A failed display lookup or initialization
    * throws through checkState, and a pending EGL error throws with its code mapped through
    * ErrorCodes. A null query result yields false; otherwise the result is contains on the whole
    * extension string.
    */
   public static boolean hasEglExtension(String extension) throws ConfigException {
      EGLDisplay defaultDisplay = EGL14.eglGetDisplay(0);
      checkState("No EGL display.", !defaultDisplay.equals(EGL14.EGL_NO_DISPLAY));
      int[] version = new int[1];
      checkState("Error in eglInitialize.", EGL14.eglInitialize(defaultDisplay, version, 0, new int[1], 0));

      int eglError = EGL14.eglGetError();
      // 12288 is EGL_SUCCESS
      if (eglError != 12288) {
         // The code is printed in hex, for example 12289 as 0x3001.
         throw new ConfigException("Error in getDefaultEglDisplay, error code: 0x" + Integer.toHexString(eglError), ErrorCodes.fromEglError(eglError));
      }

      // 12373 is EGL_EXTENSIONS
      String extensions = EGL14.eglQueryString(defaultDisplay, 12373);
      return extensions != null && extensions.contains(extension);
   }

   /**
    * Wraps the three providers and a fresh measure block in one callback and applies it as a
    * layout modifier on the empty companion, so each call returns a new modifier.
    */
   public static Modifier createLayoutModifier(Function0 baseProvider, Function0 sizeProvider, Function0 scaleProvider) {
      ResourceHolder measureBlock = new ResourceHolder((byte)18);
      ScopeCallback callback = new ScopeCallback(baseProvider, sizeProvider, scaleProvider, measureBlock, (byte)28);
      return ClipModifierFactory.layout(ModifierCompanion.instance, callback);
   }
}
