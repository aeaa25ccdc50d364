/*
 * Single use case that ignores its argument and returns the repository's observeNotes stream,
 * typed as a list of NetworkActionItem.
 */
package com.example.app.domain.feature.debug.usecase;

import app.data.repository.NoteRepository;
import app.network.item.NetworkActionItem;
import app.usecase2.SingleUseCase;

import b0.l;
import b0.s.b.j;

import java.util.List;

import io.reactivex.Single;

public final class LoadItemsUseCase extends SingleUseCase<List<? extends NetworkActionItem>, l> {
    public final NoteRepository repository;

    public LoadItemsUseCase(NoteRepository noteRepository) {
        j.e(noteRepository, "repository");
        this.repository = noteRepository;
    }

    @Override
    public Single buildUseCase(l unit) {
        // The argument plays no part; each call goes straight to observeNotes.
        return this.repository.observeNotes();
    }
}
