/*
 * Builds a qualified name by joining a given name and the context's package name with '#'. lock
 * starts as an empty ArrayMap, and cachedValue stays null until it is assigned.
 */
package unnamed;

import android.content.Context;

public abstract class PackageNames {
	
	public static final ArrayMap lock;
	
	public static Boolean cachedValue;
	 
	static
	{
		lock = new ArrayMap(0);
	}    

    public static String subpackageName(Context context, String s)
    {
        // A name that already contains '#' is rejected through CoroutineErrors.fail; null comes
        // back only if that call returns.
        if(!s.contains("#"))
        {
        	String packageName = context.getPackageName();
        	// The buffer is sized exactly: for "sync" and package "p.q" it is 4 + 1 + 3 = 8,
        	// giving "sync#p.q".
        	return (new StringBuilder(s.length() + 1 + String.valueOf(packageName).length())).append(s).append('#').append(packageName).toString();
        } else
        {
            CoroutineErrors.fail((new StringBuilder("The passed in package cannot already have a subpackage: ")).append(s).toString());
            return null;
        }
    }	
    
}
