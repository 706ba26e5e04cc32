/*
 * Composes a reaction bar: a layout box holding an optional content image and a drawn row of
 * reaction emojis. It also provides remembered font and text-measurer helpers. ReactionBar builds
 * a changed-bit mask for its parameters and skips its body when the composer allows. Otherwise it
 * remembers painters, an emoji list sized by the reaction kind, and a ReactionBarDrawer that
 * captures every input. Each remembered value is rebuilt only when one of its keys reports a
 * change or on the first composition. At the end it registers a restarter carrying the same
 * arguments.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ReactionsKt {

  /**
   * The four emoji strings are the full pool; ReactionBar trims the pool to the kind's visible
   * count before turning the emojis into items.
   */
  public static final List reactionEmojis =
      ArrayStructure2.listOf(new String[] {"\u2764\uFE0F", "\uD83D\uDE02", "\uD83D\uDD25", "\uD83E\uDD79"});

  /**
   * Holds the same ProtocolTypeHolder in all four corners; ReactionBar applies it to its modifier
   * through ContentAlpha.a.
   */
  public static final CornerShape reactionTextStyle;
  
  /**
   * ReactionBar passes this colour to BackgroundKt.b as the bar's background.
   */
  public static final long reactionBackground = Color2.copyWithAlpha(0.12F, ColorKt.Color(4294967295L));
  
  static {
    ProtocolTypeHolder emptyTextStyleInstance = new ProtocolTypeHolder((byte) 13);
    CornerShape baseTextStyle = CornerShapes.defaultShape;
    reactionTextStyle =
        new CornerShape(emptyTextStyleInstance, emptyTextStyleInstance, emptyTextStyleInstance, emptyTextStyleInstance);
  }

  /**
   * Inside a replaceable group, loads each font by name into a fresh map, then remembers a
   * ReactionFonts made from that map and the entry under the default font's name.
   */
  public static final ReactionFonts allFontFamily(Composer composer) {
    ComposerImpl ctx = (ComposerImpl) composer;
    ctx.startReplaceableGroup(-474746276);
    ArrayList allFonts = FontFamilies.allFonts;

    final int sizeHint = ListSizeHelper.collectionSizeOrDefault(allFonts, 10);
    final int capacity = MapsKt.mapCapacity(sizeHint);
    final int minCapacity = 16;
    // Map capacity comes from the font count but never drops below 16.
    LinkedHashMap map = new LinkedHashMap(capacity < minCapacity ? minCapacity : capacity);
    Iterator iterator = allFonts.iterator();
    while (iterator.hasNext()) {
      InterestDefinition font = (InterestDefinition) iterator.next();
      // Fonts that share a name overwrite earlier ones, so the last one wins.
      map.put(font.name, ValuesStaticCompositionLocal.rememberFont(font.name, ctx));
    }

    ctx.end(false);

    LoadedFont fallback = (LoadedFont) kotlin.collections.a.a(map, FontFamilies.defaultFont.name);
    // The ReactionFonts is rebuilt whenever the composer reports the new map as changed.
    boolean mapChanged = ctx.changed(map);
    Object cached = ctx.rememberedValue();
    if (mapChanged || cached == ComposerEmpty.INSTANCE) {
      cached = new ReactionFonts(fallback, map);
      ctx.updateRememberedValue(cached);
    }
    return (ReactionFonts) cached;
  }

  /**
   * Remembers one TextMeasurer2 for each font-family resolver read from the composition local,
   * using density 1. A different resolver rebuilds it.
   */
  public static final TextMeasurer2 createTextMeasurer(Composer composer) {
    ComposerImpl ctx = (ComposerImpl) composer;
    ProvidableLocal provider = CompositionLocals.fontFamilyResolver;
    FontFamilyResolverHolder resolver = (FontFamilyResolverHolder) ctx.consume(provider);

    boolean changed = ctx.changed(resolver);
    Object cached = ctx.rememberedValue();
    if (changed || cached == ComposerEmpty.INSTANCE) {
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
      Modifier2 modifier,
      Function1 onReactionClick,
      Composer composer,
      int changedFlags,
      int defaultFlags) {

    state.getClass();
    ComposerImpl ctx = (ComposerImpl) composer;
    ctx.startRestartGroup(-97726661);

    // Each parameter gets a slot in slotMask. For state, a slot value of 4 means changed and 2
    // means unchanged. A caller-supplied nonzero slot is kept as given. Bit 8 switches the check
    // to instance comparison. Example: changedFlags 0 with a new state gives slotMask 4.
    int slotMask;
    if ((changedFlags & 6) == 0) {
      slotMask = (((changedFlags & 8) == 0 ? ctx.changed(state) : ctx.changedInstance(state)) ? 4 : 2)
          | changedFlags;
    } else {
      slotMask = changedFlags;
    }
    // The same scheme, shifted: typography uses 16 and 32, palette 128 and 256, and modifier 1024
    // and 2048.
    if ((changedFlags & 0x30) == 0) {
      slotMask |= ((changedFlags & 0x40) == 0 ? ctx.changed(typography) :
          ctx.changedInstance(typography)) ? 32 : 16;
    }
    if ((changedFlags & 0x180) == 0) {
      slotMask |= ((changedFlags & 0x200) == 0 ? ctx.changed(palette) :
          ctx.changedInstance(palette)) ? 256 : 128;
    }
    if ((changedFlags & 0xC00) == 0) {
      slotMask |= ctx.changed(modifier) ? 2048 : 1024;
    }

    // Bit 0x10 of defaultFlags means the caller left the click handler at its default.
    boolean defaultClick = (defaultFlags & 0x10) != 0;
    Function1 click = onReactionClick;
    // A defaulted click handler sets both of its slot bits, 0x6000, which the drawer check below
    // never treats as changed.
    if (defaultClick) {
      slotMask |= 0x6000;
    } else if ((changedFlags & 0x6000) == 0) {
      slotMask |= (ctx.changedInstance(onReactionClick) ? 0x4000 : 0x2000);
    }

    // 0x2492 is 2|0x10|0x80|0x400|0x2000, the mask when all five slots are marked unchanged. Bit 0
    // is passed to ctx.X separately.
    if (ctx.X(slotMask & 1, (slotMask & 0x2493) != 0x2492)) {
      Object lastValue = ComposerEmpty.INSTANCE;
      // The default handler is a DefaultCallbacks created once and kept in its slot, so
      // recompositions reuse the same instance.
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

      // The non-short-circuit | makes both changed calls run every time, so the composer consumes
      // the same slots on every pass.
      boolean painterChanged = ctx.changed(emojiPainter) | ctx.changed(trailingPainter);
      Object painterCache = ctx.rememberedValue();
      if (painterChanged || painterCache == lastValue) {
        painterCache = new ReactionPainters(emojiPainter, trailingPainter);
        ctx.updateRememberedValue(painterCache);
      }

      ReactionPainters painters = (ReactionPainters) painterCache;
      ReactionConfig emojiSpec = (ReactionConfig) kotlin.collections.a.a((Map) ReactionConfigs.byKind.getValue(), state.kind);
      boolean emojiChanged = ctx.changed(emojiSpec);
      Object emojiCache = ctx.rememberedValue();
      // Each remaining emoji becomes a ReactionItem with its flag false; the list is rebuilt only
      // when the reaction spec changes.
      if (emojiChanged || emojiCache == lastValue) {
        Iterable emojiList = (Iterable) CollectionsKt.w0((Iterable) reactionEmojis, emojiSpec.visibleCount());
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
      Modifier2 weighted = RatioModifiers.ratio(weight, modifier, animated);

      Modifier2 textModifier = ContentAlpha.a(weighted, reactionTextStyle);
      Modifier2 bgModifier = BackgroundKt.b(textModifier, reactionBackground, ButtonDefaults.a);

      MeasurePolicy boxPolicy = BoxAlign.measurePolicy(FlagHolder.BOTTOM_LEFT, false);
      int hash = Long.hashCode(ctx.compositeKeyHash);
      PersistentCompositionLocalMap compLocals = ctx.currentCompositionLocalMap();

      bgModifier = ModifierUtils.materialize(ctx, bgModifier);
      ComposeNodeFactory.instance.getClass();
      Function0 factoryLambda = LayoutNodeFactories.layoutNodeConstructor;

      // When inserting, a new layout node is created; otherwise the existing node is reused. The
      // policy, locals, key hash and materialized modifier are then written into it.
      ctx.startNode();
      if (ctx.inserting) {
        ctx.createNode(factoryLambda);
      } else {
        ctx.useNode();
      }

      ComposeHelpers5.set(ctx, boxPolicy, LayoutNodeFactories.maxIntrinsicWidth);
      ComposeHelpers5.set(ctx, compLocals, LayoutNodeFactories.minIntrinsicHeight);
      ComposeHelpers5.set(ctx, hash, LayoutNodeFactories.maxIntrinsicHeight);
      ComposeHelpers5.init(ctx, LayoutNodeFactories.placeholderFactory);
      ComposeHelpers5.set(ctx, bgModifier, LayoutNodeFactories.minIntrinsicWidth);

      List tags = ContentImages.all;
      String label = ContentImages.urlFor(state.contentId);
      ModifierCompanion companion = ModifierCompanion.INSTANCE;
      // The two branches use distinct group keys, so the composer keeps their slots apart when the
      // image URL appears or disappears. A null URL emits an empty group.
      if (label == null) {
        ctx.startReplaceableGroup(-1029372152);
        ctx.end(false);
      } else {
        ctx.startReplaceableGroup(-1029372151);
        Modifier2 contentSize = FillModifiers.fillMaxWidth(companion, 1.0F);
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
        ctx.end(false);
      }

      Modifier2 layoutModifier = FillModifiers.fillMaxWidth(companion, 1.0F);
      // Collects a change in any input the drawer captures. A slot already marked changed counts
      // directly; otherwise an instance compare runs only if the caller set that slot's instance
      // bit.
      boolean paletteChanged = ((slotMask & 0xE) == 4) || (((slotMask & 8) != 0) &&
          ctx.changedInstance(state));
      paletteChanged |= ((slotMask & 0x70) == 32) || (((slotMask & 0x40) != 0) &&
          ctx.changedInstance(typography));
      paletteChanged |= ctx.changed(measurer);
      paletteChanged |= ctx.changedInstance(family);
      // The click handler counts only through its slot bits: 0x4000 alone means changed, while a
      // defaulted handler (0x6000) never counts.
      paletteChanged |= ((slotMask & 0xE000) == 0x4000);
      paletteChanged |= ctx.changedInstance(emojiSpec);
      paletteChanged |= ((slotMask & 0x380) == 256) || (((slotMask & 0x200) != 0) &&
          ctx.changedInstance(palette));
      paletteChanged |= ctx.changedInstance(finalEmojiList);
      paletteChanged |= ctx.changedInstance(painters);
      paletteChanged |= ctx.changed(localHandle);

      Object rendererCache = ctx.rememberedValue();
      if (paletteChanged || rendererCache == lastValue) {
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
      ctx.end(true);
    } else {
      ctx.skipToGroupEnd();
    }

    // When the composer returns a scope, its block re-invokes ReactionBar with the same arguments
    // and flags, passing click as resolved above.
    ScopeUpdate record = ctx.endRestartGroup();
    if (record != null) {
      record.block = new ReactionBarRestarter(state, typography, palette, modifier, click, changedFlags, defaultFlags);
    }
  }
}
