/*
 * Click handler that works on a DeviceAuthDialog. It takes the View returned by Q(false) and sets
 * it as the content of F0 when F0 is non-null. It then passes U0 to X when U0 is non-null.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

import com.facebook.login.DeviceAuthDialog;
import com.facebook.login.LoginClient;

public final class DeviceAuthDialogClickListener implements DialogInterface.OnClickListener {
    public final DeviceAuthDialog authDialog;

    public DeviceAuthDialogClickListener(DeviceAuthDialog authDialog) {
        this.authDialog = authDialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        DeviceAuthDialog deviceAuthDialog = this.authDialog;
        View view = deviceAuthDialog.Q(false);
        Dialog dialog = deviceAuthDialog.F0;
        // When either field is null, its step is skipped and the click produces no exception.
        if (dialog != null) {
            dialog.setContentView(view);
        }
        LoginClient.Request request = deviceAuthDialog.U0;
        if (request != null) {
            deviceAuthDialog.X(request);
        }
    }
}
