/** Stand-in for the shrunk name of kotlin.NoWhenBranchMatchedException (kotlin-stdlib): a subclass of it. */
package b0;

public class d extends kotlin.NoWhenBranchMatchedException {
    public d() {
        super();
    }
}
