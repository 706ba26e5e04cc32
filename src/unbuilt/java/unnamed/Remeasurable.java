package unnamed;

public interface Remeasurable extends ModifierElement {

   void onRemeasured_ozmzZPI(long size);
}
