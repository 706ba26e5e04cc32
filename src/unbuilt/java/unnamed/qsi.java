/*
 * Reports whether a WebView feature is available, and the byte passed in chooses which check runs.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.net.Uri;
import android.webkit.WebView;

public final class qsi extends yf0 {
    public final byte e;

    public qsi(String name, String internalName, byte kind) {
        super(name, internalName, (byte) 2);
        this.e = kind;
    }

    @Override
    public final boolean a() {
        byte kind = this.e;
        boolean supported = false;
        switch (kind) {
            // Kind 0 needs the base check and a current WebView package whose version code is at
            // or above the fixed threshold. A missing package gives false.
            case 0:
                if (super.a()) {
                    Uri uri = osi.a;
                    PackageInfo currentWebViewPackage = WebView.getCurrentWebViewPackage();
                    if (currentWebViewPackage != null && currentWebViewPackage.getLongVersionCode() >= 636700000L) {
                        supported = true;
                    }
                }
                return supported;
            case 1:
                // Kind 1 needs the base check and the MULTI_PROCESS flag. Only when rsi.d.a()
                // passes is the live multi-process setting returned; otherwise ix5.s is called
                // with the unsupported message.
                if (super.a() && rsi.a("MULTI_PROCESS")) {
                    Uri uri = osi.a;
                    if (rsi.d.a()) {
                        supported = tsi.a.getStatics().isMultiProcessEnabled();
                    } else {
                        ix5.s("This method is not supported by the current version of the framework and the current WebView APK");
                    }
                }
                return supported;
            default:
                // For any other kind, MULTI_PROFILE is checked first, and super.a() runs only when
                // that flag is present.
                return rsi.a("MULTI_PROFILE") ? super.a() : supported;
        }
    }
}
