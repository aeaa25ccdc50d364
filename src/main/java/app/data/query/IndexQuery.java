/*
 * Single-shot use case that fetches the about-us content from the content source, passing along
 * the HTML text color held in its Params. Params is a value holder compared and hashed by that one
 * int.
 */
package app.data.query;

import b0.s.b.j;

import app.misc.MiscContentSource;
import app.usecase2.SingleUseCase;

import io.reactivex.Single;

/**
 * Use case that fetches the about-us content for the given HTML text color.
 */
public final class IndexQuery extends SingleUseCase {

    public final MiscContentSource repository;

    public IndexQuery(MiscContentSource repository) {
        super();
        j.e(repository, "repository");
        this.repository = repository;
    }

    @Override
    public Single buildUseCase(Object parameters) {
        Params params = (Params) parameters;
        // Unlike the id-keyed use cases, parameters is read without a null check, so it must be a
        // non-null Params or this throws.
        return repository.getAboutUs(params.htmlTextColor);
    }

    public static final class Params {
        /**
         * This field is not final, so equals and hashCode follow whatever value it holds at the
         * time of the call.
         */
        public int htmlTextColor;

        public Params(int htmlTextColor) {
            this.htmlTextColor = htmlTextColor;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof Params) {
                    Params params = (Params) other;
                    // Plain int comparison: two Params are equal exactly when their colors match.
                    if (this.htmlTextColor == params.htmlTextColor) {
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
            // Integer.hashCode is the value itself, so a color of 0xFF000000 hashes to that same
            // int.
            return Integer.valueOf(this.htmlTextColor).hashCode();
        }

        @Override
        public String toString() {
            return e.d.a.a.a.j(e.d.a.a.a.q("Params(htmlTextColor="), this.htmlTextColor, ")");
        }
    }
}
