/*
 * Base for screen view models: it holds the disposables cleared in onCleared, the isLoading and
 * itemSelected holders, and createUseCase, which turns optional callbacks into the UseCaseCallback
 * a screen runs a request with. Each static method after createUseCase forwards its arguments
 * unchanged to it, so all follow the same defaultsMask rules. The handlers built there write into
 * isLoading and itemSelected of the view model passed in.
 */
package app.ui.base;

import app.common.ConsumeOnceLiveData;
import app.common.DisposableHolder;
import app.error.ApiException;
import app.usecase2.UseCaseCallback;

import lambdas.CarouselRequest;

import androidx.lifecycle.ViewModel;

/**
 * Contains shared behaviours of all screen view models:
 * <ul>
 *     <li>Disposes observables bound to the view model when it is cleared</li>
 *     <li>Shares loading and item selected events</li>
 * </ul>
 */
public abstract class BaseViewModel extends ViewModel {
    /**
     * Must be assigned before addDisposable or onCleared runs; both throw when it is null.
     */
    public DisposableHolder disposableContainer;
    /**
     * ResponseHandler hands FALSE to isLoading after a response when resetLoading is on.
     */
    public final ConsumeOnceLiveData<Boolean> isLoading = new ConsumeOnceLiveData<>();
    /**
     * ClickEventHandler hands an ApiException here when no onItemClick callback was given.
     */
    public final ConsumeOnceLiveData<ApiException> itemSelected = new ConsumeOnceLiveData<>();

    /**
     * Builds the callbacks of a use case; the mask marks the arguments left at their defaults.
     */
    public static UseCaseCallback createUseCase(BaseViewModel viewModel, boolean resetLoading,
            kotlin.jvm.functions.Function0 cancelBeforeAction, kotlin.jvm.functions.Function0 cancelAction, kotlin.jvm.functions.Function1 onItemClick,
            kotlin.jvm.functions.Function1 onResponse, int defaultsMask, Object marker) {
        // Bit 1 forces resetLoading to true, bit 4 drops cancelAction and bit 8 drops onItemClick;
        // bit 2 is not checked, so cancelBeforeAction is used as passed. For mask 13 (1 + 4 + 8),
        // resetLoading is true and finishAction and itemClick are null, so ApiExceptions go to
        // itemSelected.
        if ((defaultsMask & 1) != 0) {
            resetLoading = true;
        }
        kotlin.jvm.functions.Function0 finishAction = (defaultsMask & 4) != 0 ? null : cancelAction;
        kotlin.jvm.functions.Function1 itemClick = (defaultsMask & 8) != 0 ? null : onItemClick;
        b0.s.b.j.e(onResponse, "onResponse");
        // The two CarouselRequest objects differ in their first argument, 0 and 1: the first gets
        // cancelBeforeAction, the second the possibly dropped cancelAction, and both share
        // resetLoading.
        CarouselRequest request = new CarouselRequest(0, viewModel, cancelBeforeAction, resetLoading);
        ResponseHandler responseHandler = new ResponseHandler(viewModel, resetLoading, onResponse);
        ClickEventHandler clickEventHandler = new ClickEventHandler(viewModel, itemClick);
        CarouselRequest cancelRequest = new CarouselRequest(1, viewModel, finishAction, resetLoading);
        return new UseCaseCallback<>(request, cancelRequest, clickEventHandler, responseHandler);
    }

    /**
     * The names under which the screens call createUseCase.
     */
    public static UseCaseCallback buildCallback(BaseViewModel viewModel, boolean resetLoading, kotlin.jvm.functions.Function0 cancelBeforeAction,
            kotlin.jvm.functions.Function0 cancelAction, kotlin.jvm.functions.Function1 onItemClick, kotlin.jvm.functions.Function1 onResponse, int defaultsMask, Object marker) {
        return createUseCase(viewModel, resetLoading, cancelBeforeAction, cancelAction, onItemClick, onResponse, defaultsMask, marker);
    }

    /**
     * Same as createUseCase, with the raw result given the type UseCaseCallback<T> by an unchecked
     * conversion.
     */
    public static <T> UseCaseCallback<T> createCallback(BaseViewModel viewModel, boolean resetLoading, kotlin.jvm.functions.Function0 cancelBeforeAction,
            kotlin.jvm.functions.Function0 cancelAction, kotlin.jvm.functions.Function1 onItemClick, kotlin.jvm.functions.Function1 onResponse, int defaultsMask, Object marker) {
        return createUseCase(viewModel, resetLoading, cancelBeforeAction, cancelAction, onItemClick, onResponse, defaultsMask, marker);
    }

    /**
     * Forwards to createUseCase unchanged, including defaultsMask and marker.
     */
    public static UseCaseCallback createCallback$default(BaseViewModel viewModel, boolean resetLoading, kotlin.jvm.functions.Function0 cancelBeforeAction,
            kotlin.jvm.functions.Function0 cancelAction, kotlin.jvm.functions.Function1 onItemClick, kotlin.jvm.functions.Function1 onResponse, int defaultsMask, Object marker) {
        return createUseCase(viewModel, resetLoading, cancelBeforeAction, cancelAction, onItemClick, onResponse, defaultsMask, marker);
    }

    /**
     * Forwards every argument to createUseCase; the mask decides which callbacks survive.
     */
    public static UseCaseCallback createFinallyAction$default(BaseViewModel viewModel, boolean resetLoading, kotlin.jvm.functions.Function0 cancelBeforeAction,
            kotlin.jvm.functions.Function0 cancelAction, kotlin.jvm.functions.Function1 onItemClick, kotlin.jvm.functions.Function1 onResponse, int defaultsMask, Object marker) {
        return createUseCase(viewModel, resetLoading, cancelBeforeAction, cancelAction, onItemClick, onResponse, defaultsMask, marker);
    }

    /**
     * Forwards to createUseCase; loading is reset after a response only if resetLoading ends up
     * true there.
     */
    public static UseCaseCallback createLoadingCallback(BaseViewModel viewModel, boolean resetLoading, kotlin.jvm.functions.Function0 cancelBeforeAction,
            kotlin.jvm.functions.Function0 cancelAction, kotlin.jvm.functions.Function1 onItemClick, kotlin.jvm.functions.Function1 onResponse, int defaultsMask, Object marker) {
        return createUseCase(viewModel, resetLoading, cancelBeforeAction, cancelAction, onItemClick, onResponse, defaultsMask, marker);
    }

    /**
     * Typed like createCallback: the raw UseCaseCallback from createUseCase is returned as
     * UseCaseCallback<T>.
     */
    public static <T> UseCaseCallback<T> createObserver(BaseViewModel viewModel, boolean resetLoading, kotlin.jvm.functions.Function0 cancelBeforeAction,
            kotlin.jvm.functions.Function0 cancelAction, kotlin.jvm.functions.Function1 onItemClick, kotlin.jvm.functions.Function1 onResponse, int defaultsMask, Object marker) {
        return createUseCase(viewModel, resetLoading, cancelBeforeAction, cancelAction, onItemClick, onResponse, defaultsMask, marker);
    }

    /**
     * Forwards to createUseCase unchanged.
     */
    public static UseCaseCallback createObserver$default(BaseViewModel viewModel, boolean resetLoading, kotlin.jvm.functions.Function0 cancelBeforeAction,
            kotlin.jvm.functions.Function0 cancelAction, kotlin.jvm.functions.Function1 onItemClick, kotlin.jvm.functions.Function1 onResponse, int defaultsMask, Object marker) {
        return createUseCase(viewModel, resetLoading, cancelBeforeAction, cancelAction, onItemClick, onResponse, defaultsMask, marker);
    }

    /**
     * Forwards to createUseCase; as there, onResponse must be non-null.
     */
    public static UseCaseCallback launch$default(BaseViewModel viewModel, boolean resetLoading, kotlin.jvm.functions.Function0 cancelBeforeAction,
            kotlin.jvm.functions.Function0 cancelAction, kotlin.jvm.functions.Function1 onItemClick, kotlin.jvm.functions.Function1 onResponse, int defaultsMask, Object marker) {
        return createUseCase(viewModel, resetLoading, cancelBeforeAction, cancelAction, onItemClick, onResponse, defaultsMask, marker);
    }

    /**
     * Forwards to createUseCase, whose mask bits 1, 4 and 8 apply here too.
     */
    public static UseCaseCallback launchCallback(BaseViewModel viewModel, boolean resetLoading, kotlin.jvm.functions.Function0 cancelBeforeAction,
            kotlin.jvm.functions.Function0 cancelAction, kotlin.jvm.functions.Function1 onItemClick, kotlin.jvm.functions.Function1 onResponse, int defaultsMask, Object marker) {
        return createUseCase(viewModel, resetLoading, cancelBeforeAction, cancelAction, onItemClick, onResponse, defaultsMask, marker);
    }

    /**
     * Forwards to createUseCase; passing mask bit 1 is what forces resetLoading on.
     */
    public static UseCaseCallback launchWithLoading(BaseViewModel viewModel, boolean resetLoading, kotlin.jvm.functions.Function0 cancelBeforeAction,
            kotlin.jvm.functions.Function0 cancelAction, kotlin.jvm.functions.Function1 onItemClick, kotlin.jvm.functions.Function1 onResponse, int defaultsMask, Object marker) {
        return createUseCase(viewModel, resetLoading, cancelBeforeAction, cancelAction, onItemClick, onResponse, defaultsMask, marker);
    }

    /**
     * Forwards to createUseCase unchanged.
     */
    public static UseCaseCallback observeWhenReady$default(BaseViewModel viewModel, boolean resetLoading, kotlin.jvm.functions.Function0 cancelBeforeAction,
            kotlin.jvm.functions.Function0 cancelAction, kotlin.jvm.functions.Function1 onItemClick, kotlin.jvm.functions.Function1 onResponse, int defaultsMask, Object marker) {
        return createUseCase(viewModel, resetLoading, cancelBeforeAction, cancelAction, onItemClick, onResponse, defaultsMask, marker);
    }

    /**
     * Forwards to createUseCase unchanged.
     */
    public static UseCaseCallback observer$default(BaseViewModel viewModel, boolean resetLoading, kotlin.jvm.functions.Function0 cancelBeforeAction,
            kotlin.jvm.functions.Function0 cancelAction, kotlin.jvm.functions.Function1 onItemClick, kotlin.jvm.functions.Function1 onResponse, int defaultsMask, Object marker) {
        return createUseCase(viewModel, resetLoading, cancelBeforeAction, cancelAction, onItemClick, onResponse, defaultsMask, marker);
    }

    /**
     * T only types onResponse here; the result is still the raw UseCaseCallback createUseCase
     * returns.
     */
    public static <T> UseCaseCallback runWithHandlers(BaseViewModel viewModel, boolean resetLoading, kotlin.jvm.functions.Function0 cancelBeforeAction,
            kotlin.jvm.functions.Function0 cancelAction, kotlin.jvm.functions.Function1 onItemClick, kotlin.jvm.functions.Function1<T, ?> onResponse, int defaultsMask, Object marker) {
        return createUseCase(viewModel, resetLoading, cancelBeforeAction, cancelAction, onItemClick, onResponse, defaultsMask, marker);
    }

    /**
     * Adds to the container's disposables list, which onCleared clears; throws if
     * disposableContainer is unset.
     */
    public final void addDisposable(io.reactivex.disposables.Disposable disposable) {
        b0.s.b.j.e(disposable, "disposable");
        DisposableHolder disposableContainer = this.disposableContainer;
        if (disposableContainer == null) {
            b0.s.b.j.l("disposableContainer");
            throw null;
        }
        disposableContainer.disposables.add(disposable);
    }

    @Override
    public void onCleared() {
        // Runs when the view model is discarded; everything added through addDisposable is in the
        // container handed to clear here.
        DisposableHolder disposableContainer = this.disposableContainer;
        if (disposableContainer == null) {
            b0.s.b.j.l("disposableContainer");
            throw null;
        }
        disposableContainer.clear();
    }

    /**
     * This and onRefreshed are empty hooks for subclasses; nothing in this class calls them.
     */
    public void onInitialized() {
    }

    public void onRefreshed() {
    }
}
