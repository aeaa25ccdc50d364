package app.common;

import b0.s.a.l;
import b0.s.b.j;

public final class SharedDataBus {
    public static final SharedDataBus instance = new SharedDataBus();
    /**
     * A single static subject that all subscribers share.
     */
    public static final y.a.a0.a<SharedData> sharedDataSubject = new y.a.a0.a<>();

    public static y.a.u.b subscribe$default(SharedDataBus sharedDataBus, Integer num, Integer num2, l lVar, int i) {
        int i2 = i & 1;
        int i3 = i & 2;
        j.e(lVar, "consumer");
        y.a.a0.a<SharedData> aVar = sharedDataSubject;
        // Built with no type and no status, so this filter passes every value.
        SharedDataFilter sharedDataFilter = new SharedDataFilter<>(null, null);
        if (aVar != null) {
            y.a.x.b.b.b(sharedDataFilter, "predicate is null");
            // Returns the subscription handle. The caller keeps it to end the subscription.
            y.a.u.b subscribe = new y.a.x.e.d.f<>(aVar, sharedDataFilter).f(new FunctionConsumer(lVar),
                    y.a.x.b.a.d, y.a.x.b.a.b, y.a.x.b.a.c);
            j.d(subscribe, "permissionPublisher\n    …     .subscribe(consumer)");
            return subscribe;
        }
        throw null;
    }
}
