/*
 * Lists the FAQ entries. initViews attaches the adapter and its click handler, which navigates to
 * the detail screen with the tapped item. onViewModelReady starts the FAQ use case, whose
 * FaqItemsObserver callback feeds the view model. Each change of faqItems then replaces the
 * adapter's items. Views are found through an id cache that is emptied in onDestroyed.
 */
package com.velmetor.loyalty.ui.profile.faq.list;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.velmetor.loyalty.coffees.R;
import com.velmetor.loyalty.domain.repository.miscellaneous.model.FaqItem;

import app.di.ResourceIds;
import app.faq.list.FaqAdapter;
import app.faq.list.FaqItemsObserver;
import app.faq.list.FaqListViewModel;
import app.faq.list.Hilt_FaqFragment;
import app.ui.base.BaseViewModel;
import app.usecase2.BaseUseCase;

import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Lists the FAQ questions; a tap opens the answer in FaqDetailFragment.
 */
public final class FaqFragment extends Hilt_FaqFragment<FaqListViewModel> {
    /**
     * Created once per fragment instance and set on each new RecyclerView in initViews.
     */
    public final FaqAdapter faqAdapter = new FaqAdapter();
    public HashMap viewCache;

    @Override
    public void initViews() {
        faqAdapter.setOnItemClickListener(new Function1<FaqItem, Unit>() {
            @Override
            public Unit invoke(FaqItem item) {
                Bundle bundle = new Bundle();
                // FaqDetailFragment reads the item back under the key "faq".
                bundle.putParcelable("faq", item);
                NavHostFragment.findNavController(FaqFragment.this).navigate(R.id.action_faq_detail, bundle);
                return Unit.INSTANCE;
            }
        });
        ((RecyclerView) findCachedView(ResourceIds.recyclerViewFaq)).setAdapter(faqAdapter);
    }

    @Override
    public void onViewsReady() {
        super.onViewsReady();
        getViewModel().faqItems.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object value) {
                // Each value replaces the whole list in the adapter.
                faqAdapter.setItems((List<FaqItem>) value);
            }
        });
    }

    @Override
    public void onViewModelReady() {
        FaqListViewModel viewModel = getViewModel();
        BaseUseCase.execute(viewModel.getFaqUseCase,
                BaseViewModel.createCallback(viewModel, false, null, null, null, new FaqItemsObserver(viewModel), 14, null),
                null, 2, null);
    }

    // Looks up a view by id once and keeps it until the view is destroyed.
    public View findCachedView(int id) {
        // The map is made lazily on first lookup.
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) {
                // Returns null without caching while there is no view.
                return null;
            }
            view = root.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void onDestroyed() {
        // Clears views of the destroyed tree so that a new view doesn't reuse them.
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_faq;
    }
}
