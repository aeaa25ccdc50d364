/*
 * Exposes the items of an ItemHolder as a one-shot RxJava Single holding a list of NetworkAction
 * records.
 */
package app.jira;

import app.data.prefs.ItemHolder;
import app.jira.model.NetworkAction;
import app.wallet.model.BaseResponse;

import b0.s.b.j;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Single;

public final class JiraIssueCache extends BaseResponse {
    public final ItemHolder networkCache;

    public JiraIssueCache(ItemHolder networkCache) {
        j.e(networkCache, "networkCache");
        this.networkCache = networkCache;
    }

    /**
     * Single.just takes its value when this method runs, not at subscription, so later changes to
     * the holder's items are not seen by this Single.
     */
    public Single<List<NetworkAction>> getCachedIssues() {
        // Hands out a copy of the cached network actions
        return Single.just(new ArrayList<>(this.networkCache.items));
    }
}
