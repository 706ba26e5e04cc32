/*
 * Writes one field: it takes profilingTrigger from the ProfilingManagerInfo given as the value and
 * adds it under profilingTriggerKey to the output object. One shared instance is kept in INSTANCE.
 */
package unnamed;

import java.io.IOException;

public final class ProfilingTriggerEncoder implements ConsumerInterface {
    public static final ProfilingTriggerEncoder INSTANCE = new ProfilingTriggerEncoder();
    public static final oq5 profilingTriggerKey = oq5.c("profilingTrigger");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ((ErrorBase) obj2).add(profilingTriggerKey, ((ProfilingManagerInfo) ((ProfilingInfo) obj)).profilingTrigger);
    }
}
