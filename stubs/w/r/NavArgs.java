/** Stand-in for androidx.navigation.NavArgs written with the shrunk package w.r: a NavArgs under that name. */
package w.r;

public interface NavArgs extends androidx.navigation.NavArgs {
}
