/*
 * Five constants naming stack actions: none, or add or pop on enter or exit.
 */
package unnamed;

public enum StackOperation {
   NONE,
   ADD_ENTER,
   ADD_EXIT,
   POP_EXIT,
   POP_ENTER;
}
