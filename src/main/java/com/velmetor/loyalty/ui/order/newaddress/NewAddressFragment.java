/*
 * Builds an address from a form with three text fields and three zone levels, and saves it through
 * the view model's createOrUpdateAddress use case. The zone levels live in fields rather than in
 * views. They are filled once from the argument address, changed by the zone-search result
 * callback and redrawn by showZones. After a save, three LiveData values of the view model drive
 * what happens next, and each observer checks editOnly before it navigates.
 */
package com.velmetor.loyalty.ui.order.newaddress;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.velmetor.loyalty.coffees.R;
import com.velmetor.loyalty.domain.repository.order.model.AddressItem;
import com.velmetor.loyalty.ui.order.newaddress.searchzone.SearchType;

import java.util.UUID;

import app.navigation.NavigationUtils;
import app.ui.base.BaseViewModel;
import app.ui.order.address.di.ActionSearchZone;
import app.ui.order.address.di.HiltNewAddressFragment;
import app.ui.order.address.di.NewAddressFragmentArgs;
import app.ui.order.address.di.NewAddressViewModel;
import app.ui.order.address.di.SaveAddressAction;
import app.usecase.SaveAddressUseCase;
import geo.repository.model.Location;

/**
 * Adds an address, or edits the one handed in. City, district and neighbourhood are picked on the
 * search-zone screen (result EXTRA_SEARCH_ZONE); a new pick clears the levels below it. After the
 * save, one delivering store opens its menu and several open the delivery-store list; with
 * editOnly the screen just closes.
 */
public final class NewAddressFragment extends HiltNewAddressFragment<NewAddressViewModel> {
    /**
     * City, district and quarter are fields of the fragment, so a new view built by the same
     * instance finds them unchanged.
     */
    private Location city;
    private Location district;
    private Location quarter;

    /**
     * Reads the arguments again on each call; an address of null means a new address is being
     * added.
     */
    private NewAddressFragmentArgs args() {
        return NewAddressFragmentArgs.fromBundle(requireArguments());
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_new_address;
    }

    @Override
    public void initViews() {
        AddressItem address = args().address;
        View root = requireView();
        // Seeding happens only while city is unset, so a later initViews on the same instance
        // keeps the zones picked since and leaves the text fields alone.
        if (address != null && city == null) {
            city = address.location;
            district = address.altLocation;
            quarter = address.extraLocation;
            ((EditText) root.findViewById(R.id.editTextAddressName)).setText(address.addressLabel);
            ((EditText) root.findViewById(R.id.editTextAddressDirections)).setText(address.addressLine);
            ((EditText) root.findViewById(R.id.editTextAddressMoreInfo)).setText(address.region);
        }
        // Each row opens the search for its own level and passes the address built from the form
        // at the moment of the click.
        root.findViewById(R.id.textViewCity).setOnClickListener(new ZoneClickListener(SearchType.CITY));
        root.findViewById(R.id.textViewDistrict).setOnClickListener(new ZoneClickListener(SearchType.DISTRICT));
        root.findViewById(R.id.textViewQuarter).setOnClickListener(new ZoneClickListener(SearchType.QUARTERS));
        root.findViewById(R.id.buttonSave).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                save();
            }
        });
        // Runs after seeding so that the labels and enabled states match the fields.
        showZones();
    }

    @Override
    public void onViewsReady() {
        super.onViewsReady();
        // A CITY result clears both lower levels, and a DISTRICT result clears only quarter. For
        // example, with all three set, a new city leaves the district row enabled but empty and
        // disables the quarter row.
        e.h.a.e.i0.h.v0(this, "EXTRA_SEARCH_ZONE", new kotlin.jvm.functions.Function1<Bundle, kotlin.Unit>() {
            @Override
            public kotlin.Unit invoke(Bundle result) {
                // The listener first hears null, before any zone is picked
                if (result == null) return kotlin.Unit.INSTANCE;
                Location zone = result.getParcelable("EXTRA_SEARCH_ITEM");
                // Any type other than CITY or DISTRICT, null included, falls to the last branch
                // and sets quarter.
                SearchType type = (SearchType) result.get("EXTRA_SEARCH_TYPE");
                if (type == SearchType.CITY) {
                    city = zone;
                    district = null;
                    quarter = null;
                } else if (type == SearchType.DISTRICT) {
                    district = zone;
                    quarter = null;
                } else {
                    quarter = zone;
                }
                showZones();
                return kotlin.Unit.INSTANCE;
            }
        });
        NewAddressViewModel viewModel = getViewModel();
        // With editOnly the screen closes whenever this value changes. Without it, nothing happens
        // here, and the store observers below decide where to go.
        viewModel.saveSucceeded.observe(getViewLifecycleOwner(), new androidx.lifecycle.Observer<Boolean>() {
            @Override
            public void onChanged(Boolean saved) {
                if (args().editOnly) {
                    NavigationUtils.findNavController(NewAddressFragment.this).popBackStack();
                }
            }
        });
        viewModel.storesFetched.observe(getViewLifecycleOwner(), new androidx.lifecycle.Observer<Boolean>() {
            @Override
            public void onChanged(Boolean fetched) {
                // The value stays: handled once, so that a view made again (Back from the menu) stays here
                if (Boolean.TRUE.equals(fetched) && !args().editOnly) {
                    // The false set here reaches this observer again, and the TRUE check then
                    // skips it.
                    viewModel.storesFetched.setValue(false);
                    NavigationUtils.findNavController(NewAddressFragment.this).navigate(R.id.action_store_menu, new Bundle());
                }
            }
        });
        // A change opens the delivery-store list unless editOnly is set.
        viewModel.showStorePicker.observe(getViewLifecycleOwner(), new androidx.lifecycle.Observer<Boolean>() {
            @Override
            public void onChanged(Boolean show) {
                if (!args().editOnly) {
                    NavigationUtils.findNavController(NewAddressFragment.this).navigate(R.id.action_delivery_store_list, new Bundle());
                }
            }
        });
    }

    /**
     * An unset level shows its placeholder string. The district row is enabled only once a city is
     * set, and the quarter row only once a district is set.
     */
    private void showZones() {
        View root = requireView();
        ((TextView) root.findViewById(R.id.textViewCity)).setText(city != null ? city.name : getString(R.string.address_city));
        ((TextView) root.findViewById(R.id.textViewDistrict)).setText(district != null ? district.name : getString(R.string.address_district));
        ((TextView) root.findViewById(R.id.textViewQuarter)).setText(quarter != null ? quarter.name : getString(R.string.address_quarter));
        root.findViewById(R.id.textViewDistrict).setEnabled(city != null);
        root.findViewById(R.id.textViewQuarter).setEnabled(district != null);
    }

    /** The address as the form now stands; the zones picked so far stand in its hierarchy. */
    private AddressItem currentAddress() {
        // An edited address keeps its id. A new one gets a fresh random UUID on each call, so the
        // click listener and save each build their own id.
        AddressItem old = args().address;
        View root = requireView();
        String label = ((EditText) root.findViewById(R.id.editTextAddressName)).getText().toString();
        String line = ((EditText) root.findViewById(R.id.editTextAddressDirections)).getText().toString();
        String notes = ((EditText) root.findViewById(R.id.editTextAddressMoreInfo)).getText().toString();
        String id = old != null && old.id != null ? old.id : UUID.randomUUID().toString();
        // Joins the address line, then the quarter, district and city names, with ", ", skipping
        // unset levels. A separator goes in only after existing text: line "A", quarter "Q" and
        // city "C" give "A, Q, C", while an empty line gives "Q, C".
        StringBuilder detail = new StringBuilder(line);
        for (Location zone : new Location[]{quarter, district, city}) {
            if (zone != null) {
                detail.append(detail.length() > 0 ? ", " : "").append(zone.name);
            }
        }
        // Uses the quarter's id, or 0 when there is no quarter or it has no id. A zone click can
        // reach this without a quarter.
        int zoneId = quarter != null && quarter.id != null ? quarter.id : 0;
        return new AddressItem(id, label, detail.toString(), zoneId, line, notes, city, district, quarter);
    }

    /**
     * Checks in order: quarter, then name, then address line. Only the first missing field shows
     * the error. Trimming makes a text of only spaces count as empty.
     */
    private void save() {
        View root = requireView();
        EditText name = root.findViewById(R.id.editTextAddressName);
        EditText line = root.findViewById(R.id.editTextAddressDirections);
        if (quarter == null || name.getText().toString().trim().isEmpty() || line.getText().toString().trim().isEmpty()) {
            TextView field = quarter == null ? (TextView) root.findViewById(R.id.textViewQuarter) : name.getText().toString().trim().isEmpty() ? name : line;
            field.setError(getString(R.string.required));
            return;
        }
        AddressItem address = currentAddress();
        NewAddressViewModel viewModel = getViewModel();
        // The boolean in AddressParams is true only when no address was handed in.
        viewModel.createOrUpdateAddress.execute(BaseViewModel.createCallback$default(viewModel, false, null, null, null,
                new SaveAddressAction(viewModel, address), 15, null),
                new SaveAddressUseCase.AddressParams(address, args().address == null));
    }

    /**
     * Each zone row gets its own listener. The SearchType it carries is the type that the result
     * callback later reads back.
     */
    private final class ZoneClickListener implements View.OnClickListener {
        private final SearchType type;

        ZoneClickListener(SearchType type) {
            this.type = type;
        }

        @Override
        public void onClick(View view) {
            // currentAddress is built at click time, so it reflects the typed text and zones as
            // they stand then.
            NavigationUtils.findNavController(NewAddressFragment.this).navigate(new ActionSearchZone(type, currentAddress()));
        }
    }
}
