/*
 * Hands the entries of an iterator to a consumer for a repeating key, choosing its behaviour by a
 * mode byte fixed at construction. Mode 0 does nothing. Any other mode requires spec.repeating,
 * and then either feeds entries to the consumer itself or leaves the whole iteration to
 * spec.writeAll.
 */
package unnamed;

import java.util.Iterator;

public final class RepeatingKeyHandler {
  public final byte mode;

  public RepeatingKeyHandler(byte mode) {
    this.mode = mode;
  }

  private final void applyEntriesLegacy(KeySpec spec, Iterator iterator, EntryConsumer block) {
  }

  public final void applyEntries(KeySpec spec, Iterator iterator, EntryConsumer block) {
    switch (this.mode) {
      case 0:
        break;
      default:
        if (spec.repeating) {
          // deep nesting: hand each entry over one by one
          if (spec.expanded && ((DepthCounter) DepthCounter.CURRENT.get()).depth > 20) {
            while (iterator.hasNext()) {
              String key = spec.name;
              block.accept(iterator.next(), key);
            }
            break;
          }

          spec.writeAll(iterator, block);
          break;
        }

        // Reached only for a non-repeating spec in a non-zero mode.
        CoroutineErrors.raise("non repeating key");
        break;
    }
  }
}
