/*
 * Completion callback for a contracts load: c stores the received list in the view model, posts
 * TRUE to contractsLoaded and returns b0.l.a.
 */
package app.contracts.list.ui;

import b0.s.a.l;
import b0.s.b.j;
import b0.s.b.k;

import java.util.List;

import app.user.model.UserContractItem;

public final class ContractsLoadedCallback extends k implements l {
    public final ContractListViewModel viewModel;

    public ContractsLoadedCallback(ContractListViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object c(Object o) {
        List newContracts = (List) o;
        j.e(newContracts, "it");
        // Assigned before the signal, so anything reacting to contractsLoaded reads the new list.
        viewModel.contracts = newContracts;
        viewModel.contractsLoaded.k(Boolean.TRUE);
        return b0.l.a;
    }
}
