package app.user.data;

import b0.s.b.j;

import y.a.w.f;

public final class ReloadFunction<T, R> implements f {
    public final UserRepositoryImpl.PushTokenHandler parent;

    public ReloadFunction(UserRepositoryImpl.PushTokenHandler parent) {
        this.parent = parent;
    }

    @Override
    public Object a(Object o) {
        j.e((String) o, "it");
        // The string is discarded; only its arrival triggers subscribeToPush on the parent's
        // repository.
        return this.parent.repository.subscribeToPush();
    }
}
