/*
 * Checks LiveSettingAdapter inside a real RecyclerView on a Robolectric activity. items builds
 * setting items indexed by position, and row lays the list out so that row views exist, then
 * returns one row's name view. The tests select rows and read back text colours and the selected
 * index. The second test covers an adapter that never got items.
 */
package com.lorretec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.tvbox.osc.bean.LiveSettingItem;
import com.huawei.himovceif.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The live settings list. */
@RunWith(RobolectricTestRunner.class)
public class LiveSettingAdapterTest {
    private static List<LiveSettingItem> items(String... names) {
        List<LiveSettingItem> items = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            LiveSettingItem item = new LiveSettingItem();
            // Indexes follow list order, so item i sits at adapter position i.
            item.setItemIndex(i);
            item.setItemName(names[i]);
            items.add(item);
        }
        return items;
    }

    private static TextView row(RecyclerView list, int position) {
        // Layout runs before each lookup so rows rebind after the selection changes; getChildAt
        // matches the adapter position only because all three rows fit in 800 px and none have
        // scrolled away.
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 800, 800);
        return list.getChildAt(position).findViewById(R.id.tvSettingItemName);
    }

    @Test
    public void bindsNamesAndColoursTheSelectedItem() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        LiveSettingAdapter adapter = new LiveSettingAdapter();
        list.setAdapter(adapter);
        adapter.setItems(items("默认", "缩放", "拉伸"));
        adapter.selectItem(1, true, true);
        assertEquals("缩放", row(list, 1).getText().toString());
        // The selected row is coloured color_1890FF and the other rows white.
        assertEquals(activity.getColor(R.color.color_1890FF), row(list, 1).getCurrentTextColor());
        assertEquals(Color.WHITE, row(list, 0).getCurrentTextColor());
        assertEquals(1, adapter.getSelectedIndex());

        adapter.selectItem(2, true, true);
        assertEquals(2, adapter.getSelectedIndex());
        // Selecting a new row must turn the previous one back to white.
        assertEquals(Color.WHITE, row(list, 1).getCurrentTextColor());
        assertEquals(activity.getColor(R.color.color_1890FF), row(list, 2).getCurrentTextColor());

        // -1 clears the selection; 5 lies past the three items and is expected to leave the index
        // at -1.
        adapter.selectItem(-1, true, true);
        assertEquals(-1, adapter.getSelectedIndex());
        adapter.selectItem(5, true, false);
        assertEquals(-1, adapter.getSelectedIndex());
    }

    @Test
    public void emptyDataDoesNothing() {
        LiveSettingAdapter adapter = new LiveSettingAdapter();
        adapter.selectItem(0, true, true);
        assertEquals(-1, adapter.getSelectedIndex());
        assertFalse(CollectionChecks.isEmpty(items("a")));
        // An adapter that was given no items exposes an empty mData, and selecting on it keeps the
        // index at -1.
        assertTrue(CollectionChecks.isEmpty(adapter.mData));
    }
}
