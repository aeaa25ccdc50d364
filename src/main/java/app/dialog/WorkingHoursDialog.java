/*
 * Shows a vertical list of working hours read from the fragment arguments. initViews gives the
 * RecyclerView a LinearLayoutManager built on componentContext, then a WorkingDayAdapter over the
 * parcelable list stored under KEY_DATE. Views come through findCachedView, whose map is emptied
 * when the view or dialog is destroyed.
 */
package app.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velmetor.loyalty.coffees.R;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class WorkingHoursDialog extends HiltBaseFragment {


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onDialogDestroyed() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    public HashMap viewCache;

    @Override
    public void initViews() {
        RecyclerView recyclerView = (RecyclerView) findCachedView(R.id.recyclerViewWorkingHours);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerViewWorkingHours");
        recyclerView.setLayoutManager(new LinearLayoutManager(this.componentContext));

        Bundle arguments = getArguments();
        ArrayList arrayList;
        // A missing arguments Bundle or a missing key gives an empty list, so the dialog shows no
        // rows instead of failing.
        if (arguments == null || (arrayList = arguments.getParcelableArrayList("KEY_DATE")) == null) {
            arrayList = new ArrayList();
        }

        RecyclerView recyclerView2 = (RecyclerView) findCachedView(R.id.recyclerViewWorkingHours);
        Intrinsics.checkNotNullExpressionValue(recyclerView2, "recyclerViewWorkingHours");
        recyclerView2.setAdapter(new WorkingDayAdapter(arrayList));
    }

    /**
     * Returns null while getView() is null; entries are keyed by resource id and are reset in
     * onDestroyView and onDialogDestroyed.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_working_hours;
    }

    @Override
    public int getDialogStyle() {
        return 0;
    }
}
