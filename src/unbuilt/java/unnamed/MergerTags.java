/*
 * Holds one log tag built from the prefix helper and "InputMerger".
 */
package unnamed;

public abstract class MergerTags {

   public static final String TAG = LogTags.tagWithPrefix("InputMerger");


}
