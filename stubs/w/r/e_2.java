/** Stand-in for the shrunk name of androidx.navigation.NavArgs (navigation-common): a NavArgs under the short name. */
package w.r;

public interface e_2 extends androidx.navigation.NavArgs {
}
