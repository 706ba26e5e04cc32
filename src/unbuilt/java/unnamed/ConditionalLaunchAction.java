/*
 * Zero-argument action that, only when triggered is true, launches an AnimationLoopCoroutine on
 * the given scope and then invokes generator; kind selects the loop variant.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConditionalLaunchAction implements Function0 {
    public final byte kind;
    public final boolean triggered;
    public final CoroutineContextProvider coroutineRunner;
    public final Function0 generator;
    public final qb0 animatableState;

    public ConditionalLaunchAction(boolean triggered, CoroutineContextProvider coroutineRunner, Function0 generator, qb0 animatableState, byte kind) {
        this.kind = kind;
        this.triggered = triggered;
        this.coroutineRunner = coroutineRunner;
        this.generator = generator;
        this.animatableState = animatableState;
    }

    @Override
    public final Object invoke() {
        // Kind 0 builds the loop with variant byte 1 and any other kind uses variant 4; the two
        // branches are otherwise identical.
        switch (this.kind) {
            case 0:
                // When not triggered nothing is launched and generator is not called, but Unit is
                // still returned.
                if (!this.triggered) {
                    return Unit.INSTANCE;
                }

                AnimationLoopCoroutine animationLoop = new AnimationLoopCoroutine(this.animatableState, null, (byte) 1);
                CoroutineBuildersKt.launch(this.coroutineRunner, null, null, animationLoop, 3);
                // The generator runs once the launch call has returned.
                this.generator.invoke();
                return Unit.INSTANCE;

            default:
                if (!this.triggered) {
                    return Unit.INSTANCE;
                }

                AnimationLoopCoroutine animationLoop2 = new AnimationLoopCoroutine(this.animatableState, null, (byte) 4);
                CoroutineBuildersKt.launch(this.coroutineRunner, null, null, animationLoop2, 3);
                this.generator.invoke();
                return Unit.INSTANCE;
        }
    }
}
