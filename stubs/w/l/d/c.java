/** Stand-in for the shrunk name of androidx.fragment.app.DialogFragment (androidx.fragment): a DialogFragment under the short name. */
package w.l.d;

public class c extends androidx.fragment.app.DialogFragment {
}
