/*
 * Contract for sending a note made of summary and description, and for reading back note items.
 */
package app.data.repository;

import java.util.List;

import app.network.item.NetworkActionItem;

import io.reactivex.Single;

public interface NoteRepository {
    io.reactivex.Completable saveNote(String summary, String description);

    Single<List<NetworkActionItem>> observeNotes();
}
