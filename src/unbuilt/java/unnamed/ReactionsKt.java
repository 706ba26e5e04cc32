/*
 * Renders a reaction bar in Compose: a box with a 2.55 ratio modifier, a corner shape and a
 * translucent background. The box can show a remote image for the content, and a remembered
 * ReactionBarDrawer draws the rest. ReactionBar gets a text measurer and a font map from the two
 * helper composables, and each remembered value is rebuilt only when its inputs change.
 * rememberedValue reads slots in call order, so the order of remember steps and the group keys
 * must stay the same across recompositions.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.ColorKt;
import org.jetbrains.compose.resources.DrawableResource;
import androidx.compose.ui.unit.LayoutDirection;

public abstract class ReactionsKt {

  /**
   * The kind's visibleCount decides how many of these four strings, taken from the front, appear
   * in the bar.
   */
  public static final List reactionEmojis =
      ArrayStructure2.listOf(new String[] {"\u2764\uFE0F", "\uD83D\uDE02", "\uD83D\uDD25", "\uD83E\uDD79"});

  public static final CornerShape reactionTextStyle;
  
  /**
   * Computed once at class load from the ColorKt color with alpha 0.12.
   */
  public static final long reactionBackground = ColorMath.withAlpha(0.12F, ColorKt.Color(4294967295L));
  
  static {
    ProtocolTypeHolder emptyTextStyleInstance = new ProtocolTypeHolder((byte) 13);
    CornerShape baseTextStyle = CornerShapes.defaultShape;
    // A single ProtocolTypeHolder of variant 13 is shared by all four corners.
    reactionTextStyle =
        new CornerShape(emptyTextStyleInstance, emptyTextStyleInstance, emptyTextStyleInstance, emptyTextStyleInstance);
  }

  /**
   * Runs in its own replaceable group. Maps each font name in FontFamilies.allFonts to its
   * remembered font, then remembers a ReactionFonts built from the default font and that map.
   */
  public static final ReactionFonts allFontFamily(Composer composer) {
    Composer ctx = (Composer) composer;
    ctx.startReplaceableGroup(-474746276);
    ArrayList allFonts = FontFamilies.allFonts;

    final int sizeHint = ListSizeHelper.collectionSizeOrDefault(allFonts, 10);
    final int capacity = MapsKt.mapCapacity(sizeHint);
    final int minCapacity = 16;
    // Starts from mapCapacity of the list size, or of 10 if the size is unknown, and never goes
    // below 16.
    LinkedHashMap map = new LinkedHashMap(capacity < minCapacity ? minCapacity : capacity);
    Iterator iterator = allFonts.iterator();
    while (iterator.hasNext()) {
      InterestDefinition font = (InterestDefinition) iterator.next();
      // A repeated name overwrites the earlier entry, so the map keeps one font per name.
      map.put(font.name, ValuesStaticCompositionLocal.rememberFont(font.name, ctx));
    }

    ComposerNames.end(ctx, false);

    // MapsKt.getValue throws NoSuchElementException if the default font's name is not among
    // allFonts.
    LoadedFont fallback = (LoadedFont) MapsKt.getValue(map, FontFamilies.defaultFont.name);
    boolean mapChanged = ctx.changed(map);
    Object cached = ctx.rememberedValue();
    if (mapChanged || cached == Composer.Companion.getEmpty()) {
      cached = new ReactionFonts(fallback, map);
      ctx.updateRememberedValue(cached);
    }
    return (ReactionFonts) cached;
  }

  public static final TextMeasurer2 createTextMeasurer(Composer composer) {
    Composer ctx = (Composer) composer;
    ProvidableLocal provider = CompositionLocals.fontFamilyResolver;
    // Ties the measurer to the current font family resolver and rebuilds it when that resolver
    // changes; density is fixed at 1.
    FontFamilyResolverHolder resolver = (FontFamilyResolverHolder) ctx.consume(provider);

    boolean changed = ctx.changed(resolver);
    Object cached = ctx.rememberedValue();
    if (changed || cached == Composer.Companion.getEmpty()) {
      Density2 density = DensityFactory.create(1f);
      LayoutDirection layoutDirection = LayoutDirection.Ltr;
      TextMeasurer2 measurer = new TextMeasurer2(resolver, density);
      ctx.updateRememberedValue(measurer);
      cached = measurer;
    }

    return (TextMeasurer2) cached;
  }

  public static final void ReactionBar(
      final ReactionBarState state,
      final ReactionTypography typography,
      final ReactionPalette palette,
      Modifier modifier,
      Function1 onReactionClick,
      Composer composer,
      int changedFlags,
      int defaultFlags) {

    state.getClass();
    Composer ctx = (Composer) composer;
    ctx.startRestartGroup(-97726661);

    int slotMask;
    // When the caller gave no bits for state, the composer is asked directly: 4 means changed, 2
    // unchanged, and bit 8 picks an instance comparison. For example, changedFlags 0 with a new
    // state gives slotMask 4.
    if ((changedFlags & 6) == 0) {
      slotMask = (((changedFlags & 8) == 0 ? ctx.changed(state) : ctx.changedInstance(state)) ? 4 : 2)
          | changedFlags;
    } else {
      slotMask = changedFlags;
    }
    if ((changedFlags & 0x30) == 0) {
      slotMask |= ((changedFlags & 0x40) == 0 ? ctx.changed(typography) :
          ctx.changedInstance(typography)) ? 32 : 16;
    }
    if ((changedFlags & 0x180) == 0) {
      slotMask |= ((changedFlags & 0x200) == 0 ? ctx.changed(palette) :
          ctx.changedInstance(palette)) ? 256 : 128;
    }
    // The modifier slot uses bits 0x400 and 0x800 and always compares with changed.
    if ((changedFlags & 0xC00) == 0) {
      slotMask |= ctx.changed(modifier) ? 2048 : 1024;
    }

    // Bit 0x10 of defaultFlags means the caller left the click handler at its default.
    boolean defaultClick = (defaultFlags & 0x10) != 0;
    Function1 click = onReactionClick;
    if (defaultClick) {
      // A defaulted click sets both slot bits, 0x6000, so the drawer check below never counts it
      // as changed.
      slotMask |= 0x6000;
    } else if ((changedFlags & 0x6000) == 0) {
      slotMask |= (ctx.changedInstance(onReactionClick) ? 0x4000 : 0x2000);
    }

    // 0x2492 is the sum of each slot's unchanged value (2, 16, 128, 1024, 8192). The third
    // argument is false only when all five slots report unchanged and bit 0 is clear.
    if (ComposerNames.shouldExecute(ctx, slotMask & 1, (slotMask & 0x2493) != 0x2492)) {
      Object lastValue = Composer.Companion.getEmpty();
      // The default handler is remembered, so the same instance survives recompositions.
      if (defaultClick) {
        Object current = ctx.rememberedValue();
        if (current == lastValue) {
          current = new DefaultCallbacks((byte) 5);
          ctx.updateRememberedValue(current);
        }
        click = (Function1) current;
      }

      TextMeasurer2 measurer = createTextMeasurer(ctx);
      ReactionFonts family = allFontFamily(ctx);

      LocalHandle localHandle = ComposerLocals.current(ctx);
      Painter2 emojiPainter = PainterKt.painterResource((DrawableResource) ReactionDrawables.emojiIcon.getValue(), ctx, 0);
      Painter2 trailingPainter = PainterKt.painterResource((DrawableResource) CommonDrawables.trailingIcon.getValue(), ctx, 0);

      boolean painterChanged = ctx.changed(emojiPainter) | ctx.changed(trailingPainter);
      Object painterCache = ctx.rememberedValue();
      if (painterChanged || painterCache == lastValue) {
        painterCache = new ReactionPainters(emojiPainter, trailingPainter);
        ctx.updateRememberedValue(painterCache);
      }

      ReactionPainters painters = (ReactionPainters) painterCache;
      // getValue throws NoSuchElementException if byKind has no entry for state.kind.
      ReactionConfig emojiSpec = (ReactionConfig) MapsKt.getValue((Map) ReactionConfigs.byKind.getValue(), state.kind);
      boolean emojiChanged = ctx.changed(emojiSpec);
      Object emojiCache = ctx.rememberedValue();
      if (emojiChanged || emojiCache == lastValue) {
        // take keeps at most visibleCount strings and throws IllegalArgumentException for a
        // negative count; each kept string becomes an unselected ReactionItem.
        Iterable emojiList = (Iterable) CollectionsKt.take((Iterable) reactionEmojis, emojiSpec.visibleCount());
        List keys = new ArrayList(ListSizeHelper.collectionSizeOrDefault(emojiList, 10));
        Iterator iter = emojiList.iterator();
        while (iter.hasNext()) {
          String emoji = (String) iter.next();
          keys.add(new ReactionItem(emoji, false));
        }
        ctx.updateRememberedValue(keys);
        emojiCache = keys;
      }

      final List finalEmojiList = (List) emojiCache;
      float weight = 2.55F;
      boolean animated = false;
      Modifier weighted = RatioModifiers.ratio(weight, modifier, animated);

      Modifier textModifier = ContentAlpha.a(weighted, reactionTextStyle);
      Modifier bgModifier = Backgrounds.background(textModifier, reactionBackground, ButtonDefaults.a);

      MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
      int hash = Long.hashCode(ctx.getCompoundKeyHash());
      CompositionLocalMap compLocals = ctx.getCurrentCompositionLocalMap();

      bgModifier = ComposedModifierKt.materializeModifier(ctx, bgModifier);
      ComposeUiNode.Companion.getClass();
      Function0 factoryLambda = ComposeUiNode.Companion.getConstructor();

      // The node is created only while inserting; on recomposition the existing node is reused and
      // the setters below update it.
      ctx.startNode();
      if (ctx.getInserting()) {
        ctx.createNode(factoryLambda);
      } else {
        ctx.useNode();
      }

      NodeUpdater.set(ctx, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
      NodeUpdater.set(ctx, compLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
      NodeUpdater.set(ctx, hash, ComposeUiNode.Companion.getSetCompositeKeyHash());
      NodeUpdater.init(ctx, ComposeUiNodeChecks.ApplyOnDeactivatedNodeAssertion);
      NodeUpdater.set(ctx, bgModifier, ComposeUiNode.Companion.getSetModifier());

      List tags = ContentImages.all;
      String label = ContentImages.urlFor(state.contentId);
      Modifier.Companion companion = Modifier.Companion;
      // Each branch opens a group with its own key, so switching between image and no image never
      // reuses the other branch's slots.
      if (label == null) {
        ctx.startReplaceableGroup(-1029372152);
        ComposerNames.end(ctx, false);
      } else {
        ctx.startReplaceableGroup(-1029372151);
        Modifier contentSize = SizeKt.fillMaxWidth(companion, 1.0F);
        RemoteImage.show(
            contentSize,
            label,
            null,
            null,
            null,
            ContentScales.defaultScale,
            null,
            null,
            (Composer) ctx,
            196614,
            220
        );
        ComposerNames.end(ctx, false);
      }

      Modifier layoutModifier = SizeKt.fillMaxWidth(companion, 1.0F);
      // Decides whether the drawer is rebuilt. A slot value of 4, 32 or 256 means the caller
      // already reported that parameter as changed, and a set instance bit asks the composer now.
      boolean paletteChanged = ((slotMask & 0xE) == 4) || (((slotMask & 8) != 0) &&
          ctx.changedInstance(state));
      paletteChanged |= ((slotMask & 0x70) == 32) || (((slotMask & 0x40) != 0) &&
          ctx.changedInstance(typography));
      paletteChanged |= ctx.changed(measurer);
      paletteChanged |= ctx.changedInstance(family);
      // The click counts as changed only when its slot is exactly 0x4000.
      paletteChanged |= ((slotMask & 0xE000) == 0x4000);
      paletteChanged |= ctx.changedInstance(emojiSpec);
      paletteChanged |= ((slotMask & 0x380) == 256) || (((slotMask & 0x200) != 0) &&
          ctx.changedInstance(palette));
      paletteChanged |= ctx.changedInstance(finalEmojiList);
      paletteChanged |= ctx.changedInstance(painters);
      paletteChanged |= ctx.changed(localHandle);

      Object rendererCache = ctx.rememberedValue();
      if (paletteChanged || rendererCache == lastValue) {
        // The drawer captures every input at construction, so any new input must also be added to
        // the change check above.
        ReactionBarDrawer layoutLambda = new ReactionBarDrawer(
            state,
            typography,
            measurer,
            family,
            click,
            emojiSpec,
            palette,
            finalEmojiList,
            painters,
            localHandle,
            (byte) 0
        );
        ctx.updateRememberedValue(layoutLambda);
        rendererCache = layoutLambda;
      }

      LogFormatter.draw(layoutModifier, (Function1) rendererCache, ctx, 6);
      ComposerNames.end(ctx, true);
    } else {
      ctx.skipToGroupEnd();
    }

    // A non-null scope lets the composer re-run ReactionBar on its own. The restarter gets the
    // resolved click, so a defaulted handler is passed on as the remembered instance.
    ScopeUpdateScope record = ctx.endRestartGroup();
    if (record != null) {
      record.updateScope(new ReactionBarRestarter(state, typography, palette, modifier, click, changedFlags, defaultFlags));
    }
  }
}
