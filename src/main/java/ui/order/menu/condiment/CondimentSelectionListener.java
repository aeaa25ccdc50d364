package ui.order.menu.condiment;

/**
 * One instance is passed through the adapters to every holder and to their check and spinner
 * listeners.
 */
public interface CondimentSelectionListener {

    /**
     * Called every time a condiments is checked or unchecked.
     */
    void onSelectionChanged();

    /**
     * Called when the user attempts to select a condiment when the maximum amount of selection has completed.
     * @param maxSelectionCount The maximum amount of times a condiment can be selected
     */
    void onSelectionLimitReached(int maxSelectionCount);

}
