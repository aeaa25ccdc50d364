/*
 * Shows one menu product so the customer can set its quantity and condiments, then adds it to the
 * cart. loadData picks where the item comes from: a Gson copy of the item already in the basket, a
 * product-details use case, or the selected item as is. Each source ends up on
 * storeMenuItemLiveData, and the observer for it fills the views and both condiment lists. The
 * add-to-cart click checks required and minimum selections first. It then reports a failure
 * through one of two LiveData objects, which the observers turn into alert dialogs, or it writes
 * the item into the CartStore.
 */
package com.velmetor.loyalty.ui.order.menu.detail;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b0.s.b.j;

import app.cart.CartStore;
import app.cart.model.CondimentGroup;
import app.cart.model.CondimentProduct;
import app.common.ConsumeOnceLiveData;
import app.common.JsonUtils;
import app.dialog.AlertDialogFragment;
import app.dialog.FullScreenImageDialog;
import app.di.ResourceIds;
import app.order.basket.TableProductItem;
import app.store.hours.Store;
import app.ui.base.BaseViewModel;
import app.usecase.GetProductDetailsUseCase.ProductParams;
import app.usecase2.SingleUseCase;
import app.usecase2.UseCaseCallback;
import com.velmetor.loyalty.views.AllergenView;
import com.velmetor.loyalty.views.CalorieView;
import com.velmetor.loyalty.views.CurrencyView;

import ui.order.menu.condiment.CondimentGroupAdapter;
import ui.order.menu.condiment.CondimentSelectionListener;
import ui.order.menu.condiment.MandatoryCondimentAdapter;
import com.velmetor.loyalty.ui.order.menu.condiment.ProductDetailsResultHandler;
import ui.order.menu.condiment.StoreMenuDetailFragmentArgs;
import ui.order.menu.condiment.StoreMenuDetailFragmentBase;
import ui.order.menu.condiment.StoreMenuDetailViewModel;
import ui.order.menu.condiment.StoreMenuItemTypeToken;

import java.lang.reflect.Type;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import androidx.fragment.app.FragmentManager;
import w.o.u;

/**
 * Hands itself to both condiment adapters as their CondimentSelectionListener, so
 * onSelectionChanged and onSelectionLimitReached below are its callbacks.
 */
public final class StoreMenuDetailFragment extends StoreMenuDetailFragmentBase<StoreMenuDetailViewModel> implements CondimentSelectionListener {

   /**
    * Theme style resource that getThemeResId returns.
    */
   public final int themeResId3 = com.velmetor.loyalty.coffees.R.style.AppTheme;
   /**
    * Maps view ids to views found under the fragment's root view. It is created on the first
    * lookup and emptied when the view is destroyed.
    */
   public HashMap viewCache;
   /**
    * Built by OptionalAdapterFactory on the first getValue. Later emissions of the item reuse the
    * same adapter and only replace its items.
    */
   public final kotlin.Lazy optionalCondimentsAdapter$delegate;
   public final kotlin.Lazy mandatoryCondimentsAdapter$delegate;
   /**
    * Reads StoreMenuDetailFragmentArgs from the Bundle that ArgumentsProducer returns, so it fails
    * if the fragment was created without arguments.
    */
   public final androidx.navigation.NavArgsLazy navArgs$delegate = new androidx.navigation.NavArgsLazy<>(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(StoreMenuDetailFragmentArgs.class),
      new ArgumentsProducer(this));
   /**
    * Product being edited, with its quantity and condiment selections. It is assigned only by the
    * storeMenuItemLiveData observer, and each reader checks it for null before use and stops with
    * a throw when it is unset.
    */
   public TableProductItem storeMenuItem;

   /**
    * Each factory creates its adapter with this fragment as the selection listener, and each is
    * stored in a Lazy, so neither adapter is built until first used.
    */
   public StoreMenuDetailFragment() {
      final class MandatoryAdapterFactory extends b0.s.b.k implements b0.s.a.a<MandatoryCondimentAdapter> {
         @Override
         public MandatoryCondimentAdapter a() {
            return new MandatoryCondimentAdapter(StoreMenuDetailFragment.this);
         }

         MandatoryAdapterFactory() {
            super(0);
         }
      }
      this.mandatoryCondimentsAdapter$delegate = x.a.a.c.a.a0(new MandatoryAdapterFactory());
      final class OptionalAdapterFactory extends b0.s.b.k implements b0.s.a.a<CondimentGroupAdapter> {
         @Override
         public CondimentGroupAdapter a() {
            return new CondimentGroupAdapter(StoreMenuDetailFragment.this);
         }

         OptionalAdapterFactory() {
            super(0);
         }
      }
      this.optionalCondimentsAdapter$delegate = x.a.a.c.a.a0(new OptionalAdapterFactory());
   }

   /**
    * Static accessor the add-to-cart listener uses to get the base view model cast to
    * StoreMenuDetailViewModel.
    */
   public static final StoreMenuDetailViewModel access$getViewModel$p(StoreMenuDetailFragment fragment) {
      return (StoreMenuDetailViewModel) fragment.getViewModel();
   }

   /**
    * Applies a signed step to the item quantity and then refreshes the count text and the total
    * price from the updated item.
    */
   public static final void changeQuantity(StoreMenuDetailFragment fragment, int delta) {
      TableProductItem item = fragment.storeMenuItem;
      if (item == null) {
         j.l("storeMenuItem");
         throw null;
      }
      // The quantity is floored at 1, so it never drops to zero. For example, quantity 1 with
      // delta -1 gives 0, which is stored as 1, while quantity 3 with delta 1 gives 4.
      int quantity = item.quantity + delta;
      item.quantity = quantity < 1 ? 1 : quantity;
      TextView countView = (AppCompatTextView) fragment.findCachedView(ResourceIds.textViewProductCount);
      j.d(countView, "textViewProductCount");
      TableProductItem countItem = fragment.storeMenuItem;
      if (countItem == null) {
         j.l("storeMenuItem");
         throw null;
      }
      countView.setText(String.valueOf(countItem.quantity));
      CurrencyView priceView = (CurrencyView) fragment.findCachedView(ResourceIds.currencyViewProductPrice);
      TableProductItem priceItem = fragment.storeMenuItem;
      if (priceItem == null) {
         j.l("storeMenuItem");
         throw null;
      }
      // Shows getTotalPrice from the item, not a figure computed here, so any per-unit or
      // condiment pricing comes from TableProductItem.
      priceView.setAmount(priceItem.getTotalPrice());
   }

   /**
    * Warns that a condiment group has fewer selections than its minimum. The message string is
    * formatted with the group name and the minimum count.
    */
   public static final void showMinSelectionDialog(StoreMenuDetailFragment fragment, String groupName, int minCount) {
      String title = fragment.getString(com.velmetor.loyalty.coffees.R.string.warning_max_min_selection_count_title);
      String message = fragment.getString(com.velmetor.loyalty.coffees.R.string.warning_min_selection_count_message,
         groupName, minCount);
      String positiveText = fragment.getString(com.velmetor.loyalty.coffees.R.string.ok);
      AlertDialogFragment dialog = new AlertDialogFragment();
      // The dialog has only a positive OK button: negative and neutral texts are null, the close
      // icon is off, it can be cancelled, and all four action callbacks are null, so dismissing it
      // runs no code here.
      Bundle bundle = e.d.a.a.a.m("EXTRA_TITLE", title, "EXTRA_MESSAGE", message);
      bundle.putString("EXTRA_POSITIVE_BUTTON_TEXT", positiveText);
      bundle.putString("EXTRA_NEGATIVE_BUTTON_TEXT", null);
      bundle.putString("EXTRA_NEUTRAL_BUTTON_TEXT", null);
      bundle.putBoolean("EXTRA_SHOW_CLOSE_ICON", false);
      bundle.putBoolean("EXTRA_CANCELABLE", true);
      dialog.setArguments(bundle);
      dialog.positiveAction = null;
      dialog.negativeAction = null;
      dialog.neutralAction = null;
      dialog.dismissAction = null;
      FragmentManager fragmentManager = fragment.getParentFragmentManager();
      e.d.a.a.a.A(fragmentManager, "parentFragmentManager", AlertDialogFragment.class, dialog, fragmentManager);
   }

   /**
    * Shown when at least one required condiment group has nothing selected. Its title and message
    * take no format arguments.
    */
   public static final void showUnselectedCondimentDialog(StoreMenuDetailFragment fragment) {
      String title = fragment.getString(com.velmetor.loyalty.coffees.R.string.error_unselected_condiment_title);
      String message = fragment.getString(com.velmetor.loyalty.coffees.R.string.error_unselected_condiment_message);
      String positiveText = fragment.getString(com.velmetor.loyalty.coffees.R.string.ok);
      AlertDialogFragment dialog = new AlertDialogFragment();
      Bundle bundle = e.d.a.a.a.m("EXTRA_TITLE", title, "EXTRA_MESSAGE", message);
      bundle.putString("EXTRA_POSITIVE_BUTTON_TEXT", positiveText);
      bundle.putString("EXTRA_NEGATIVE_BUTTON_TEXT", null);
      bundle.putString("EXTRA_NEUTRAL_BUTTON_TEXT", null);
      bundle.putBoolean("EXTRA_SHOW_CLOSE_ICON", false);
      bundle.putBoolean("EXTRA_CANCELABLE", true);
      dialog.setArguments(bundle);
      dialog.positiveAction = null;
      dialog.negativeAction = null;
      dialog.neutralAction = null;
      dialog.dismissAction = null;
      FragmentManager fragmentManager = fragment.getParentFragmentManager();
      e.d.a.a.a.A(fragmentManager, "parentFragmentManager", AlertDialogFragment.class, dialog, fragmentManager);
   }

   @Override
   public int getDialogStyle() {
      return 0;
   }

   @Override
   public int getLayoutResId() {
      return com.velmetor.loyalty.coffees.R.layout.fragment_store_menu_detail;
   }

   @Override
   public int getThemeResId() {
      return this.themeResId3;
   }

   /**
    * Finds views by id and caches the results. It returns null while the fragment has no root view
    * and caches nothing in that case.
    */
   public View findCachedView(int id) {
      if (this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View view = (View) this.viewCache.get(id);
      if (view == null) {
         View root = getView();
         if (root == null) {
            return null;
         }
         view = root.findViewById(id);
         // A lookup that finds nothing stores null, and a null entry is looked up again on the
         // next call because the cache check treats it as a miss.
         this.viewCache.put(id, view);
      }

      return view;
   }

   /**
    * Empties the view cache when the view hierarchy goes away, so a recreated view never gets
    * views from the old hierarchy.
    */
   @Override
   public void onDestroyView() {
      super.onDestroyView();
      onDialogDestroyed();
   }

   /**
    * Wires the click handlers: image preview, quantity minus and plus, and add to cart. Each
    * handler reads storeMenuItem when clicked, not when wired.
    */
   @Override
   public void initViews() {
      ((AppCompatImageView) this.findCachedView(ResourceIds.imageViewProductImage))
         .setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
               StoreMenuDetailFragment fragment = StoreMenuDetailFragment.this;
               TableProductItem item = fragment.storeMenuItem;
               if (item == null) {
                  j.l("storeMenuItem");
                  throw null;
               }
               String imageUrl = item.product.imageUrl;
               androidx.fragment.app.FragmentActivity activity = fragment.requireActivity();
               j.d(activity, "requireActivity()");
               // Width taken from the first value of the pair obtained for the activity. It is
               // used for the full-screen image request and falls back to 120 when null.
               Integer width = (Integer) e.h.a.e.i0.h.U(activity).getFirst();
               // A non-blank URL gets a width query appended; for example "p.jpg" with width 1080
               // becomes "p.jpg?width=1080". A null or blank URL is passed on unchanged, and the
               // placeholder drawable goes with it.
               e.h.a.e.i0.h.S0(fragment, FullScreenImageDialog.newInstance(
                  imageUrl != null && !kotlin.text.StringsKt.isBlank(imageUrl)
                     ? imageUrl + "?width=" + (width != null ? width.intValue() : 120)
                     : imageUrl,
                  com.velmetor.loyalty.coffees.R.drawable.placeholder_menu_item));
            }
         });
      ((AppCompatImageView) this.findCachedView(ResourceIds.imageViewMinus))
         .setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
               changeQuantity(StoreMenuDetailFragment.this, -1);
            }
         });
      ((AppCompatImageView) this.findCachedView(ResourceIds.imageViewPlus))
         .setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
               changeQuantity(StoreMenuDetailFragment.this, 1);
            }
         });
      ((AppCompatButton) this.findCachedView(ResourceIds.buttonAddToCart))
         .setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
               // Checks run in a fixed order: first that every required group has a selection,
               // then that each optional group meets its minimum count. The item is added to the
               // cart only when both pass, and each failure posts to its own LiveData so an
               // observer can show the dialog.
               StoreMenuDetailViewModel viewModel = StoreMenuDetailFragment.access$getViewModel$p(
                  StoreMenuDetailFragment.this);
               TableProductItem item = StoreMenuDetailFragment.this.storeMenuItem;
               if (item == null) {
                  j.l("storeMenuItem");
                  throw null;
               }
               // True when the item being edited came from the basket, in which case the old entry
               // must be replaced rather than added to.
               boolean addedToBasket = ((StoreMenuDetailFragmentArgs) StoreMenuDetailFragment.this.navArgs$delegate.getValue()).addedToBasket;
               List<CondimentGroup> requiredGroups = item.product.requiredCondimentGroups;
               boolean allRequiredSelected = true;
               // An empty required list skips the loop, so allRequiredSelected stays true. The
               // loop stops at the first group with nothing selected.
               if (!(requiredGroups instanceof Collection) || !requiredGroups.isEmpty()) {
                  Iterator<CondimentGroup> requiredIterator = requiredGroups.iterator();

                  while (requiredIterator.hasNext()) {
                     if (!requiredIterator.next().hasSelectedCondiments()) {
                        allRequiredSelected = false;
                        break;
                     }
                  }
               }

               boolean added = false;
               if (allRequiredSelected) {
                  // First optional group that has fewer selections than its minimum
                  CondimentGroup unsatisfiedGroup = null;
                  // Stops at the first optional group below its minimum. For example, a group with
                  // minSelectionCount 2 and one selected condiment fails, while one with minimum 0
                  // always passes.
                  Iterator<CondimentGroup> optionalIterator = item.product.optionalCondimentGroups.iterator();
                  while (optionalIterator.hasNext()) {
                     CondimentGroup group = optionalIterator.next();
                     if (group.getSelectedCondiments().size() < group.minSelectionCount) {
                        unsatisfiedGroup = group;
                        break;
                     }
                  }

                  if (unsatisfiedGroup == null) {
                     // When editing a basket item, the cart's selected item is removed with its
                     // full quantity before the edited copy is added, so the edit replaces it
                     // instead of duplicating it.
                     if (addedToBasket) {
                        CartStore cartStore = viewModel.orderSession;
                        TableProductItem selectedItem = cartStore.state.selectedStoreMenuItem;
                        if (selectedItem != null) {
                           cartStore.removeItem(selectedItem, selectedItem.quantity);
                        }
                     }

                     // Adds the edited item with the quantity chosen on this screen.
                     viewModel.orderSession.addItem(item, item.quantity);
                     added = true;
                  } else {
                     String groupName = unsatisfiedGroup.name;
                     j.c(groupName);
                     // Posts the group name and its minimum to optionLiveData, whose observer
                     // shows the minimum-selection dialog.
                     viewModel.optionLiveData.k(new kotlin.Pair<>(groupName, unsatisfiedGroup.minSelectionCount));
                  }
               } else {
                  // Posts TRUE to addToBasketLiveData, whose observer shows the
                  // unselected-condiment dialog.
                  viewModel.addToBasketLiveData.k(Boolean.TRUE);
               }

               // Runs only when the item was written to the cart, not after either validation
               // failure.
               if (added) {
                  e.h.a.e.i0.h.B(StoreMenuDetailFragment.this);
               }
            }
         });
   }

   /**
    * Empties the view cache. onDestroyView calls this after the base class teardown.
    */
   @Override
   public void onDialogDestroyed() {
      HashMap cache = this.viewCache;
      if (cache != null) {
         cache.clear();
      }

   }

   @Override
   public void onSelectionLimitReached(int maxCount) {
      String title = this.getString(com.velmetor.loyalty.coffees.R.string.warning_max_min_selection_count_title);
      String message = this.getString(com.velmetor.loyalty.coffees.R.string.warning_max_selection_count_message, maxCount);
      String positiveText = this.getString(com.velmetor.loyalty.coffees.R.string.ok);
      AlertDialogFragment dialog = new AlertDialogFragment();
      Bundle bundle = e.d.a.a.a.m("EXTRA_TITLE", title, "EXTRA_MESSAGE", message);
      bundle.putString("EXTRA_POSITIVE_BUTTON_TEXT", positiveText);
      bundle.putString("EXTRA_NEGATIVE_BUTTON_TEXT", null);
      bundle.putString("EXTRA_NEUTRAL_BUTTON_TEXT", null);
      bundle.putBoolean("EXTRA_SHOW_CLOSE_ICON", false);
      bundle.putBoolean("EXTRA_CANCELABLE", true);
      dialog.setArguments(bundle);
      dialog.positiveAction = null;
      dialog.negativeAction = null;
      dialog.neutralAction = null;
      dialog.dismissAction = null;
      FragmentManager fragmentManager = this.getParentFragmentManager();
      e.d.a.a.a.A(fragmentManager, "parentFragmentManager", AlertDialogFragment.class, dialog, fragmentManager);
   }

   @Override
   public void onViewModelReady() {
      // The three observers are bound to the view lifecycle owner, and loadData runs only after
      // all of them are attached.
      super.onViewModelReady();
      ((StoreMenuDetailViewModel) this.getViewModel()).addToBasketLiveData.f(this.getViewLifecycleOwner(),
         new u() {
            @Override
            public void a(Object value) {
               // Only TRUE shows the dialog, and a FALSE value is ignored.
               Boolean unselected = (Boolean) value;
               j.d(unselected, "it");
               if (unselected) {
                  showUnselectedCondimentDialog(StoreMenuDetailFragment.this);
               }
            }
         });
      ((StoreMenuDetailViewModel) this.getViewModel()).storeMenuItemLiveData.f(this.getViewLifecycleOwner(),
         new u() {
            @Override
            public void a(Object value) {
               TableProductItem item = (TableProductItem) value;
               StoreMenuDetailFragment fragment = StoreMenuDetailFragment.this;
               j.d(item, "it");
               // Stores the item first, so the quantity, price and click handlers work on the
               // emitted object from here on.
               fragment.storeMenuItem = item;
               CondimentProduct product = item.product;
               TextView countView = (AppCompatTextView) fragment.findCachedView(ResourceIds.textViewProductCount);
               j.d(countView, "textViewProductCount");
               countView.setText(String.valueOf(item.quantity));
               ((CurrencyView) fragment.findCachedView(ResourceIds.currencyViewProductPrice)).setAmount(item.getTotalPrice());
               TextView nameView = (AppCompatTextView) fragment.findCachedView(ResourceIds.textViewProductName);
               j.d(nameView, "textViewProductName");
               nameView.setText(product.name);
               TextView detailView = (AppCompatTextView) fragment.findCachedView(ResourceIds.textViewProductDetail);
               j.d(detailView, "textViewProductDetail");
               detailView.setText(product.description);
               String imageUrl = product.imageUrl;
               if (imageUrl != null) {
                  com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(fragment);
                  ImageView productImage = (AppCompatImageView) fragment.findCachedView(ResourceIds.imageViewProductImage);
                  j.d(productImage, "imageViewProductImage");
                  // Current width of the image view, appended as the width query for a non-blank
                  // URL. The image gets rounded corners and the detail placeholder drawable.
                  int width = productImage.getWidth();
                  // Request the image sized to the view width
                  e.d.a.a.a.x(com.velmetor.loyalty.coffees.R.drawable.placeholder_product_detail,
                     requestManager.load(!kotlin.text.StringsKt.isBlank(imageUrl) ? imageUrl + "?width=" + width : imageUrl)
                        .apply(com.bumptech.glide.request.RequestOptions.bitmapTransform(new jp.wasabeef.glide.transformations.RoundedCornersTransformation(e.h.a.e.i0.h.S(5), 0))))
                     .into((AppCompatImageView) fragment.findCachedView(ResourceIds.imageViewProductImage));
               }

               ((AllergenView) fragment.findCachedView(ResourceIds.allergenView)).setExtraInfoGroup(product.extraInfoGroup);
               ((CalorieView) fragment.findCachedView(ResourceIds.calorieView)).setCalorieGroup(product.comboInfo);
               // The condiments layout is passed a flag computed from both condiment group lists,
               // the required ones and the optional ones.
               LinearLayout condimentsLayout = (LinearLayout) fragment.findCachedView(ResourceIds.layoutCondiments);
               j.d(condimentsLayout, "layoutCondiments");
               e.h.a.e.i0.h.R0(condimentsLayout, e.h.a.e.i0.h.j0(product.requiredCondimentGroups)
                  || e.h.a.e.i0.h.j0(product.optionalCondimentGroups));
               RecyclerView mandatoryList = (RecyclerView) fragment.findCachedView(ResourceIds.recyclerViewMandatoryCondiments);
               // Each emission sets a new layout manager and divider setup on both lists, but the
               // lazily created adapters are reused and only get new items.
               mandatoryList.setLayoutManager(new LinearLayoutManager(mandatoryList.getContext()));
               e.h.a.e.i0.h.J0(mandatoryList, null, com.velmetor.loyalty.coffees.R.color.list_divider_color, 1, 0, null, false,
                  25);
               ((MandatoryCondimentAdapter) fragment.mandatoryCondimentsAdapter$delegate.getValue()).setItems(
                  product.requiredCondimentGroups);
               mandatoryList.setAdapter((MandatoryCondimentAdapter) fragment.mandatoryCondimentsAdapter$delegate.getValue());
               RecyclerView optionalList = (RecyclerView) fragment.findCachedView(ResourceIds.recyclerViewOptionalCondiments);
               optionalList.setLayoutManager(new LinearLayoutManager(optionalList.getContext()));
               e.h.a.e.i0.h.J0(optionalList, null, com.velmetor.loyalty.coffees.R.color.list_divider_color, 1, 0, null, false,
                  25);
               ((CondimentGroupAdapter) fragment.optionalCondimentsAdapter$delegate.getValue()).setItems(
                  product.optionalCondimentGroups);
               optionalList.setAdapter((CondimentGroupAdapter) fragment.optionalCondimentsAdapter$delegate.getValue());
            }
         });
      ((StoreMenuDetailViewModel) this.getViewModel()).optionLiveData.f(this.getViewLifecycleOwner(),
         new u() {
            @Override
            public void a(Object value) {
               // The pair holds the group name first and the minimum selection count second, as
               // posted by the add-to-cart handler.
               kotlin.Pair pair = (kotlin.Pair) value;
               showMinSelectionDialog(StoreMenuDetailFragment.this, (String) pair.getFirst(),
                  ((Number) pair.getSecond()).intValue());
            }
         });
      loadData();
   }

   /**
    * Chooses the item source. An item already in the basket is edited as a copy, a product flagged
    * as having details is fetched through the use case, and anything else is posted as is. It
    * reads the selected item from cart state, which must be set by then.
    */
   public void loadData() {
      StoreMenuDetailViewModel viewModel = (StoreMenuDetailViewModel) this.getViewModel();
      boolean addedToBasket = ((StoreMenuDetailFragmentArgs) this.navArgs$delegate.getValue()).addedToBasket;
      TableProductItem selectedItem = viewModel.orderSession.state.selectedStoreMenuItem;
      j.c(selectedItem);
      if (addedToBasket) {
         ConsumeOnceLiveData itemLiveData = viewModel.storeMenuItemLiveData;
         // Deep copy of the selected item through Gson
         String json = JsonUtils.getGson().toJson(selectedItem);
         j.d(json, "gson.toJson(source)");
         Object copy;
         try {
            Type type = new StoreMenuItemTypeToken().getType();
            copy = JsonUtils.getGson().fromJson(json, type);
         } catch (Exception error) {
            timber.log.Timber.e(error, "Gson parse error", new Object[0]);
            copy = null;
         }
         j.c(copy);
         itemLiveData.k(copy);
      } else if (selectedItem.product.isHaveDetails) {
         SingleUseCase useCase = viewModel.getProductDetailsUseCase;
         UseCaseCallback callback = BaseViewModel.createCallback$default(viewModel, false, null, null, null,
            new ProductDetailsResultHandler(viewModel), 15, null);
         CondimentProduct product = selectedItem.product;
         Store store = viewModel.orderSession.state.selectedStore;
         j.c(store);
         String storeId = store.storeId;
         Store storeForCode = viewModel.orderSession.state.selectedStore;
         j.c(storeForCode);
         // The store's deliveryNote field is passed as the third ProductParams value, here called
         // the store code.
         String storeCode = storeForCode.deliveryNote;
         useCase.execute(callback, new ProductParams(product, storeId, storeCode));
      } else {
         // With no basket edit and no details to fetch, the selected item is shown directly, not a
         // copy.
         viewModel.storeMenuItemLiveData.k(selectedItem);
      }
   }

   @Override
   public void onSelectionChanged() {
      CurrencyView priceView = (CurrencyView) this.findCachedView(ResourceIds.currencyViewProductPrice);
      TableProductItem item = this.storeMenuItem;
      if (item == null) {
         j.l("storeMenuItem");
         throw null;
      }
      priceView.setAmount(item.getTotalPrice());
   }

   /** Supplies the fragment's arguments to the navigation args delegate. */
   private static final class ArgumentsProducer extends b0.s.b.k implements b0.s.a.a<Bundle> {
      /**
       * Fragment whose arguments are returned. It is held from construction, so the arguments are
       * read when the delegate first asks, not when the field is set.
       */
      private final Fragment fragment;

      ArgumentsProducer(Fragment fragment) {
         super(0);
         this.fragment = fragment;
      }

      @Override
      public Bundle a() {
         Bundle arguments = fragment.getArguments();
         if (arguments == null) {
            // Missing arguments stop here with an IllegalStateException naming the fragment,
            // rather than producing empty navigation args.
            throw new IllegalStateException("Fragment " + fragment + " has null arguments");
         }
         return arguments;
      }
   }
}
