/*
 * Read-only list with one of two modes, fixed by the constructor. Kind 0 presents a regex match's
 * groups from a MatcherHolder. Kind 1 presents a caller-given List, read through
 * IndexUtils.mirrorIndex. Every override switches on kind and defers to ReadOnlyList for whatever
 * its mode leaves unchanged, while size2 supplies the element count for both modes.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class MatchGroupList extends ReadOnlyList {
    
	/**
	 * 0 marks the matcher-backed mode and 1 the list-backed mode; the constructors set no other
	 * value.
	 */
	public final byte kind;
	
    /**
     * Holds a MatcherHolder when kind is 0 and a List when kind is 1; the casts in get and size2
     * depend on this pairing.
     */
    public final java.lang.Object source;
	
    public MatchGroupList(MatcherHolder holder)
    {
        super(0);
    	kind = 0;
        source = holder;
    }
    
    public MatchGroupList(List list)
    {
        super(0);
    	kind = 1;
        // Calling getClass throws NullPointerException for a null list before it is stored.
        list.getClass();
        source = list;
    }
    
    @Override
    public boolean contains(java.lang.Object obj)
    {
    	switch(kind) {
            
        case 0:
        	// Group values are always Strings, so any other argument gets false without a search;
        	// indexOf and lastIndexOf return -1 the same way.
        	return !(obj instanceof String) ? false : super.contains((String)obj);

        default:
        	return super.contains(obj);        
        }
    	
    }
    
    
    @Override
    public java.lang.Object get(int i)
    {
    	switch(kind) {
            
        case 0:
        	// A group that took no part in the match comes back null from Matcher.group and is
        	// returned as an empty string, so this mode never yields null.
        	String group = ((MatcherHolder)source).matcher.group(i);
            return group == null ? "" : group;
        	
        default:
        	// Each position passes through IndexUtils.mirrorIndex, together with this list, before
        	// the backing list is read.
        	return ((List)source).get(IndexUtils.mirrorIndex(i, this));        
        }
    }

    @Override
    public int indexOf(java.lang.Object obj)
    {
    	switch(kind) {
            
        case 0:
        	return !(obj instanceof String) ? -1 : super.indexOf((String)obj);

        default:
        	return super.indexOf(obj);        
        }
    }

    @Override
    public Iterator iterator()
    {
    	switch(kind) {
            
        case 1:
        	// Only the list-backed mode uses MatchGroupListIterator; the matcher mode keeps the
        	// inherited iterators.
        	return new MatchGroupListIterator(this, 0);

        default:
        	return super.iterator();        
        }
    }

    @Override
    public int lastIndexOf(java.lang.Object obj)
    {
    	switch(kind) {
            
        case 0:
        	return !(obj instanceof String) ? -1 : super.lastIndexOf((String)obj);

        default:
        	return super.lastIndexOf(obj);        
        }
    }

    @Override
    public ListIterator listIterator()
    {
    	switch(kind) {
            
        case 1:
        	return new MatchGroupListIterator(this, 0);
        	
        default:
        	return super.listIterator();        
        }
    }

    @Override
    public ListIterator listIterator(int i)
    {
    	switch(kind) {
            
        case 1:
        	return new MatchGroupListIterator(this, i);
        	
        default:
        	return super.listIterator(i);        
        }
    }


    @Override
    public final int size2()
    {
    	switch(kind) {
            
        case 0:
        	MatcherHolder holder = (MatcherHolder)source;
        	// Group 0 is the whole match, so the size is one more than groupCount; a pattern with
        	// 2 groups gives size 3.
        	return holder.matcher.groupCount() + 1;

        default:
        	return ((List)source).size();        
        }
    }
}
