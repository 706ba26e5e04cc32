/*
 * Node type that identifies itself by the node name view.
 */
package unnamed;

public final class ViewNode extends ViewElementBase implements NodeMarker {

@Override
public final String getNodeName() {
	return "view";
}
}
