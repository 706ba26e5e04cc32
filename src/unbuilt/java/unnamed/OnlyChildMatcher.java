/*
 * A selector condition that matches a node that is the only child of its parent, or in of-type
 * mode the only sibling with the given tag name.
 */
package unnamed;

import java.util.List;

public final class OnlyChildMatcher implements SelectorCondition
{

	public final boolean ofType;
	public final String tagName;

	public OnlyChildMatcher(String tagName, boolean checkType)
	{
		this.ofType = checkType;
		this.tagName = tagName;
	}

	@Override
	public final boolean matches(SvgNodeRef node)
	{
		boolean ofType = this.ofType;
		String tagName = this.tagName;
		if (ofType && tagName == null)
		{
			// In of-type mode with no fixed tag, the node's own name is compared.
			tagName = node.nodeName();
		}
		ParentRef parent = node.parent;
		if (parent != null)
		{
			int count = 0;
			// The count includes the node itself, so a count of 1 means no other sibling matches.
			// For example, children [rect, circle, rect] with a rect node in of-type mode give a
			// count of 2, so the condition is false.
			for (SvgElementBase child : (List<SvgElementBase>) parent.getChildren())
			{
				SvgElementBase element = (SvgNodeRef) child;
				if (tagName != null && !element.nodeName().equals(tagName))
				{
					continue;
				} else
				{
					count++;
				}
			}
			return count == 1;
		}
		// A node with no parent always matches.
		return true;
	}

	@Override
	public final String toString()
	{
		if (this.ofType)
			return LanguageQualifier.concat("only-of-type <", this.tagName, ">");
		else
			return "only-child";
	}
}
