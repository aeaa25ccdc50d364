/** Stand-in for the shrunk name of androidx.navigation.NavDirections (navigation-common): b() is getActionId(), a() is getArguments(). */
package w.r;

public interface o extends androidx.navigation.NavDirections {
    int b();

    android.os.Bundle a();

    @Override
    default int getActionId() {
        return b();
    }

    @Override
    default android.os.Bundle getArguments() {
        return a();
    }
}
