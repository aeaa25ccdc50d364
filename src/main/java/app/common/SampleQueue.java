package app.common;

/**
 * Linked queue of samples that returns them to a pool of reusable samples.
 */
public final class SampleQueue {

    // Head of dequeue list. The first item is at the head.
    public Sample head;
    // Tail of enqueue list.
    public Sample tail;

    public int size;
    public int limit;

    public final FreeList pool = new FreeList(); // Pool of recycled samples

    /**
     * Caution: Returns samples to the pool of reusable samples. Previously returned samples
     * must be dropped and not referenced.
     */
    public final void recycleAll() {
        // Pushes each queued sample onto the pool head in dequeue order, so the pool comes out
        // reversed. For example, queue A, B, C leaves the pool as C, B, A.
        while (true) {
            Sample sample = head;
            if (sample == null) {
                break;
            }
            head = sample.next;
            FreeList pool = this.pool;
            sample.next = pool.head;
            pool.head = sample;
        }
        // The queue is now empty, so tail, size and limit all go back to their initial state.
        tail = null;
        size = 0;
        limit = 0;
    }
}
