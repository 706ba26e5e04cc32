/*
 * Selection listener for a popup list: when a real position is selected, the owner's drop-down
 * list, if present, shows its selection again.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {

   public final PopupListWindow owner;


   public SpinnerSelectionListener(PopupListWindow owner) {
      this.owner = owner;
   }

   @Override
   public final void onItemSelected(AdapterView parent, View view, int position, long id) {
      // Position -1 is ignored and the list is left as it is.
      if(position != -1) {
         DropDownList list = owner.dropDownList;
         if(list != null) {
            list.setListSelectionHidden(false);
         }
      }

   }

   @Override
   public final void onNothingSelected(AdapterView parent) {}
}
