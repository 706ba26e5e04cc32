/*
 * Flow that unwraps each upstream Result holding an inner flow and passes successful inner flows
 * downstream as they are. The inner flows are emitted, not collected.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class MappedFlow4(
  private val upstream: Flow<Result<Flow<Result<LightProfile>>>>,
) : Flow<Flow<Result<LightProfile>>> {
  public override suspend fun collect(collector: FlowCollector<Flow<Result<LightProfile>>>): Unit {
    upstream.collect { value ->
        // Failed results are skipped.
        val r: Flow<Result<LightProfile>>? = value.getOrNull()
        if (r != null) {
          collector.emit(r)
        }
    }
  }
}
