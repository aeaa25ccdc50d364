package app.common;

/**
 * Pooled node. Its fields are overwritten on reuse and are not cleared when recycled.
 */
public final class Sample {
    public long timestamp;
    public boolean isKeyframe;
    // Next item in linked list. Both in the free list and as a recorded sample.
    public Sample next;
}
