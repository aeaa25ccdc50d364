/*
 * Success handler that casts the loaded result to a List and hands it to
 * SignUpViewModel.registrationContracts, which hasMandatoryContracts later reads.
 */
package app.ui.signup.inject;

import b0.s.a.l;
import b0.s.b.j;
import b0.s.b.k;

import java.util.List;

import miscellaneous.model.RegistrationContractItem;

public final class RegistrationContractsLoadedAction extends k implements l {
    public final SignUpViewModel viewModel;

    @Override
    public Object c(Object value) {
        // Raw List cast: element types are not checked here, so a wrong element type only fails
        // where hasMandatoryContracts iterates.
        List registrationContracts = (List) value;
        j.e(registrationContracts, "registrationContracts");
        viewModel.registrationContracts.k(registrationContracts);
        return b0.l.a;
    }

    public RegistrationContractsLoadedAction(SignUpViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
