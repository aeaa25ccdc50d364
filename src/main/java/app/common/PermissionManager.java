/*
 * Runs Android runtime permission requests and reports the outcome as a PermissionResult to a
 * caller's function. When the permission is already held, the answer is delivered at once.
 * Otherwise the system request is sent with the type's request code, and the caller is subscribed
 * to permissionResults. PermissionResultPredicate narrows that subscription to the same type, and
 * it is cut to one item.
 */
package app.common;

import android.app.Activity;

import b0.s.b.j;

public final class PermissionManager {
    public final Activity activity;
    /**
     * PublishSubject does not replay, so a result pushed before a caller subscribes never reaches
     * that caller.
     */
    public final io.reactivex.subjects.PublishSubject<PermissionResult> permissionResults;

    public PermissionManager(Activity activity) {
        j.e(activity, "activity");
        this.activity = activity;
        io.reactivex.subjects.PublishSubject<PermissionResult> create = io.reactivex.subjects.PublishSubject.create();
        j.d(create, "PublishSubject.create<PermissionResult>()");
        this.permissionResults = create;
    }

    /**
     * If every permission is already held, the consumer gets a granted result at once and no
     * system request is made. Otherwise the request is sent, and the consumer runs once, for the
     * next result of the same type pushed into permissionResults. This class never pushes into it
     * itself. The caller owns the returned subscription.
     */
    public final io.reactivex.disposables.Disposable requestPermission(PermissionType permissionType, kotlin.jvm.functions.Function1<? super PermissionResult, ?> consumer) {
        j.e(permissionType, "permissionType");
        j.e(consumer, "consumer");
        io.reactivex.disposables.Disposable subscribe;
        if (hasAllPermissions(permissionType)) {
            PermissionResult result = new PermissionResult(permissionType, true);
            io.reactivex.internal.functions.ObjectHelper.requireNonNull(result, "item is null");
            // Observable.just emits the one granted result during subscribe, so the consumer has
            // already run when this returns. ON_ERROR_MISSING means this subscription supplies no
            // error handler of its own.
            subscribe = io.reactivex.Observable.just(result).subscribe(new ConsumerAdapter(consumer), io.reactivex.internal.functions.Functions.ON_ERROR_MISSING, io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
            j.d(subscribe, "Observable.just(\n       …    ).subscribe(consumer)");
        } else {
            // The subscription below is made right after the request. Because permissionResults
            // does not replay, a result pushed in between would not reach it.
            androidx.core.app.ActivityCompat.requestPermissions(this.activity, permissionType.getRequiredPermissions(), permissionType.getRequestCode());
            PermissionResultPredicate<PermissionResult> predicate = new PermissionResultPredicate<>(permissionType);
            io.reactivex.internal.functions.ObjectHelper.requireNonNull(predicate, "predicate is null");
            // filter keeps only this permission type, and take(1) ends the subscription after the
            // first match, so later results of the same type don't reach the consumer.
            subscribe = this.permissionResults.filter(predicate).take(1)
                    .subscribe(new ConsumerAdapter(consumer), io.reactivex.internal.functions.Functions.ON_ERROR_MISSING, io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
            j.d(subscribe, "permissionPublisher\n    …     .subscribe(consumer)");
        }
        return subscribe;
    }

    /**
     * Returns true only when every permission string of the type is granted. checkSelfPermission
     * returns 0 for PackageManager.PERMISSION_GRANTED, so the first other answer returns false.
     */
    public final boolean hasAllPermissions(PermissionType permissionType) {
        j.e(permissionType, "permissionType");
        for (final String permission : permissionType.getRequiredPermissions()) {
            if (androidx.core.content.ContextCompat.checkSelfPermission(this.activity, permission) != 0) {
                return false;
            }
        }
        return true;
    }
}
