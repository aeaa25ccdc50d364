/*
 * Subclass of SingleUseCase whose buildUseCase ignores its params and returns, unchanged, the
 * Single from the injected BannerRepository's getBanners call.
 */
package app.home.fetch;

import banner.repository.BannerRepository;
import app.usecase2.SingleUseCase;
import b0.s.b.j;
import io.reactivex.Single;

public final class AboutUsFetcher extends SingleUseCase {
    public final BannerRepository repository;

    @Override
    public Single buildUseCase(Object params) {
        return repository.getBanners();
    }

    public AboutUsFetcher(BannerRepository bannerRepository) {
        j.e(bannerRepository, "repository");
        this.repository = bannerRepository;
    }
}
