/*
 * Holds one local store and one remote store, set at construction and never replaced, so
 * NoteRepositoryImpl can read from the first and write to the second.
 */
package app.data.repository;

import b0.s.b.j;

import app.jira.JiraIssueCache;
import app.jira.JiraIssueRepository;

/**
 * No selection logic lives here; callers choose the store through the public fields directly.
 */
public final class DataStoreFactory {

    public final JiraIssueCache localDataStore;
    public final JiraIssueRepository remoteDataStore;

    public DataStoreFactory(JiraIssueCache localDataStore, JiraIssueRepository remoteDataStore) {
        j.e(localDataStore, "localDataStore");
        j.e(remoteDataStore, "remoteDataStore");
        this.localDataStore = localDataStore;
        this.remoteDataStore = remoteDataStore;
    }
}
