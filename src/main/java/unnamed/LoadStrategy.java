/*
 * Names three ways to load: from dependencies, from a class loader, or a fallback.
 */
package unnamed;

public enum LoadStrategy {
   FROM_DEPENDENCIES,
   FROM_CLASS_LOADER,
   FALLBACK;
}
