/*
 * A mutable bean for one entry of a settings list: its position, its display name and whether it
 * is the selected entry, each read and written through plain accessors with no checks.
 */
package com.github.tvbox.osc.bean;

public class LiveSettingItem {
    private int itemIndex;
    private String itemName;
    private boolean itemSelected;

    public int getItemIndex() {
        return itemIndex;
    }

    public void setItemIndex(int itemIndex) {
        this.itemIndex = itemIndex;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public boolean isItemSelected() {
        return itemSelected;
    }

    public void setItemSelected(boolean itemSelected) {
        this.itemSelected = itemSelected;
    }
}
