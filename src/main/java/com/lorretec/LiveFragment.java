package com.lorretec;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;

import com.Tsylaotoule.os.R;
import com.blankj.utilcode.util.SpanUtils;
import com.github.tvbox.osc.bean.LiveSourceBean;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.orhanobut.hawk.Hawk;
import com.owen.tvrecyclerview.widget.TvRecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class LiveFragment extends BaseDialog {
    public final Activity activity;
    public EditText sourceNameInput;
    public EditText sourceUrlInput;
    public TvRecyclerView sourceList;
    public TextView submitView;
    public TextView permissionSubmitView;
    public ImageView qrCodeView;
    public final Lazy<String> lazyUrl = LazyKt.lazy(DefaultUrlSupplier.INSTANCE);
    public final Lazy<HistoryAdapter> lazyHistoryAdapter = LazyKt.lazy(HistoryAdapterFactory.INSTANCE);

    public LiveFragment(final Activity activity) {
        super(requireActivity(activity));
        this.activity = activity;
        setContentView(R.layout.live_source_dialog_select);
        View view = findViewById(R.id.content_view);
        if (AppUtils.isTablet(getContext())) {
            view.getLayoutParams().width = AutoSizeUtils.mm2px(getContext(), 720);
        } else {
            view.getLayoutParams().width = AutoSizeUtils.mm2px(getContext(), 760);
        }
        sourceList = findViewById(R.id.list);
        submitView = findViewById(R.id.inputSubmit);
        sourceNameInput = findViewById(R.id.input_sourceName);
        sourceUrlInput = findViewById(R.id.input_source_url);
        submitView = findViewById(R.id.inputSubmit);
        permissionSubmitView = findViewById(R.id.permission_Submit);

        String[] storagePermissions = PermissionConstants.Group.STORAGE;
        if (!(PermissionCheck.isGranted(getContext(), CollectionsKt.arrayListOf(Arrays.copyOf(storagePermissions, storagePermissions.length))))) {
            if (!(permissionSubmitView != null && permissionSubmitView.getVisibility() == View.VISIBLE) && permissionSubmitView != null) {
                permissionSubmitView.setVisibility(View.VISIBLE);
            }
            if (permissionSubmitView != null) {
                permissionSubmitView.setOnClickListener(new ShowSourceDialogClickListener(this));
            }
        } else {
            UiUtils.gone(permissionSubmitView);
        }

        findViewById(R.id.jump_web).setOnClickListener(new ActivityLaunchClickListener(this));
        qrCodeView = findViewById(R.id.qrCode);
        ProgressBar progressBar = findViewById(R.id.play_loading);
        if (sourceList != null) {
            sourceList.setAdapter(getHistoryAdapter());
        }
        if (submitView != null) {
            submitView.setOnClickListener(new SaveLiveSourceClickListener(this));
        }
        getHistoryAdapter().setOnItemChildClickListener(new ItemListener(this));
        if (qrCodeView != null) {
            String url = lazyUrl.getValue();
            Intrinsics.checkNotNullExpressionValue(url, StringDecoder.decode("", ""));
            int width = AutoSizeUtils.mm2px(getContext(), 200);
            int height = AutoSizeUtils.mm2px(getContext(), 200);
            QRCodeWriter qrCodeWriter = new QRCodeWriter();
            HashMap<EncodeHintType, Object> hints = new HashMap<>();
            hints.put(EncodeHintType.CHARACTER_SET, StringDecoder.decode("", ""));
            hints.put(EncodeHintType.MARGIN, "0");
            Bitmap bitmap = null;
            try {
                BitMatrix matrix = qrCodeWriter.encode(url, BarcodeFormat.QR_CODE, width, height, hints);
                // Set modules become black pixels, the rest white
                int[] pixels = new int[width * height];
                for (int y = 0; y < height; y++) {
                    for (int x = 0; x < width; x++) {
                        if (matrix.get(x, y)) {
                            pixels[(y * width) + x] = 0;
                        } else {
                            pixels[(y * width) + x] = -1;
                        }
                    }
                }
                bitmap = Bitmap.createBitmap(pixels, 0, width, width, height, Bitmap.Config.RGB_565);
            } catch (WriterException e) {
                e.printStackTrace();
            }
            qrCodeView.setImageBitmap(bitmap);
        }
        ArrayList<LiveSourceBean> savedSources = Hawk.get(StringDecoder.decode("", ""), new ArrayList());
        Intrinsics.checkNotNullExpressionValue(savedSources, StringDecoder.decode("", ""));
        LiveSourceBean selectedSource = Hawk.get(StringDecoder.decode("", ""), new LiveSourceBean());
        IntRef position = new IntRef();
        Iterator<LiveSourceBean> it = savedSources.iterator();
        while (it.hasNext()) {
            LiveSourceBean next = it.next();
            if (!Intrinsics.areEqual(next.getUniKey(), selectedSource.getUniKey())) {
                next.setSelected(false);
            } else {
                next.setSelected(true);
                position.element = savedSources.indexOf(next);
            }
        }
        getHistoryAdapter().setNewData(savedSources);
        if (position.element != -1 && sourceList != null) {
            sourceList.post(new ScrollToPositionRunnable(this, position));
        }
        List<LiveSourceBean> mData = getHistoryAdapter().mData;
        Intrinsics.checkNotNullExpressionValue(mData, StringDecoder.decode("", ""));
        HistoryAdapter historyAdapter = getHistoryAdapter();
        ItemDragCallback itemDragCallback = new ItemDragCallback(mData, historyAdapter);
        new ItemTouchHelper(itemDragCallback).attachToRecyclerView(sourceList);
    }

    private static Activity requireActivity(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode("", ""));
        return activity;
    }

    public final String resolveQueryUrl(String candidateUrl) {
        String parameter = Uri.parse(candidateUrl).getQueryParameter(StringDecoder.decode("", ""));
        if (SourceUrlUtils.get().isBase64Url(parameter)) {
            byte[] decoded = Base64.decode(parameter, Base64.URL_SAFE | Base64.NO_WRAP);
            Intrinsics.checkNotNullExpressionValue(decoded, StringDecoder.decode("", ""));
            parameter = new String(decoded, Charsets.UTF_8);
        }
        if (!TextUtils.isEmpty(parameter)) {
            if (parameter == null) {
                parameter = "";
            }
            return parameter;
        }
        return candidateUrl;
    }

    public final HistoryAdapter getHistoryAdapter() {
        return lazyHistoryAdapter.getValue();
    }

    @Override
    public void dismiss() {
        // Unregister this dialog from the event bus
        EventBus.getDefault().unregister(this);
        Hawk.put(StringDecoder.decode("", ""), getHistoryAdapter().mData);
        super.dismiss();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void handleRemotePush(EventMessage event) {
        Intrinsics.checkNotNullParameter(event, StringDecoder.decode("", ""));
        if (event.type == 15) {
            boolean isNameEmpty;
            Object pushedObj = event.obj;
            Intrinsics.checkNotNull(pushedObj, StringDecoder.decode("", ""));
            LiveSourceBean sourceObj = (LiveSourceBean) pushedObj;
            String trimmedUrl = StringsKt.trimEnd(sourceObj.getSourceUrl()).toString();
            if (StringsKt.startsWith(trimmedUrl, StringDecoder.decode("", ""), false) || StringsKt.startsWith(trimmedUrl, StringDecoder.decode("", ""), false) || StringsKt.startsWith(trimmedUrl, StringDecoder.decode("", ""), false)) {
                String resolvedUrl = trimmedUrl;
                if (StringsKt.startsWith(resolvedUrl, StringDecoder.decode("", ""), false)) {
                    resolvedUrl = SourceUrlUtils.clanToAddress(resolvedUrl);
                    Intrinsics.checkNotNullExpressionValue(resolvedUrl, StringDecoder.decode("", ""));
                }
                String normalizedUrl = StringDecoder.decode("", "") + resolvedUrl;
                sourceObj.setSourceUrl(normalizedUrl);
                String resolvedSourceUrl = StringsKt.trimEnd(sourceObj.getSourceUrl()).toString();
                String sourceName = StringsKt.trimEnd(sourceObj.getSourceName()).toString();
                ArrayList<LiveSourceBean> list = Hawk.get(StringDecoder.decode("", ""), new ArrayList());
                if (list.contains(sourceObj)) {
                    return;
                }
                LiveSourceBean sourceItem = new LiveSourceBean();
                sourceItem.setSourceUrl(resolvedSourceUrl);
                sourceItem.setOfficial(false);
                if (sourceName != null && sourceName.length() != 0) {
                    isNameEmpty = false;
                } else {
                    isNameEmpty = true;
                }
                if (isNameEmpty) {
                    sourceName = StringDecoder.decode("", "") + list.size();
                }
                sourceItem.setSourceName(sourceName);
                HistoryAdapter adapter = getHistoryAdapter();
                adapter.mData.add(sourceItem);
                adapter.notifyItemInserted(adapter.mData.size());
                List<LiveSourceBean> data = adapter.mData;
                if ((data == null ? 0 : data.size()) == 1) {
                    adapter.notifyDataSetChanged();
                }
                if (sourceList != null) {
                    sourceList.scrollToPosition(0);
                }
                list.add(sourceItem);
                if (sourceUrlInput != null) {
                    sourceUrlInput.setText("");
                }
                if (sourceNameInput != null) {
                    sourceNameInput.setText("");
                    return;
                }
                return;
            }
            Toast.makeText(getContext(), StringDecoder.decode("", ""), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void show() {
        // Register this dialog on the event bus, looking up its subscriber methods once
        EventBus.getDefault().register(this);
        super.show();
    }

    public static final class HistoryAdapter extends BaseQuickAdapter<LiveSourceBean, BaseViewHolder> {
        public HistoryAdapter() {
            super(R.layout.item_dialog_api_history, null);
        }

        @Override
        public void convert(BaseViewHolder helper, LiveSourceBean sourceBean) {
            Intrinsics.checkNotNullParameter(helper, StringDecoder.decode("", ""));
            Intrinsics.checkNotNullParameter(sourceBean, StringDecoder.decode("", ""));
            setItemText(sourceBean, helper);
            boolean isNotDefault = sourceBean.getCanDelete();
            helper.getView(R.id.tvDel).setVisibility(isNotDefault ? View.VISIBLE : View.INVISIBLE);

            if (sourceBean.isSelected()) {
                CharSequence itemText = ((TextView) helper.getView(R.id.tvName)).getText();
                TextView textView = (TextView) helper.getView(R.id.tvName);

                // Selected item: check-mark image, a space, then the original text
                SpanUtils spanBuilder = SpanUtils.with(textView);
                Drawable checkDrawable = ContextCompat.getDrawable(((TextView) helper.getView(R.id.tvName)).getContext(), R.drawable.ic_select_fill);
                Intrinsics.checkNotNull(checkDrawable);
                spanBuilder.appendImage(checkDrawable, SpanUtils.ALIGN_BOTTOM);
                spanBuilder.append(" ");
                spanBuilder.append(itemText);
                helper.setText(R.id.tvName, spanBuilder.create());
            } else {
                setItemText(sourceBean, helper);
            }
        }

        @Override
        public BaseViewHolder createBaseViewHolder(View view) {
            BaseViewHolder holder = super.createBaseViewHolder(view);
            holder.addOnClickListener(R.id.tvDel);
            holder.addOnClickListener(R.id.tvName);
            holder.addOnClickListener(R.id.tvCopy);
            holder.setGone(R.id.tvCopy, !AppUtils.isTablet(mContext));
            Intrinsics.checkNotNullExpressionValue(holder, StringDecoder.decode("", ""));
            return holder;
        }

        public final void setItemText(LiveSourceBean record, BaseViewHolder helper) {
            String sourceName = record.getSourceName();
            boolean isUrlEmpty = true;
            if (!(sourceName != null && sourceName.length() != 0 ? false : true)) {
                helper.setText(R.id.tvName, record.getSourceName());
                return;
            }
            String sourceUrl = record.getSourceUrl();
            if (sourceUrl != null && sourceUrl.length() != 0) {
                isUrlEmpty = false;
            }
            if (!isUrlEmpty) {
                helper.setText(R.id.tvName, record.getSourceUrl());
            }
        }
    }
}
