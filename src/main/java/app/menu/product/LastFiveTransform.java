/*
 * Serves as an RxJava map function over a list. When the list has more than five elements, it
 * copies the last five in their original order; otherwise it passes the list to e_2.p. In both
 * cases the chosen list is wrapped in n before being returned.
 */
package app.menu.product;

import b0.n.e_2;
import b0.n.n;
import b0.s.b.j;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;

import io.reactivex.functions.Function;

/**
 * Takes the last five entries of a list, in reverse order.
 */
public final class LastFiveTransform<T, R> implements Function {

    public static final LastFiveTransform INSTANCE = new LastFiveTransform<>();

    @Override
    public Object apply(Object t) {
        List it = (List) t;

        j.e(it, "it");
        j.e(it, "$this$takeLast");

        int size = it.size();
        List takeLast;
        if (5 >= size) {
            takeLast = e_2.p(it);
        } else {
            ArrayList lastFive = new ArrayList<>(5);
            // Random-access lists are read by index. Other lists are read through one iterator
            // starting at size minus 5, which avoids repeated walks from the head. For example,
            // with 8 elements this copies indices 3 through 7.
            if (it instanceof RandomAccess) {
                for (int index = size - 5; index < size; index++) {
                    lastFive.add(it.get(index));
                }
            } else {
                Iterator iterator = it.listIterator(size - 5);
                while (iterator.hasNext()) {
                    lastFive.add(iterator.next());
                }
            }
            takeLast = lastFive;
        }

        j.e(takeLast, "$this$asReversed");
        return new n<>(takeLast);
    }
}
