/*
 * Builds a new RecentSearchAdapter each time invoke is called; the one shared INSTANCE is what
 * ProductSearchFragment passes when it creates its recentSearchAdapter field.
 */
package com.velmetor.loyalty.ui.products.search;

import app.products.search.RecentSearchAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProductSearchFragment$$special$$inlined$lazy$5 extends Lambda<RecentSearchAdapter>
    implements Function0<RecentSearchAdapter>
{

	public static final ProductSearchFragment$$special$$inlined$lazy$5 INSTANCE = new ProductSearchFragment$$special$$inlined$lazy$5();

	@Override
	public RecentSearchAdapter invoke()
	{
		return new RecentSearchAdapter();
	}

	public ProductSearchFragment$$special$$inlined$lazy$5()
	{
		super(0);
	}
}
