/*
 * Completable use case that saves one note. Callers wrap a summary and a description in Params,
 * and buildUseCase passes both to NoteRepository.saveNote, returning its Completable unchanged.
 */
package com.example.app.domain.feature.debug.usecase;

import app.data.repository.NoteRepository;
import app.usecase2.CompletableUseCase;

import b0.s.b.j;

public final class SaveItemUseCase extends CompletableUseCase<SaveItemUseCase.Params> {
    public final NoteRepository repository;

    /**
     * Value holder for the two texts; equals and hashCode cover both fields, so two Params with
     * the same summary and description compare equal.
     */
    public static final class Params {
        public final String description;
        public final String summary;

        /**
         * The arguments run summary then description, the same order in which buildUseCase hands
         * them to saveNote, so swapping them here would store each text in the other's place.
         */
        public Params(String summary, String description) {
            j.e(summary, "summary");
            j.e(description, "description");
            this.summary = summary;
            this.description = description;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Params)) {
                return false;
            }
            Params params = (Params) obj;
            if (j.a(this.summary, params.summary) && j.a(this.description, params.description)) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            int descriptionHash = 0;
            // Computed as the summary's hash times 31 plus the description's hash. For example,
            // summary "a" (hash 97) and description "b" (hash 98) give 97 * 31 + 98 = 3105.
            int result = (this.summary != null ? this.summary.hashCode() : 0) * 31;
            if (this.description != null) {
                descriptionHash = this.description.hashCode();
            }
            return result + descriptionHash;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("Params(summary=");
            sb.append(this.summary);
            sb.append(", description=");
            sb.append(this.description);
            sb.append(")");
            return sb.toString();
        }
    }

    @Override
    public io.reactivex.Completable buildUseCase(Params params) {
        NoteRepository noteRepository = this.repository;
        j.c(params);
        // A Params object is required, because both of its fields are read directly with no
        // defaults.
        return noteRepository.saveNote(params.summary, params.description);
    }

    public SaveItemUseCase(NoteRepository noteRepository) {
        j.e(noteRepository, "repository");
        this.repository = noteRepository;
    }
}
