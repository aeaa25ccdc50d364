package e.h.a.d.k;

/** Stand-in for the shrunk name of com.google.android.gms.tasks.OnSuccessListener (play-services-tasks): is one. */
public interface e_2 extends com.google.android.gms.tasks.OnSuccessListener<Object> {
}
