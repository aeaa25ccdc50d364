/*
 * Function3 combiner that casts all three inputs to UserItem and returns the first unchanged. The
 * second and third values are cast and checked but add nothing to the result.
 */
package app.user.data;

import app.user.model.UserItem;

import b0.s.b.j;

import io.reactivex.functions.Function3;

public final class FirstUserSelector<T1, T2, T3, R> implements Function3 {
    public static final FirstUserSelector INSTANCE = new FirstUserSelector();

    @Override
    public Object apply(Object first, Object second, Object third) {
        UserItem userItem = (UserItem) first;
        UserItem secondUser = (UserItem) second;
        UserItem thirdUser = (UserItem) third;
        j.e(userItem, "user");
        j.e(secondUser, "<anonymous parameter 1>");
        j.e(thirdUser, "<anonymous parameter 2>");
        return userItem;
    }
}
