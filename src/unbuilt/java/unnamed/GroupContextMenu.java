/*
 * Context-menu value keyed by a GroupInfo. Two menus are equal when their params are equal, and
 * toString prints them as GroupContextMenu(params=...).
 */
package unnamed;

public final class GroupContextMenu extends MenuBase
{
	public final GroupInfo params;
	
    public GroupContextMenu(GroupInfo params)
    {
        this.params = params;
    }

    @Override
    public final boolean equals(Object obj)
    {
        if(this != obj)
        {
            if(!(obj instanceof GroupContextMenu))
            {
                return false;
            }
            GroupContextMenu other = (GroupContextMenu)obj;
            if(!params.equals(other.params))
            {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode()
    {
        // Only params.group feeds the hash, so GroupInfo values that are equal must also have
        // equal groups, or equals and hashCode disagree.
        return params.group.hashCode();
    }

    @Override
    public final String toString()
    {
        return (new StringBuilder("GroupContextMenu(params=")).append(params).append(")").toString();
    }
	
}
