/*
 * Single-method interface that resolves a TypeReference argument to a TypeParameter.
 */
package unnamed;

public interface Resolver3 {
    TypeParameter resolve(TypeReference argument);
}
