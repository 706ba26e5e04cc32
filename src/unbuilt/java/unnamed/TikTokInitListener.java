/*
 * Receives the TikTok business SDK's initialization result and logs it at debug level, including
 * the error code and message on failure.
 */
package unnamed;

import com.tiktok.TikTokBusinessSdk;

public final class TikTokInitListener implements TikTokBusinessSdk.TTInitCallback {
    @Override
    public final void fail(int code, String msg) {
        LogLevel2 level = LogLevel2.DEBUG;
        String message = "Tiktok sdk failed to initialize: " + code + " " + msg;
        Logger4.log(level, message, null);
    }

    @Override
    public final void success() {
        LogLevel2 level = LogLevel2.DEBUG;
        String message = "Tiktok sdk initialized";
        Logger4.log(level, message, null);
    }
}
