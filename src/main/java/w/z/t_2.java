package w.z;

/**
 * R8-merged holder of library preconditions (play-services-basement, Glide): each member hands on
 * to the library method it stands for.
 */
public final class t_2 {
    private t_2() {
    }

    /** com.google.android.gms.common.internal.Preconditions.checkNotNull(reference, message) */
    public static <T> T n(T reference, Object errorMessage) {
        return com.google.android.gms.common.internal.Preconditions.checkNotNull(reference, errorMessage);
    }

    /** com.google.android.gms.common.internal.Preconditions.checkArgument(expression, message) */
    public static void h(boolean expression, Object errorMessage) {
        com.google.android.gms.common.internal.Preconditions.checkArgument(expression, errorMessage);
    }

    /** com.google.android.gms.common.internal.Preconditions.checkState(expression, message) */
    public static void r(boolean expression, Object errorMessage) {
        com.google.android.gms.common.internal.Preconditions.checkState(expression, errorMessage);
    }

    /** com.bumptech.glide.util.Preconditions.checkNotNull(arg, message) */
    public static <T> T o(T arg, String message) {
        return com.bumptech.glide.util.Preconditions.checkNotNull(arg, message);
    }
}
