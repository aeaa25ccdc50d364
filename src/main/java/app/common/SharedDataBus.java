/*
 * Broadcasts SharedData values through one app-wide PublishSubject. subscribe$default attaches a
 * Kotlin function to that subject, passing on only values whose request and result codes match the
 * optional filters. Because it is a PublishSubject, a subscriber receives only values emitted
 * after it subscribed.
 */
package app.common;

import b0.s.a.l;
import b0.s.b.j;

public final class SharedDataBus {
    public static final SharedDataBus INSTANCE = new SharedDataBus();
    public static final io.reactivex.subjects.PublishSubject<SharedData> sharedDataSubject = io.reactivex.subjects.PublishSubject.create();

    public static io.reactivex.disposables.Disposable subscribe$default(SharedDataBus sharedDataBus, Integer num, Integer num2, kotlin.jvm.functions.Function1 lVar, int i) {
        // Bits 0 and 1 of i mark num and num2 as omitted; an omitted one becomes null and so
        // matches any code.
        int i2 = i & 1;
        int i3 = i & 2;
        j.e(lVar, "consumer");
        io.reactivex.subjects.PublishSubject<SharedData> aVar = sharedDataSubject;
        // Built with the given type and status; a null one is not checked.
        SharedDataFilter sharedDataFilter = new SharedDataFilter<>(i2 != 0 ? null : num, i3 != 0 ? null : num2);
        if (aVar != null) {
            io.reactivex.internal.functions.ObjectHelper.requireNonNull(sharedDataFilter, "predicate is null");
            // Errors go to the ON_ERROR_MISSING handler. The caller keeps the returned Disposable
            // and must dispose it to stop receiving.
            io.reactivex.disposables.Disposable subscribe = aVar.filter(sharedDataFilter).subscribe(new FunctionConsumer(lVar),
                    io.reactivex.internal.functions.Functions.ON_ERROR_MISSING, io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
            j.d(subscribe, "permissionPublisher\n    …     .subscribe(consumer)");
            return subscribe;
        }
        throw null;
    }
}
