package unnamed;

import android.text.Editable;
import android.text.Selection;
import android.text.Spanned;
import android.util.Log;

import androidx.annotation.Nullable;

/** Helper class for rich content insertion operations. */
public final class ReceiveContentHelper {

  /**
   * Processes a {@link ContentPayload} by inserting its text content into the target view.
   *
   * @param view The {@link ContentView} that received the content insertion
   * @param payload The content to be inserted
   * @return the payload itself when it comes from the input method, otherwise null
   */
  public static @Nullable ContentPayload onReceiveContent(ContentView view, ContentPayload payload) {
    if (Log.isLoggable("ReceiveContent", Log.DEBUG)) Log.d("ReceiveContent", "onReceive: " + payload);

    // Content coming from the input method (source 2) is handed back unprocessed.
    if (payload.info.source() == 2) {
      return payload;
    }

    final var clipData = payload.info.clip();
    final var inferredFlags = payload.info.flags();

    // Assumes the view's text is Editable, otherwise a ClassCastException follows.
    final var editable = (Editable) view.getText();
    final var context = view.getContext();
    var hasAddedFirst = false;

    for (int idx = 0; idx < clipData.getItemCount(); idx++) {
      final var clipItem = clipData.getItemAt(idx);
      final CharSequence clipText;
      // Flag 1 asks for the content as plain text.
      if ((inferredFlags & 1) != 0) {
        final var srcText = clipItem.coerceToText(context);
        if (srcText instanceof Spanned) {
          // Converting to String drops spans, which leaves only plain characters.
          clipText = srcText.toString();
        } else {
          clipText = srcText;
        }
      } else {
        clipText = clipItem.coerceToStyledText(context);
      }
      if (clipText != null) {
        // The first non-null item replaces the current selection. Each later item is inserted
        // after a newline at the selection end.
        if (!hasAddedFirst) {
          final var startSelection = Selection.getSelectionStart(editable);
          final var endSelection = Selection.getSelectionEnd(editable);
          // Orders and clamps the selection bounds. A reversed selection (7, 3) replaces 3..7, and
          // no selection (-1, -1) inserts at 0.
          final var selectionStart = Math.max(0, Math.min(startSelection, endSelection));
          final var selectionEnd = Math.max(0, Math.max(startSelection, endSelection));
          // Collapses the selection to its end before replacing, and later items are inserted at
          // the selection end that results.
          Selection.setSelection(editable, selectionEnd);
          editable.replace(selectionStart, selectionEnd, clipText);
          hasAddedFirst = true;
        } else {
          editable.insert(Selection.getSelectionEnd(editable), "\n");
          editable.insert(Selection.getSelectionEnd(editable), clipText);
        }
      }
    }

    // Null means the payload was consumed here. Items whose text is null are skipped.
    return null;
  }
}
