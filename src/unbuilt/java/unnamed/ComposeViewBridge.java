/*
 * Holds an AndroidComposeView as a platform input owner, plus a mutable pending input request.
 */
package unnamed;

import androidx.compose.ui.platform.AndroidComposeView;

public final class ComposeViewBridge implements PlatformInputOwner {

   public final AndroidComposeView view;
   public PendingInput pendingRequest;

   public ComposeViewBridge(AndroidComposeView androidComposeView) {
      this.view = androidComposeView;
   }
}
