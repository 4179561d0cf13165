/*
 * Immutable pair of a slot index and a selected flag, fixed at construction.
 */
package app.ui.calendar;

public class ItemInfo {
    private final int slotIndex;
    private final boolean selected;

    public ItemInfo(int slotIndex, boolean selected) {
        this.slotIndex = slotIndex;
        this.selected = selected;
    }

    public int getSlotIndex() {
        return slotIndex;
    }

    public boolean isSelected() {
        return selected;
    }
}
