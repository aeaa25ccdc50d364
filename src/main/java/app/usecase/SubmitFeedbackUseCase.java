/*
 * Turns a FeedbackParams into the Completable that OrderApi.rateOrder returns for a transaction
 * id, an integer score and a comment. buildUseCase casts its untyped argument and passes the three
 * values in constructor order, not in field declaration order. The params class compares and
 * hashes all three, so the same transaction with a different score or comment is a distinct
 * request. The transaction id and comment go through j.e; the score is stored without any range
 * check.
 */
package app.usecase;

import app.order.OrderApi;
import app.usecase2.CompletableUseCase;

public final class SubmitFeedbackUseCase extends CompletableUseCase {
    public final OrderApi repository;

    @Override
    public io.reactivex.Completable buildUseCase(Object o) {
        // Any other argument type throws ClassCastException; a null argument passes the cast and
        // is handed to j.c.
        FeedbackParams params = (FeedbackParams) o;
        b0.s.b.j.c(params);
        return this.repository.rateOrder(params.transactionId, params.overallScore, params.comment);
    }

    public static final class FeedbackParams {
        public final String comment;
        public final int overallScore;
        public final String transactionId;

        public FeedbackParams(String transactionId, int overallScore, String comment) {
            b0.s.b.j.e(transactionId, "transactionId");
            b0.s.b.j.e(comment, "comment");
            this.transactionId = transactionId;
            // Any int is accepted, including zero and negative scores; bounds are left to the
            // caller or the repository.
            this.overallScore = overallScore;
            this.comment = comment;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof FeedbackParams) {
                    FeedbackParams other = (FeedbackParams) o;
                    // The ids and comments go through j.a and the score through ==; checking stops
                    // at the first mismatch.
                    if (b0.s.b.j.a(this.transactionId, other.transactionId)
                            && this.overallScore == other.overallScore
                            && b0.s.b.j.a(this.comment, other.comment)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String transactionId = this.transactionId;
            // Hashes follow constructor order: (transaction*31+score)*31+comment, so transaction
            // hash 5, score 4 and comment hash 7 give (155+4)*31+7 = 4936.
            int result = ((transactionId != null ? transactionId.hashCode() : 0) * 31 + this.overallScore) * 31;
            String comment = this.comment;
            // A null comment adds 0 instead of throwing.
            return result + (comment != null ? comment.hashCode() : 0);
        }

        @Override
        public String toString() {
            return new StringBuilder("Params(transactionId=").append(this.transactionId).append(", overallScore=")
                    .append(this.overallScore).append(", comment=").append(this.comment).append(")").toString();
        }
    }

    public SubmitFeedbackUseCase(OrderApi repository) {
        b0.s.b.j.e(repository, "repository");
        this.repository = repository;
    }
}
