/*
 * One adapter object serves six callback interfaces, and which methods work depends on what the
 * target is. The target can be a home-tab editor for item clicks, an ExtractorsFactory, a Player,
 * a SearchView, a SubtitleParser.Factory or a FragmentedMp4Extractor. Calling a method whose cast
 * does not fit the target throws ClassCastException. The optional ExtractorsFactory methods go to
 * default helpers with this adapter as the factory. The no-argument createExtractors instead uses
 * the target as a subtitle parser factory.
 */
package com.lorretec;

import android.net.Uri;
import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.container.ReorderingSeiMessageQueue;
import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.source.ProgressiveMediaExtractor;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.mp4.FragmentedMp4Extractor;
import androidx.media3.extractor.text.SubtitleParser;
import androidx.media3.extractor.ts.TsExtractor;

import com.github.tvbox.osc.bean.HomeTabBean;
import com.google.android.material.search.SearchView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

// Forwards each callback to the wrapped target, cast to the type that callback needs.
public final class WrappedTargetAdapter  implements SimpleBasePlayer.PositionSupplier, ProgressiveMediaExtractor.Factory, ReorderingSeiMessageQueue.SeiConsumer, ExtractorsFactory, ItemAdapter.OnItemClickListener, OnApplyWindowInsetsListener {
    /**
     * Held as Object and cast in each method, so its actual type decides which callbacks may be
     * invoked.
     */
    public final Object target;

    public WrappedTargetAdapter(Object target) {
        this.target = target;
    }

    @Override // com.lorretec.ItemAdapter.OnItemClickListener
    public final void onItemClick(ItemAdapter adapter, View view, int position) {
        // Item clicks require the target to be a HomeTabEditor.
        HomeTabEditor editor = (HomeTabEditor) this.target;
        ArrayList arrayList = HomeTabEditor.tabList;
        HomeTabBean homeTabBean = null;
        ItemAdapter itemAdapter = editor.adapter;
        List list;
        // The clicked tab is looked up only when the editor has an adapter with data. A position
        // outside the list throws IndexOutOfBoundsException from List.get.
        HomeTabBean itemOrNull = itemAdapter != null && (list = itemAdapter.data) != null ? (HomeTabBean) list.get(position) : null;
        // The tab whose id is "setting" cannot be hidden. A toast is shown and nothing changes.
        if (Intrinsics.areEqual(itemOrNull != null ? itemOrNull.tabId : null, "setting")) {
            Toaster.show("设置tab不支持隐藏");
            return;
        }
        ItemAdapter itemAdapter2 = editor.adapter;
        List list2;
        if (itemAdapter2 != null && (list2 = itemAdapter2.data) != null) {
            // Reads the same position again, so homeTabBean is the same object as itemOrNull when
            // both lookups succeed.
            homeTabBean = (HomeTabBean) list2.get(position);
        }
        if (itemOrNull != null) {
            // Flips visibility; for example, a visible tab becomes hidden.
            itemOrNull.visible = !itemOrNull.visible;
        }
        if (homeTabBean != null) {
            // Runs after the flip, so isModify is true exactly when the tab is now hidden. For
            // example, visible going from true to false sets isModify to true.
            homeTabBean.isModify = !homeTabBean.visible;
        }
        ItemAdapter itemAdapter3 = editor.adapter;
        if (itemAdapter3 != null) {
            // Redraws only the clicked row so the toggled state shows.
            itemAdapter3.notifyItemChanged(position);
        }
    }

    @Override // androidx.media3.exoplayer.source.ProgressiveMediaExtractor.Factory
    public final ProgressiveMediaExtractor createProgressiveMediaExtractor(PlayerId playerId) {
        // Builds a progressive extractor from the target, as an ExtractorsFactory, and the player
        // id through a helper in ProgressiveMediaSource.Factory.
        return ProgressiveMediaSource.Factory.OooO00o((ExtractorsFactory) this.target, playerId);
    }

    @Override // androidx.media3.extractor.ExtractorsFactory
    public final ExtractorsFactory experimentalSetTextTrackTranscodingEnabled(boolean enabled) {
        // Passes this adapter, not the target, to the default helper along with the flag.
        return ExtractorsFactoryDefaults.experimentalSetTextTrackTranscodingEnabled(this, enabled);
    }

    @Override // androidx.media3.common.SimpleBasePlayer.PositionSupplier
    public final long get() {
        // Reports the target player's current playback position, in milliseconds as the Player API
        // defines it.
        return ((Player) this.target).getCurrentPosition();
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // Leaves inset handling to a SearchView helper, given the target search view, the view and
        // the insets.
        return SearchView.OooO0oo((SearchView) this.target, view, windowInsetsCompat);
    }

    @Override // androidx.media3.extractor.ExtractorsFactory
    public final ExtractorsFactory setSubtitleParserFactory(SubtitleParser.Factory factory) {
        // Passes this adapter and the parser factory to the default helper.
        return ExtractorsFactoryDefaults.setSubtitleParserFactory(this, factory);
    }

    @Override // androidx.media3.extractor.ExtractorsFactory
    public final Extractor[] createExtractors(Uri uri, Map map) {
        // The Uri and the header map go to the default helper unchanged, with this adapter as the
        // factory.
        return ExtractorsFactoryDefaults.createExtractors(this, uri, map);
    }

    @Override // androidx.media3.extractor.ExtractorsFactory
    public final Extractor[] createExtractors() {
        // Here the target is treated as a SubtitleParser.Factory and handed to a TsExtractor
        // helper that builds the extractor array.
        return TsExtractor.OooO0O0((SubtitleParser.Factory) this.target);
    }

    @Override // androidx.media3.extractor.ExtractorsFactory
    public final ExtractorsFactory experimentalSetCodecsToParseWithinGopSampleDependencies(int codecsToParse) {
        // Passes this adapter and the codec flags to the default helper.
        return ExtractorsFactoryDefaults.experimentalSetCodecsToParseWithinGopSampleDependencies(this, codecsToParse);
    }

    @Override // androidx.media3.container.ReorderingSeiMessageQueue.SeiConsumer
    public final void consume(long presentationTimeUs, ParsableByteArray parsableByteArray) {
        // Hands the SEI payload and its presentation time in microseconds to a helper, together
        // with the target extractor.
        FragmentedMp4Extractor.OooO00o((FragmentedMp4Extractor) this.target, presentationTimeUs, parsableByteArray);
    }
}
