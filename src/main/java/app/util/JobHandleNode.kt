/*
 * A job completion handler that is also a lock-free list node and can stand alone as a job's
 * incomplete state. dispose reads the owning job's state in a retry loop. If that state holds a
 * node list, the node unlinks itself by marking its next link with a Removed wrapper. If the node
 * itself is the job's whole state, it swaps the state to EMPTY_ACTIVE. Used as a state, it reports
 * itself as active with no node list.
 */
package app.util

import coroutines.internal.LockFreeListNode
import coroutines.internal.Removed

internal abstract class JobHandleNode : LockFreeListNode(), JobHandle, IncompleteState, (Throwable?) -> Unit {
    /**
     * This must be assigned before dispose, parent or toString runs, or access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var job: JobImpl

    override fun dispose() {
        val owner = job
        while (true) {
            val state = owner.state
            if (state !is JobHandleNode) {
                // 任务持有节点列表时，把本节点从列表中摘除
                if (state is IncompleteState && state.nodeList != null) {
                    while (true) {
                        val nextRef = next
                        // The node is already logically removed, or it points to itself, so there
                        // is nothing to unlink.
                        if (nextRef is Removed) return
                        if (nextRef === this) return
                        val nextNode = nextRef as LockFreeListNode
                        val removedRefs = LockFreeListNode.removedRefUpdater
                        // A Removed wrapper is cached on the next node with lazySet, so repeated
                        // removals reuse one instance.
                        var removed = removedRefs.get(nextNode) as Removed?
                        if (removed == null) {
                            removed = Removed(nextNode)
                            removedRefs.lazySet(nextNode, removed)
                        }
                        val nextRefs = LockFreeListNode.nextUpdater
                        do {
                            if (nextRefs.compareAndSet(this, nextRef, removed)) {
                                // After the compare-and-set succeeds, the list's back links are
                                // repaired from the next node.
                                nextNode.correctPrev()
                                return
                            }
                        } while (nextRefs.get(this) === nextRef)
                    }
                }
                // Other states, such as one with no node list, leave nothing to remove.
                return
            }
            // Another node is the job's single state, so this node is not attached.
            if (state !== this) return
            // 本节点就是任务的唯一状态时，把任务重置为空的活动状态
            val stateRefs = JobImpl.stateUpdater
            do {
                if (stateRefs.compareAndSet(owner, state, EMPTY_ACTIVE)) return
            } while (stateRefs.get(owner) === state)
        }
    }

    open val parent: ParentJob
        get() = job

    override val isActive: Boolean
        get() = true

    override val nodeList: NodeList?
        get() = null

    override fun toString(): String = "${this::class.java.simpleName}@${identityHexString(this)}[job@${identityHexString(job)}]"

    abstract override fun invoke(cause: Throwable?)
}
