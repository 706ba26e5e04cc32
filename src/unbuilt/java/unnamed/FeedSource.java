/*
 * Holds an EntryList that SparseLongEntry.y builds from a raw list, using one shared formatter
 * created in the static initializer.
 */
package unnamed;

import java.util.List;

public final class FeedSource {
  public static final EntryFormatter defaultFormatter;

  public final EntryList entries;

  public FeedSource(List list) {
    entries = SparseLongEntry.y(defaultFormatter, list);
  }

  static {
    // defaultFormatter must be assigned before the throwaway construction below, because the
    // constructor reads it.
    FormatterOptions options = new FormatterOptions((byte) 3);
    defaultFormatter = new EntryFormatter(options, FormatterStyle.a);
    EntryGroup defaultGroup = SparseLongEntry.b;
    // the instance itself is discarded
    new FeedSource(EntryList.e);
    String percentFormat = PercentFormat.a;
  }
}
