/*
 * Implements the note repository on top of DataStoreFactory and TransactionMapper. saveNote goes
 * to the remote store. observeNotes reads cached actions from the local store, maps each one to a
 * display item through the mapper, and returns them newest-first. Nothing here copies data between
 * the two stores, so reads show only what the local store returns.
 */
package app.data.repository;

import b0.n.e_2;
import kotlin.collections.CollectionsKt;
import b0.s.b.j;

import app.jira.model.NetworkAction;
import app.wallet.model.BaseModel;
import app.network.item.NetworkActionItem;
import app.data.repository.mapper.TransactionMapper;
import e.h.a.e.i0.h;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import io.reactivex.Single;
import io.reactivex.functions.Function;

public final class NoteRepositoryImpl extends BaseModel implements NoteRepository {

    public final DataStoreFactory dataStoreFactory;
    public final TransactionMapper mapper;

    public NoteRepositoryImpl(DataStoreFactory dataStoreFactory, TransactionMapper mapper) {
        super();
        j.e(dataStoreFactory, "dataStoreFactory");
        j.e(mapper, "mapper");
        this.dataStoreFactory = dataStoreFactory;
        this.mapper = mapper;
    }

    @Override
    public io.reactivex.Completable saveNote(String summary, String description) {
        j.e(summary, "summary");
        j.e(description, "description");
        // The returned Completable comes straight from the remote store, so its errors and timing
        // are whatever that store produces.
        return this.dataStoreFactory.remoteDataStore.createIssue(summary, description);
    }

    @Override
    public Single<List<NetworkActionItem>> observeNotes() {
        Single notes = this.dataStoreFactory.localDataStore.getCachedIssues().map((Function) (new Function() {
            @Override
            public Object apply(Object value) {
                // Bridge for the raw Function interface: the Object is cast to List and handed to
                // the typed overload.
                return this.apply((List) value);
            }

            public final List<Object> apply(List<NetworkAction> it) {
                j.e(it, "it");
                TransactionMapper mapper = NoteRepositoryImpl.this.mapper;
                Object[] extra = new Object[0];
                // The mapper and the full action list go to h.r0 together with an empty
                // extra-argument array, so map receives no extras.
                Collection mapped = h.r0(mapper, it, Arrays.copyOf(extra, 0));
                // mapped items in reverse order
                List reversed;
                // Lists of zero or one item need no reversal; otherwise a mutable copy is
                // reversed, so [a, b, c] becomes [c, b, a].
                if (mapped.size() <= 1) {
                    reversed = e_2.p(mapped);
                } else {
                    reversed = CollectionsKt.toMutableList(mapped);
                    Collections.reverse(reversed);
                }
                return e_2.p(reversed);
            }
        }));
        j.d(notes, "dataStoreFactory.getData…oList()\n                }");
        return notes;
    }
}
