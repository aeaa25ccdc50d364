/*
 * Wraps SettingsRepository.getSettings in a SingleUseCase, so each build returns the repository's
 * settings Single; the nested LoadParams type carries one flag, but buildUseCase never reads its
 * argument.
 */
package app.store.query;

import b0.s.b.j;

import app.settings.repo.SettingsRepository;
import app.usecase2.SingleUseCase;

import io.reactivex.Single;

public final class LoadStoresQuery extends SingleUseCase {
    public final SettingsRepository repository;

    /**
     * Equality compares the isCachePrior flag of both instances, and every instance shares hash
     * code 0.
     */
    public static final class LoadParams {
        public boolean isCachePrior;

        @Override
        public boolean equals(Object other) {
            return this == other || ((other instanceof LoadParams) && ((LoadParams) other).isCachePrior == this.isCachePrior);
        }

        @Override
        public int hashCode() {
            // A constant hash stays consistent with equals, because any two equal instances get
            // the same value.
            return 0;
        }

        @Override
        public String toString() {
            return "Params(isCachePrior=false)";
        }
    }

    public LoadStoresQuery(SettingsRepository repository) {
        super();
        j.e(repository, "repository");
        this.repository = repository;
    }

    @Override
    public Single buildUseCase(Object params) {
        // false is passed on every call, whatever params holds.
        Single settings2 = this.repository.getSettings(false);
        return settings2;
    }
}
