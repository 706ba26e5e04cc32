/*
 * An action whose getType is "use", carrying a label and four mutable argument slots.
 */
package unnamed;

public final class UseAction extends ActionBase {
    public String label;
    public ActionArg firstArg;
    public ActionArg secondArg;
    public ActionArg thirdArg;
    public ActionArg fourthArg;

    @Override
    public final String getType() {
        return "use";
    }
}
