/*
 * Shows one product's details. onViewModelReady takes the product from the navigation arguments
 * and runs the view model's getProductDetail use case; each value of the productDetail live data,
 * observed in onViewsReady, goes to bindProductDetail, which fills the title, description, image,
 * allergen and calorie views. View lookups share a cache cleared when the view is destroyed.
 */
package com.velmetor.loyalty.ui.products.detail;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;
import androidx.navigation.NavArgsLazy;

import app.di.ResourceIds;
import app.cart.model.ProductDetails;
import app.usecase.catalog.GetProductAvailabilityUseCase;
import app.ui.base.BaseViewModel;
import app.ui.productdetail.ProductDetailFragmentArgs;
import app.ui.productdetail.ProductDetailFragmentBase;
import app.ui.productdetail.ProductDetailUpdater;
import app.ui.productdetail.ProductDetailViewModel;
import app.ui.productdetail.ProductImageLoader;

import com.velmetor.loyalty.coffees.R;
import com.velmetor.loyalty.domain.repository.product.model.Product;
import com.velmetor.loyalty.views.AllergenView;
import com.velmetor.loyalty.views.CalorieView;

import java.util.HashMap;

import kotlin.jvm.internal.Reflection;

public final class ProductDetailFragment extends ProductDetailFragmentBase<ProductDetailViewModel>
{
	public HashMap viewCache;
	/**
	 * Reads ProductDetailFragmentArgs from the fragment's Bundle when getValue is first called;
	 * opening the screen without arguments makes that call throw.
	 */
	public final NavArgsLazy navArgs = new NavArgsLazy(Reflection.getOrCreateKotlinClass(ProductDetailFragmentArgs.class), new ProductDetailFragment$$special$$inlined$navArgs$8(this));

	public static final void bindProductDetail(ProductDetailFragment fragment, ProductDetails productDetails)
	{
		TextView titleView = (AppCompatTextView)fragment.findCachedViewById(ResourceIds.textViewProductDetailTitle);
		titleView.setText(productDetails.title);
		TextView descriptionView = (AppCompatTextView)fragment.findCachedViewById(ResourceIds.textViewProductDetailDescription);
		descriptionView.setText(productDetails.description);
		String imageUrl = productDetails.imageUrl;
		// No image is loaded for a null imageUrl; otherwise ProductImageLoader is posted to the
		// image view and runs later on the UI thread, not during binding.
		if(imageUrl != null)
		{
			((AppCompatImageView)fragment.findCachedViewById(ResourceIds.imageViewProductDetail)).post(new ProductImageLoader(imageUrl, fragment));
		}
		((AllergenView)fragment.findCachedViewById(ResourceIds.allergenView)).setExtraInfoGroup(productDetails.extraInfoGroup);
		((CalorieView)fragment.findCachedViewById(ResourceIds.calorieView)).setCalorieGroup(productDetails.comboInfo);
	}

	@Override
	public void onViewsReady()
	{
		super.onViewsReady();
		((ProductDetailViewModel)getViewModel()).productDetail.observe(getViewLifecycleOwner(), new Observer() {

			@Override
			public void onChanged(Object value)
			{
				ProductDetails productDetails = (ProductDetails)value;
				bindProductDetail(ProductDetailFragment.this, productDetails);
			}

		});
	}

	@Override
	public void onViewModelReady()
	{
		ProductDetailViewModel viewModel = (ProductDetailViewModel)getViewModel();
		Product product = ((ProductDetailFragmentArgs)navArgs.getValue()).product;
		// Starts loading details for the product passed in; ProductDetailUpdater, wrapped by
		// createFinallyAction$default, is handed to the use case with the product as its
		// parameter.
		viewModel.getProductDetail.execute(BaseViewModel.createFinallyAction$default(viewModel, false, null, null, null, new ProductDetailUpdater(viewModel), 15, null), new GetProductAvailabilityUseCase.Params(product));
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
	 * Nothing to set up here; every view is filled in bindProductDetail.
	 */
	@Override
	public void initViews()
	{
	}

	@Override
	public void onDestroyView()
	{
		super.onDestroyView();
		onDestroyed();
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
		return R.layout.fragment_product_detail;
	}
}
