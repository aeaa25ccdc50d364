/*
 * Wraps a single StoreRepository call. The caller builds SetStoreFavoriteParams with the target
 * Store and the wanted flag, and buildUseCase passes both, store first, to the repository and
 * returns its Single with no further work. The params class compares and hashes by store and flag
 * together, so the same store with opposite flags gives unequal params.
 */
package app.store.usecase;

import app.store.repo.StoreRepository;
import app.store.hours.Store;
import app.usecase2.SingleUseCase;

import b0.s.b.j;

import java.util.List;

import io.reactivex.Single;

/**
 * Sets or clears a store's favorite flag through updateFavorite and returns the store the
 * repository gives back.
 */
public final class SetStoreFavoriteUseCase extends SingleUseCase<Store, SetStoreFavoriteUseCase.SetStoreFavoriteParams> {
    public final StoreRepository repository;

    public static final class SetStoreFavoriteParams {
        public final boolean isFavorite;
        public final Store store;

        public SetStoreFavoriteParams(Store store, boolean isFavorite) {
            j.e(store, "store");
            this.store = store;
            this.isFavorite = isFavorite;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SetStoreFavoriteParams)) {
                return false;
            }
            SetStoreFavoriteParams params = (SetStoreFavoriteParams) other;
            return j.a(store, params.store) && isFavorite == params.isFavorite;
        }

        @Override
        public int hashCode() {
            int result = (store != null ? store.hashCode() : 0) * 31;
            // The flag adds 1 when true and 0 when false. A store hashing to 10 gives 310 when not
            // favorited and 311 when favorited.
            return result + (isFavorite ? 1 : 0);
        }

        @Override
        public String toString() {
            return "Params(store=" + store + ", isFavorite=" + isFavorite + ")";
        }
    }

    @Override
    public Single<Store> buildUseCase(SetStoreFavoriteUseCase.SetStoreFavoriteParams params) {
        // The repository is read into a local before params is touched. params itself is then
        // dereferenced without a guard, so it must be non-null.
        StoreRepository storeRepository = this.repository;
        j.c(params);

        return storeRepository.updateFavorite(params.store, params.isFavorite);
    }

    public SetStoreFavoriteUseCase(StoreRepository repository) {
        j.e(repository, "repository");
        this.repository = repository;
    }

}
