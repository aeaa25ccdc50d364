/** Stand-in for the shrunk name of androidx.lifecycle.ViewModel (lifecycle-viewmodel): onCleared() hands on to c(). */
package w.o;

public abstract class d0_2 extends androidx.lifecycle.ViewModel {
    public void c() {
    }

    @Override
    protected void onCleared() {
        c();
    }
}
