/*
 * Describes a line by its start and end endpoints plus two control endpoints, and reports its name
 * as "line".
 */
package unnamed;

public final class LineShape extends ShapeBase {
    public Endpoint control1;
    public Endpoint control2;
    public Endpoint start;
    public Endpoint end;

    @Override
    public final String getName() {
        return "line";
    }
}
