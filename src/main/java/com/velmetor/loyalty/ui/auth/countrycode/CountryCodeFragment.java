/*
 * Shows a searchable list of countries and hands the tapped one back before navigating up. When
 * the view model is ready and the adapter has no items, the fragment opens the
 * dial_by_country.json asset and runs the view model's getCountries use case on it. Each list
 * delivered to the countries observer is stored in the adapter as both the unfiltered copy and the
 * shown items. Each edit in the search box runs a new CountryFilter over that adapter. Views are
 * found through an id-keyed cache that is cleared when the view is destroyed.
 */
package com.velmetor.loyalty.ui.auth.countrycode;

import android.content.Context;
import android.text.Editable;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Lazy;
import b0.s.a.l;
import b0.s.b.j;
import b0.s.b.k;

import com.velmetor.loyalty.coffees.R;

import app.di.ResourceIds;
import app.country.item.CountryItem;
import app.country.usecase.GetCountriesUseCase;
import app.usecase2.SingleUseCase;
import app.country.filter.EmptyCountriesObserver;
import app.country.filter.CountriesObserver;
import app.country.filter.CountryCodeBaseFragment;
import app.country.filter.CountryCodeViewModel;
import app.country.filter.CountryListAdapter;
import app.ui.base.BaseViewModel;
import app.tip.EditTextWatcher;
import e.h.a.e.i0.h;

import java.io.InputStream;
import java.util.HashMap;
import java.util.List;

import w.o.u;

import x.a.a.c.a;

public final class CountryCodeFragment extends CountryCodeBaseFragment<CountryCodeViewModel> {
   /**
    * Holds the fragment's one adapter, read through getValue in getCountryAdapter. The Lazy lives
    * as long as the fragment, not its view, so the isEmpty check in onViewModelReady can see items
    * loaded for an earlier view.
    */
   public final Lazy adapterLazy$delegate = a.a0(CountryAdapterFactory.INSTANCE);
   /**
    * Maps view ids to views found under getView(). It is created on the first lookup and cleared
    * in onDestroyed.
    */
   public HashMap viewCache;

   /**
    * Static accessor used by the anonymous search watcher in initViews to reach the adapter.
    */
   public static final CountryListAdapter access$adapterOf(CountryCodeFragment fragment) {
      return fragment.getCountryAdapter();
   }

   /**
    * The adapter's unfilteredCountryList field and its displayed items are both set to the same incoming
    * list.
    */
   public static final void access$updateCountries(CountryCodeFragment fragment, List list) {
      CountryListAdapter adapter = fragment.getCountryAdapter();
      adapter.unfilteredCountryList = list;
      fragment.getCountryAdapter().setItems(list);
   }

   public final CountryListAdapter getCountryAdapter() {
      return (CountryListAdapter)this.adapterLazy$delegate.getValue();
   }

   @Override
   public int getLayoutResId() {
      return R.layout.fragment_country_code;
   }

   @Override
   public void initViews() {
      // Click handler given the tapped country. It passes the country with the key EXTRA_COUNTRY
      // to h.O0, pops this screen with navigateUp, and returns the b0.l.a singleton as its result.
      class CountrySelectHandler extends k implements l<CountryItem, b0.l> {
         CountrySelectHandler() {
            super(1);
         }

         @Override
         public b0.l c(CountryItem country) {
            j.e(country, "country");
            h.O0(CountryCodeFragment.this, "EXTRA_COUNTRY", country);
            androidx.navigation.fragment.NavHostFragment.findNavController(CountryCodeFragment.this).navigateUp();
            return b0.l.a;
         }
      }

      // The click listener is set before the adapter is attached to the RecyclerView, so taps on
      // the first items shown already reach the handler.
      this.getCountryAdapter().setOnItemClickListener((kotlin.jvm.functions.Function1) new CountrySelectHandler());
      RecyclerView recyclerView = (RecyclerView)this.findCachedView(ResourceIds.recyclerViewCountries);
      recyclerView.setAdapter(this.getCountryAdapter());
      // LinearLayoutManager's default orientation is vertical, giving a single-column scrolling
      // list.
      recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
      h.J0(recyclerView, R.drawable.divider_list, null, null, 0, null, false, 62);
      ((AppCompatEditText)this.findCachedView(ResourceIds.editTextSearch)).addTextChangedListener(new EditTextWatcher() {
         @Override
         public void afterTextChanged(Editable editable) {
            CountryListAdapter adapter = CountryCodeFragment.access$adapterOf(CountryCodeFragment.this);
            // A fresh CountryFilter is built on every text change, so no filter state is carried
            // between keystrokes; the adapter itself is passed in.
            new app.country.filter.CountryFilter(adapter).filter(String.valueOf(editable));
         }

         @Override
         public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
         }

         @Override
         public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
         }
      });
   }

   @Override
   public void onDestroyed() {
      HashMap cache = this.viewCache;
      if (cache != null) {
         cache.clear();
      }

   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // Clears the view cache after the view is destroyed, so findCachedView cannot return views
      // from the old hierarchy.
      this.onDestroyed();
   }

   @Override
   public void onViewModelReady() {
      try {
         // Loading runs only while the adapter is empty, so a new view over an adapter that
         // already holds countries does not read the asset again.
         if (this.getCountryAdapter().isEmpty()) {
            CountryCodeViewModel viewModel = (CountryCodeViewModel)this.getViewModel();
            Context context = this.requireContext();
            j.d(context, "requireContext()");
            // AssetManager.open throws a checked IOException; the surrounding catch passes it on
            // unchecked through rethrow.
            InputStream stream = context.getAssets().open("dial_by_country.json");
            j.d(stream, "requireContext().assets.…n(FileUtils.COUNTRY_JSON)");
            SingleUseCase useCase = viewModel.getCountries;
            EmptyCountriesObserver onError = new EmptyCountriesObserver(viewModel);
            // CountriesObserver is passed as the success handler and EmptyCountriesObserver as the
            // error handler, both bound to this view model. The opened stream goes to the use case
            // inside GetCountriesUseCase.Params.
            useCase.execute(BaseViewModel.createObserver(viewModel, false, null, null, onError, new CountriesObserver(viewModel), 6, null), new GetCountriesUseCase.Params(stream));
         }
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }

   }

   @Override
   public void onViewsReady() {
      super.onViewsReady();
      ((CountryCodeViewModel)this.getViewModel()).countries.f(this.getViewLifecycleOwner(), new u() {
         @Override
         public void a(Object value) {
            List list = (List)value;
            CountryCodeFragment fragment = CountryCodeFragment.this;
            j.d(list, "it");
            // Each delivered list replaces the adapter's unfiltered list and its shown items in
            // one call.
            CountryCodeFragment.access$updateCountries(fragment, list);
         }
      });
   }

   /**
    * Returns the cached view for id when there is one. On a miss it searches getView() and stores
    * the result, even if findViewById gives null, in which case the next call searches again. With
    * no root view it returns null and caches nothing.
    */
   public View findCachedView(int id) {
      if (this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View cached = (View)this.viewCache.get(id);
      View view = cached;
      if (cached == null) {
         View root = this.getView();
         if (root == null) {
            return null;
         }

         view = root.findViewById(id);
         this.viewCache.put(id, view);
      }

      return view;
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // Erasure turns the cast to T into a no-op, so any Throwable is thrown unchanged and javac
      // does not check it. The RuntimeException return type lets callers write "throw rethrow(t)",
      // though the method never returns.
      throw (T) thrown;
   }
}
