/*
 * Shows one combo and puts it into the basket. The comboMenuDetailLiveData observer stores the
 * emitted item in comboItem and fills the name, text, picture, count and price. The side-group
 * LiveData fills the adapter, whose rows open the side-menu list. The quantity buttons and
 * addToBasket read comboItem and do nothing until the first item has arrived.
 */
package com.velmetor.loyalty.ui.order.combo.detail;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velmetor.loyalty.coffees.R;
import com.velmetor.loyalty.domain.repository.product.model.ComboSideGroup;
import com.velmetor.loyalty.views.CurrencyView;

import java.util.List;

import app.cart.CartStore;
import app.navigation.NavigationUtils;
import app.order.basket.TableProductItem;
import app.ui.combo.label.ComboMenuDetailBaseFragment;
import app.ui.combo.label.ComboMenuDetailFragmentArgs;
import app.ui.combo.label.ComboMenuDetailViewModel;
import app.ui.combo.label.ComboMenuImageClickListener;
import app.ui.combo.label.ComboSideGroupAdapter;

/**
 * A combo menu: its side groups, each opening the side-menu list, its quantity and "add to
 * basket". Every required group needs a chosen side before the combo goes into the basket; opened
 * from the basket (addedToBasket) the old entry is replaced.
 */
public final class ComboMenuDetailFragment extends ComboMenuDetailBaseFragment<ComboMenuDetailViewModel> {
    private final ComboSideGroupAdapter adapter = new ComboSideGroupAdapter();
    /**
     * Null until comboMenuDetailLiveData first emits; the quantity buttons edit this object in
     * place.
     */
    private TableProductItem comboItem;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_combo_menu_detail;
    }

    @Override
    public void initViews() {
        View root = requireView();
        RecyclerView recyclerView = root.findViewById(R.id.recyclerViewComboMenu);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new kotlin.jvm.functions.Function1<ComboSideGroup, kotlin.Unit>() {
            @Override
            public kotlin.Unit invoke(ComboSideGroup group) {
                Bundle arguments = new Bundle();
                // The clicked group is passed under the key "comboSideGroup" for the side-menu
                // list to read.
                arguments.putParcelable("comboSideGroup", group);
                NavigationUtils.findNavController(ComboMenuDetailFragment.this).navigate(R.id.action_side_menu_list, arguments);
                return kotlin.Unit.INSTANCE;
            }
        });
        // Each button carries its step, minus one or plus one, which QuantityClickListener
        // applies.
        root.findViewById(R.id.imageViewMinus).setOnClickListener(new QuantityClickListener(-1));
        root.findViewById(R.id.imageViewPlus).setOnClickListener(new QuantityClickListener(1));
        root.findViewById(R.id.buttonAddToCart).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addToBasket();
            }
        });
    }

    @Override
    public void onViewsReady() {
        super.onViewsReady();
        ComboMenuDetailViewModel viewModel = getViewModel();
        viewModel.comboMenuDetailLiveData.observe(getViewLifecycleOwner(), new androidx.lifecycle.Observer<TableProductItem>() {
            @Override
            public void onChanged(TableProductItem item) {
                comboItem = item;
                View root = requireView();
                ((TextView) root.findViewById(R.id.textViewProductName)).setText(item.product.name);
                ((TextView) root.findViewById(R.id.textViewProductDetail)).setText(item.product.description);
                ImageView image = root.findViewById(R.id.imageViewProductImage);
                if (item.product.imageUrl != null) {
                    // Sized to the view's width once it is laid out, as the product screen asks for its picture
                    image.post(new Runnable() {
                        @Override
                        public void run() {
                            e.d.a.a.a.x(R.drawable.placeholder_product_detail, Glide.with(image)
                                    .load(item.product.imageUrl + "?width=" + image.getWidth())).into(image);
                        }
                    });
                }
                // The listener gets this emission's item, so a later emission sets a new listener
                // with the new item.
                image.setOnClickListener(new ComboMenuImageClickListener(ComboMenuDetailFragment.this, item));
                showQuantity();
            }
        });
        viewModel.comboSideGroupsLiveData.observe(getViewLifecycleOwner(), new androidx.lifecycle.Observer<List<ComboSideGroup>>() {
            @Override
            public void onChanged(List<ComboSideGroup> groups) {
                adapter.setItems(groups);
            }
        });
    }

    private void showQuantity() {
        View root = requireView();
        ((TextView) root.findViewById(R.id.textViewProductCount)).setText(String.valueOf(comboItem.quantity));
        ((CurrencyView) root.findViewById(R.id.currencyViewProductPrice)).setAmount(comboItem.getTotalPrice());
    }

    private void addToBasket() {
        if (comboItem == null) {
            return;
        }
        for (ComboSideGroup group : adapter.getItems()) {
            // Boolean.TRUE.equals treats a null required flag as optional. The first required
            // group with no chosen side stops the add and shows a toast.
            if (Boolean.TRUE.equals(group.required) && !group.hasSelectedProduct()) {
                Toast.makeText(requireContext(), R.string.error_unselected_condiment_message, Toast.LENGTH_SHORT).show();
                return;
            }
        }
        CartStore orderSession = getViewModel().orderSession;
        // When opened from the basket, the session's selected entry is removed with its full
        // quantity before the edited combo is added, so the basket does not hold both.
        if (ComboMenuDetailFragmentArgs.fromBundle(requireArguments()).addedToBasket) {
            TableProductItem selectedItem = orderSession.state.selectedStoreMenuItem;
            if (selectedItem != null) {
                orderSession.removeItem(selectedItem, selectedItem.quantity);
            }
        }
        // comboItem is added with the quantity set on this screen.
        orderSession.addItem(comboItem, comboItem.quantity);
        e.h.a.e.i0.h.B(this);
    }

    private final class QuantityClickListener implements View.OnClickListener {
        private final int delta;

        QuantityClickListener(int delta) {
            this.delta = delta;
        }

        @Override
        public void onClick(View view) {
            if (comboItem != null) {
                // The count never drops below one: at 1, minus gives max(1, 0) = 1, and at 3, plus
                // gives 4.
                comboItem.quantity = Math.max(1, comboItem.quantity + delta);
                showQuantity();
            }
        }
    }
}
