/*
 * Adapts a DataSource into a SourceEntry by holding it.
 */
package unnamed;

public final class WrappedSource extends SourceEntry {
   public final DataSource source;

   public WrappedSource(DataSource source) {
      this.source = source;
   }
}
