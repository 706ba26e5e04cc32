/*
 * A Function0 whose invoke result depends on the variant byte fixed at construction, and every
 * variant reads the same LazyMetadata source. Variant 0 runs the source's loader and returns a
 * value built from an empty list. Variant 1 returns an empty ArrayList. Any other byte builds a
 * map keyed by the class names in partsByName.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function0;

public final class LazyMetadataProvider implements Function0 {
    public final byte variant;
    public final LazyMetadata source;

    public LazyMetadataProvider(final LazyMetadata source, final byte variant) {
        this.variant = variant;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        final byte variant = this.variant;
        final LazyMetadata source = this.source;
        switch (variant) {
            case 0: {
                final Object results = source.resolver.results;
                // loader.load() runs before the list is created, and resolver.results is read into
                // a local before that.
                source.loader.load();
                final ArrayList list = new ArrayList<>();
                return kotlin.collections.a.l(list);
            }
            case 1: {
                // z23.r only supplies the initial capacity, so the list returned has no elements.
                final ArrayList list = new ArrayList<>(z23.r(f05.a, 10));
                return list;
            }
            default: {
                final HashMap map = new HashMap<>();
                // Each key string is turned into a class name with p79.c, and the kind's ordinal
                // decides which entry, if any, goes into the map.
                for (Map.Entry entry : (Set<Map.Entry>) ((Map) Screen2.getValue(source.partsByName, LazyMetadata.$$delegatedProperties[0])).entrySet()) {
                    final String key = (String) entry.getKey();
                    final ClassInfo classInfo = (ClassInfo) entry.getValue();
                    final p79 className = p79.c(key);
                    final RenderTargetState header = classInfo.header;
                    final ie9 kind = (ie9) header.kind;
                    final int ordinal = kind.ordinal();
                    // Ordinal 2 maps a name to itself. Ordinal 5 maps it to header.extra, and only
                    // when kind is MULTIFILE_CLASS_PART and extra is non-null. Every other ordinal
                    // adds nothing.
                    if (ordinal != 2) {
                        if (ordinal == 5) {
                            String facadeName = (String) header.extra;
                            if (kind != ie9.MULTIFILE_CLASS_PART) {
                                facadeName = null;
                            }
                            if (facadeName != null) {
                                map.put(className, p79.c(facadeName));
                            }
                        }
                        continue;
                    }
                    map.put(className, className);
                }
                return map;
            }
        }
    }
}
