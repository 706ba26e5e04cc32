package unnamed;

import android.content.Intent;

import androidx.activity.result.ActivityResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Moved from TaggedCallback kinds 20 and 21 (GoogleSignInAction's one-tap and sign-in launcher
 * results): hands each activity result on to callback as ActivityResultData.
 */
public final class ActivityResultCallback implements Function1 {
    public final byte tag;
    public final Function1 callback;

    public ActivityResultCallback(Function1 callback, byte tag) {
        this.tag = tag;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object p1) {
        ActivityResult result = (ActivityResult) p1;
        result.getClass();
        int resultCode = result.getResultCode();
        Intent data = result.getData();
        callback.invoke(new ActivityResultData(resultCode, data));
        return Unit.INSTANCE;
    }
}
