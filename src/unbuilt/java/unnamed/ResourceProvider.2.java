/*
 * Interface exposing three accessors, each returning its own distinct result type.
 */
package unnamed;

public interface ResourceProvider {
    FirstResult first();

    SecondResult second();

    ThirdResult third();
}
