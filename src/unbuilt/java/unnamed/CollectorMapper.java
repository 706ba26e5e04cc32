/*
 * Use case that ignores its params and context and builds a new flow from the injected DataService
 * on each call. A suspending runner over the service feeds a source flow, a handler lambda over
 * the same service is attached, and the built flow is wrapped in a MappedFlow.
 */
package unnamed;

public final class CollectorMapper extends UseCase {

    public final DataService service;

    public CollectorMapper(DataService service) {
        this.service = service;
    }

    @Override
    public final Object process(Object params, UseCaseContext context) {
        DataService service = this.service;
        // The runner and the handler lambda both capture the same service, so the work and its
        // handling act on one instance.
        SuspendWorkRunner runner = new SuspendWorkRunner(service, null, (byte) 7);
        FlowSource flow = FlowBuilder.build(FlowOperators.withHandler(new SourceFlow((byte) 25, runner), new FlowStepLambda(null, service, (byte) 10)));
        return new MappedFlow(flow, (byte) 1);
    }
}
