/*
 * Subclass of SingleUseCase whose buildUseCase ignores its params and returns, unchanged, the
 * Single from the injected BannerRepository's getCampaigns call.
 */
package app.home.fetch;

import banner.repository.BannerRepository;
import app.usecase2.SingleUseCase;
import b0.s.b.j;
import io.reactivex.Single;

public final class PrivacyPolicyFetcher extends SingleUseCase {
    public final BannerRepository repository;

    @Override
    public Single buildUseCase(Object params) {
        return repository.getCampaigns();
    }

    public PrivacyPolicyFetcher(BannerRepository bannerRepository) {
        j.e(bannerRepository, "repository");
        this.repository = bannerRepository;
    }
}
