/*
 * Shows product groups as tabs above a view pager. The productGroups live data, observed in
 * onViewsReady, feeds showProductGroups, which puts the list into the pager adapter and gives each
 * tab a custom view with the group's name and image. initViews binds the adapter, pager and tab
 * layout together, adds pull-to-refresh that empties the pager and reloads, and adds a listener
 * that flips each custom view's selected look. View lookups share a cache cleared in onDestroyed.
 */
package com.velmetor.loyalty.ui.products;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import app.util.ViewUtils;
import app.di.ResourceIds;
import app.menu.response.ProductGroupResponse;
import app.product.detail.ProductGroupFragmentBase;
import app.product.detail.ProductGroupPagerAdapter;
import app.product.detail.ProductGroupViewModel;
import app.tip.ProductGroupTabView;

import com.google.android.material.tabs.TabLayout;
import com.velmetor.loyalty.coffees.R;
import com.velmetor.loyalty.views.WizloToolbar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;

public final class ProductGroupFragment extends ProductGroupFragmentBase<ProductGroupViewModel>
{
	/**
	 * Id-to-view cache filled by findCachedViewById and emptied in onDestroyed, so views from a
	 * destroyed hierarchy are not returned.
	 */
	public HashMap viewCache;
	/**
	 * Pager adapter held behind a Lazy; the constructor supplies the lambda that builds it with
	 * the child fragment manager, and all uses read it through getValue.
	 */
	public final Lazy pagerAdapter;

	/**
	 * Keeps the page the user was on when it still exists. Example: on page 2 with five new
	 * groups, the pager goes to page 0, then when the loop reaches index 2 it returns to page 2
	 * without animation and marks that tab selected. An empty list, as sent on refresh, leaves it
	 * on page 0.
	 */
	public static final void showProductGroups(ProductGroupFragment fragment, List productGroups)
	{
		ProductGroupPagerAdapter adapter = (ProductGroupPagerAdapter)fragment.pagerAdapter.getValue();
		adapter.items = productGroups;
		// Because the tab layout is bound with setupWithViewPager, this change makes it recreate
		// its tabs, which drops earlier custom views; the loop below sets them again.
		adapter.notifyDataSetChanged();
		ViewPager viewPager = (ViewPager)fragment.findCachedViewById(ResourceIds.viewPagerProducts);
		// Read before the reset below, this is the page to restore.
		int currentItem = viewPager.getCurrentItem();
		ViewPager resetViewPager = (ViewPager)fragment.findCachedViewById(ResourceIds.viewPagerProducts);
		resetViewPager.setCurrentItem(0);
		int index = 0;
		for(Iterator iterator = productGroups.iterator(); iterator.hasNext();)
		{
			ProductGroupResponse productGroup = (ProductGroupResponse)iterator.next();
			int nextIndex = index + 1;
			// getTabAt returns null for an index past the last tab, so groups without a tab are
			// skipped.
			TabLayout.Tab tab = ((TabLayout)fragment.findCachedViewById(ResourceIds.tabLayoutProductGroups)).getTabAt(index);
			if(tab != null)
			{
				FragmentActivity activity = fragment.requireActivity();
				ProductGroupTabView tabView = new ProductGroupTabView(activity, null, 0, 6);
				tabView.setProductGroupName(productGroup.name);
				tabView.setProductGroupImage(productGroup.imageUrl);
				tab.setCustomView(tabView);
				if(index == currentItem)
				{
					((ViewPager)fragment.findCachedViewById(ResourceIds.viewPagerProducts)).setCurrentItem(currentItem, false);
					View customView = tab.getCustomView();
					if(!(customView instanceof ProductGroupTabView))
						customView = null;
					ProductGroupTabView selectedTabView = (ProductGroupTabView)customView;
					if(selectedTabView != null)
						selectedTabView.setProductGroupSelected(true);
				}
			}
			index = nextIndex;
		}
	}

	/**
	 * Applies the selected or unselected look to a tab's custom view; tabs whose custom view is
	 * not a ProductGroupTabView, including tabs with none, are left alone.
	 */
	public static final void setTabSelected(ProductGroupFragment fragment, TabLayout.Tab tab, boolean selected)
	{
		View customView = tab.getCustomView();
		ProductGroupTabView tabView = (ProductGroupTabView)(customView instanceof ProductGroupTabView ? customView : null);
		if(tabView != null)
			tabView.setProductGroupSelected(selected);
	}

	@Override
	public void initViews()
	{
		((SwipeRefreshLayout)findCachedViewById(ResourceIds.swipeRefreshLayout)).setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener(){

			@Override
			public final void onRefresh()
			{
				// Empties the pager and tabs first, so old groups are not shown while the view
				// model loads again.
				showProductGroups(ProductGroupFragment.this, new ArrayList<>());
				((ProductGroupViewModel)getViewModel()).loadProductGroups();
			}

		});
		ViewPager viewPager = (ViewPager)findCachedViewById(ResourceIds.viewPagerProducts);
		// The adapter is set before setupWithViewPager below, which takes the tabs from the
		// pager's adapter.
		viewPager.setAdapter((ProductGroupPagerAdapter)pagerAdapter.getValue());
		viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener(){

			@Override
			public void onPageSelected(int position)
			{
				// Pull-to-refresh is only available on the first page
				SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout)findCachedViewById(ResourceIds.swipeRefreshLayout);
				swipeRefreshLayout.setEnabled(position == 0);
			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
			{
			}

			@Override
			public void onPageScrollStateChanged(int state)
			{
			}

		});
		TabLayout tabLayout = (TabLayout)findCachedViewById(ResourceIds.tabLayoutProductGroups);
		tabLayout.setupWithViewPager((ViewPager)findCachedViewById(ResourceIds.viewPagerProducts));
		TabLayout.OnTabSelectedListener tabListener = new TabLayout.OnTabSelectedListener() {

			@Override
			public void onTabReselected(TabLayout.Tab tab)
			{
			}

			@Override
			public void onTabUnselected(TabLayout.Tab tab)
			{
				setTabSelected(ProductGroupFragment.this, tab, false);
			}

			@Override
			public void onTabSelected(TabLayout.Tab tab)
			{
				setTabSelected(ProductGroupFragment.this, tab, true);
			}

		};
		tabLayout.addOnTabSelectedListener(tabListener);
	}

	@Override
	public void onViewsReady()
	{
		super.onViewsReady();
		((ProductGroupViewModel)getViewModel()).productGroups.observe(getViewLifecycleOwner(), new Observer(){

			@Override
			public void onChanged(Object value)
			{
				List productGroups = (List)value;
				AppCompatTextView emptyListView = (AppCompatTextView)findCachedViewById(ResourceIds.textViewEmptyList);
				// The empty-list text is shown for both a null and an empty list.
				ViewUtils.setVisible(emptyListView, productGroups == null || productGroups.isEmpty());
				showProductGroups(ProductGroupFragment.this, productGroups);
			}

		});
	}

	/**
	 * Returns the view for an id, or null while the fragment has no view. Found views are cached;
	 * a miss is stored as null and searched again on the next call.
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

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		// Only the search action is handled, by navigating to product search with an empty Bundle;
		// any other item returns false.
		if(item.getItemId() == R.id.action_search)
		{
			NavController controller = NavHostFragment.findNavController(this);
			controller.navigate(R.id.action_product_search, new Bundle());
			return true;
		}
		return false;
	}

	public ProductGroupFragment()
	{
		pagerAdapter = x.a.a.c.a.a0(() -> new ProductGroupPagerAdapter(getChildFragmentManager(), null, true, 2));
	}

	@Override
	public void onToolbarReady(WizloToolbar toolbar)
	{
		toolbar.setNavigationEnabled(false);
	}

	@Override
	public void showDialog()
	{
		// Loading is shown as the pull-to-refresh spinner; hideDialog turns it off.
		SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout)findCachedViewById(ResourceIds.swipeRefreshLayout);
		swipeRefreshLayout.setRefreshing(true);
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
	{
		inflater.inflate(R.menu.menu_search, menu);
	}

	@Override
	public void onViewModelReady()
	{
		((ProductGroupViewModel)getViewModel()).loadProductGroups();
	}

	@Override
	public void onDestroyView()
	{
		super.onDestroyView();
		onDestroyed();
	}

	@Override
	public void onViewCreated(View view, Bundle bundle)
	{
		super.onViewCreated(view, bundle);
		// Without this, onCreateOptionsMenu is not called and the search action never appears.
		setHasOptionsMenu(true);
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
		return R.layout.fragment_product_group;
	}

	@Override
	public void hideDialog()
	{
		SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout)findCachedViewById(ResourceIds.swipeRefreshLayout);
		swipeRefreshLayout.setRefreshing(false);
	}
}
