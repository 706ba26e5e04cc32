/*
 * Declares two string accessors, one for a title and one for a subtitle.
 */
package unnamed;

public interface Titled {

    String getTitle();

    String getSubtitle();
}
