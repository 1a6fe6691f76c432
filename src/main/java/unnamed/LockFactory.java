/*
 * Creates reentrant locks and read-write locks. Unless the policy is DISABLED, each lock carries a
 * LockNode, and a per-thread list of held nodes lets each acquisition be checked against the locks
 * already held, under the factory's policy. recordAcquire checks the new node against the held
 * nodes and then appends it, and recordRelease removes the most recent matching node.
 * newInstanceWithExplicitOrdering builds, once per enum class, an unmodifiable map from each
 * constant to its own node. Before caching it, it runs checkAcquiredLocks between each node and
 * the nodes declared before and after it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.locks.ReentrantLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import kotlin.collections.builders.MapBuilder;

public class LockFactory {
    /**
     * Weak-keyed by enum class; the values are the constant-to-node maps built by
     * newInstanceWithExplicitOrdering.
     */
    public static final ConcurrentMap enumOrderingCache = new MapBuilder().weakKeys().makeMap();
    public static final ClassLogger logger = new ClassLogger(LockFactory.class);
    /**
     * Lock nodes held by the current thread, in acquisition order; one static list per thread,
     * shared by every factory.
     */
    public static final ThreadLocalArrayList acquiredLocks = new ThreadLocalArrayList();
    public final LockPolicy policy;

    public LockFactory(LockPolicy policy) {
        this.policy = Checks.checkNotNull(policy);
    }

    public static void recordAcquire(LockFactory lockFactory, TrackedLock lock) {
        // Recorded only when isAcquiredByCurrentThread is false, so a thread that already holds
        // the lock does not add a second node.
        if (!lock.isAcquiredByCurrentThread()) {
            ArrayList list = (ArrayList) acquiredLocks.get();
            Objects.requireNonNull(list);
            LockNode lockGraphNode = lock.getLockGraphNode();
            // Checked before the add, so the new node is compared only with nodes already held;
            // the policy decides what a violation does.
            lockGraphNode.checkAcquiredLocks(lockFactory.policy, list);
            list.add(lockGraphNode);
        }
    }

    public static void recordRelease(TrackedLock lock) {
        // Removal happens only when isAcquiredByCurrentThread reports false.
        if (!lock.isAcquiredByCurrentThread()) {
            ArrayList list = (ArrayList) acquiredLocks.get();
            Objects.requireNonNull(list);
            LockNode lockGraphNode = lock.getLockGraphNode();
            // Searches from the end, so the most recently added matching node goes; one node at
            // most per call, and nothing happens if none matches.
            for (int size = list.size() - 1; size >= 0; size--) {
                if (list.get(size) == lockGraphNode) {
                    list.remove(size);
                    return;
                }
            }
        }
    }

    public static LockFactory newInstance(LockPolicy policy) {
        return new LockFactory(policy);
    }

    public static <E extends Enum<E>> OrderedLockFactory newInstanceWithExplicitOrdering(Class<E> cls, LockPolicy policy) {
        Map<E, ?> map;
        Checks.checkNotNull(cls);
        Checks.checkNotNull(policy);
        ConcurrentMap concurrentMap = enumOrderingCache;
        Map<E, ?> map2 = (Map) concurrentMap.get(cls);
        // On a cache miss two threads may each build a map; putIfAbsent below keeps whichever was
        // stored first.
        if (map2 == null) {
            EnumMap newEnumMap = EntryUtils.newEnumMap(cls);
            Enum[] enumArr = (Enum[]) cls.getEnumConstants();
            int length = enumArr.length;
            ArrayList newArrayListWithCapacity = ArrayLists.newArrayListWithCapacity(length);
            for (Enum constant : enumArr) {
                // The node is named after the enum's simple class name and the constant, e.g.
                // "Locks.DB" for constant DB of enum Locks.
                LockNode lockNode = new LockNode(constant.getDeclaringClass().getSimpleName() + "." + constant.name());
                newArrayListWithCapacity.add(lockNode);
                newEnumMap.put(constant, lockNode);
            }
            // Acquiring a constant after any later one is an error
            for (int i = 1; i < length; i++) {
                ((LockNode) newArrayListWithCapacity.get(i)).checkAcquiredLocks(LockPolicies.THROW, newArrayListWithCapacity.subList(0, i));
            }
            // This pass checks each node against the constants declared after it, using the
            // DISABLED policy.
            for (int i2 = 0; i2 < length - 1; i2++) {
                ((LockNode) newArrayListWithCapacity.get(i2)).checkAcquiredLocks(LockPolicies.DISABLED, newArrayListWithCapacity.subList(i2 + 1, length));
            }
            Map<E, ?> unmodifiableMap = Collections.unmodifiableMap(newEnumMap);
            Map<E, ?> map3 = (Map) concurrentMap.putIfAbsent(cls, unmodifiableMap);
            // If another thread stored a map first, that map is used, so all callers share one map
            // per enum class.
            map = map3 != null ? map3 : unmodifiableMap;
        } else {
            map = map2;
        }
        return new OrderedLockFactory(policy, map);
    }

    public ReentrantLock newReentrantLock(String str, boolean fair) {
        // With DISABLED a plain ReentrantLock is returned and never tracked; otherwise the lock
        // gets a fresh LockNode named str.
        return this.policy == LockPolicies.DISABLED ? new ReentrantLock(fair) : new TrackedReentrantLock(this, new LockNode(str), fair, 0);
    }

    public ReentrantReadWriteLock newReentrantReadWriteLock(String str, boolean fair) {
        return this.policy == LockPolicies.DISABLED ? new ReentrantReadWriteLock(fair) : new TrackedReentrantReadWriteLock(this, new LockNode(str), fair, 0);
    }

    /**
     * Non-fair by default; the read-write variant below does the same.
     */
    public ReentrantLock newReentrantLock(String str) {
        return newReentrantLock(str, false);
    }

    public ReentrantReadWriteLock newReentrantReadWriteLock(String str) {
        return newReentrantReadWriteLock(str, false);
    }
}
