/*
 * Gathers static entry points into Kotlin standard-library, coroutine and Hilt functions so Java
 * callers reach them with plain arguments. Most members forward straight to one library call, and
 * a0 wraps the library's lazy in LazyValue. x and Z take an extra bit mask that, like Kotlin's
 * default-argument bridges, marks which parameters the caller left out; those parameters then take
 * the library default. The class holds no static state.
 */
package x.a.a.c;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.io.ByteStreamsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.math.MathKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * R8-merged holder of library statics (kotlin-stdlib, kotlinx-coroutines, Hilt): each member hands
 * on to the library function it stands for; the `$default` bridges apply the library's defaults.
 */
public final class a {
    private a() {
    }

    // ---------------------------------------------------------------- Hilt

    /** dagger.hilt.internal.Preconditions.checkState(boolean, String) */
    public static void t(boolean expression, String message) {
        // When expression is false this throws IllegalStateException carrying the message; when it
        // is true nothing happens.
        Preconditions.checkState(expression, message);
    }

    /** DefaultViewModelFactories.getFragmentFactory(fragment) */
    public static ViewModelProvider.Factory J(Fragment fragment) {
        return DefaultViewModelFactories.getFragmentFactory(fragment);
    }

    // ---------------------------------------------------------------- kotlin-stdlib

    /** kotlin.LazyKt.lazy(initializer), as kotlin.Lazy. */
    public static <T> kotlin.Lazy<T> a0(Function0<? extends T> initializer) {
        // LazyKt.lazy uses the synchronized mode, so the initializer runs at most once even when
        // several threads call getValue together.
        return new LazyValue<>(LazyKt.lazy(initializer));
    }

    /** The real kotlin.Lazy, wrapped. */
    private static final class LazyValue<T> implements kotlin.Lazy<T> {
        /**
         * This holds the value; the wrapper adds no caching of its own.
         */
        private final Lazy<T> lazy;

        LazyValue(Lazy<T> lazy) {
            this.lazy = lazy;
        }

        @Override
        public T getValue() {
            return lazy.getValue();
        }

        @Override
        public boolean isInitialized() {
            return lazy.isInitialized();
        }

        @Override
        public String toString() {
            // Forwarding toString makes the wrapper read like the wrapped lazy, which shows the
            // value only once it has been initialized.
            return lazy.toString();
        }
    }

    /** CollectionsKt.collectionSizeOrDefault(iterable, default) */
    public static <T> int v(Iterable<? extends T> iterable, int defaultSize) {
        // A Collection gives its own size, and any other Iterable gives defaultSize. For example,
        // a list of 3 gives 3, and a non-collection Iterable with default 10 gives 10.
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    /** ArraysKt.getOrNull(array, index) */
    public static <T> T P(T[] array, int index) {
        // Any out-of-range index, negative ones included, yields null. With an array of 2, index 2
        // gives null.
        return ArraysKt.getOrNull(array, index);
    }

    /** CollectionsKt.throwIndexOverflow() */
    public static void B0() {
        // This always throws ArithmeticException; it never returns normally.
        CollectionsKt.throwIndexOverflow();
    }

    /** ArraysKt.toList(array) */
    public static <T> List<T> H0(T[] array) {
        return ArraysKt.toList(array);
    }

    /** ComparisonsKt.compareValues(a, b) */
    public static <T extends Comparable<?>> int w(T first, T second) {
        // Null sorts before any non-null value. (null, 1) is negative and (null, null) is 0.
        return ComparisonsKt.compareValues(first, second);
    }

    /** MathKt.roundToInt(value) */
    public static int n0(float value) {
        // Halves round toward positive infinity, so 2.5f gives 3 and -2.5f gives -2. NaN throws
        // IllegalArgumentException, and values past the Int range clamp to its bounds.
        return MathKt.roundToInt(value);
    }

    /** CollectionsKt.arrayListOf(elements) */
    @SafeVarargs
    public static <T> ArrayList<T> h(T... elements) {
        return CollectionsKt.arrayListOf(elements);
    }

    /** ArraysKt.first(array) */
    public static <T> T C(T[] array) {
        // This throws NoSuchElementException on an empty array; D below returns null instead.
        return ArraysKt.first(array);
    }

    /** ArraysKt.firstOrNull(array) */
    public static <T> T D(T[] array) {
        return ArraysKt.firstOrNull(array);
    }

    /** CollectionsKt.addAll(collection, elements) */
    public static <T> boolean d(Collection<? super T> collection, Iterable<? extends T> elements) {
        return CollectionsKt.addAll(collection, elements);
    }

    /** CollectionsKt.flatten(iterables) */
    public static <T> List<T> E(Iterable<? extends Iterable<? extends T>> iterables) {
        return CollectionsKt.flatten(iterables);
    }

    /** MapsKt.mapCapacity(expectedSize) */
    public static int e0(int expectedSize) {
        // The result is an initial HashMap capacity that holds expectedSize entries without a
        // rehash. Below 3 it is expectedSize + 1, so 2 gives 3. Above that it is expectedSize /
        // 0.75 + 1 truncated, so 6 gives 9.
        return MapsKt.mapCapacity(expectedSize);
    }

    /** ArraysKt.getLastIndex(array) */
    public static <T> int O(T[] array) {
        // This is size - 1, so an empty array gives -1.
        return ArraysKt.getLastIndex(array);
    }

    /** CollectionsKt.getLastIndex(list) */
    public static <T> int N(List<? extends T> list) {
        // As for arrays: size - 1, which is -1 for an empty list.
        return CollectionsKt.getLastIndex(list);
    }

    /** ByteStreamsKt.copyTo$default(input, output, bufferSize, mask): bit 2 = DEFAULT_BUFFER_SIZE. */
    public static long x(InputStream input, OutputStream output, int bufferSize, int mask) {
        // Bit 2 means the caller omitted bufferSize, so the value passed is ignored. Mask 2 with
        // bufferSize 0 copies through an 8192-byte buffer, while mask 0 uses bufferSize as given.
        if ((mask & 2) != 0) {
            bufferSize = 8 * 1024;
        }
        // This reads until the end of input and returns the number of bytes copied. Neither stream
        // is closed here.
        return ByteStreamsKt.copyTo(input, output, bufferSize);
    }

    // ---------------------------------------------------------------- kotlinx-coroutines

    /** CoroutineScopeKt.CoroutineScope(context) */
    public static CoroutineScope a(CoroutineContext context) {
        // A Job is added when context has none, so cancelling the returned scope cancels what is
        // launched in it.
        return CoroutineScopeKt.CoroutineScope(context);
    }

    /**
     * BuildersKt.launch$default(scope, context, start, block, mask, marker): bit 1 = no context,
     * bit 2 = CoroutineStart.DEFAULT.
     */
    public static Job Z(CoroutineScope scope, CoroutineContext context, CoroutineStart start,
                        Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block, int mask, Object marker) {
        // Bit 1 or a null context both fall back to the empty context, so the coroutine takes only
        // the scope's own context.
        if ((mask & 1) != 0 || context == null) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        // Likewise, bit 2 or a null start gives DEFAULT, which schedules the block at once.
        if ((mask & 2) != 0 || start == null) {
            start = CoroutineStart.DEFAULT;
        }
        // launch returns the Job right away; the block runs later on the context's dispatcher.
        return BuildersKt.launch(scope, context, start, block);
    }
}
