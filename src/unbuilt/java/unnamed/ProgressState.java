/*
 * Holds the scroll state of a scrollable progress control. Its value, viewport size, content size
 * and maximum are stored in Counter fields, with an active flag and an interaction source
 * alongside. Scrolling is delegated to a FloatSpring whose callback is bound to this instance.
 * Whether the control can scroll forward or backward is exposed through two derived states. SPEC
 * pairs a saver lambda with a restorer lambda for this state.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProgressState implements ScrollableState 
{

	public static final HolderWrapper SPEC = new HolderWrapper(new SaverLambda((byte) 8), new RestorerLambda((byte) 24), (byte) 20);
	public final Counter valueState;
	public final Counter viewportSizeState;
	public final Counter contentSizeState;
	public final MutableState activeState;
	public final EventEmitter interactionSource;
	/**
	 * The maximum starts at Integer.MAX_VALUE. Field initializers run before the constructor body,
	 * so it is set before any lambda below captures this.
	 */
	public final Counter maxValueState = androidx.compose.runtime.e.e(Integer.MAX_VALUE);
	public final FloatSpring scrollableState;
	public final StateFlowHolder canScrollForwardState;
	public final StateFlowHolder canScrollBackwardState;
	public float accumulator;

	public ProgressState(int initialValue) 
	{
		this.valueState = androidx.compose.runtime.e.e(initialValue);
		this.viewportSizeState = androidx.compose.runtime.e.e(0);
		this.contentSizeState = androidx.compose.runtime.e.e(0);
		this.activeState = androidx.compose.runtime.e.i(false);
		this.interactionSource = new EventEmitter();
		// The delta callback captures this, so raw deltas sent to scrollableState are handled
		// against these fields.
		this.scrollableState = new FloatSpring(new DispatchingLambda7((byte) 1, this));
		// The lambda tagged 0 backs canScrollForward and the one tagged 1 backs canScrollBackward,
		// matching the fields each is stored in.
		this.canScrollForwardState = DerivedStates.derivedStateOf(new ScrollLambda(this, (byte) 0));
		this.canScrollBackwardState = DerivedStates.derivedStateOf(new ScrollLambda(this, (byte) 1));
	}

	@Override
	public final boolean isScrollInProgress() 
	{
		return this.scrollableState.isScrollInProgress();
	}

	@Override
	public final boolean canScrollBackward() 
	{
		// Reads the derived Boolean and unboxes it; a null value would throw here.
		return ((Boolean) this.canScrollBackwardState.getValue()).booleanValue();
	}

	@Override
	public final boolean canScrollForward() 
	{
		return ((Boolean) this.canScrollForwardState.getValue()).booleanValue();
	}

	@Override
	public final float dispatchRawDelta(float delta) 
	{
		return this.scrollableState.dispatchRawDelta(delta);
	}

	@Override
	public final Object scroll(MutatePriority priority, Function2 block, ResumableContinuation6 completion) 
	{
		Object result = this.scrollableState.scroll(priority, block, completion);
		// A suspension marker is passed up unchanged. Any other completion is reported as Unit,
		// whatever FloatSpring returned.
		return (result == CoroutineSingletons.COROUTINE_SUSPENDED) ? result : Unit.INSTANCE;
	}
}
