/*
 * Tracks the order in which locks are acquired and flags orderings that could deadlock.
 * checkAcquiredLocks receives the nodes already held when this one is taken. For each held node,
 * it records that the held node precedes this one, unless recorded edges show this node already
 * preceding it. In that case the cycle is cached in conflicts and handed to the policy. Both maps
 * hold their keys weakly.
 */
package unnamed;

import com.google.common.util.concurrent.CycleDetectingLockFactory$PotentialDeadlockException;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentMap;

public final class LockNode {
    public final ConcurrentMap<LockNode, CycleDetectingLockFactory$PotentialDeadlockException> conflicts;
    public final ConcurrentMap<LockNode, LockOrderTrace> edges;
    public final String name;

    public LockNode(String str) {
        this.edges = new WeakMapBuilder().weakKeys().makeMap();
        this.conflicts = new WeakMapBuilder().weakKeys().makeMap();
        this.name = PreconditionChecks.checkNotNull(str);
    }

    public final void checkAcquiredLocks(DeadlockPolicy policy, List<LockNode> list) {
        for (LockNode lockNode : list) {
            // Taking the same node twice fails this check, and the message names the node.
            PreconditionChecks.checkState(this != lockNode, "Attempted to acquire multiple locks with the same rank %s", lockNode.name);
            ConcurrentMap<LockNode, LockOrderTrace> concurrentMap = this.edges;
            // An existing edge means this order was already accepted, so no search runs.
            if (!concurrentMap.containsKey(lockNode)) {
                ConcurrentMap<LockNode, CycleDetectingLockFactory$PotentialDeadlockException> concurrentMap2 = this.conflicts;
                CycleDetectingLockFactory$PotentialDeadlockException previousException = concurrentMap2.get(lockNode);
                // A cached conflict is reported again without a new search. The new exception
                // reuses the earlier conflicting stack trace.
                if (previousException != null) {
                    policy.handlePotentialDeadlock(new CycleDetectingLockFactory$PotentialDeadlockException(lockNode, this, previousException.getConflictingStackTrace(), 0));
                } else {
                    // Each search gets a fresh identity set, so visited nodes are compared by
                    // reference.
                    LockOrderTrace pathToThis = lockNode.findPathTo(this, NavigableSetFilters.newIdentityHashSet());
                    if (pathToThis == null) {
                        concurrentMap.put(lockNode, new LockOrderTrace(lockNode, this));
                    } else {
                        CycleDetectingLockFactory$PotentialDeadlockException deadlockException = new CycleDetectingLockFactory$PotentialDeadlockException(lockNode, this, pathToThis, 0);
                        concurrentMap2.put(lockNode, deadlockException);
                        policy.handlePotentialDeadlock(deadlockException);
                    }
                }
            }
        }
    }

    // Depth-first search along the recorded lock edges for a path to the given node.
    public final LockOrderTrace findPathTo(LockNode lockNode, Set<LockNode> set) {
        // A node that was already visited ends its branch with null, so cycles and shared edges
        // are walked only once.
        if (!set.add(this)) {
            return null;
        }
        LockOrderTrace directEdge = this.edges.get(lockNode);
        if (directEdge != null) {
            return directEdge;
        }
        for (Map.Entry<LockNode, LockOrderTrace> entry : this.edges.entrySet()) {
            LockNode key = entry.getKey();
            LockOrderTrace subPath = key.findPathTo(lockNode, set);
            if (subPath != null) {
                // Each hop wraps the deeper path as its cause and takes the stack trace stored on
                // its edge. This builds a chain from this node to the target.
                LockOrderTrace path = new LockOrderTrace(key, this);
                path.setStackTrace(entry.getValue().getStackTrace());
                path.initCause(subPath);
                return path;
            }
        }
        return null;
    }
}
