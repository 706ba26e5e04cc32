/*
 * Composes a scaled label from a speech-bubble background, an icon and a line of text, and traces
 * the bubble outline as a path. It also derives a name from another by stripping or replacing a
 * prefix. Label reads density, dimensions and a text style from composition locals and scales each
 * measure by a clamped factor. It keeps a BubbleDrawer while those measures are unchanged, then
 * emits a centered column of spacer, tinted icon, spacer and text. speechBubblePath walks the
 * outline clockwise and reuses a single arc rectangle held by the builder.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

public abstract class LabelKt {
   public static final void Label(float scale, int changed, Composer composer, Modifier2 modifier, String text) {
      // Throws NullPointerException at once when text is null.
      text.getClass();
      ComposerImpl composerImpl = (ComposerImpl)composer;
      composerImpl.j0(-2128761372);
      // Track which parameters changed since the last composition.
      int dirty;
      // Each parameter has a field in changed and dirty: bits 1-2 for text, bits 4-5 for modifier,
      // bits 7-8 for scale. A zero field is filled with the high or low option from the composer's
      // f or c answer.
      if ((changed & 6) == 0) {
         dirty = (composerImpl.f(text) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         dirty |= composerImpl.f(modifier) ? 32 : 16;
      }

      if ((changed & 384) == 0) {
         dirty |= composerImpl.c(scale) ? 256 : 128;
      }

      // The masked value 146 means the low option (2, 16, 128) for all three fields with bit 0
      // clear. X receives bit 0 and whether any other pattern is present. When it returns false,
      // the whole body is replaced by a0.
      if (composerImpl.X(dirty & 1, (dirty & 147) != 146)) {
         Density2 density = (Density2)composerImpl.j(UiLocals.density);
         AppColors dimens = (AppColors)composerImpl.j(DimensionPresets.local);
         LifecycleOwner2 textStyle = (LifecycleOwner2)composerImpl.j(LocalContextValue.local);
         float factor;
         // Keeps the factor at 0.05 or more, so a scale of 0 or -1 becomes 0.05 and no measure
         // reaches zero or flips sign.
         if (scale < 0.05F) {
            factor = 0.05F;
         } else {
            factor = scale;
         }

         float iconSize = dimens.iconSize;
         float iconSpacing = dimens.iconSpacing;
         float tailHeight = density.dpToPx(dimens.bubbleTailHeight) * factor;
         // The tail position is a fixed 72 dp rather than a preset, but it is still scaled.
         float tailPosition = density.dpToPx(72.0F) * factor;
         float cornerRadius = density.dpToPx(dimens.bubbleCornerRadius) * factor;
         float tailInset = density.dpToPx(dimens.bubbleTailInset) * factor;
         float outlineWidth = density.dpToPx(dimens.bubbleOutlineWidth) * factor;
         float spacingPx = density.dpToPx(iconSpacing) * factor;
         // Uses | rather than || so that all six c calls run on every pass, whatever the earlier
         // results.
         boolean invalid = composerImpl.c(tailHeight) | composerImpl.c(cornerRadius) | composerImpl.c(tailInset) | composerImpl.c(tailPosition) | composerImpl.c(spacingPx) | composerImpl.c(outlineWidth);
         Object drawer = composerImpl.S();
         // A new BubbleDrawer is built and passed to r0 when any check reports true or when S
         // returns the empty marker. Otherwise the value from S is reused.
         if (invalid || drawer == ComposerEmpty.value) {
            drawer = new BubbleDrawer(tailHeight, cornerRadius, tailInset, tailPosition, spacingPx, outlineWidth);
            composerImpl.r0((Object)drawer);
         }

         Modifier2 padded = PaddingModifiers.paddingSymmetric(SignalDispatch.onNodeMeasured(modifier, (Function1)drawer), dimens.horizontalPadding * factor + 0.0F, 0.0F, 2);
         // The same scaled icon size is used as the column's bottom padding and as the icon's
         // height.
         float bottomPadding = iconSize * factor + 0.0F;
         Modifier2 columnModifier = PaddingModifiers.paddingSides(padded, 0.0F, 0.0F, 0.0F, bottomPadding, 7);
         HorizontalAlignment alignment = FlagHolder.centerHorizontally;
         BoxState measurePolicy = RememberHelper.measurePolicy(ColorSchemeDefaults.top, alignment, composerImpl, 48);
         int keyHash = Long.hashCode(composerImpl.U);
         PersistentCompositionLocalMap localMap = composerImpl.l();
         Modifier2 materialized = ModifierUtils.materialize(composerImpl, columnModifier);
         ComposeNodeFactory.Companion.getClass();
         Function0 factory = LayoutNodeFactories.create;
         // T chooses between k with the node factory and u0. The node then gets its measure
         // policy, locals map, key hash and modifier, and q(true) follows its last child.
         composerImpl.l0();
         if (composerImpl.T) {
            composerImpl.k(factory);
         } else {
            composerImpl.u0();
         }

         ComposeHelpers5.set(composerImpl, measurePolicy, LayoutNodeFactories.setMeasurePolicy);
         ComposeHelpers5.set(composerImpl, localMap, LayoutNodeFactories.setLocalMap);
         ComposeHelpers5.set(composerImpl, keyHash, LayoutNodeFactories.setKeyHash);
         ComposeHelpers5.update(composerImpl, LayoutNodeFactories.initialize);
         ComposeHelpers5.set(composerImpl, materialized, LayoutNodeFactories.setModifier);
         float topSpacing = dimens.topSpacing * factor + 0.0F;
         ModifierCompanion companion = ModifierCompanion.INSTANCE;
         MatchHelper.spacer(composerImpl, FillModifiers.height(companion, topSpacing));
         Painter painter = PainterKt.painterResource((DrawableResource)IconCache.labelIcon.getValue(), composerImpl, 0);
         // The same color value tints the icon and colors the text.
         long black = ColorKt.c(4278190080L);
         Brush2 tint = new Brush2(black, 5);
         ImageKt.a(painter, null, FillModifiers.height(companion, bottomPadding), null, null, 0.0F, tint, composerImpl, 1572920, 56);
         MatchHelper.spacer(composerImpl, FillModifiers.height(companion, iconSpacing * factor + 0.0F));
         long fontSize = textStyle.fontSize;
         DimensionFactory.validate(fontSize);
         // Scale the font size value while keeping its unit bits.
         long scaledFontSize = DimensionFactory.pack(TextUnits.value(fontSize) * factor, 1095216660480L & fontSize);
         FontWeight fontWeight = FontWeight.L;
         // Only text's field of dirty (mask 14) is forwarded in Text's flag argument.
         TextComposable.Text(text, null, ColorKt.c(4278190080L), scaledFontSize, null, fontWeight, null, 0L, null, 0L, 0, false, 1, 0, null, null, composerImpl, dirty & 14 | 196992, 3456, 118738);
         composerImpl.q(true);
      } else {
         composerImpl.a0();
      }

      // When v returns a scope, its block becomes a LabelRestart that holds the same text,
      // modifier, scale and changed values.
      ScopeUpdate scope = composerImpl.v();
      if (scope != null) {
         scope.block = new LabelRestart(text, modifier, scale, changed);
      }
   }

   // Outline of a rounded box with a rounded tab rising from its top edge between tailStartX and tailEndX.
   public static final Path2 speechBubblePath(float maxX, float minY, float maxY, float tailStartX, float tailEndX, float cornerRadius, float tailOffset, float tailRadius, float inset) {
      // The body spans x from inset to maxX minus inset and y from minY plus inset to maxY minus
      // inset. The tab rises above the body to y equal to inset.
      Path2 builder = PathBuilderFactory.create();
      float right = maxX - inset;
      float top = minY + inset;
      float bottom = maxY - inset;
      float tailLeft = tailStartX + inset;
      float tailRight = tailEndX - inset;
      Path path = builder.internalPath;
      // Starts on the left edge just below the top-left corner. It goes up the tab's left side,
      // around both tab corners, back down to the top edge, then around the right and bottom
      // corners.
      builder.moveTo(inset, top + cornerRadius);
      float cornerSize = cornerRadius * 2.0F;
      float leftCornerEnd = inset + cornerSize;
      float topCornerEnd = top + cornerSize;
      RectF rect = builder.rect;
      // One RectF is created the first time and stored on the builder. Every later arc resets and
      // reads that same rectangle.
      if (rect == null) {
         rect = new RectF();
         builder.rect = rect;
      }

      rect.set(inset, top, leftCornerEnd, topCornerEnd);
      // Passing false to arcTo joins the current point to the start of the arc with a line instead
      // of opening a new contour.
      path.arcTo(builder.rect, 180.0F, 90.0F, false);
      float tabLeft = tailLeft + tailOffset;
      builder.lineTo(tabLeft, top);
      // The tab's left side goes up from the body's top and stops tailRadius short of y equal to
      // inset, leaving room for its corner.
      builder.lineTo(tabLeft, inset + tailRadius);
      float tabCornerSize = 2.0F * tailRadius;
      float tabLeftCornerEnd = tabLeft + tabCornerSize;
      float tabTopCornerEnd = inset + tabCornerSize;
      rect = builder.rect;
      if (rect == null) {
         rect = new RectF();
         builder.rect = rect;
      }

      rect.set(tabLeft, inset, tabLeftCornerEnd, tabTopCornerEnd);
      path.arcTo(builder.rect, 180.0F, 90.0F, false);
      // Example: tailStartX 100, tailEndX 200, inset 2 and tailOffset 10 place the tab sides at x
      // 112 and 188.
      float tabRight = tailRight - tailOffset;
      builder.lineTo(tabRight - tailRadius, inset);
      float tabRightCornerStart = tabRight - tabCornerSize;
      rect = builder.rect;
      if (rect == null) {
         rect = new RectF();
         builder.rect = rect;
      }

      rect.set(tabRightCornerStart, inset, tabRight, tabTopCornerEnd);
      path.arcTo(builder.rect, 270.0F, 90.0F, false);
      builder.lineTo(tabRight, top);
      builder.lineTo(right - cornerRadius, top);
      float rightCornerStart = right - cornerSize;
      rect = builder.rect;
      if (rect == null) {
         rect = new RectF();
         builder.rect = rect;
      }

      rect.set(rightCornerStart, top, right, topCornerEnd);
      path.arcTo(builder.rect, 270.0F, 90.0F, false);
      builder.lineTo(right, bottom - cornerRadius);
      float bottomCornerStart = bottom - cornerSize;
      rect = builder.rect;
      if (rect == null) {
         rect = new RectF();
         builder.rect = rect;
      }

      // The bottom corners reuse the horizontal bounds of the top corners.
      rect.set(rightCornerStart, bottomCornerStart, right, bottom);
      path.arcTo(builder.rect, 0.0F, 90.0F, false);
      builder.lineTo(inset + cornerRadius, bottom);
      rect = builder.rect;
      if (rect == null) {
         rect = new RectF();
         builder.rect = rect;
      }

      rect.set(inset, bottomCornerStart, leftCornerEnd, bottom);
      path.arcTo(builder.rect, 90.0F, 90.0F, false);
      builder.close();
      return builder;
   }

   /**
    * Returns null when name is special or when any check below fails. Bit 4 of defaults turns
    * removal on and bit 8 clears addPrefix.
    */
   public static NameFilter relativeKey(NameFilter name, String prefix, String addPrefix, int defaults) {
      boolean removePrefix;
      if ((defaults & 4) != 0) {
         removePrefix = true;
      } else {
         removePrefix = false;
      }

      if ((defaults & 8) != 0) {
         addPrefix = null;
      }

      if (!name.special) {
         String text = name.text();
         if (kotlin.text.b.r(text, prefix, false) && text.length() != prefix.length()) {
            // Reads the character right after the prefix, which needs text to be longer than
            // prefix.
            char next = text.charAt(prefix.length());
            // The prefix must not be followed by a lowercase letter.
            if ('a' > next || next >= '{') {
               if (addPrefix != null) {
                  // When addPrefix is set, it is joined to the result of StringsKt.X for prefix
                  // and text, with no case change or validity check.
                  return NameFilter.of(addPrefix.concat(StringsKt.X(prefix, text)));
               }

               // When neither removal nor replacement is asked for, the name is returned
               // unchanged.
               if (!removePrefix) {
                  return name;
               }

               String rest = StringsKt.X(prefix, text);
               if (rest.length() != 0 && CaseHelper.isUpperAt(0, rest)) {
                  if (rest.length() != 1 && CaseHelper.isUpperAt(1, rest)) {
                     // Lowercase the leading run of uppercase letters, keeping the last one before a lowercase letter.
                     Iterator iterator = new IntRange(0, rest.length() - 1, 1).iterator();
                     Object found;
                     do {
                        if (!((IteratorHasNext)iterator).hasNext) {
                           found = null;
                           break;
                        }

                        found = ((IntIterator)iterator).next();
                     } while (CaseHelper.isUpperAt(((Number)found).intValue(), rest));

                     // Example: for rest "URLValue" the first index that is not uppercase is 4, so
                     // end is 3 and the result is "urlValue".
                     Integer firstLower = (Integer)found;
                     if (firstLower != null) {
                        int end = firstLower.intValue() - 1;
                        rest = CaseHelper.lowerCase(rest.substring(0, end)).concat(rest.substring(end));
                     } else {
                        // No lowercase letter was found, so the whole string is lowered: "URL"
                        // becomes "url".
                        rest = CaseHelper.lowerCase(rest);
                     }
                  } else if (rest.length() != 0) {
                     char first = rest.charAt(0);
                     // A single leading ASCII capital ('[' follows 'Z') is lowered, so "Value"
                     // becomes "value".
                     if ('A' <= first && first < '[') {
                        rest = Character.toLowerCase(first) + rest.substring(1);
                     }
                  }
               }

               // A result that fails NameFilter.isValid falls through and null is returned.
               if (NameFilter.isValid(rest)) {
                  return NameFilter.of(rest);
               }
            }
         }
      }

      return null;
   }
}
