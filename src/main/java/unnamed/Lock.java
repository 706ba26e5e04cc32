/*
 * Two-call locking contract: lock() acquires the lock and unlock() releases it.
 */
package unnamed;

public interface Lock {
    void lock();

    void unlock();
}
