/*
 * Function whose mode byte picks one of three lookups for the owner's TransportWorker. Mode 0
 * turns a numeric index into a ClassRef from the worker's config and resolves it to a classifier.
 * Local references go through the component's ClassResolver, and others go through ClassLookup in
 * the module. Mode 1 does the same lookup but returns the result only when it is a
 * TypeAliasDescriptor. Every other mode takes a TypeEntry and picks its value from the entry or
 * the worker's cache according to flag bits.
 */
package unnamed;

import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class ResolverFunction implements Function1 {
    public final byte mode;
    public final ResolverHost owner;

    public ResolverFunction(ResolverHost host, byte b) {
        this.mode = b;
        this.owner = host;
    }

    @Override
    public final Object invoke(Object id2) {
        byte b = this.mode;
        Object resolved = null;
        ResolverHost host = this.owner;
        switch (b) {
            case 0:
                // The argument must be a Number, and its intValue is the index into the config
                // table.
                int index = ((Number) id2).intValue();
                TransportWorker worker = host.worker;
                ClassRef timeRangeArg = BundleHelpers.getTimeRangeArg((NameTable) worker.config, index);
                Classifier classifier;
                // The local and non-local paths use different resolvers, but both store the result
                // in classifier, which is returned unchanged.
                if (timeRangeArg.isLocal) {
                    ClassResolver resolver = ((ComponentSet) worker.source).classResolver;
                    Set set = ClassResolver.EXCLUDED;
                    classifier = resolver.resolve(timeRangeArg, null);
                } else {
                    classifier = ClassLookup.find(((ComponentSet) worker.source).module, timeRangeArg);
                }
                return classifier;
            case 1:
                int index2 = ((Number) id2).intValue();
                TransportWorker worker2 = host.worker;
                ClassRef timeRangeArg2 = BundleHelpers.getTimeRangeArg((NameTable) worker2.config, index2);
                // Mode 1 returns null for local references without looking them up.
                if (timeRangeArg2.isLocal) {
                    return null;
                }
                ModuleScope module = ((ComponentSet) worker2.source).module;
                module.getClass();
                Classifier classifier2 = ClassLookup.find(module, timeRangeArg2);
                // A classifier that is not a type alias also yields null.
                if (classifier2 instanceof TypeAliasDescriptor) {
                    return (TypeAliasDescriptor) classifier2;
                }
                return null;
            // Every mode besides 0 and 1 lands here and expects a TypeEntry.
            default:
                TypeEntry typeEntry = (TypeEntry) id2;
                typeEntry.getClass();
                ClassSourceWrapper classSourceWrapper = (ClassSourceWrapper) host.worker.cache;
                int i = typeEntry.flags;
                // Bit 256 wins over bit 512. With flags 768 both bits are set and directValue is
                // returned, with flags 512 the cache is read by valueId, and with flags 0 the
                // result stays null.
                if ((i & 256) == 256) {
                    resolved = typeEntry.directValue;
                } else if ((i & 512) == 512) {
                    resolved = classSourceWrapper.get(typeEntry.valueId);
                }
                return resolved;
        }
    }
}
