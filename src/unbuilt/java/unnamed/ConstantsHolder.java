/*
 * Exposes TypedSingleton.typeThree as the shared DEFAULT constant.
 */
package unnamed;

public interface ConstantsHolder {
   TypedSingleton DEFAULT = TypedSingleton.typeThree;
}
