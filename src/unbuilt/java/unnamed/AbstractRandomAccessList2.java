/*
 * Marks a BaseList subclass as RandomAccess and SizedCollection without adding members.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class AbstractRandomAccessList2 extends BaseList implements RandomAccess, SizedCollection {
}
