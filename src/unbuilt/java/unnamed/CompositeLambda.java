/*
 * A two-argument function whose behaviour is fixed by the byte id given at construction. Ids 0 to
 * 2 store the second argument into a field of a StyleHolder. Ids 3 and 7 to 9 build objects from a
 * component provider and a coroutine-context provider. Ids 4 to 6 take an accumulator and a
 * CoroutineContext.Element and return the next accumulator, the shape CoroutineContext.fold
 * expects. Any other id hands both arguments to the Xml serializer helper.
 */
package unnamed;

import app.salo.platform.widget.ThemeKt;
import app.salo.platform.widget.group.components.WidgetDailyContentKt;
import app.salo.platform.widget.group.components.WidgetEmptyContentKt;

import io.ktor.openapi.Xml;

import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class CompositeLambda implements Function2 {
    /**
     * Picks the branch in invoke; any value other than 0 to 9 reaches the default branch.
     */
    public final byte id;

    public CompositeLambda(byte b) {
        this.id = b;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.id;
        // Each case casts its arguments to the types its branch needs, so pairing an id with the
        // wrong arguments fails with ClassCastException.
        switch (b) {
            case 0:
                ((StyleHolder) obj).modifier = (FoldableElement2) obj2;
                // Setter branches return Unit.INSTANCE, the value a Kotlin Unit-returning lambda
                // yields.
                return Unit.INSTANCE;
            case 1:
                ((StyleHolder) obj).textStyle = (TextStyle) obj2;
                return Unit.INSTANCE;
            case 2:
                ((StyleHolder) obj).value = (Integer) obj2;
                return Unit.INSTANCE;
            case 3:
                return ThemeKt.resolveTheme((ComponentProvider2) obj, (CoroutineContextProvider) obj2);
            // Counts ResettableContextElement instances, and other elements pass the accumulator
            // through unchanged; starting from 0, one match yields the element itself, a second
            // yields 2 (the element is not an Integer, so the count is 1 plus 1), a third yields
            // 3.
            case 4: {
                CoroutineContext.Element element = (CoroutineContext.Element) obj2;
                if (element instanceof ResettableContextElement) {
                    Integer num = null;
                    if (obj instanceof Integer) {
                        num = (Integer) obj;
                    }
                    // A missing count starts at 1; a zero count is replaced by the element itself
                    int count = num != null ? num : 1;
                    if (count == 0) {
                        obj = element;
                    } else {
                        obj = count + 1;
                    }
                }
                return obj;
            }
            // Keeps the first ResettableContextElement seen: once the accumulator is non-null
            // every later element is ignored, and null comes back if none matched.
            case 5: {
                ResettableContextElement resettableContextElement = (ResettableContextElement) obj;
                CoroutineContext.Element element2 = (CoroutineContext.Element) obj2;
                if (resettableContextElement != null) {
                    return resettableContextElement;
                }
                if (element2 instanceof ResettableContextElement) {
                    return (ResettableContextElement) element2;
                }
                return null;
            }
            case 6: {
                ThreadContextState threadContextState = (ThreadContextState) obj;
                CoroutineContext.Element element3 = (CoroutineContext.Element) obj2;
                // Stores each matching element's state and the element at the same slot i, then
                // advances index; the values and elements arrays must have room for every match.
                if (element3 instanceof ResettableContextElement) {
                    ResettableContextElement resettableContextElement2 = (ResettableContextElement) element3;
                    CoroutineContext context = threadContextState.context;
                    Object state = resettableContextElement2.getState();
                    Object[] objArr = threadContextState.values;
                    int i = threadContextState.index;
                    objArr[i] = state;
                    ResettableContextElement[] resettableContextElementArr = threadContextState.elements;
                    threadContextState.index = i + 1;
                    resettableContextElementArr[i] = resettableContextElement2;
                }
                return threadContextState;
            }
            case 7: {
                ComponentProvider2 componentProvider2 = (ComponentProvider2) obj;
                CoroutineContextProvider coroutineContextProvider = (CoroutineContextProvider) obj2;
                // getClass calls throw NullPointerException on a null argument, acting as null
                // checks.
                componentProvider2.getClass();
                coroutineContextProvider.getClass();
                // The provider must be a ServiceLocator; only its application is used.
                return new AppContainer(((ServiceLocator) componentProvider2).application);
            }
            case 8:
                return WidgetDailyContentKt.newTitleGenerator((ComponentProvider2) obj, (CoroutineContextProvider) obj2);
            case 9:
                return WidgetEmptyContentKt.createTextGenerator((ComponentProvider2) obj, (CoroutineContextProvider) obj2);
            default:
                return Xml.Companion.Serializer.c((Xml) obj, (Map) obj2);
        }
    }
}
