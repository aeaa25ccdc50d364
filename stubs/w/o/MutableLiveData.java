/** Stand-in for androidx.lifecycle.MutableLiveData written with the shrunk package w.o (members k, d, f as in w.o.t_2). */
package w.o;

public class MutableLiveData<T> extends t_2<T> {
    public MutableLiveData() {
        super();
    }

    public MutableLiveData(T value) {
        super(value);
    }
}
