/*
 * Feeds store names into a filterable dropdown. Every store passed in is kept in allStores, and
 * getFilter matches names against the typed text. The matches become filteredStores, which
 * getCount and getItem read. Android's Filter runs performFiltering off the UI thread and
 * publishResults on it, so filteredStores changes only on the UI thread. Until a filter pass
 * publishes, filteredStores is null and getItem returns an empty string for every position.
 */
package pickup.store.map.di;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import com.velmetor.loyalty.coffees.R;

import app.store.hours.Store;

import e.h.a.e.i0.h;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class StoreSearchAdapter extends ArrayAdapter implements Filterable {
    /**
     * The full list the filter searches; an empty query publishes this same list object, not a
     * copy.
     */
    public final ArrayList<Store> allStores;
    /**
     * Null until the first publish, and null again whenever a pass publishes values that are not a
     * List.
     */
    public List<Store> filteredStores;

    public StoreSearchAdapter(Context context) {
        // Passes i = 2, so this form always starts from a new empty store list.
        this(context, null, 2);
    }

    public StoreSearchAdapter(Context context, ArrayList arrayList, int i) {
        super(context, R.layout.recycler_item_store_search);
        ArrayList<Store> stores;
        // The default empty list is used when bit 2 is set; otherwise the passed list is used.
        if ((i & 2) != 0) {
            stores = new ArrayList<>();
        } else {
            stores = arrayList;
        }
        Intrinsics.checkNotNullParameter(context, "context");
        // With bit 2 clear, a null arrayList fails this check, so callers of the three-argument
        // form must supply a list.
        Intrinsics.checkNotNullParameter(stores, "stores");
        this.allStores = stores;
    }

    @Override // android.widget.ArrayAdapter, android.widget.Adapter
    public int getCount() {
        return h.T0(this.filteredStores);
    }

    @Override // android.widget.ArrayAdapter, android.widget.Adapter
    public Object getItem(int i) {
        String str;
        Store store;
        List<Store> list = this.filteredStores;
        // Returns "" when nothing has been published, when the position is out of range (getOrNull
        // returns null instead of throwing), or when the store has no name. For example, with two
        // filtered stores, position 5 yields "".
        if (list == null || (store = CollectionsKt.getOrNull(list, i)) == null || (str = store.name) == null) {
            return "";
        }
        return str;
    }

    @Override // android.widget.ArrayAdapter, android.widget.Filterable
    public Filter getFilter() {
        return new Filter() {
            @Override // android.widget.Filter
            public Filter.FilterResults performFiltering(CharSequence charSequence) {
                Filter.FilterResults filterResults = new Filter.FilterResults();
                String constraint = String.valueOf(charSequence);
                ArrayList result;
                // An empty query publishes every store.
                if (constraint.length() == 0) {
                    result = StoreSearchAdapter.this.allStores;
                } else {
                    Iterable<Store> iterable = StoreSearchAdapter.this.allStores;
                    ArrayList matches = new ArrayList();
                    for (Store store : iterable) {
                        String name = store.name;
                        // A case-insensitive substring test: the query "mar" keeps "Market Street"
                        // and "Ramar". Stores with a null name are never matched.
                        if (name != null && StringsKt.contains(name, constraint, true)) {
                            matches.add(store);
                        }
                    }
                    result = matches;
                }
                filterResults.values = result;
                return filterResults;
            }

            @Override // android.widget.Filter
            public void publishResults(CharSequence charSequence, Filter.FilterResults filterResults) {
                StoreSearchAdapter storeSearchAdapter = StoreSearchAdapter.this;
                Object obj = null;
                // A null results object, or values that are not a List, leave filteredStores null,
                // so getItem returns "" until a later pass.
                Object values = filterResults != null ? filterResults.values : null;
                if (values instanceof List) {
                    obj = values;
                }
                storeSearchAdapter.filteredStores = (List) obj;
                // Makes the attached view read getCount and getItem again after the swap.
                StoreSearchAdapter.this.notifyDataSetChanged();
            }
        };
    }
}
