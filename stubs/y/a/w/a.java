/**
 * Stand-in for the shrunk name of io.reactivex.functions.Action (rxjava): extends it. Its one
 * method kept its real name, run(), so implementations reach Rx as they are.
 */
package y.a.w;

public interface a extends io.reactivex.functions.Action {
}
