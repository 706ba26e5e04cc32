/*
 * Routes service bind callbacks to one of five owner types, picked by the kind byte. For each
 * callback, the owner's b logs the event with the component name, and then a newly built task is
 * posted through the owner's a(). The connected task receives this connection and the binder,
 * while the disconnected task receives this connection and, for most kinds, a byte. target must be
 * of the class that matches kind, or the cast throws ClassCastException.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class ServiceConnectionImpl implements ServiceConnection {
    public final byte kind;
    public final Object target;

    public ServiceConnectionImpl(byte kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        // Kinds 0 to 3 name their owner class explicitly, and every other byte value is treated as
        // an h2m owner.
        switch (this.kind) {
            case 0:
                ((z9j) this.target).b.a("ServiceConnectionImpl.onServiceConnected(%s)", name);
                ((z9j) this.target).a().post(new s9j(this, service));
                return;
            case 1:
                ((igj) this.target).b.f("ServiceConnectionImpl.onServiceConnected(%s)", name);
                ((igj) this.target).a().post(new maj(this, service));
                return;
            case 2:
                ((l0m) this.target).b.b("ServiceConnectionImpl.onServiceConnected(%s)", name);
                ((l0m) this.target).a().post(new cek(this, service));
                return;
            case 3:
                ((e2m) this.target).b.d("ServiceConnectionImpl.onServiceConnected(%s)", name);
                ((e2m) this.target).a().post(new q0m(this, service));
                return;
            default:
                ((h2m) this.target).b.n("ServiceConnectionImpl.onServiceConnected(%s)", name);
                ((h2m) this.target).a().post(new k0m(this, service));
                return;
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        switch (this.kind) {
            case 0:
                ((z9j) this.target).b.a("ServiceConnectionImpl.onServiceDisconnected(%s)", name);
                ((z9j) this.target).a().post(new t9j((byte) 0, this));
                return;
            case 1:
                ((igj) this.target).b.f("ServiceConnectionImpl.onServiceDisconnected(%s)", name);
                ((igj) this.target).a().post(new ofj((byte) 1, this));
                return;
            case 2:
                ((l0m) this.target).b.b("ServiceConnectionImpl.onServiceDisconnected(%s)", name);
                ((l0m) this.target).a().post(new rjl((byte) 1, this));
                return;
            case 3:
                ((e2m) this.target).b.d("ServiceConnectionImpl.onServiceDisconnected(%s)", name);
                ((e2m) this.target).a().post(new awl(this));
                return;
            default:
                ((h2m) this.target).b.n("ServiceConnectionImpl.onServiceDisconnected(%s)", name);
                ((h2m) this.target).a().post(new vvl((byte) 1, this));
                return;
        }
    }
}
