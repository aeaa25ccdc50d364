/** Stand-in for the shrunk name of kotlin.Lazy (kotlin-stdlib): a Lazy under the short name. */
package b0;

public interface c<T> extends kotlin.Lazy<T> {
}
