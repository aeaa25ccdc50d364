/*
 * Zero-argument function that invokes the stored Function0 and returns b0.l.a. Of its constructor
 * arguments, only message and action are kept.
 */
package app.common;

public final class TitledAction extends b0.s.b.k implements b0.s.a.a<b0.l> {

    public final String message;
    public final kotlin.jvm.functions.Function0 action;

    @Override
    public b0.l a() {
        this.action.invoke();
        return b0.l.a;
    }

    public TitledAction(SheetNavigator sheetNavigator, int title, String message, int actionText, kotlin.jvm.functions.Function0 action) {
        super(0);
        this.message = message;
        this.action = action;
    }
}
