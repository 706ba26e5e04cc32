package unnamed;

import android.os.Handler;
import android.view.View;

import com.amplitude.android.sessionreplay.SessionReplayInternal;

public final class ViewCallbackRouter implements ViewCallback {
    public final byte kind;
    public final Object target;

    public ViewCallbackRouter(byte kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onRootViewChanged(View view, boolean flag) {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                SessionReplayInternal.m((SessionReplayInternal) target, view, flag);
                return;
            default:
                WindowCallbackManager holder = (WindowCallbackManager) target;
                view.getClass();
                ((Handler) holder.handler).post(new RootViewChangeRunnable(flag, holder, view));
                return;
        }
    }
}
