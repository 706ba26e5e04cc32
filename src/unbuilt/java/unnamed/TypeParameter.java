package unnamed;

import java.util.List;

public interface TypeParameter extends ClassifierCache {
    ScopeOwner getUpperBoundType();

    boolean isReified();

    TypeParameter getOwner();

    TypeVariance getVariance();

    int getIndex();

    List getUpperBounds();

    boolean isMarkedNullable();
}
