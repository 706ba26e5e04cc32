/*
 * Measure policy that stacks its children and sizes itself to the largest child, clamped to the
 * incoming constraints. Only mode 0 measures; any other mode throws.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class MaxSizeMeasurePolicy extends MeasurePolicyBase {
    /**
     * Shared mode-0 instance; its message string is handed to MeasurePolicyBase.
     */
    public static final MaxSizeMeasurePolicy INSTANCE = new MaxSizeMeasurePolicy("Undefined intrinsics block and it is required", (byte) 0);
    public final byte mode;

    public MaxSizeMeasurePolicy(String str, byte b) {
        super(str);
        this.mode = b;
    }

    @Override
    public final ChartConfig measure(MeasureScope2 measure, List list, long j) {
        // The mode chosen in the constructor selects the branch; modes other than 0 throw
        // IllegalStateException.
        switch (this.mode) {
            case 0:
                int size = list.size();
                int i = 0;
                // With no children, the layout takes the minimum width and height allowed by the
                // constraints.
                if (size == 0) {
                    return MeasureScope2.layout(measure, zg3.minWidth(j), zg3.minHeight(j), new FieldMapper((byte) 1));
                }
                // A single child is measured and the layout takes its size, constrained to the
                // limits.
                if (size == 1) {
                    final PlaceableNode placeable = ((ksa) list.get(0)).measure(j);
                    return MeasureScope2.layout(measure, ConstraintsFactory.constrainWidth(placeable.width, j), ConstraintsFactory.constrainHeight(placeable.height, j), new DrawOperation(placeable, (byte) 14));
                }
                // Place all children and size to the largest width and height among them
                ArrayList arrayList = new ArrayList(list.size());
                int size2 = list.size();
                int i2 = 0;
                int i3 = 0;
                // Tracks the largest width and height separately. For example, children of 40×10
                // and 20×30 give 40×30 before constraining.
                while (i3 < size2) {
                    PlaceableNode placeable2 = ((ksa) list.get(i3)).measure(j);
                    i = Math.max(placeable2.width, i);
                    i2 = Math.max(placeable2.height, i2);
                    arrayList.add(placeable2);
                    i3++;
                }
                return MeasureScope2.layout(measure, ConstraintsFactory.constrainWidth(i, j), ConstraintsFactory.constrainHeight(i2, j), new PlaceablesPlacer(arrayList, (byte) 4));
            default:
                throw new IllegalStateException("Undefined measure and it is required");
        }
    }
}
