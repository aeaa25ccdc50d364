package app.loyalty.core.domain.repository.country.usecase;

import app.country.repository.CountryRepository;
import app.country.usecase.GetCountryByCodeUseCase;
import app.usecase2.SingleUseCase;

/**
 * The country of the SIM's network, or the default one, read from the dial-code asset
 * (GetCountryByCodeUseCase.Params).
 */
public final class GetDefaultCountryUseCase extends SingleUseCase {
    public final GetCountryByCodeUseCase country;

    public GetDefaultCountryUseCase(CountryRepository repository) {
        this.country = new GetCountryByCodeUseCase(repository);
    }

    @Override
    public io.reactivex.Single buildUseCase(Object params) {
        return country.buildUseCase(params);
    }
}
