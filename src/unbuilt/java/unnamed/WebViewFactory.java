/*
 * Factory function that builds a WebView from a Context, applies the stored callbacks, layout and
 * saved state, and publishes the view into the screen state.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.FrameLayout;

import kotlin.jvm.functions.Function1;

public final class WebViewFactory extends LambdaBase implements Function1 {

   public final FrameLayout.LayoutParams $layoutParams;
   public final PageChromeClient $chromeClient;
   public final Function1 $onCreated;
   public final PageViewClient $viewClient;
   public final ScreenState holder;


   public WebViewFactory(Function1 onCreated, FrameLayout.LayoutParams layoutParams, ScreenState holder, PageChromeClient chromeClient, PageViewClient viewClient) {
      super(1);
      $onCreated = onCreated;
      $layoutParams = layoutParams;
      this.holder = holder;
      $chromeClient = chromeClient;
      $viewClient = viewClient;
   }

   @Override
   public final Object invoke(Object argument) {
      Context context = (Context)argument;
      WebView webview = new WebView(context);
      // onCreated sees the bare view before layout params, saved state and clients are applied.
      this.$onCreated.invoke(webview);
      webview.setLayoutParams(this.$layoutParams);
      Bundle savedState = holder.savedState;
      // State is restored only when a saved bundle exists; otherwise the view starts fresh.
      if(savedState != null) {
         webview.restoreState(savedState);
      }

      webview.setWebChromeClient(this.$chromeClient);
      webview.setWebViewClient(this.$viewClient);
      ((StateValue)holder.error).setValue(webview);
      return webview;
   }
}
