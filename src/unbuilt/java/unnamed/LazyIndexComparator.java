/*
 * Orders KeyedItem objects by the int that indexer's a returns for each item's key. Kinds 0 and 1
 * sort ascending; kind 2 and every other kind sort descending. Both arguments must be KeyedItem,
 * or the cast throws ClassCastException.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.c;

import java.util.Comparator;

public final class LazyIndexComparator implements Comparator  {
	
	    public final byte kind;

	    public final c indexer;

	    public LazyIndexComparator(c indexer, byte kind)
	    {
	    	this.kind = kind;
	        this.indexer = indexer;
	    }

		@Override
		public final int compare(Object first, Object second) {
			switch(kind) {
	            
	        case 0:
	        {
	        	c indexMap = indexer;
	            int otherIndex = indexMap.a(((KeyedItem)second).getKey());
	            Object index = indexMap.a(((KeyedItem)first).getKey());
	        	// If first maps to 3 and second to 5, this computes 3 compareTo 5, which is
	        	// negative, so first sorts ahead.
	        	return ((Comparable) index).compareTo(Integer.valueOf(otherIndex));
	        }
	        	
	        case 1:
	        {
	        	c indexMap = indexer;
	            int otherIndex = indexMap.a(((KeyedItem)second).getKey());
	            Object index = indexMap.a(((KeyedItem)first).getKey());
	        	return ((Comparable) index).compareTo(Integer.valueOf(otherIndex));
	        }

	        case 2:
	        {
	        	c indexMap = indexer;
	            int otherIndex = indexMap.a(((KeyedItem)first).getKey());
	            Object index = indexMap.a(((KeyedItem)second).getKey());
	            // The operands are swapped here: with the same 3 and 5 the call is 5 compareTo 3,
	            // which is positive, so first sorts after second.
	            return ((Comparable) index).compareTo(Integer.valueOf(otherIndex));
	        }
	        
	        default:
	        {
	        	c indexMap = indexer;
	            int otherIndex = indexMap.a(((KeyedItem)first).getKey());
	            Object index = indexMap.a(((KeyedItem)second).getKey());
	            return ((Comparable) index).compareTo(Integer.valueOf(otherIndex));
	        }
	        }
		}
}
