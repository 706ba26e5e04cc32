/*
 * A dx1 subclass whose behaviour depends on d. With d = 0, e is a Function2 block run with the
 * producer scope. With any other d, e is an Iterable of pz5 flows, each started in the scope
 * against one shared collector. g rebuilds the same kind with a new context, int and overflow
 * policy. i uses a custom producer only when d is 1.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public class ex1 extends dx1 {
    public final byte d;
    public final Object e;

    public ex1(Object obj, CoroutineContext coroutineContext, int i, ei1 bufferOverflow, byte b2) {
        super(coroutineContext, i, bufferOverflow);
        this.d = b2;
        this.e = obj;
    }

    @Override
    public Object f(o5d scope, zk3 continuation) {
        byte b2 = this.d;
        Object obj = this.e;
        switch (b2) {
            case 0: {
                Object objCollect = ((Function2) obj).invoke(scope, continuation);
                // A suspended result is passed back unchanged so the caller suspends too; any
                // other result is replaced by Unit.
                return objCollect != on3.COROUTINE_SUSPENDED ? Unit.a : objCollect;
            }
            default: {
                cvf collector = new cvf(scope);
                for (pz5 flow : (Iterable<pz5>) obj) {
                    // One j0 coroutine is started per flow, all writing to the same collector, and
                    // the method returns without waiting for them.
                    zhl.e(scope, null, null, new j0(flow, collector, null, (byte) 28), 3);
                }
                return Unit.a;
            }
        }
    }

    @Override
    public dx1 g(CoroutineContext coroutineContext, int i, ei1 bufferOverflow) {
        byte b2 = this.d;
        Object obj = this.e;
        switch (b2) {
            case 0:
                return new ex1((Function2) obj, coroutineContext, i, bufferOverflow, (byte) 0);
            default:
                return new ex1((Iterable) obj, coroutineContext, i, bufferOverflow, (byte) 1);
        }
    }

    @Override
    public final a8e i(nn3 scope) {
        switch (this.d) {
            case 1: {
                j0 coroutine = new j0(this, null, (byte) 26);
                ei1 bufferOverflow = ei1.SUSPEND;
                qn3 start = qn3.DEFAULT;
                // The channel is built from this.b with the SUSPEND overflow policy, and the
                // producer runs in a context combining the scope with this.a, started in DEFAULT
                // mode.
                si1 channel = skl.b(this.b, 4, bufferOverflow);
                CoroutineContext context = cn3.b(scope, this.a);
                c5d producer = new c5d(context, channel);
                producer.c0(start, producer, coroutine);
                return producer;
            }
            default:
                return super.i(scope);
        }
    }

    @Override
    public final String toString() {
        switch (this.d) {
            case 0:
                return "block[" + ((Function2) this.e) + "] -> " + super.toString();
            default:
                return super.toString();
        }
    }
}
