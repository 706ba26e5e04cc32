/*
 * Routes WebView chrome callbacks to a MediaConsumer2 host. Console messages are swallowed. A
 * file-chooser request is declined unless every kept accept type passes the "image/" test and the
 * host has page state with a bridge. Otherwise it launches a coroutine on the host's scope and
 * attaches a handler that holds the WebView's ValueCallback.
 */
package unnamed;

import android.webkit.ConsoleMessage;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.text.StringsKt;

public final class ChromeClientBridge extends WebChromeClient {
    public final MediaConsumer2 host;

    public ChromeClientBridge(MediaConsumer2 roomEventBus) {
        this.host = roomEventBus;
    }

    /**
     * Returning true tells WebView the message was handled. The getClass calls only act as null
     * checks, throwing NullPointerException on null.
     */
    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        consoleMessage.getClass();
        this.host.getClass();
        return true;
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback valueCallback, WebChromeClient.FileChooserParams webviewFileChooserParams) {
        webView.getClass();
        valueCallback.getClass();
        webviewFileChooserParams.getClass();
        String[] accept = webviewFileChooserParams.getAcceptTypes();
        accept.getClass();
        ArrayList arrayList = new ArrayList();
        for (String str : accept) {
            str.getClass();
            // Entries that S returns true for are dropped before the type test.
            if (!StringsKt.S(str)) {
                arrayList.add(str);
            }
        }
        // Only image types are handled; any other accepted type declines the request.
        if (!arrayList.isEmpty()) {
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                String str2 = (String) it.next();
                str2.getClass();
                if (!kotlin.text.b.r(str2, "image/", false)) {
                    return false;
                }
            }
        }
        MediaConsumer2 mediaConsumer2 = this.host;
        RoomPageModel roomPageModel = (RoomPageModel) mediaConsumer2.state;
        // Without page state or its bridge, the request is declined by returning false.
        if (roomPageModel == null || roomPageModel.bridge == null) {
            return false;
        }
        // The launched lambda and the handler passed to r share this one flag object, so a value
        // set through one is visible to the other.
        MutableRef ref$BooleanRef = new MutableRef(0);
        DialogState dialogState = roomPageModel.bridge;
        CoroutineLauncher.launch((CoroutineScope2) mediaConsumer2.scope, null, null, new BranchingSuspendLambda(ref$BooleanRef, dialogState, mediaConsumer2, null, (byte) 5), 3).r(new DispatchingLambda5(mediaConsumer2, valueCallback, ref$BooleanRef, (byte) 27));
        // Returning true means WebView waits on valueCallback, which only the handler passed to r
        // holds.
        return true;
    }
}
