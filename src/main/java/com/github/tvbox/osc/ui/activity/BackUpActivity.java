package com.github.tvbox.osc.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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

/**
 * Screen that lists WebDAV backups in two sections, TV first and then mobile. It also offers
 * restore, a QR code, and an on/off label backed by the "WEB_DAV_BACK_UP" preference.
 */
public final class BackUpActivity extends BaseActivity {
    public TvRecyclerView recyclerView;
    /**
     * BackUpActivity$AdapterFactory builds the adapter on the first getAdapter() call, so init()
     * and the load callback share one instance.
     */
    public final Lazy adapterLazy = LazyKt.lazy(BackUpActivity$AdapterFactory.INSTANCE);
    public ImageView qrCodeImage;
    public View llBackUp;
    public View llWebDavBackup;
    public TextView exitBackupText;
    public View exitBackupLinearLayout;

    /**
     * One Sardine client serves the whole activity; loadBackupList sets its credentials again
     * before every listing.
     */
    public final OkHttpSardine sardine = new OkHttpSardine(HttpClientHolder.client);


    public final BackUpAdapter getAdapter() {
        return (BackUpAdapter) adapterLazy.getValue();
    }

    public static final int DEFAULT_INDEX = 0;

    /**
     * Reloads both sections in the background. hint only controls the toast shown when no valid
     * WebDAV bean is stored; a failed listing never toasts.
     */
    public final void loadBackupList(boolean hint) {
        WebDavBackUpBean webDavBackUpBean = WebDavBackUpHelper.getBackUpBean();
        if (webDavBackUpBean != null && webDavBackUpBean.isValid()) {
            String user = webDavBackUpBean.getName();
            String pwd = webDavBackUpBean.getPwd();
            // Set on the calling thread before the task starts, so both listings use the name and
            // password current at this call.
            sardine.setCredentials(user, pwd);
            // Filled inside the task and handed whole to the adapter in onSuccess; the result
            // parameter is this same list.
            List<Item> items = new ArrayList<>();
            BackgroundTasks.Task<List<Item>> loadAction;
            loadAction = new BackgroundTasks.Task<List<Item>>() {
                @Override
                public List<Item> doInBackground() {
                    int size;
                    List<DavResource> tvBackUp = null;
                    try {
                        List<DavResource> filtered;
                        // getUrl() is joined with no separator, so the stored URL must already end
                        // with a slash for this to name the subfolder.
                        tvBackUp = sardine.list(webDavBackUpBean.getUrl() + "YSC_tv");
                        tvBackUp = (tvBackUp == null || (filtered = ListOps.filterItems(tvBackUp)) == null) ? null : ListOps.toArrayList(filtered);
                        if (tvBackUp != null) {
                            size = tvBackUp.size();
                            if (size > 1) {
                                Collections.sort(tvBackUp, new TvBackupComparator<>());
                            }
                        }
                        // A header is added only after its listing returned; if sardine.list
                        // throws, that section gets neither header nor rows, and the other section
                        // still loads.
                        Item tvTitle = new Item();
                        // Type 16 is a section header drawn by TitleAdapter; type 17 is a backup
                        // row drawn by ResourceAdapter.
                        tvTitle.type = 16;
                        tvTitle.title = "电视备份数据";
                        // Index 0 keeps the TV section at the top.
                        items.add(0, tvTitle);
                        List<Item> p = null;
                        if (tvBackUp != null) {
                            p = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tvBackUp, 10));
                            for (DavResource item : tvBackUp) {
                                Item item1 = new Item();
                                item1.type = 17;
                                item1.resource = item;
                                // isTv is read back on selection to pass fromMobile to restore.
                                item1.isTv = true;
                                p.add(item1);
                            }
                        }
                        // The header stays even when the listing yields null, so the section shows
                        // with no rows.
                        items.addAll(p == null ? EmptyList.INSTANCE : p);
                    } catch (Exception e) {
                    }

                    tvBackUp = null;
                    try {
                        List<DavResource> filtered;
                        // Same steps as the TV block but against the mobile folder, sorted with
                        // MobileBackupComparator and appended after the TV entries.
                        tvBackUp = sardine.list(webDavBackUpBean.getUrl() + "YSC_mobile");
                        tvBackUp = (tvBackUp == null || (filtered = ListOps.filterItems(tvBackUp)) == null) ? null : ListOps.toArrayList(filtered);
                        if (tvBackUp != null) {
                            size = tvBackUp.size();
                            if (size > 1) {
                                Collections.sort(tvBackUp, new MobileBackupComparator<>());
                            }
                        }
                        Item tvTitle = new Item();
                        tvTitle.type = 16;
                        tvTitle.title = "手机备份数据";
                        items.add(tvTitle);
                        List<Item> p = null;
                        if (tvBackUp != null) {
                            p = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tvBackUp, 10));
                            for (DavResource item : tvBackUp) {
                                Item item1 = new Item();
                                item1.type = 17;
                                item1.resource = item;
                                item1.isTv = false;
                                p.add(item1);
                            }
                        }
                        items.addAll(p == null ? EmptyList.INSTANCE : p);
                    } catch (Exception e) {
                    }

                    return items;
                }

                @Override
                public void onSuccess(List<Item> result) {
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
        View findViewById = findViewById(R.id.recyclerView);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        recyclerView = (TvRecyclerView) findViewById;
        EventBus.getDefault().register(this);
        RecyclerView recyclerView2 = recyclerView;
        if (recyclerView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            throw null;
        }
        recyclerView2.setLayoutManager(new V7FlowLayoutManager(this, 0));
        View findViewById2 = findViewById(R.id.llBackup);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        llBackUp = findViewById2;
        View findViewById3 = findViewById(R.id.qrCode);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        qrCodeImage = (ImageView) findViewById3;
        View findViewById4 = findViewById(R.id.llWebDavBackup);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        llWebDavBackup = findViewById4;
        View findViewById5 = findViewById(R.id.exitBackUpText);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
        exitBackupText = (TextView) findViewById5;
        View findViewById6 = findViewById(R.id.exitBackUp);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(...)");
        exitBackupLinearLayout = findViewById6;
        RecyclerView recyclerView3 = recyclerView;
        if (recyclerView3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            throw null;
        }
        // Setting the adapter here forces its lazy creation before any listener uses it.
        recyclerView3.setAdapter(getAdapter());
        View view = llBackUp;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("llBackUp");
            throw null;
        }
        view.setOnClickListener(new ViewClickDispatcher(this, 1));

        View view2 = llWebDavBackup;
        if (view2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("llWebDavBackup");
            throw null;
        }
        view2.setOnClickListener(new WebDavClickListener());

        TvRecyclerView tvRecyclerView = recyclerView;
        if (tvRecyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            throw null;
        }
        // Selecting a header does nothing; any other row starts a restore. A null item gives a
        // null resource and fromMobile false.
        tvRecyclerView.setOnItemListener(new TvRecyclerView.a() {
            @Override
            public void a(View view, int i) {
                if (getAdapter().getItemViewType(i) == 16) {
                    return;
                }
                Item item = (Item) getAdapter().getItem(i);
                DavResource resource = item != null ? item.resource : null;
                Item item1 = (Item) getAdapter().getItem(i);
                boolean fromMobile = item1 != null && !item1.isTv;
                WebDavBackUpHelper.restore(resource, RestoreSuccess.INSTANCE, fromMobile);
            }

            @Override
            public void b(View view, int i) {
            }

            @Override
            public void c(View view, int i) {
            }
        });

        getAdapter().setOnItemClickListener(new ItemClickDispatcher(this, 4));

        // The QR code encodes this device's local server address plus the sync path, drawn 300 mm
        // square after conversion to pixels.
        String url = Intrinsics.stringPlus(LocalServer.getInstance().getAddress(false), "sync/sendWebDavBean");
        ImageView imageView = qrCodeImage;
        if (imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("qrCodeImage");
            throw null;
        }
        int dimension = AutoSizeUtils.mm2px(this, 300.0f);
        int id = AutoSizeUtils.mm2px(this, 300.0f);
        imageView.setImageBitmap(QrCodes.createBitmap(url, dimension, id, 1));
        // First load is silent: no toast if credentials are missing.
        loadBackupList(false);
        // A holder instead of a plain boolean, so ToggleClickListener gets the same mutable value
        // the label was set from.
        Ref.BooleanRef loadOnceStart = new Ref.BooleanRef();
        loadOnceStart.element = PrefStore.get("WEB_DAV_BACK_UP", Boolean.FALSE);
        if (loadOnceStart.element) {
            TextView textView = exitBackupText;
            if (textView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("exitBackupText");
                throw null;
            }
            textView.setText("开");
        } else {
            TextView textView8 = exitBackupText;
            if (textView8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("exitBackupText");
                throw null;
            }
            textView8.setText("关");
        }
        View view8 = exitBackupLinearLayout;
        if (view8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("exitBackupLinearLayout");
            throw null;
        }
        view8.setOnClickListener(new ToggleClickListener(loadOnceStart, this, 0));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Pairs with register() in init().
        EventBus.getDefault().unregister(this);
    }

    /**
     * Only events of type 31 trigger a quiet reload; other types are ignored.
     */
    @Subscribe
    public final void onWebDavReceive(RefreshEvent refreshEvent) {
        Intrinsics.checkNotNullParameter(refreshEvent, "refreshEvent");
        if (refreshEvent.type == 31) {
            loadBackupList(false);
        }
    }

    public BackUpActivity() {
        new File(StoragePaths.getRoot(), "tmp.zip");
    }

    /**
     * One list row. title is used by headers; resource and isTv are used by backup rows.
     */
    public static final class Item {
        /**
         * Non-null default, so a header with no title set binds an empty string.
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

        /**
         * Any type other than 16 is shown as a backup row.
         */
        @Override
        public final int resolveItemType(Object bean) {
            return ((Item) bean).type == 16 ? 16 : 17;
        }
    }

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
            DavResource davResource;
            Intrinsics.checkNotNullParameter(helper, "helper");
            // A null item or null resource binds null text instead of throwing.
            helper.setText(R.id.tvSearchWord, (item == null || (davResource = item.resource) == null) ? null : davResource.getDisplayName());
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
