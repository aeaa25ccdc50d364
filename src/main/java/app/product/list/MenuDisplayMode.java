package app.product.list;

/**
 * MenuDisplayMode defines the different display modes of menu screen.
 *
 * @value ONLY_ITEMS Only menu items are displayed.
 * @value ITEMS_WITH_GROUPS Menu items are displayed together with their groups.
 * @value NONE Nothing is displayed.
 */
public enum MenuDisplayMode {
    /**
     * Reordering these constants changes each constant's ordinal().
     */
    ONLY_ITEMS, ITEMS_WITH_GROUPS, NONE
}
