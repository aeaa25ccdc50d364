/*
 * Zero-argument function that calls the stored action's a() and returns b0.l.a.
 */
package app.common;

public final class NegativeAction extends b0.s.b.k implements b0.s.a.a<b0.l>  {

    public final b0.s.a.a action;

    @Override
    public b0.l a() {
        this.action.a();
        return b0.l.a;
    }

    public NegativeAction(SheetNavigator sheetNavigator, b0.s.a.a action, b0.s.a.a otherAction){
        super(0);

        this.action = action;
    }
}
