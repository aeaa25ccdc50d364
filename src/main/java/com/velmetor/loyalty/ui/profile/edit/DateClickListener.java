/*
 * Opens a DatePickerDialog when the birth date view is clicked. The dialog is seeded with that
 * view's current date as the selection, the current moment as the latest date, and the dialog's
 * default minimum. The edit fragment is set as the dialog's listener.
 */
package com.velmetor.loyalty.ui.profile.edit;

import android.os.Bundle;
import android.view.View;

import app.dialog.DatePickerDialog;
import com.velmetor.loyalty.views.DateView;
import e.h.a.e.i0.h;
import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public final class DateClickListener implements View.OnClickListener {

    public final DateView dateView;
    public final EditProfileFragment fragment;

    @Override
    public final void onClick(View view) {
        DatePickerDialog.Companion companion = DatePickerDialog.Companion;
        Date date = this.dateView.getDate();
        // Taken at each click, so the latest allowed date is the moment of that click.
        Date date2 = new Date();
        Date date3 = DatePickerDialog.minDateDefault;
        DatePickerDialog datePickerDialog = new DatePickerDialog();
        Bundle bundle = new Bundle();
        h.y0(bundle, "KEY_SELECTED_DATE", date);
        h.y0(bundle, "KEY_MAX_DATE", date2);
        h.y0(bundle, "KEY_MIN_DATE", date3);
        datePickerDialog.setArguments(bundle);
        EditProfileFragment editProfileFragment = this.fragment;
        Intrinsics.checkNotNullParameter(editProfileFragment, "<set-?>");
        // The fragment's onDateSelected writes the chosen date back into the DateView.
        datePickerDialog.onDateSelectListener = editProfileFragment;
        h.S0(this.fragment, datePickerDialog);
    }

    public DateClickListener(DateView dateView2, EditProfileFragment editProfileFragment) {
        this.dateView = dateView2;
        this.fragment = editProfileFragment;
    }
}
