/*
 * Collects a PinView's six pin input fields into a new list on each call to a(), in order from
 * entry 1 to entry 6. Each field is looked up through the PinView's findCachedView, so repeated
 * calls return the same field objects in fresh lists. Position in the list equals the entry's
 * position in the PIN.
 */
package app.tip;

import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;

import app.di.ResourceIds;
import com.velmetor.loyalty.views.PinView;

import java.util.ArrayList;

public final class PinEntriesFactory extends b0.s.b.k implements b0.s.a.a<ArrayList<EditText>> {
    /**
     * The view whose entries are collected; every lookup in a() goes through it.
     */
    public final PinView pinView;

    public PinEntriesFactory(PinView pinView) {
        super(0);
        this.pinView = pinView;
    }

    @Override
    public ArrayList<EditText> a() {
        // Adding in id order makes list index match digit position: index 0 holds
        // editTextPinEntry1 and index 5 holds editTextPinEntry6.
        ArrayList<EditText> arrayList = new ArrayList<>();
        int entryId1 = ResourceIds.editTextPinEntry1;
        PinView pinView = this.pinView;
        AppCompatEditText appCompatEditText = (AppCompatEditText) pinView.findCachedView(entryId1);
        arrayList.add(appCompatEditText);
        PinView pinView2 = this.pinView;
        int entryId2 = ResourceIds.editTextPinEntry2;
        AppCompatEditText appCompatEditText2 = (AppCompatEditText) pinView2.findCachedView(entryId2);
        arrayList.add(appCompatEditText2);
        PinView pinView3 = this.pinView;
        int entryId3 = ResourceIds.editTextPinEntry3;
        AppCompatEditText appCompatEditText3 = (AppCompatEditText) pinView3.findCachedView(entryId3);
        arrayList.add(appCompatEditText3);
        PinView pinView4 = this.pinView;
        int entryId4 = ResourceIds.editTextPinEntry4;
        AppCompatEditText appCompatEditText4 = (AppCompatEditText) pinView4.findCachedView(entryId4);
        arrayList.add(appCompatEditText4);
        PinView pinView5 = this.pinView;
        int entryId5 = ResourceIds.editTextPinEntry5;
        AppCompatEditText appCompatEditText5 = (AppCompatEditText) pinView5.findCachedView(entryId5);
        arrayList.add(appCompatEditText5);
        PinView pinView6 = this.pinView;
        int entryId6 = ResourceIds.editTextPinEntry6;
        AppCompatEditText appCompatEditText6 = (AppCompatEditText) pinView6.findCachedView(entryId6);
        arrayList.add(appCompatEditText6);
        return arrayList;
    }
}
