/*
 * List adapter for live-setting entries that binds each entry's name into its row and colors it by
 * the item's selected flag. selectItem updates those flags and calls notifyItemChanged, so convert
 * rebinds the affected rows with the new color.
 */
package com.lorretec;

import android.graphics.Color;
import android.widget.TextView;

import com.github.tvbox.osc.bean.LiveSettingItem;
import com.huawei.himovceif.R;

import java.util.ArrayList;

public final class LiveSettingAdapter extends ItemAdapter<LiveSettingItem> {
        /**
         * Starts at -1. An item whose index equals this value is drawn white even when it is
         * selected.
         */
        public int selectedIndex = -1;
        public LiveSettingAdapter() {
            super(R.layout.item_live_setting, new ArrayList<>());
        }

        @Override
        public void convert(ItemViewHolder helper, Object obj) {
            LiveSettingItem item = (LiveSettingItem)obj;
            TextView tvSettingItemName = (TextView) helper.getView(R.id.tvSettingItemName);
            tvSettingItemName.setText(item.getItemName());

            int position = item.getItemIndex();

            // The highlight applies only to a selected item whose index differs from
            // selectedIndex. For example, with selectedIndex 2, a selected item of index 2 stays
            // white while a selected item of index 3 gets color_1890FF.
            if (item.isItemSelected() && position != selectedIndex) {
                tvSettingItemName.setTextColor(mContext.getResources().getColor(R.color.color_1890FF));
            } else {
                tvSettingItemName.setTextColor(Color.WHITE);
            }
        }

        public int getSelectedIndex() {
            // Returns the itemIndex of the first selected item in list order, or -1 when none is
            // selected or the list is empty.
            for (LiveSettingItem item : mData) {
                if (item.isItemSelected()) {
                    return item.getItemIndex();
                }
            }
            return -1;
        }

        public void selectItem(int position, boolean isSelected, boolean selectOther) {
            // Does nothing on an empty list, so neither the old selection nor the requested
            // position is touched.
            if (CollectionChecks.isEmpty(mData))
                return;
            if (selectOther) {
                int selectPosition = getSelectedIndex();
                if (selectPosition != -1) {
                    // The returned item index is used as a list position here, so this relies on
                    // each item's index matching its position in mData.
                    LiveSettingItem selectedItem = mData.get(selectPosition);
                    selectedItem.setItemSelected(false);
                    notifyItemChanged(selectPosition);
                }
            }
            // A position of -1, or one at or past the list size, is ignored. Passing -1 with
            // selectOther true therefore just clears the previous selection.
            if (position != -1) {
                if (position < mData.size()) {
                    LiveSettingItem item = mData.get(position);
                    item.setItemSelected(isSelected);
                    notifyItemChanged(position);
                }
            }
        }
    }
