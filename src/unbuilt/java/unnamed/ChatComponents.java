/*
 * Builds chat-screen Compose content, reads SQLite result rows and does color-space arithmetic.
 * ProfileRow, HintText and SectionTitle each read theme values from composition locals. They emit
 * their layout only when the dirty-bit check says an argument changed, and store a lambda that
 * re-invokes them with the same arguments. ScrollToTopEffect keeps a remembered state and a keyed
 * effect lambda. searchResults and suggestedSection add items to a kn9 list scope according to a
 * LoadState. argbFromLstar, linearized and midGrayLuminance do CIE L* and sRGB math using the
 * white point and matrices declared at the top, and readForeignKeyColumns and readIndexInfo turn
 * statement rows into value objects.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class ChatComponents {
   public static final float[][] rgbToLmsMatrix = new float[][]{{0.401288F, 0.650173F, -0.051461F}, {-0.250268F, 1.204414F, 0.045854F}, {-0.002079F, 0.048952F, 0.953127F}};
   public static final float[][] lmsToRgbMatrix = new float[][]{{1.8620678F, -1.0112547F, 0.14918678F}, {0.38752654F, 0.62144744F, -0.00897398F}, {-0.0158415F, -0.03412294F, 1.0499644F}};
   /**
    * X, Y and Z of the D65 white on a scale where Y is 100; argbFromLstar multiplies relative
    * values by these to get absolute XYZ.
    */
   public static final float[] d65WhitePoint = new float[]{95.047F, 100.0F, 108.883F};
   /**
    * The middle row holds the standard luminance weights, so applied to linear RGB it yields Y.
    */
   public static final float[][] srgbToXyzMatrix = new float[][]{{0.41233894F, 0.35762063F, 0.18051042F}, {0.2126F, 0.7152F, 0.0722F}, {0.01932141F, 0.11916382F, 0.9503448F}};

   /**
    * Emits a full-width row with three parts: a shaped avatar box, a text column with the user's
    * name and a subtitle string, and a clickable button whose icon and label depend on active.
    * Each of the four layout nodes is opened with the same hash, locals, modifier and
    * create-or-reuse sequence and closed with fj.q(true). The avatar branch is wrapped in fj.h0
    * and fj.q(false).
    */
   public static final void ProfileRow(UserSummary user, boolean active, Function0 onClick, qa3 composer, int changed) {
      String avatarUrl = user.avatarUrl;
      fj6 fj = (fj6)composer;
      fj.j0(-250482098);
      // Each parameter adds two bits at its own slot: 4 or 2 for user, 32 or 16 for active, and
      // 256 or 128 for onClick. The higher value is used when the fj.h or fj.g check returns true.
      // These bits are ORed over the caller's changed flags.
      int dirty = changed | (fj.h(user) ? 4 : 2) | (fj.g(active) ? 32 : 16) | (fj.h(onClick) ? 256 : 128);
      // Masking with 0x93 keeps bit 0 and the low bit pair of each slot. The result equals 146
      // (2|16|128) only when every slot holds its lower flag and bit 0 is clear, and then the else
      // branch runs instead of the layout.
      if (fj.X(dirty & 1, (dirty & 0x93) != 146)) {
         Dimensions dimensions = (Dimensions)fj.j(DimensionLocals.LocalDimensions);
         FontSizes fontSizes = (FontSizes)fj.j(FontSizeLocals.LocalFontSizes);
         AppShapes shapes = (AppShapes)fj.j(AppShapeLocals.LocalAppShapes);
         z8b modifier = z8b.a;
         b9b fillWidth = ong.e(modifier, 1.0F);
         float spacingMedium = dimensions.spacingMedium;
         float spacingLarge = dimensions.spacingLarge;
         b9b rowModifier = p8k.k(p8k.k(fillWidth, 0.0F, spacingMedium, 1), spacingLarge, 0.0F, 2);
         kb1 verticalAlignment = fw8.O;
         v7f rowPolicy = u7f.a(kp0.a, verticalAlignment, fj, 48);
         // The hash is read from fj.U before the node is opened. The box, column and button nodes
         // repeat this hash, locals, modifier and open sequence, reusing the ca3 setter objects
         // fetched here.
         int rowHash = Long.hashCode(fj.U);
         hhc rowLocals = fj.l();
         b9b rowMaterialized = dsl.c(fj, rowModifier);
         Function0 nodeFactory = ca3.b;
         fj.l0();
         // fj.T chooses between creating the node with nodeFactory and the fj.u0 path; the q9l
         // setter calls that follow run in both cases.
         if (fj.T) {
            fj.k(nodeFactory);
         } else {
            fj.u0();
         }
         v83 setMeasurePolicy = ca3.f;
         q9l.d(fj, rowPolicy, setMeasurePolicy);
         v83 setLocals = ca3.e;
         q9l.d(fj, rowLocals, setLocals);
         Integer rowHashKey = rowHash;
         v83 setHash = ca3.g;
         q9l.d(fj, rowHashKey, setHash);
         mr2 applyHash = ca3.h;
         q9l.c(fj, applyHash);
         v83 setModifier = ca3.d;
         q9l.d(fj, rowMaterialized, setModifier);
         // The avatar box is sized sizeLarge and shaped by avatarShape, then given a background
         // from u33.e and gqk.a. The button reuses that same pair.
         b9b avatarModifier = vpl.a(ong.k(modifier, dimensions.sizeLarge), shapes.avatarShape);
         long backgroundColor = u33.e;
         s78 backgroundShape = gqk.a;
         b9b avatarBackground = cu8.b(avatarModifier, backgroundColor, backgroundShape);
         psa boxPolicy = gg1.c(fw8.v, false);
         int boxHash = Long.hashCode(fj.U);
         hhc boxLocals = fj.l();
         b9b boxMaterialized = dsl.c(fj, avatarBackground);
         fj.l0();
         if (fj.T) {
            fj.k(nodeFactory);
         } else {
            fj.u0();
         }
         q9l.d(fj, boxPolicy, setMeasurePolicy);
         q9l.d(fj, boxLocals, setLocals);
         u73.t(boxHash, fj, setHash, fj, applyHash);
         q9l.d(fj, boxMaterialized, setModifier);
         if (avatarUrl != null) {
            fj.h0(-750388194);
            // A w7i built from the URL is the image source, sized to the box through
            // ong.c(modifier, 1.0F).
            tg0.a(ong.c(modifier, 1.0F), avatarUrl != null ? new w7i(avatarUrl) : null, null, null, null, fk3.a, null, null, fj, 221190, 204);
            fj.q(false);
         } else {
            // Placeholder icon when the user has no avatar
            fj.h0(-750169303);
            b9b placeholderModifier = ong.k(modifier, dimensions.sizeMedium);
            hsk.a(bf8.b((kt4)PlaceholderDrawables.avatarPlaceholder.getValue(), fj, 0), null, placeholderModifier, null, fk3.b, 0.0F, null, fj, 24632, 104);
            fj.q(false);
         }
         fj.q(true);
         b9b columnModifier = p8k.k(new bj9(1.0F, true), spacingLarge, 0.0F, 2);
         d43 columnPolicy = b43.a(kp0.c, fw8.Q, fj, 0);
         int columnHash = Long.hashCode(fj.U);
         hhc columnLocals = fj.l();
         b9b columnMaterialized = dsl.c(fj, columnModifier);
         fj.l0();
         if (fj.T) {
            fj.k(nodeFactory);
         } else {
            fj.u0();
         }
         q9l.d(fj, columnPolicy, setMeasurePolicy);
         q9l.d(fj, columnLocals, setLocals);
         u73.t(columnHash, fj, setHash, fj, applyHash);
         q9l.d(fj, columnMaterialized, setModifier);
         String name = user.name;
         long bodySize = fontSizes.bodySize;
         l56 weight = l56.w;
         kjh.b(name, null, erl.c(4294967295L), bodySize, null, weight, null, 0L, null, 0L, 2, false, 1, 0, null, null, fj, 196992, 3120, 120786);
         b9b subtitleModifier = p8k.m(modifier, 0.0F, dimensions.spacingSmall, 0.0F, 0.0F, 13);
         String subtitle = mqk.g((g6h)SubtitleStrings.subtitle.getValue(), fj, 0);
         long subtitleSize = fontSizes.smallSize;
         kjh.b(subtitle, subtitleModifier, g33.b(0.75F, erl.c(4294967295L)), subtitleSize, null, null, null, 0L, null, 0L, 2, false, 1, 0, null, null, fj, 384, 3120, 120816);
         fj.q(true);
         // The button is only clickable while the row is not active
         b9b buttonModifier = p8k.i(androidx.compose.foundation.b.b(cu8.b(vpl.a(modifier, shapes.buttonShape), backgroundColor, backgroundShape), !active, null, onClick, 14), dimensions.spacingMedium);
         float spacingTiny = dimensions.spacingTiny;
         // The button's inner row builds its arrangement from hp0 with spacingTiny and shares the
         // outer row's vertical alignment.
         v7f buttonPolicy = u7f.a(new hp0(spacingTiny, true, new ek0((byte)6)), verticalAlignment, fj, 48);
         int buttonHash = Long.hashCode(fj.U);
         hhc buttonLocals = fj.l();
         b9b buttonMaterialized = dsl.c(fj, buttonModifier);
         fj.l0();
         if (fj.T) {
            fj.k(nodeFactory);
         } else {
            fj.u0();
         }
         q9l.d(fj, buttonPolicy, setMeasurePolicy);
         q9l.d(fj, buttonLocals, setLocals);
         u73.t(buttonHash, fj, setHash, fj, applyHash);
         q9l.d(fj, buttonMaterialized, setModifier);
         b9b iconModifier = ong.k(modifier, dimensions.sizeSmall);
         zb8.a(bf8.b(active ? (kt4)ActiveStateDrawables.activeIcon.getValue() : (kt4)InactiveStateDrawables.inactiveIcon.getValue(), fj, 0), null, iconModifier, erl.c(4294967295L), fj, 3128, 0);
         String label = mqk.g(active ? (g6h)ActiveStateStrings.activeLabel.getValue() : (g6h)InactiveStateStrings.inactiveLabel.getValue(), fj, 0).toLowerCase(Locale.ROOT);
         long labelSize = fontSizes.smallSize;
         kjh.b(label, null, erl.c(4294967295L), labelSize, null, weight, null, 0L, null, 0L, 0, false, 0, 0, null, null, fj, 196992, 0, 131026);
         // These two calls close the button node and then the outer row, the two nodes still open
         // at this point.
         fj.q(true);
         fj.q(true);
      } else {
         fj.a0();
      }
      // The stored lambda captures the original changed value, not dirty, so a later re-invocation
      // recomputes the per-parameter bits itself.
      d8e scope = fj.v();
      if (scope != null) {
         scope.d = new RowRecomposeLambda(user, active, onClick, changed, (byte)0);
      }
   }

   /**
    * Draws a full-width text line with padding from the theme dimensions, a color built by
    * g33.b(0.4F, ...) and mfh(3). It is skipped under the same dirty-bit rule as ProfileRow, but
    * with one parameter slot.
    */
   public static final void HintText(String text, qa3 composer, int changed) {
      fj6 fj = (fj6)composer;
      fj.j0(-553100252);
      int dirty = changed | (fj.f(text) ? 4 : 2);
      // With one parameter, (dirty & 3) == 2 means text carries its lower flag and bit 0 is clear.
      if (fj.X(dirty & 1, (dirty & 3) != 2)) {
         Dimensions dimensions = (Dimensions)fj.j(DimensionLocals.LocalDimensions);
         FontSizes fontSizes = (FontSizes)fj.j(FontSizeLocals.LocalFontSizes);
         b9b textModifier = p8k.k(p8k.m(ong.e(z8b.a, 1.0F), 0.0F, dimensions.sizeLarge, 0.0F, 0.0F, 13), dimensions.sizeMedium, 0.0F, 2);
         long bodySize = fontSizes.bodySize;
         // dirty & 0xe forwards text's slot bits to kjh.b as flags for its first argument, which
         // is the same text, ORed with the fixed 0x180.
         kjh.b(text, textModifier, g33.b(0.4F, erl.c(4294967295L)), bodySize, null, null, null, 0L, new mfh(3), 0L, 0, false, 0, 0, null, null, fj, dirty & 0xe | 0x180, 0, 130544);
      } else {
         fj.a0();
      }
      d8e scope = fj.v();
      if (scope != null) {
         scope.d = new TextRecomposeLambda(text, changed, (byte)10);
      }
   }

   /**
    * Stores the first trigger value in a remembered state and runs an effect keyed on trigger.
    * That effect receives trigger, listState and the stored state.
    */
   public static final void ScrollToTopEffect(boolean trigger, wn9 listState, qa3 composer, int changed) {
      fj6 fj = (fj6)composer;
      fj.j0(1562425858);
      int dirty;
      // Bits are computed only for a parameter whose slot in changed is 0; when the caller already
      // filled the slot, its value is kept as is.
      if ((changed & 6) == 0) {
         dirty = (fj.g(trigger) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= fj.f(listState) ? 32 : 16;
      }
      if (fj.X(dirty & 1, (dirty & 0x13) != 18)) {
         // The value from fj.S() is compared with oa3.a. On a match the state is built from
         // trigger and stored with fj.r0; otherwise the earlier object is reused.
         Object remembered = fj.S();
         c6b empty = oa3.a;
         if (remembered == empty) {
            remembered = androidx.compose.runtime.e.i(trigger);
            fj.r0(remembered);
         }
         bhb previous = (bhb)remembered;
         Boolean key = trigger;
         // invalid is 1 when either slot holds its higher flag, so the effect is rebuilt. For
         // example, dirty 0x14 gives trigger bits 4, so a new ScrollEffectLambda replaces the
         // stored one and captures the current arguments.
         int invalid = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0);
         Object effect = fj.S();
         if (invalid != 0 || effect == empty) {
            effect = new ScrollEffectLambda(trigger, listState, previous, null);
            fj.r0(effect);
         }
         // The effect is keyed on the boxed trigger, while the lambda object itself is rebuilt
         // whenever trigger or listState is flagged.
         a5k.e(fj, key, (Function2)effect);
      } else {
         fj.a0();
      }
      d8e scope = fj.v();
      if (scope != null) {
         scope.d = new EffectRecomposeLambda(trigger, listState, changed, (byte)2);
      }
   }

   /**
    * Draws a title under the same single-slot skip rule as HintText. It takes spacing from the
    * theme dimensions, weight l56.w, a color from g33.b(0.6F, ...), and the flag 0x30180 ORed with
    * text's slot bits.
    */
   public static final void SectionTitle(String title, qa3 composer, int changed) {
      fj6 fj = (fj6)composer;
      fj.j0(-1874325611);
      int dirty = changed | (fj.f(title) ? 4 : 2);
      if (fj.X(dirty & 1, (dirty & 3) != 2)) {
         Dimensions dimensions = (Dimensions)fj.j(DimensionLocals.LocalDimensions);
         FontSizes fontSizes = (FontSizes)fj.j(FontSizeLocals.LocalFontSizes);
         float spacingLarge = dimensions.spacingLarge;
         float spacingSmall = dimensions.spacingSmall;
         b9b titleModifier = p8k.k(p8k.m(z8b.a, 0.0F, spacingLarge, 0.0F, spacingSmall, 5), dimensions.spacingLarge, 0.0F, 2);
         long bodySize = fontSizes.bodySize;
         l56 weight = l56.w;
         kjh.b(title, titleModifier, g33.b(0.6F, erl.c(4294967295L)), bodySize, null, weight, null, 0L, null, 0L, 0, false, 0, 0, null, null, fj, dirty & 0xe | 0x30180, 0, 131024);
      } else {
         fj.a0();
      }
      d8e scope = fj.v();
      if (scope != null) {
         scope.d = new TextRecomposeLambda(title, changed, (byte)11);
      }
   }

   /**
    * Adds the search section to the list scope: a title item first, then a loading item, an empty
    * item, or one item per result. Items come from LoadedState.value; any other state falls back
    * to f05.a.
    */
   public static final void searchResults(kn9 scope, SearchState state, Function2 onItemAction, Function1 onItemClick) {
      LoadState results = state.results;
      boolean loaded = results instanceof LoadedState;
      List items = null;
      LoadedState loadedState;
      if (loaded) {
         loadedState = (LoadedState)results;
      } else {
         loadedState = null;
      }
      if (loadedState != null) {
         items = (List)loadedState.value;
      }
      if (items == null) {
         items = f05.a;
      }
      kn9.d(scope, "search_title", SearchListItems.searchTitle, 2);
      // Loading is checked before emptiness, so a loading state shows only the loading item.
      if (results instanceof LoadingState) {
         kn9.d(scope, "search_loading", SearchListItems.searchLoading, 2);
         return;
      }
      if (items.isEmpty()) {
         kn9.d(scope, "search_empty", SearchListItems.searchEmpty, 2);
         return;
      }
      // The key, content-type and content objects each capture the same items list, and scope.e
      // receives its size; for example, three results give size 3, with all three objects reading
      // that list.
      ItemSelector keySelector = new ItemSelector((byte)24);
      int size = items.size();
      IndexedItemSelector key = new IndexedItemSelector(keySelector, items, (byte)28);
      ListContentType contentType = new ListContentType(items, (byte)29);
      SearchResultItemContent content = new SearchResultItemContent(items, onItemAction, onItemClick, (byte)5);
      scope.e(size, key, contentType, new q83(802480018, true, content));
   }

   /**
    * Adds the suggested section: a title, then an unkeyed header item built from headerAction,
    * then loading, empty or one item per suggestion. Unlike searchResults, the content type comes
    * from a second ItemSelector, and each item's content gets four callbacks.
    */
   public static final void suggestedSection(kn9 scope, LoadState state, Function1 itemAction, Function2 toggleAction, Function1 secondaryAction, Function1 tertiaryAction, Function0 headerAction) {
      LoadedState loadedState;
      if (state instanceof LoadedState) {
         loadedState = (LoadedState)state;
      } else {
         loadedState = null;
      }
      List value;
      if (loadedState != null) {
         value = (List)loadedState.value;
      } else {
         value = null;
      }
      List items = value == null ? f05.a : value;
      kn9.d(scope, "suggested_title", SearchListItems.suggestedTitle, 2);
      // The header is added before the loading and empty checks, so it appears in all three cases.
      HeaderContent header = new HeaderContent(headerAction, (byte)2);
      kn9.d(scope, null, new q83(1086497389, true, header), 3);
      if (state instanceof LoadingState) {
         kn9.d(scope, "suggested_loading", SearchListItems.suggestedLoading, 2);
         return;
      }
      if (items.isEmpty()) {
         kn9.d(scope, "suggested_empty", SearchListItems.suggestedEmpty, 2);
         return;
      }
      ItemSelector keySelector = new ItemSelector((byte)22);
      ItemSelector contentTypeSelector = new ItemSelector((byte)23);
      int size = items.size();
      IndexedItemSelector key = new IndexedItemSelector(keySelector, items, (byte)29);
      SelectorContentType contentType = new SelectorContentType(contentTypeSelector, items, (byte)0);
      SuggestedItemContent content = new SuggestedItemContent(items, toggleAction, secondaryAction, itemAction, tertiaryAction, (byte)2);
      scope.e(size, key, contentType, new q83(802480018, true, content));
   }

   // Converts an L* lightness value to an opaque gray ARGB color
   public static int argbFromLstar(float lstar) {
      // Outside 1..99 the conversion is bypassed and fixed constants are returned for the two
      // ends.
      if (lstar < 1.0F) {
         return -16777216;
      }
      if (lstar > 99.0F) {
         return -1;
      }
      // This inverts the CIE L* mapping. For example, lstar 50 gives fy = 66/116 ≈ 0.5690 and y =
      // fy³ ≈ 0.1842, so XYZ ≈ (17.51, 18.42, 20.06) after scaling by the white point.
      float fy = (lstar + 16.0F) / 116.0F;
      float y = lstar > 8.0F ? fy * fy * fy : lstar / 903.2963F;
      float xz = fy * fy * fy;
      // y switches to the linear branch at L* 8, while xz tests fy³ against 0.008856, and the two
      // agree at the seam. For example, lstar 5 gives fy³ ≈ 0.00593, below the threshold, so xz =
      // 5/903.3 ≈ 0.00554, the same as y.
      if (!(xz > 0.008856452F)) {
         xz = (fy * 116.0F - 16.0F) / 903.2963F;
      }
      float[] whitePoint = ChatComponents.d65WhitePoint;
      return t33.a(xz * whitePoint[0], y * whitePoint[1], xz * whitePoint[2]);
   }

   // Linearizes an sRGB channel and scales it to 0..100
   public static float linearized(int channel) {
      float normalized = channel / 255.0F;
      // Channel 10 gives 0.0392, which is at most 0.04045, so 0.0392/12.92 × 100 ≈ 0.30. Channel
      // 128 gives ((0.502 + 0.055)/1.055)^2.4 × 100 ≈ 21.6, and channel 255 gives 100.
      return (normalized <= 0.04045F ? normalized / 12.92F : (float)Math.pow((normalized + 0.055F) / 1.055F, 2.4000000953674316)) * 100.0F;
   }

   /**
    * Collects one l66 for each row while statement.S0() is true, using the id, seq, from and to
    * indexes looked up once before the loop. Ids and seqs are read as longs and narrowed to int.
    */
   public static final List readForeignKeyColumns(wcf statement) {
      int idIndex = sf1.a(statement, "id");
      int seqIndex = sf1.a(statement, "seq");
      int fromIndex = sf1.a(statement, "from");
      int toIndex = sf1.a(statement, "to");
      ds9 builder = x23.b();
      while (statement.S0()) {
         builder.add(new l66((int)statement.getLong(idIndex), (int)statement.getLong(seqIndex), statement.q0(fromIndex), statement.q0(toIndex)));
      }
      return CollectionsKt.u0(x23.a(builder));
   }

   /**
    * Runs index_xinfo for indexName and returns a deh holding the name, the unique flag, and lists
    * of column names and sort orders. Both lists come from seqno-keyed maps, sorted before
    * copying.
    */
   public static final deh readIndexInfo(pcf connection, String indexName, boolean unique) {
      wcf statement = connection.a1("PRAGMA index_xinfo(`" + indexName + "`)");
      deh index;
      try {
         int seqnoIndex = sf1.a(statement, "seqno");
         int cidIndex = sf1.a(statement, "cid");
         int nameIndex = sf1.a(statement, "name");
         int descIndex = sf1.a(statement, "desc");
         // A -1 from sf1.a for any of the four names gives a null result instead of a partial
         // index.
         if (seqnoIndex == -1 || cidIndex == -1 || nameIndex == -1 || descIndex == -1) {
            index = null;
         } else {
            LinkedHashMap columns = new LinkedHashMap<>();
            LinkedHashMap orders = new LinkedHashMap<>();
            while (statement.S0()) {
               // Negative column ids are not table columns
               if ((int)statement.getLong(cidIndex) >= 0) {
                  int seqno = (int)statement.getLong(seqnoIndex);
                  String columnName = statement.q0(nameIndex);
                  // Any positive desc value means DESC; 0 gives ASC.
                  String order = statement.getLong(descIndex) > 0L ? "DESC" : "ASC";
                  // Both maps are keyed by seqno, so a repeated seqno keeps the last row's name
                  // and order, and both lists end up with the same length.
                  columns.put(seqno, columnName);
                  orders.put(seqno, order);
               }
            }
            // The entries are sorted with an EntryComparator, and their values are then copied
            // into a list presized by z23.r.
            Iterable sortedColumns = (Iterable)CollectionsKt.sortedWith((Iterable)columns.entrySet(), new EntryComparator((byte)17));
            ArrayList columnNames = new ArrayList<>(z23.r(sortedColumns, 10));
            for (Map.Entry entry : (Iterable<Map.Entry>)sortedColumns) {
               columnNames.add((String)entry.getValue());
            }
            List columnList = CollectionsKt.C0(columnNames);
            Iterable sortedOrders = (Iterable)CollectionsKt.sortedWith((Iterable)orders.entrySet(), new EntryComparator((byte)18));
            ArrayList orderNames = new ArrayList<>(z23.r(sortedOrders, 10));
            for (Map.Entry entry : (Iterable<Map.Entry>)sortedOrders) {
               orderNames.add((String)entry.getValue());
            }
            List orderList = CollectionsKt.C0(orderNames);
            index = new deh(indexName, unique, columnList, orderList);
         }
      } catch (Throwable error) {
         // On any failure the finally block passes the statement and the error to pfl.a, and the
         // error then propagates unchanged.
         try {
            throw error;
         } finally {
            pfl.a(statement, error);
         }
      }
      // On success pfl.a gets the statement with a null error. index is assigned on every path
      // reaching here because the catch always rethrows.
      pfl.a(statement, null);
      return index;
   }

   // Relative luminance of the middle gray (L* = 50)
   public static float midGrayLuminance() {
      // 0.5689655… is (50 + 16)/116, the fy of L* 50; cubed it is ≈ 0.1842, so the result is ≈
      // 18.42.
      return (float)Math.pow(0.5689655172413793, 3.0) * 100.0F;
   }
}
