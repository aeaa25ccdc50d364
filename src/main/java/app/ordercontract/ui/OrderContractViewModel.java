/*
 * Downloads a contract PDF and copies it into a stream the caller supplies. downloadContract wraps
 * a ContractStreamHandler with BaseViewModel.launchWithLoading and runs GetContractUseCase with
 * the contract id. The handler receives the response stream, publishes the caller's showToast flag
 * on downloadResult and starts the copy on a new thread, with the caller's onFileSaved reachable
 * through FileSavedCallback.
 */
package app.ordercontract.ui;

import app.common.ConsumeOnceLiveData;
import app.common.StreamCopyAction;
import app.network.EnvironmentUrlProvider;
import app.ui.base.BaseViewModel;
import app.usecase.GetContractUseCase;

import java.io.InputStream;
import java.io.OutputStream;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OrderContractViewModel extends BaseViewModel {
    public final GetContractUseCase contractPdfDownloader;
    public final EnvironmentUrlProvider apiUrlProvider;
    /**
     * Carries the showToast flag of each response; OrderContractFragment shows a downloaded toast
     * when it is true.
     */
    public final ConsumeOnceLiveData<Boolean> downloadResult;

    public OrderContractViewModel(GetContractUseCase downloadOrderContractPdf, EnvironmentUrlProvider apiUrlProvider) {
        super();
        contractPdfDownloader = downloadOrderContractPdf;
        this.apiUrlProvider = apiUrlProvider;
        downloadResult = new ConsumeOnceLiveData<>();
    }

    public final void downloadContract(String contractId, OutputStream output, boolean showToast, Function0<Unit> onFileSaved) {
        contractPdfDownloader.execute(
                BaseViewModel.launchWithLoading(this, false, null, null, null,
                        new ContractStreamHandler(output, showToast, onFileSaved), 15, null),
                new GetContractUseCase.ContractIdParams(contractId));
    }

    // Writes the downloaded contract stream to the given output on a background thread.
    final class ContractStreamHandler extends Lambda<Unit> implements Function1<InputStream, Unit> {
        final OutputStream output;
        final boolean showToast;
        final Function0<Unit> onFileSaved;

        ContractStreamHandler(OutputStream output, boolean showToast, Function0<Unit> onFileSaved) {
            super(1);
            this.output = output;
            this.showToast = showToast;
            this.onFileSaved = onFileSaved;
        }

        @Override
        public Unit invoke(InputStream inputStream) {
            // The flag is published before the copy thread starts, so the toast can appear while
            // bytes are still being written.
            downloadResult.setValue(showToast);

            // FileSavedCallback reads onFileSaved from this handler, which is how the caller's
            // follow-up action reaches the copy.
            StreamCopyAction streamCopyAction = new StreamCopyAction(output, inputStream, new FileSavedCallback(this));

            Thread thread = new b0.p.a(streamCopyAction);
            thread.start();

            return Unit.INSTANCE;
        }
    }
}
