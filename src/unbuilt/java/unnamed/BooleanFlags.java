/*
 * Immutable group of five nullable Boolean flags copied from a BooleanFlagsBuilder, with value
 * equality over all five. A null flag stays null, so each flag has three states: true, false or
 * unset.
 */
package unnamed;

import java.util.Arrays;

public final class BooleanFlags {
   public final Boolean enabled;
   public final Boolean visible;
   public final Boolean selected;
   public final Boolean expanded;
   public final Boolean checked;

   public BooleanFlags(BooleanFlagsBuilder builder) {
      super();
      // Each builder field is cast to Boolean, so a non-null value of any other type throws
      // ClassCastException during construction.
      this.enabled = (Boolean)builder.isEnabled;
      this.visible = (Boolean)builder.isVisible;
      this.selected = (Boolean)builder.isSelected;
      this.expanded = (Boolean)builder.isExpanded;
      this.checked = (Boolean)builder.isChecked;
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof BooleanFlags)) {
         return false;
      } else {
         BooleanFlags flags = (BooleanFlags)other;
         return ObjectUtils.equal(this.enabled, flags.enabled)
               && ObjectUtils.equal(this.visible, flags.visible)
               && ObjectUtils.equal(this.selected, flags.selected)
               && ObjectUtils.equal(this.expanded, flags.expanded)
               && ObjectUtils.equal(this.checked, flags.checked);
      }
   }

   @Override
   public final int hashCode() {
      Boolean expanded = this.expanded;
      Boolean checked = this.checked;
      // Hashes the flags in the same order that equals compares them, so equal objects get equal
      // hashes. Arrays.hashCode counts a null element as 0, which means unset flags still
      // contribute to the hash.
      return Arrays.hashCode(new Object[]{this.enabled, this.visible, this.selected, expanded, checked});
   }
}
