/*
 * Hands a fragment result back to the activity from h() and finishes that activity; both variants
 * do nothing when h() gives null.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

public final class FragmentResultHandler implements ResultListener {
    public final byte variant;
    public final ResultFragment fragment;

    public FragmentResultHandler(ResultFragment resultFragment, byte i) {
        this.variant = i;
        this.fragment = resultFragment;
    }

    @Override
    public final void onResult(Bundle result, ResultError fragmentManagerBuilder) {
        // -1 is Activity.RESULT_OK, and it is kept unless an error is present.
        int i = -1;
        Fragment fragment = this.fragment;
        switch (this.variant) {
            case 0: {
                Activity activity2 = fragment.h();
                if (activity2 != null) {
                    Intent intent = activity2.getIntent();
                    intent.getClass();
                    // Any non-null error turns the result code into 0, Activity.RESULT_CANCELED;
                    // ResultIntents.build still receives the launch intent, the bundle and the
                    // error.
                    if (fragmentManagerBuilder != null) {
                        i = 0;
                    }
                    activity2.setResult(i, ResultIntents.build(intent, result, fragmentManagerBuilder));
                    activity2.finish();
                }
                return;
            }
            default: {
                Activity activity = fragment.h();
                if (activity != null) {
                    Intent intent = new Intent();
                    // A null result still sends an empty Bundle, and this variant always reports
                    // RESULT_OK.
                    intent.putExtras(result == null ? new Bundle() : result);
                    activity.setResult(-1, intent);
                    activity.finish();
                }
                return;
            }
        }
    }
}
