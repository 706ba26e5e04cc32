/*
 * A Function0 that allocates a new array of nulls on each invoke. The array's length equals the
 * length of the BaseFlow array it holds, and the byte id picks the element type.
 */
package unnamed;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class ArrayFactory implements Function0 {
   public final byte $id;
   public final BaseFlow[] $this_arrayOfNulls;

   /**
    * The flows array is kept by reference, and its length is read on every invoke rather than once
    * here.
    */
   public ArrayFactory(BaseFlow[] flows, byte id) {
      this.$id = id;
      this.$this_arrayOfNulls = flows;
   }

   @Override
   public final Object invoke() {
      // Ids 0, 3, 11 and 13 give UserInfo; 1, 6, 7, 8, 12 and 14 give List; 4 and 5 give Pair; 10
      // and 15 give Shape3; 2 gives ResultEntry; 9 gives TrackSelectionState. Any other id,
      // negatives included, gives FlowBox. For example, three flows with id 4 yield a Pair[3] of
      // nulls.
      switch (this.$id) {
      case 0:
         return new UserInfo[this.$this_arrayOfNulls.length];
      case 1:
         return new List[this.$this_arrayOfNulls.length];
      case 2:
         return new ResultEntry[this.$this_arrayOfNulls.length];
      case 3:
         return new UserInfo[this.$this_arrayOfNulls.length];
      case 4:
         return new Pair[this.$this_arrayOfNulls.length];
      case 5:
         return new Pair[this.$this_arrayOfNulls.length];
      case 6:
         return new List[this.$this_arrayOfNulls.length];
      case 7:
         return new List[this.$this_arrayOfNulls.length];
      case 8:
         return new List[this.$this_arrayOfNulls.length];
      case 9:
         return new TrackSelectionState[this.$this_arrayOfNulls.length];
      case 10:
         return new Shape3[this.$this_arrayOfNulls.length];
      case 11:
         return new UserInfo[this.$this_arrayOfNulls.length];
      case 12:
         return new List[this.$this_arrayOfNulls.length];
      case 13:
         return new UserInfo[this.$this_arrayOfNulls.length];
      case 14:
         return new List[this.$this_arrayOfNulls.length];
      case 15:
         return new Shape3[this.$this_arrayOfNulls.length];
      default:
         return new FlowBox[this.$this_arrayOfNulls.length];
      }
   }
}
