/*
 * Defines three pane specs, presentation, keyboard and viewer, each with a number and its
 * serializer, and lists their role names in ALL_ROLES.
 */
package unnamed;

import java.util.List;

public abstract class PaneTypes {
   public static final PaneSpec PRESENTATION = new PaneSpec("presentation", 2, PresentationSerializerHolder.Companion.serializer());
   public static final PaneSpec KEYBOARD = new PaneSpec("keyboard", 1, KeyboardSerializerHolder.Companion.serializer());
   public static final PaneSpec VIEWER = new PaneSpec("viewer", 1, ViewerSerializerHolder.Companion.serializer());
   public static final List ALL_ROLES = ArrayUtils2.listOf(new String[]{"presentation", "keyboard", "viewer"});
}
