/*
 * Searches products by text and shows either results, recent searches or an empty view. runSearch
 * starts a paged SearchProductsUseCase only for queries of two or more characters, and the
 * load-more scroll listener calls it again for later pages of the same text. Results come back
 * through searchResults as a list with a replace flag, and recent searches through recentSearches;
 * each update ends in updateViewVisibility, which picks the visible list from the query length and
 * adapter contents. onProductClicked saves the product as a recent search before opening its
 * detail screen.
 */
package com.velmetor.loyalty.ui.products.search;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ViewUtils;
import app.di.ResourceIds;
import app.dialog.FullScreenImageDialog;
import app.usecase2.BaseUseCase;
import app.cart.model.CondimentProduct;
import app.usecase.catalog.SearchProductsUseCase;
import app.ui.base.BaseViewModel;
import app.product.list.ProductAdapter;
import app.product.list.ProductClickListener;
import app.product.detail.ActionProductDetail;
import app.tip.scroll.LoadMoreScrollListener;
import app.products.search.ClearResultsFunction;
import app.products.search.InjectableSearchFragment;
import app.products.search.OpenProductDetailFunction;
import app.products.search.ProductSearchViewModel;
import app.products.search.PublishResultsFunction;
import app.products.search.QueryTextWatcher;
import app.products.search.RecentSearchAdapter;
import app.products.search.RecordAndOpenProductFunction;
import app.products.search.SearchClickListener;
import app.products.search.SearchResultsFunction;
import app.products.search.SearchTextWatcher;

import com.velmetor.loyalty.coffees.R;
import com.velmetor.loyalty.views.EmptyView;

import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.text.StringsKt;

public final class ProductSearchFragment extends InjectableSearchFragment<ProductSearchViewModel>
    implements ProductClickListener
{
	/**
	 * Id-to-view cache used by findCachedViewById, cleared in onDestroyed.
	 */
	public HashMap viewCache;
	/**
	 * Both adapters are held behind Lazy values built from the shared INSTANCE lambdas and read
	 * through getProductAdapter and getRecentSearchAdapter.
	 */
	public final Lazy productAdapter = x.a.a.c.a.a0(ProductSearchFragment$$special$$inlined$lazy$4.INSTANCE);
	public final Lazy recentSearchAdapter = x.a.a.c.a.a0(ProductSearchFragment$$special$$inlined$lazy$5.INSTANCE);

	/**
	 * With replace true the list is swapped for products; with false the products are appended
	 * after the current items.
	 */
	public static final void updateSearchResults(ProductSearchFragment fragment, List products, boolean replace)
	{
		if(replace)
			fragment.getProductAdapter().setItems(products);
		else
			fragment.getProductAdapter().addItems(products);
		fragment.updateViewVisibility();
	}

	public static final void runSearch(ProductSearchFragment fragment, String searchText, boolean reset)
	{
		// Shorter queries do nothing: "a" starts no search and leaves the loading state as it was,
		// while "ab" searches.
		if(searchText.length() >= 2)
		{
			ProductSearchViewModel viewModel = (ProductSearchViewModel)fragment.getViewModel();
			// A reset starts again from page 1 with no known page count, so the first page is
			// always requested. Example: after reset currentPage is 1 and 1 <= Integer.MAX_VALUE
			// holds; if later currentPage is 4 and totalPages is 3, no request is made.
			if(reset)
			{
				viewModel.currentPage = 1;
				viewModel.totalPages = Integer.MAX_VALUE;
			}
			if(viewModel.currentPage <= viewModel.totalPages)
			{
				viewModel.isLoading.k(Boolean.TRUE);
				// SearchResultsFunction, wrapped by createFinallyAction$default, receives the
				// outcome; the query and current page are the use case parameters.
				viewModel.searchProductsUseCase.execute(BaseViewModel.createFinallyAction$default(viewModel, false, null, null, null, new SearchResultsFunction(viewModel), 15, null), new SearchProductsUseCase.Params(searchText, viewModel.currentPage));
			} else
			{
				viewModel.isLoading.k(Boolean.FALSE);
			}
		}
	}

	public static final void updateRecentSearches(ProductSearchFragment fragment, List recentSearches)
	{
		fragment.getRecentSearchAdapter().setItems(recentSearches);
		fragment.updateViewVisibility();
	}

	@Override
	public void onProductDetailRequested(CondimentProduct product)
	{
		String imageUrl = product.imageUrl;
		FragmentActivity activity = requireActivity();
		// Takes the first value of the screen-size pair, with 120 used below when it is null.
		// Example: imageUrl "img" with a first value of 1080 becomes "img?width=1080"; a null or
		// blank imageUrl is passed on unchanged.
		Integer screenWidth = (Integer)ViewUtils.getScreenSize(activity).getFirst();
		// Request the image scaled to the screen width when an address is present
		String url = imageUrl != null && !StringsKt.isBlank(imageUrl)
				? new StringBuilder().append(imageUrl).append("?width=").append(screenWidth != null ? screenWidth.intValue() : 120).toString() : imageUrl;
		Number placeholder = R.drawable.placeholder_menu_item;
		FullScreenImageDialog dialog = new FullScreenImageDialog();
		// Builds the dialog's arguments: the url under KEY_IMAGE_URL and the placeholder drawable
		// id under KEY_PLACE_HOLDER.
		Bundle arguments = new Bundle();
		arguments.putString("KEY_IMAGE_URL", url);
		if(placeholder != null)
			arguments.putInt("KEY_PLACE_HOLDER", placeholder.intValue());
		dialog.setArguments(arguments);
		ViewUtils.showDialog(this, dialog);
	}

	@Override
	public void initViews()
	{
		EditText searchEditText = (AppCompatEditText)findCachedViewById(ResourceIds.editTextProductSearch);
		if(searchEditText != null)
			searchEditText.requestFocus();
		LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
		// At the end of the list, searches the current text again without reset, so the view
		// model's current page decides which page comes next.
		LoadMoreScrollListener loadMoreScrollListener = new LoadMoreScrollListener(layoutManager, () -> {
			String query = String.valueOf(((AppCompatEditText)findCachedViewById(ResourceIds.editTextProductSearch)).getText());
			runSearch(this, query, false);
			return Unit.INSTANCE;
		});
		ProductAdapter adapter = getProductAdapter();
		// Routes product clicks to onProductClicked and onProductDetailRequested of this fragment.
		adapter.productClickListener = this;
		RecyclerView productList = (RecyclerView)findCachedViewById(ResourceIds.recyclerViewProductSearch);
		if(productList != null)
		{
			productList.setLayoutManager(layoutManager);
			productList.setAdapter(getProductAdapter());
			ViewUtils.addDivider(productList, R.drawable.divider_list, null, null, 0, null, false, 62);
			productList.addOnScrollListener(loadMoreScrollListener);
		}
		RecyclerView recentSearchList = (RecyclerView)findCachedViewById(ResourceIds.recyclerViewRecentSearches);
		if(recentSearchList != null)
		{
			recentSearchList.setLayoutManager(new LinearLayoutManager(recentSearchList.getContext()));
			recentSearchList.setAdapter(getRecentSearchAdapter());
		}
		((AppCompatTextView)findCachedViewById(ResourceIds.textViewProductSearchCancel)).setOnClickListener(new SearchClickListener(this));
		((AppCompatEditText)findCachedViewById(ResourceIds.editTextProductSearch)).addTextChangedListener(new QueryTextWatcher(this));
		getProductAdapter().setOnItemClickListener(new RecordAndOpenProductFunction(this));
		getRecentSearchAdapter().setOnItemClickListener(new OpenProductDetailFunction(this));
		((AppCompatEditText)findCachedViewById(ResourceIds.editTextProductSearch)).addTextChangedListener(new SearchTextWatcher(this));
		TextView clearRecentSearchView = (AppCompatTextView)findCachedViewById(ResourceIds.textViewClearRecentSearch);
		if(clearRecentSearchView != null)
		{
			clearRecentSearchView.setOnClickListener(new View.OnClickListener() {

				@Override
				public final void onClick(View view)
				{
					ProductSearchViewModel viewModel = getViewModel(ProductSearchFragment.this);
					// Clears recent searches through the use case, with ClearResultsFunction
					// wrapped as its finally action.
					BaseUseCase.executeDefault$default(viewModel.clearRecentSearchesUseCase, BaseViewModel.createFinallyAction$default(viewModel, false, null, null, null, new ClearResultsFunction(viewModel), 15, null),
							null, 2, null);
				}

			});
		}
	}

	@Override
	public void onViewsReady()
	{
		super.onViewsReady();
		((ProductSearchViewModel)getViewModel()).searchResults.observe(getViewLifecycleOwner(), new Observer() {

			@Override
			public void onChanged(Object value)
			{
				Pair result = (Pair)value;
				// The pair holds the products first and the replace flag second; the Boolean is
				// unboxed for updateSearchResults.
				updateSearchResults(ProductSearchFragment.this, (List)result.getFirst(), (Boolean)result.getSecond());
			}

		});
		((ProductSearchViewModel)getViewModel()).recentSearches.observe(getViewLifecycleOwner(), new Observer() {

			@Override
			public void onChanged(Object value)
			{
				List recentSearches = (List)value;
				updateRecentSearches(ProductSearchFragment.this, recentSearches);
			}

		});
	}

	@Override
	public void onViewModelReady()
	{
		ProductSearchViewModel viewModel = (ProductSearchViewModel)getViewModel();
		// Loads recent searches once the view model is ready; PublishResultsFunction, wrapped by
		// createFinallyAction$default, receives them.
		BaseUseCase.executeDefault$default(viewModel.getRecentSearchesUseCase, BaseViewModel.createFinallyAction$default(viewModel, false, null, null, null, new PublishResultsFunction(viewModel), 14, null), null, 2,
				null);
	}

	/**
	 * Returns the view for an id, or null while there is no root view; found views are cached and
	 * misses are retried.
	 */
	public View findCachedViewById(int id)
	{
		if(viewCache == null)
			viewCache = new HashMap();
		View view = (View)viewCache.get(id);
		if(view == null)
		{
			View rootView = getView();
			if(rootView == null)
				return null;
			view = rootView.findViewById(id);
			viewCache.put(id, view);
		}
		return view;
	}

	/**
	 * Saves the product as a recent search first, then navigates to its detail screen with the
	 * product in ActionProductDetail.
	 */
	@Override
	public void onProductClicked(CondimentProduct product)
	{
		((ProductSearchViewModel)getViewModel()).saveRecentSearch(product);
		ActionProductDetail directions = new ActionProductDetail(product);
		NavController controller = NavHostFragment.findNavController(this);
		controller.navigate(directions);
	}

	public static final void refreshVisibility(ProductSearchFragment fragment)
	{
		fragment.updateViewVisibility();
	}

	/**
	 * Static helper used by the clear-recent-searches click listener in initViews.
	 */
	public static final ProductSearchViewModel getViewModel(ProductSearchFragment fragment)
	{
		return (ProductSearchViewModel)fragment.getViewModel();
	}

	/**
	 * Loading shows as the product adapter's load-more state; hideDialog turns it off again.
	 */
	@Override
	public void showDialog()
	{
		getProductAdapter().setLoadMoreEnabled(true);
	}

	@Override
	public void onDestroyView()
	{
		super.onDestroyView();
		onDestroyed();
	}

	/**
	 * A query counts once the field holds at least two characters. Example: "l" hides results and
	 * shows recent searches if there are any; "latte" with no results shows only the empty view;
	 * "latte" with results shows only the result list.
	 */
	public final void updateViewVisibility()
	{
		AppCompatEditText searchEditText = (AppCompatEditText)findCachedViewById(ResourceIds.editTextProductSearch);
		int length = String.valueOf(searchEditText != null ? searchEditText.getText() : null).length();
		boolean hasQuery = length >= 2;
		boolean showResults = hasQuery && !getProductAdapter().isEmpty();
		boolean showRecentSearches = !hasQuery && !getRecentSearchAdapter().isEmpty();
		RecyclerView productList = (RecyclerView)findCachedViewById(ResourceIds.recyclerViewProductSearch);
		if(productList != null)
			ViewUtils.setVisible(productList, showResults);
		RelativeLayout recentSearchesLayout = (RelativeLayout)findCachedViewById(ResourceIds.linearLayoutRecentSearches);
		if(recentSearchesLayout != null)
			ViewUtils.setVisible(recentSearchesLayout, showRecentSearches);
		EmptyView emptyView = (EmptyView)findCachedViewById(ResourceIds.emptyView);
		if(emptyView != null)
			ViewUtils.setVisible(emptyView, hasQuery && !showResults);
	}

	public final ProductAdapter getProductAdapter()
	{
		return (ProductAdapter)productAdapter.getValue();
	}

	public final RecentSearchAdapter getRecentSearchAdapter()
	{
		return (RecentSearchAdapter)recentSearchAdapter.getValue();
	}

	@Override
	public void onDestroyed()
	{
		HashMap cache = viewCache;
		if(cache != null)
			cache.clear();
	}

	@Override
	public int getLayoutResId()
	{
		return R.layout.fragment_product_search;
	}

	@Override
	public void hideDialog()
	{
		getProductAdapter().setLoadMoreEnabled(false);
	}
}
