package app.common;

/**
 * Singly linked stack of spare samples chained through Sample.next.
 */
public final class FreeList {
    // Head of linked list.
    public Sample head;
}
