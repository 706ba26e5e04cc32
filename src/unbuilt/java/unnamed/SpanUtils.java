/*
 * Two helpers. The first puts a span on a Spannable without stacking duplicates. The second
 * remembers a paged content state for a group, with a fetch task rebuilt when the group or its
 * fetcher changes.
 */
package unnamed;

import android.text.Spannable;

import kotlin.jvm.functions.Function2;

public abstract class SpanUtils {
   /**
    * Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE. Any span of the same class with exactly this
    * range and flag is removed first, so repeated calls leave one span instead of stacking copies.
    */
   public static void setExclusiveSpan(Spannable spannable, Object obj, int start, int end) {
      Object[] spans = spannable.getSpans(start, end, obj.getClass());
      for (Object span : spans) {
         if (spannable.getSpanStart(span) == start && spannable.getSpanEnd(span) == end && spannable.getSpanFlags(span) == 33) {
            spannable.removeSpan(span);
         }
      }

      spannable.setSpan(obj, start, end, 33);
   }

   public static final MutableState pagedContent(Group group, RestoreResult restoredList, Composer $composer, int $changed, int $default) {
      // Bit 1 of $default means restoredList was omitted, so restored is null.
      RestoreResult restored = ($default & 1) != 0 ? null : restoredList;
      ComposerImpl composer = (ComposerImpl) $composer;
      Object fetchFactory = composer.rememberedValue();
      EmptySlot empty = ComposerDefaults.EMPTY;
      // The fetch factory is created once and reused on every later composition.
      if (fetchFactory == empty) {
         fetchFactory = new ComposeLambdas((byte) 28);
         composer.updateRememberedValue(fetchFactory);
      }

      FetchHandle fetcher = (FetchHandle) AppUtilsKt.rememberFunctionValue(null, (Function2) fetchFactory, composer, 1);
      GroupId groupId = group.groupId;
      MediaCollection collection = group.collection;
      SourceItem sourceItem = new SourceItem(groupId);
      Integer size = collection.getSize();
      GroupMedia last = collection.getLast();
      // The fetch task is rebuilt when either the group or the fetcher instance changes.
      boolean changed = composer.changedInstance(group) | composer.changedInstance(fetcher);
      Object fetch = composer.rememberedValue();
      if (changed || fetch == empty) {
         fetch = new BackgroundTask(group, fetcher, null, (byte) 21);
         composer.updateRememberedValue(fetch);
      }

      // The state is keyed on the source item, the collection size and the last item. Shifting
      // $changed by 3 and masking with 14 moves restoredList's change bits into the
      // first-parameter position, matching restored as the first argument.
      return StateHelpers.rememberStateWithThreeKeys(restored, sourceItem, size, last, (Function2) fetch, composer, $changed >> 3 & 14);
   }
}
