/*
 * Wraps Retrofit's RxJava2 call adapter so that each Completable, Flowable, Maybe or Single a
 * service method returns gets three extra stages. Errors first pass through errorMapper, falling
 * back to the original throwable when there is no mapper or it returns null. Each success signal
 * then clears the identity token in the IdentityStore. Finally RetryHandler resubscribes the call
 * after IOExceptions with growing delays. Because the error mapping runs before retryWhen, the
 * IOException check sees the mapped throwable, so a mapper that replaces an IOException turns off
 * retries for it.
 */
package app.network

import app.common.IdentityStore
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.MaybeSource
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import org.reactivestreams.Publisher
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import java.io.IOException
import java.lang.reflect.Type
import java.util.concurrent.TimeUnit

class ErrorMappingCallAdapterFactory(
    private val completionListener: IdentityStore?,
    private val errorMapper: ErrorMapper?
) : CallAdapter.Factory() {
    private val rxAdapterFactory: RxJava2CallAdapterFactory = RxJava2CallAdapterFactory.create()

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // The Rx factory picks the real adapter for this return type, and every adapter it yields
        // is wrapped.
        val callAdapter = rxAdapterFactory.get(returnType, annotations, retrofit) as CallAdapter<Any, Any>
        return ErrorMappingCallAdapter(callAdapter, completionListener, errorMapper)
    }

    class ErrorMappingCallAdapter(
        private val delegate: CallAdapter<Any, Any>,
        private val completionListener: IdentityStore?,
        private val errorMapper: ErrorMapper?
    ) : CallAdapter<Any, Any> {

        override fun adapt(call: Call<Any>): Any {

            // Any other adapted type, such as Observable, matches no branch and is returned
            // without mapping or retries.
            var response = delegate.adapt(call)
            when (response) {
                is Completable -> response = (response as Completable)
                    .onErrorResumeNext {
                        Completable.error(errorMapper?.mapThrowable(it) ?: it)
                    }
                    .doOnComplete {
                        // Runs only on successful completion; a failed or retried attempt does not
                        // clear the token.
                        completionListener?.clearIdentityToken()
                    }
                    .retryWhen(RetryHandler())
                is Flowable<*> -> response = (response as Flowable<Any>)
                    .onErrorResumeNext(Function<Throwable, Publisher<Any>> {
                        Flowable.error(errorMapper?.mapThrowable(it) ?: it)
                    })
                    .doOnNext {
                        // Runs on every emitted item, so a Flowable with several items clears the
                        // token once per item.
                        completionListener?.clearIdentityToken()
                    }
                    .retryWhen(RetryHandler())
                is Maybe<*> -> response = (response as Maybe<Any>)
                    .onErrorResumeNext(Function<Throwable, MaybeSource<Any>> {
                        Maybe.error(errorMapper?.mapThrowable(it) ?: it)
                    })
                    .doOnSuccess {
                        completionListener?.clearIdentityToken()
                    }
                    .retryWhen(RetryHandler())
                is Single<*> -> response = (response as Single<Any>)
                    .onErrorResumeNext(Function<Throwable, SingleSource<Any>> {
                        Single.error(errorMapper?.mapThrowable(it) ?: it)
                    })
                    .doOnSuccess {
                        completionListener?.clearIdentityToken()
                    }
                    .retryWhen(RetryHandler())
            }
            return response
        }

        override fun responseType(): Type {
            // Delegated so Retrofit converts the body to the same type the wrapped Rx adapter
            // expects.
            return delegate.responseType()
        }

        /**
         * Drives retryWhen: each value this Flowable emits resubscribes the upstream call, and an
         * error it emits ends the stream with that error. Delays grow linearly with the counter:
         * the first IOException waits 1 second, the second 2, the third 3 and the fourth 4. Any
         * non-IOException is re-emitted on its first occurrence, so it is never retried.
         */
        class RetryHandler : Function<Flowable<Throwable>, Flowable<*>> {
            override fun apply(errors: Flowable<Throwable>): Flowable<*> {
                // zip pairs each error with the next counter value. An IOException arriving after
                // four retries is passed on as the error, and no further resubscription happens.
                val flowableRetryCounter = Flowable.range(1, 5)

                val connectionRetryFunction = errors.zipWith(
                    flowableRetryCounter,
                    BiFunction<Throwable, Int, Pair<Throwable, Int>> { t, u ->
                        t to u
                    }
                ).flatMap { (t, retryCounter) ->
                    when (t) {
                        is IOException -> if (retryCounter <= 4) Flowable.timer(retryCounter.toLong(), TimeUnit.SECONDS) else Flowable.error<Long>(t)
                        else -> Flowable.error<Long>(t)
                    }
                }
                return connectionRetryFunction
            }
        }
    }
}
