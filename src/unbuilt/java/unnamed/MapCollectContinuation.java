/*
 * Holds the state of one MapCollector.collectEntries call between resumptions: the collected and
 * result maps, the iterator, the current entry, a key and the resumed value.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;

public final class MapCollectContinuation extends ContinuationImpl2 {

  public final MapCollector owner;
  public int labelBits;

  public LinkedHashMap collectedMap;
  public Iterator iterator;
  public MonitoringBackend currentEntry;
  public LinkedHashMap resultMap;

  public Object key;
  public Object value;

  public MapCollectContinuation(MapCollector owner, Continuation2 zk) {
    super(zk);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.value = obj;
    // Sets the sign bit of labelBits, then re-enters collectEntries with this continuation.
    this.labelBits |= Integer.MIN_VALUE;
    return owner.collectEntries(this);
  }
}
