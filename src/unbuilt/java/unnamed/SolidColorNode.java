/*
 * Leaf node named solidColor. It reports an empty child list and ignores any child added to it.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class SolidColorNode extends SvgNodeRef implements NodeContainer {

@Override
public final List getChildren() {
	return Collections.EMPTY_LIST;
}

@Override
public final String getNodeName() {
	return "solidColor";
}

@Override
public final void addChild(ValueHolder4 targetWriter) {
}
}
