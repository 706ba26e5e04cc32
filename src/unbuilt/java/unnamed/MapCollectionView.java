/*
 * Presents a ksj as a set of its entries when kind is 0, or of its keys for any other kind.
 * Whenever source.b() returns a map, lookups, iteration and removal go to that map's entry set or
 * key set. Otherwise the view works on the source's own arrays, through huj iterators and index
 * lookups. clear and size act on the source the same way for both kinds.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public final class MapCollectionView extends AbstractSet {
  @Override
  public void clear() {
    switch (kind) {
      case 0:
        source.clear();
        return;
      default:
        source.clear();
        return;
    }
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean contains(Object o) {
    switch (kind) {
      case 0: {
        Map map = source.b();
        if (map != null) {
          return map.entrySet().contains(o);
        }
        if (!(o instanceof Map.Entry)) {
          return false;
        }
        Map.Entry e = (Map.Entry)          o;
        int index = source.o(e.getKey());
        // The entry counts as present only when its key has an index and qml.i accepts the stored
        // value at that index.
        return index != -1
          && qml.i(source.e[index], e.getValue());
      }
      default:
        return source.containsKey(o);
    }
  }

  @Override
  public Iterator iterator() {
    switch (kind) {
      case 0: {
        Map map = source.b();
        return map != null
          ? map.entrySet().iterator()
          : new huj(source, (byte) 1);
      }
      default: {
        Map map = source.b();
        return map != null
          ? map.keySet().iterator()
          : new huj(source, (byte) 0);
      }
    }
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean remove(Object o) {
    switch (kind) {
      case 0: {
        Map       map = source.b();
        if (map != null) {
          return map.entrySet().remove(o);
        }
        if (!(o instanceof Map.Entry)) {
          return false;
        }
        Map.Entry e   = (Map.Entry) o;
        if (source.i()) {
          return false;
        }
        int hc    = source.m();
        Object k  = e.getKey();
        Object   v  = e.getValue();
        // The slot is located by key, value and the hash from source.m(); a result of -1 means no
        // match.
        int index = kjl.e(
          k, v, hc, source.b, source.c, source.d, source.e);
        if (index == -1) {
          return false;
        }
        source.f(index, hc);
        source.g--;
        source.f += 32;
        return true;
      }
      default: {
        Map map = source.b();
        return map != null
          ? map.keySet().remove(o)
          : source.s(o) != ksj.M;
      }
    }
  }

  @Override
  public int size() {
    switch (kind) {
      case 0:
        return source.size();
      default:
        return source.size();
    }
  }

  /** 0 for the entry view, any other value for the key view. */
  public final byte kind;
  public final ksj source;

  public MapCollectionView(ksj source, byte kind) {
    this.kind = kind;
    this.source = source;
  }
}
