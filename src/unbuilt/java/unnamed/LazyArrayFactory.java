/*
 * When invoked, builds a list from a LazyValueHolder's fields. Kind 0 lists all ten fields from
 * first to tenth in order; any other kind passes only the third field to ResourceCollections.of.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

final public class LazyArrayFactory implements Function0 {

  public final byte kind;
  public final LazyValueHolder owner;

  public LazyArrayFactory(LazyValueHolder funcWrapper, byte kind) {
    this.kind = kind;
    this.owner = funcWrapper;
  }

  @Override
  public final Object invoke() {
    byte kind = this.kind;
    LazyValueHolder owner = this.owner;
    switch (kind) {
      case 0: {
        // Each field is cast to LazyValue before being listed.
        return ArrayUtils.listOf(
            new LazyValue[]{(LazyValue)owner.first, (LazyValue)owner.second, (LazyValue)owner.third, (LazyValue)owner.fourth, (LazyValue)owner.fifth, (LazyValue)owner.sixth, (LazyValue)owner.seventh, (LazyValue)owner.eighth, (LazyValue)owner.ninth, (LazyValue)owner.tenth});
      }
      default: {
        return ResourceCollections.of((LazyValue)owner.third);
      }
    }
  }
}
