/*
 * One shared listener, holding no state, that answers every insets dispatch with the system window
 * insets marked consumed.
 */
package app.map;

import android.view.View;
import android.view.WindowInsets;

public final class InsetsConsumer implements View.OnApplyWindowInsetsListener {
    public static final InsetsConsumer INSTANCE = new InsetsConsumer();

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        return windowInsets.consumeSystemWindowInsets();
    }
}
