/*
 * Builds a new ProductAdapter each time invoke is called; the one shared INSTANCE is what
 * ProductSearchFragment passes when it creates its productAdapter field.
 */
package com.velmetor.loyalty.ui.products.search;

import app.product.list.ProductAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProductSearchFragment$$special$$inlined$lazy$4 extends Lambda<ProductAdapter>
    implements Function0<ProductAdapter>
{

	public static final ProductSearchFragment$$special$$inlined$lazy$4 INSTANCE = new ProductSearchFragment$$special$$inlined$lazy$4();

	@Override
	public ProductAdapter invoke()
	{
		return new ProductAdapter(null, 1);
	}

	public ProductSearchFragment$$special$$inlined$lazy$4()
	{
		super(0);
	}
}
