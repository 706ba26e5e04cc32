/*
 * Implementors hand back a Throwable of their own making from createCopy.
 */
package unnamed;

public interface ThrowableCopyable {
	
    Throwable createCopy();
    
}
