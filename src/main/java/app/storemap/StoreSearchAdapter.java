/*
 * Adapter over a list of stores that filters by name or note and shows each match as a display
 * string. allStores holds the full list given at construction, empty when the context-only
 * constructor is used. getFilter() builds a new list of the stores whose name or note contains the
 * query, ignoring case, or reuses allStores for an empty query. publishResults stores that list in
 * filteredStores and refreshes the view; getItem and getCount read only filteredStores, so nothing
 * shows until a filter has run.
 */
package app.storemap;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import kotlin.collections.CollectionsKt;
import b0.s.b.j;

import com.velmetor.loyalty.coffees.R;

import app.store.hours.Store;

import e.h.a.e.i0.h;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class StoreSearchAdapter extends ArrayAdapter implements Filterable
{
	public final ArrayList<Store> allStores;
	public List<Store> filteredStores;

	public StoreSearchAdapter(Context context)
	{
		this(context, null, 2);
	}

	public StoreSearchAdapter(Context context, ArrayList<Store> arraylist, int i)
	{
		super(context, R.layout.recycler_item_store_search);
		ArrayList<Store> arraylist1;
		// Bit 2 of i selects the default: when it is set, the arraylist argument is ignored and an
		// empty list is used, as the context-only constructor does by passing 2.
		if((i & 2) != 0)
			arraylist1 = new ArrayList();
		else
			arraylist1 = arraylist;
		j.e(context, "context");
		j.e(arraylist1, "stores");
		allStores = arraylist1;
	}

	public Object getItem(int i)
	{
		List<Store> list = filteredStores;
		Store store;
		if(list != null)
			store = CollectionsKt.getOrNull(list, i);
		else
			store = null;
		// Example: name "Main" with a null note gives "Main ()"; an index outside filteredStores,
		// or no filter run yet, gives the empty string.
		String s = "";
		if(store != null)
		{
			StringBuilder stringbuilder = new StringBuilder();
			String s1 = store.name;
			StringBuilder stringbuilder1 = stringbuilder.append(s1 == null ? "" : s1).append(" (");
			String s2 = store.note;
			String s3 = stringbuilder1.append(s2 == null ? "" : s2).append(')').toString();
			if(s3 != null)
				s = s3;
		}
		return s;
	}

	public int getCount()
	{
		return h.T0(filteredStores);
	}

	public Filter getFilter()
	{
		return new Filter() {
			public android.widget.Filter.FilterResults performFiltering(CharSequence chars)
			{
				FilterResults filterresults = new FilterResults();
				String s = String.valueOf(chars);
				ArrayList arraylist;
				if(s.length() == 0 ? true : false)
				{
					// The empty-query result is allStores itself, not a copy.
					arraylist = allStores;
				} else
				{
					Iterable iterable = allStores;
					arraylist = new ArrayList();
					Iterator iterator = iterable.iterator();
					while(iterator.hasNext()) 
					{
						Object obj = iterator.next();
						Store store = (Store)obj;
						boolean flag;
						String s1 = store.name;
						if(s1 == null || !kotlin.text.StringsKt.contains(s1, s, true))
						{
							String s4 = store.note;
							if(s4 == null || !kotlin.text.StringsKt.contains(s4, s, true))
								flag = false;
							else
								flag = true;
						} else
						{
							flag = true;
						}
						if(flag)
							arraylist.add(obj);
					}
				}
				filterresults.values = (arraylist);
				return ((FilterResults) (filterresults));
			}

			public void publishResults(CharSequence charsequence, android.widget.Filter.FilterResults filterresults)
			{
				Object obj;
				if(filterresults != null)
					obj = filterresults.values;
				else
					obj = null;
				Object obj1;
				if(obj instanceof List)
					obj1 = obj;
				else
					obj1 = null;
				filteredStores = (List)obj1;
				notifyDataSetChanged();
			}
		};
	}
}
