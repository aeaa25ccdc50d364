package app.data.repository;

import java.util.List;

import app.network.item.NetworkActionItem;

import y.a.o;

public interface NoteRepository {
    y.a.a saveNote(String summary, String description);

    /**
     * NoteRepositoryImpl emits the cached notes in the reverse of their cached order.
     */
    o<List<NetworkActionItem>> observeNotes();
}
