package unnamed;

import kotlin.coroutines.Continuation;

public interface Processor {
    Object process(HttpResponseProvider provider, Continuation continuation);
}
