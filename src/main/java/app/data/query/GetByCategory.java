/*
 * Single-shot use case that fetches terms and conditions from the content source, keyed by the id
 * in its nested Params value. buildUseCase unpacks that id and passes it straight to the source,
 * and Params gives value equality on that single id.
 */
package app.data.query;

import b0.s.b.j;

import app.misc.MiscContentSource;
import app.usecase2.SingleUseCase;

import io.reactivex.Single;

/**
 * Use case that fetches the terms and conditions for the given id.
 */
public final class GetByCategory extends SingleUseCase {

    public final MiscContentSource repository;

    public GetByCategory(MiscContentSource repository) {
        super();
        j.e(repository, "repository");
        this.repository = repository;
    }

    @Override
    public Single buildUseCase(Object parameters) {
        // The argument must be null or a Params; any other type throws ClassCastException here.
        Params params = (Params) parameters;
        // A null Params is not rejected: the source is then asked with a null id.
        return repository.getTermsAndConditions(params != null ? params.id : null);
    }

    public static final class Params {
        public final String id;

        public Params(String id) {
            this.id = id;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof Params) {
                    Params params = (Params) other;
                    if (j.a(this.id, params.id)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            String id = this.id;
            // A null id hashes to 0; otherwise the String hash is used, so two Params built from
            // the same id text hash alike.
            return id != null ? id.hashCode() : 0;
        }

        @Override
        public String toString() {
            return e.d.a.a.a.l(e.d.a.a.a.q("Params(id="), this.id, ")");
        }
    }
}
