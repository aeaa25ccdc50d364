/*
 * Pager adapter for tutorial pages: HolderPagerAdapter is given the TutorialItem list, and
 * createHolder() supplies a TutorialViewHolder built with the pager_item_tutorial layout for a
 * container. bind() fills the title text, description text and icon image from an item, looking up
 * each view through findCachedView(), which keeps a per-holder id-to-view map so repeated binds
 * skip findViewById.
 */
package app.tutorial;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import b0.s.b.j;

import com.velmetor.loyalty.coffees.R;

import app.di.ResourceIds;
import app.ui.pager.HolderPagerAdapter;
import app.ui.pager.PagerItemHolder;

import java.util.HashMap;
import java.util.List;

public final class TutorialPagerAdapter extends HolderPagerAdapter<TutorialItem>
{
	public TutorialPagerAdapter(List<TutorialItem> list)
	{
		super(list);
		j.e(list, "items");
	}

	@Override
	public PagerItemHolder<?> createHolder(ViewGroup viewgroup)
	{
		j.e(viewgroup, "container");
		return (PagerItemHolder)new TutorialViewHolder(viewgroup);
	}

	public static final class TutorialViewHolder extends PagerItemHolder<TutorialItem>
	{
		/**
		 * Created on first lookup; maps Integer view ids to views.
		 */
		public HashMap viewCache;

		public TutorialViewHolder(ViewGroup viewgroup)
		{
			super(viewgroup, R.layout.pager_item_tutorial);
			j.e(viewgroup, "parent");
		}

		@Override
		public void bind(TutorialItem tutorialitem)
		{
			j.e(tutorialitem, "item");
			AppCompatTextView appcompattextview = (AppCompatTextView)findCachedView(ResourceIds.textViewTutorialTitle);
			j.d(appcompattextview, "textViewTutorialTitle");
			appcompattextview.setText(((CharSequence) (tutorialitem.title)));
			AppCompatTextView appcompattextview1 = (AppCompatTextView)findCachedView(ResourceIds.textViewTutorialDescription);
			j.d(appcompattextview1, "textViewTutorialDescription");
			appcompattextview1.setText(((CharSequence) (tutorialitem.description)));
			((AppCompatImageView)findCachedView(ResourceIds.imageViewTutorialIcon)).setImageResource(tutorialitem.iconResId);
		}

		// Looks a view up once in the item view and caches it by id.
		public View findCachedView(int i)
		{
			if(viewCache == null)
				viewCache = new HashMap();
			View view = (View)viewCache.get(Integer.valueOf(i));
			// A null result from findViewById is stored too, but because it reads back as null it
			// causes a fresh lookup next time; a null itemView returns null without caching.
			if(view == null)
			{
				View view1 = itemView;
				if(view1 == null)
					return null;
				view = view1.findViewById(i);
				viewCache.put(Integer.valueOf(i), view);
			}
			return view;
		}
	}

}
