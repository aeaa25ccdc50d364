/*
 * Supplies the wrapped fragment's argument Bundle on each invoke and throws an
 * IllegalStateException naming the fragment when it has no arguments; ProductDetailFragment passes
 * it to NavArgsLazy for its navigation arguments.
 */
package com.velmetor.loyalty.ui.products.detail;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProductDetailFragment$$special$$inlined$navArgs$8 extends Lambda<Bundle>
    implements Function0<Bundle>
{
	public final Fragment $this_navArgs;

	@Override
	public Bundle invoke()
	{
		Bundle bundle = $this_navArgs.getArguments();
		if (bundle == null)
			throw new IllegalStateException((new StringBuilder()).append("Fragment ").append($this_navArgs).append(" has null arguments").toString());
		return bundle;
	}

	public ProductDetailFragment$$special$$inlined$navArgs$8(Fragment fragment)
	{
		super(0);
		$this_navArgs = fragment;
	}
}
