/*
 * Holds a mutable list of NetworkAction items behind a final reference.
 */
package app.data.prefs;

import java.util.ArrayList;

import app.jira.model.NetworkAction;

public final class ItemHolder {

    public final ArrayList<NetworkAction> items = new ArrayList<>();
}
