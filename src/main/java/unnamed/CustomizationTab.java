/*
 * Lists the three customization tabs: templates, background and border.
 */
package unnamed;

public enum CustomizationTab {
   TEMPLATES,
   BACKGROUND,
   BORDER
}
