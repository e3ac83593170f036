/*
 * Lists WebDAV backups in a flow grid and restores the one the user clicks. init binds the views
 * and shows a QR code that points at the local server's sync/sendWebDavBean path. It then calls
 * loadBackupList, which reads the saved credentials, lists two remote folders on a background task
 * and gives the lazily built adapter a flat list of header and backup rows. A click on a backup
 * row passes its DavResource to WebDavBackUpHelper.restore, with RestoreSuccess as the completion
 * callback. The activity registers on EventBus in init and unregisters in onDestroy, and a
 * RefreshEvent of type 31 reloads the list without a toast.
 */
package com.github.tvbox.osc.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorretec.BackgroundTasks;
import com.lorretec.HttpClientHolder;
import com.lorretec.ItemClickDispatcher;
import com.lorretec.ItemProvider;
import com.lorretec.ItemViewHolder;
import com.lorretec.ListOps;
import com.lorretec.LocalServer;
import com.lorretec.MobileBackupComparator;
import com.lorretec.MultiTypeAdapter;
import com.lorretec.PrefStore;
import com.lorretec.QrCodes;
import com.lorretec.RefreshEvent;
import com.lorretec.StoragePaths;
import com.lorretec.Toasts;
import com.lorretec.ToggleClickListener;
import com.lorretec.TvBackupComparator;
import com.lorretec.ViewClickDispatcher;
import com.lorretec.WebDavBackUpHelper;
import com.lorretec.WebDavClickListener;
import com.github.tvbox.osc.base.BaseActivity;
import com.github.tvbox.osc.ui.activity.mobile.bean.WebDavBackUpBean;
import com.huawei.himovceif.R;
import com.owen.tvrecyclerview.widget.TvRecyclerView;
import com.owen.tvrecyclerview.widget.V7FlowLayoutManager;
import com.thegrizzlylabs.sardineandroid.DavResource;
import com.thegrizzlylabs.sardineandroid.impl.OkHttpSardine;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class BackUpActivity extends BaseActivity {
    /**
     * Assigned in init, where checkNotNullExpressionValue throws at once if the layout lacks the
     * view, so later uses can rely on the field being set.
     */
    public TvRecyclerView recyclerView;
    /**
     * BackUpAdapterFactory builds the adapter on the first getAdapter() call, so init()
     * and the load callback share one instance.
     */
    public final Lazy<BackUpAdapter> adapterLazy = LazyKt.lazy(BackUpAdapterFactory.INSTANCE);
    public ImageView qrCodeImage;
    public View llBackUp;
    public View llWebDavBackup;
    public TextView exitBackupText;
    public View exitBackupLinearLayout;

    /**
     * One WebDAV client for the whole activity; loadBackupList sets credentials on it before each
     * listing, and the background task then lists with it.
     */
    public final OkHttpSardine sardine = new OkHttpSardine(HttpClientHolder.client);


    public final BackUpAdapter getAdapter() {
        return adapterLazy.getValue();
    }

    public static final int DEFAULT_INDEX = 0;

    /**
     * hint only decides whether a toast explains missing or invalid credentials; the init and
     * event paths pass false so they stay silent.
     */
    public final void loadBackupList(boolean hint) {
        WebDavBackUpBean webDavBackUpBean = WebDavBackUpHelper.getBackUpBean();
        // A missing bean and one that fails isValid both take the else branch, so nothing is
        // listed and the adapter keeps its previous rows.
        if (webDavBackUpBean != null && webDavBackUpBean.isValid()) {
            String user = webDavBackUpBean.getName();
            String pwd = webDavBackUpBean.getPwd();
            sardine.setCredentials(user, pwd);
            // Each call makes a new list that doInBackground fills and onSuccess hands over, so a
            // reload replaces the rows rather than appending to them.
            List<Item> items = new ArrayList<>();
            BackgroundTasks.Task<List<Item>> loadAction = new BackgroundTasks.Task<List<Item>>() {
                @Override
                public List<Item> doInBackground() {
                    List<DavResource> tvBackUp = null;
                    try {
                        List<DavResource> filtered;
                        // The folder name is appended straight to the bean URL, so that URL must
                        // already end with a path separator; if this or any step below throws, the
                        // catch drops the whole TV section, header included, and the mobile
                        // section is still tried.
                        tvBackUp = sardine.list(webDavBackUpBean.getUrl() + "YSC_tv");
                        // A null listing or a null filter result leaves tvBackUp null, which later
                        // yields a TV header with no rows under it.
                        tvBackUp = (tvBackUp == null || (filtered = ListOps.filterItems(tvBackUp)) == null) ? null : ListOps.toArrayList(filtered);
                        // Sorting is skipped for zero or one entry, where the order cannot change.
                        if (tvBackUp != null && tvBackUp.size() > 1) {
                            Collections.sort(tvBackUp, new TvBackupComparator<>());
                        }
                        Item tvTitle = new Item();
                        // Type 16 marks a header row: resolveItemType sends it to TitleAdapter and
                        // onItemClick ignores it, while type 17 rows are backups.
                        tvTitle.type = 16;
                        tvTitle.title = "电视备份数据";
                        // Index 0 on the still-empty list is the same as appending, so the TV
                        // header comes first whenever the TV section is present.
                        items.add(0, tvTitle);
                        List<Item> rows = null;
                        if (tvBackUp != null) {
                            // collectionSizeOrDefault returns the list's own size here because a
                            // List is a Collection; the 10 would only apply to other iterables.
                            rows = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tvBackUp, 10));
                            for (DavResource resource : tvBackUp) {
                                Item row = new Item();
                                row.type = 17;
                                row.resource = resource;
                                // isTv records which folder the row came from; onItemClick turns
                                // isTv false into the fromMobile flag for restore.
                                row.isTv = true;
                                rows.add(row);
                            }
                        }
                        // EmptyList keeps addAll valid when the listing was null, so the header
                        // stays with no rows under it.
                        items.addAll(rows == null ? EmptyList.INSTANCE : rows);
                    } catch (Exception e) {
                    }

                    List<DavResource> mobileBackUp = null;
                    try {
                        List<DavResource> filtered;
                        // Same steps as the TV section, with a different folder and comparator;
                        // the header is appended, so the mobile section follows whatever the TV
                        // section added.
                        mobileBackUp = sardine.list(webDavBackUpBean.getUrl() + "YSC_mobile");
                        mobileBackUp = (mobileBackUp == null || (filtered = ListOps.filterItems(mobileBackUp)) == null) ? null : ListOps.toArrayList(filtered);
                        if (mobileBackUp != null && mobileBackUp.size() > 1) {
                            Collections.sort(mobileBackUp, new MobileBackupComparator<>());
                        }
                        Item mobileTitle = new Item();
                        mobileTitle.type = 16;
                        mobileTitle.title = "手机备份数据";
                        items.add(mobileTitle);
                        List<Item> rows = null;
                        if (mobileBackUp != null) {
                            rows = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(mobileBackUp, 10));
                            for (DavResource resource : mobileBackUp) {
                                Item row = new Item();
                                row.type = 17;
                                row.resource = resource;
                                row.isTv = false;
                                rows.add(row);
                            }
                        }
                        items.addAll(rows == null ? EmptyList.INSTANCE : rows);
                    } catch (Exception e) {
                    }

                    // Example: two TV backups and a failing mobile listing give [TV header, tv1,
                    // tv2]; if both listings fail, the list is empty and the grid shows nothing.
                    return items;
                }

                @Override
                public void onSuccess(List<Item> result) {
                    // items and result are the same object, the list filled in doInBackground, and
                    // the adapter replaces its rows with it.
                    getAdapter().setItems(items);
                }

            };
            BackgroundTasks.execute(loadAction);
        } else {
            if (hint) {
                Toasts.show("请用手机版影视仓登录并推送webdav登录信息后重试");
            }
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.backup_layout;
    }

    @Override
    public final void init() {
        recyclerView = findViewById(R.id.recyclerView);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "findViewById(...)");
        EventBus.getDefault().register(this);
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
        }
        recyclerView.setLayoutManager(new V7FlowLayoutManager(this, 0));
        llBackUp = findViewById(R.id.llBackup);
        Intrinsics.checkNotNullExpressionValue(llBackUp, "findViewById(...)");
        qrCodeImage = findViewById(R.id.qrCode);
        Intrinsics.checkNotNullExpressionValue(qrCodeImage, "findViewById(...)");
        llWebDavBackup = findViewById(R.id.llWebDavBackup);
        Intrinsics.checkNotNullExpressionValue(llWebDavBackup, "findViewById(...)");
        exitBackupText = findViewById(R.id.exitBackUpText);
        Intrinsics.checkNotNullExpressionValue(exitBackupText, "findViewById(...)");
        exitBackupLinearLayout = findViewById(R.id.exitBackUp);
        Intrinsics.checkNotNullExpressionValue(exitBackupLinearLayout, "findViewById(...)");
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
        }
        // The first getAdapter call builds the adapter here; it is the same instance that
        // loadBackupList later fills.
        recyclerView.setAdapter(getAdapter());
        if (llBackUp == null) {
            Intrinsics.throwUninitializedPropertyAccessException("llBackUp");
        }
        llBackUp.setOnClickListener(new ViewClickDispatcher(this, 1));

        if (llWebDavBackup == null) {
            Intrinsics.throwUninitializedPropertyAccessException("llWebDavBackup");
        }
        llWebDavBackup.setOnClickListener(new WebDavClickListener());

        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
        }
        recyclerView.setOnItemListener(new TvRecyclerView.OnItemListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Header rows carry no resource, so clicks on them are dropped before any restore
                // is tried.
                if (getAdapter().getItemViewType(position) == 16) {
                    return;
                }
                Item item = (Item) getAdapter().getItem(position);
                DavResource resource = item != null ? item.resource : null;
                // A null item gives a null resource and fromMobile false; otherwise fromMobile is
                // the inverse of isTv, so rows from the TV folder restore with fromMobile false.
                boolean fromMobile = item != null && !item.isTv;
                // RestoreSuccess.INSTANCE is the Function0 the helper receives; when invoked it
                // shows a toast and posts a follow-up runnable.
                WebDavBackUpHelper.restore(resource, RestoreSuccess.INSTANCE, fromMobile);
            }

            @Override
            public void onItemPreSelected(View view, int position) {
            }

            @Override
            public void onItemSelected(View view, int position) {
            }
        });

        getAdapter().setOnItemClickListener(new ItemClickDispatcher(this, 4));

        // stringPlus joins the address and path with no separator, so getAddress(false) must
        // already end with a slash for the URL to be well formed.
        String url = Intrinsics.stringPlus(LocalServer.getInstance().getAddress(false), "sync/sendWebDavBean");
        if (qrCodeImage == null) {
            Intrinsics.throwUninitializedPropertyAccessException("qrCodeImage");
        }
        // The same pixel value is used for width and height, so the QR bitmap is a square of 300
        // AutoSize millimetres converted to pixels.
        int size = AutoSizeUtils.mm2px(this, 300.0f);
        qrCodeImage.setImageBitmap(QrCodes.createBitmap(url, size, size, 1));
        // The first load is silent: without saved credentials no toast appears, and the QR code is
        // still shown.
        loadBackupList(false);
        // The BooleanRef lets this method and the toggle listener share one mutable flag; it
        // starts from the WEB_DAV_BACK_UP preference, false if unset.
        Ref.BooleanRef exitBackUp = new Ref.BooleanRef();
        exitBackUp.element = PrefStore.get("WEB_DAV_BACK_UP", Boolean.FALSE);
        if (exitBackupText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("exitBackupText");
        }
        // The label shows the stored state at the moment the screen opens; later clicks go to
        // ToggleClickListener, which gets the same ref and this activity.
        if (exitBackUp.element) {
            exitBackupText.setText("开");
        } else {
            exitBackupText.setText("关");
        }
        if (exitBackupLinearLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("exitBackupLinearLayout");
        }
        exitBackupLinearLayout.setOnClickListener(new ToggleClickListener(exitBackUp, this, 0));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in init; without it the default EventBus would keep a
        // reference to the destroyed activity and keep delivering events to it.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public final void onWebDavReceive(RefreshEvent refreshEvent) {
        Intrinsics.checkNotNullParameter(refreshEvent, "refreshEvent");
        // Other event types are ignored; type 31 reloads the list without the credentials toast.
        if (refreshEvent.type == 31) {
            loadBackupList(false);
        }
    }

    public BackUpActivity() {
        new File(StoragePaths.getRoot(), "tmp.zip");
    }

    /**
     * One grid row: either a header (type 16 with title set) or a backup entry (type 17 with
     * resource and isTv set).
     */
    public static final class Item {
        /**
         * Defaults to empty, so a header whose title was never set binds empty text rather than
         * null.
         */
        public String title = "";
        public DavResource resource;
        public int type;
        public boolean isTv;
    }

    public static final class BackUpAdapter extends MultiTypeAdapter {
        public BackUpAdapter(int layoutId, List data) {
            super(layoutId, data);
        }

        @Override
        public final void registerProviders() {
            addProvider(new ResourceAdapter());
            addProvider(new TitleAdapter());
        }

        @Override
        public final int resolveItemType(Object bean) {
            // Any type other than 16 maps to 17, so an Item left at its default type 0 renders as
            // a backup row.
            return ((Item) bean).type == 16 ? 16 : 17;
        }
    }

    /**
     * Binds header rows of type 16 by writing the item's title into the name view of
     * hot_search_title.
     */
    public static final class TitleAdapter extends ItemProvider<Item, ItemViewHolder> {
        @Override
        public final int getItemLayout() {
            return R.layout.hot_search_title;
        }

        @Override
        public final int getItemType() {
            return 16;
        }

        @Override
        public final void bindItem(ItemViewHolder helper, Item item) {
            Intrinsics.checkNotNullParameter(helper, "helper");
            Intrinsics.checkNotNullParameter(item, "data");
            helper.setText(R.id.name, item.title);
        }
    }

    public static final class ResourceAdapter extends ItemProvider<Item, ItemViewHolder> {
        @Override
        public final void bindItem(ItemViewHolder helper, Item item) {
            Intrinsics.checkNotNullParameter(helper, "helper");
            // A missing item or resource binds null text instead of throwing; otherwise the row
            // shows the resource's display name.
            helper.setText(R.id.tvSearchWord, (item == null || item.resource == null) ? null : item.resource.getDisplayName());
        }

        @Override
        public final int getItemLayout() {
            return R.layout.hot_search_bangdan;
        }

        @Override
        public final int getItemType() {
            return 17;
        }
    }
}
