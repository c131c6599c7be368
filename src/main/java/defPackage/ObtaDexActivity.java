package defPackage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import app.clean.ScanEngine;
import app.codec3.StringDecoder;
import app.clean.model.JunkGroup;
import app.clean.model.ScanItem;
import app.core.ui.base.BaseBindingActivity;
import app.request.ScanRequest;
import app.tabs.ui.parse.text.Strings2;
import app.ui.dialog3.MessageDialog;
import app.ui.loading2.LoadingDialog;
import cleaner.app.core.feature.SortPopupLayout;
import common.ui.support.window.ScanCallbacks;
import defPackage.databinding.AudioListBinding;
import kotlin.Unit;
import obtadex.adapter.ObtaDexAdapter;
import sdk.clean.api.CleanError;
import sdk.clean.api.CleanListener;
import sdk.clean.api.ScanEventListener;
import sdk.clean.api.ScanType;
import tool.cleaner.core.obtadex.menu.OptionPopup;
import tool.cleaner.core.obtadex.util.ObtaDexConverter;
import trade.cleanup.matrices.audiocleaning.bean.AudioCleanItemBean;

/**
 * The audio clean page of the "obtadex" module, opened by obtadex/ModuleInitializer (the module's ShortcutLauncher):
 * scans the audio files (ScanEngine, ScanType.AUDIO), lists them with ObtaDexAdapter with their total in the header,
 * sorts them from the four-option popup, opens one in the audio preview (ObtaDexActivity2, request 101; its result
 * 202 carries the song and whether to delete it), and deletes the chosen songs after a confirm.
 */
public final class ObtaDexActivity extends BaseBindingActivity<AudioListBinding> {
    /** The media type ModuleInitializer opens the page for: audio. */
    public static final int mediaTypeAudio = 1;
    public static final Companion Companion = new Companion();
    /** The preview's request and result codes (ObtaDexActivity2.Companion.start / setResultData). */
    public static final int REQUEST_PREVIEW = 101;
    public static final int RESULT_PREVIEW = 202;

    public final ArrayList<AudioCleanItemBean> beans = new ArrayList<>();
    public ObtaDexAdapter adapter;
    public LoadingDialog loadingDialog;
    public OptionPopup sortPopup;
    public MessageDialog confirmDialog;
    /** 0 largest first, 1 smallest first, 2 newest first, 3 by name (the popup's options in order). */
    public int sortMode = 2;
    public final CleanListener scanListener = new CleanListener() {
        @Override
        public void onItemFound(ScanType type, String path, long size, Bundle extra) {
        }

        @Override
        public void onStatus(ScanType type, ScanRequest result, boolean stopped) {
            ArrayList<ScanItem> items = new ArrayList<>();
            ArrayList<JunkGroup> groups = result.provide().getData();
            if (groups != null) {
                for (JunkGroup group : groups) {
                    if (group.getItems() != null) {
                        items.addAll(group.getItems());
                    }
                }
            }
            runOnUiThread(() -> onScanned(items));
        }

        @Override
        public void onProgress(ScanType type, int progress) {
        }

        @Override
        public void onTypeProgress(ScanType type, int groupType, JunkGroup group) {
        }

        @Override
        public void onError(CleanError error) {
            runOnUiThread(() -> onScanned(new ArrayList<>()));
        }
    };

    @Override
    public AudioListBinding inflateBinding(LayoutInflater inflater) {
        return AudioListBinding.inflate(inflater);
    }

    @Override
    public void onBindingCreated(AudioListBinding binding, Bundle savedInstanceState) {
        ScanCallbacks.adjustWindow(this);
        ScanCallbacks.enableFullScreen(this);
        adapter = new ObtaDexAdapter(checked -> {
            updateHeader();
            return Unit.INSTANCE;
        });
        adapter.setOnItemClickListener((a, view, position) -> ObtaDexActivity2.Companion.start(this, beans.get(position)));
        binding.list.setLayoutManager(new LinearLayoutManager(this));
        binding.list.setAdapter(adapter);
        binding.back.setOnClickListener(v -> finish());
        binding.sort.setOnClickListener(v -> showSortPopup());
        binding.checkAll.setOnClickListener(v -> chooseAll(binding.checkAll.isChecked()));
        binding.delete.setOnClickListener(v -> confirmDelete());
        loadingDialog = new LoadingDialog(this, null, false, 6, null);
        loadingDialog.show();
        ScanEngine.scan(ScanType.AUDIO, scanListener);
    }

    /** The scan's songs become the list, sorted as chosen. */
    public final void onScanned(ArrayList<ScanItem> items) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        beans.clear();
        beans.addAll(ObtaDexConverter.INSTANCE.toBeans(items));
        sort();
    }

    public final void chooseAll(boolean chose) {
        for (AudioCleanItemBean bean : beans) {
            bean.setChose(chose);
        }
        adapter.notifyDataSetChanged();
        updateHeader();
    }

    public final ArrayList<AudioCleanItemBean> chosen() {
        ArrayList<AudioCleanItemBean> chosen = new ArrayList<>();
        for (AudioCleanItemBean bean : beans) {
            if (bean.getChose()) {
                chosen.add(bean);
            }
        }
        return chosen;
    }

    /** The header shows the songs' total size and count; delete is enabled while any song is chosen. */
    public final void updateHeader() {
        binding.summary.setText(ObtaDexConverter.INSTANCE.summarize(beans));
        ArrayList<AudioCleanItemBean> chosen = chosen();
        binding.delete.setEnabled(!chosen.isEmpty());
        binding.checkAll.setChecked(!beans.isEmpty() && chosen.size() == beans.size());
    }

    public final void showSortPopup() {
        if (sortPopup == null) {
            View view = LayoutInflater.from(this).inflate(SortPopupLayout.layout, null);
            sortPopup = new OptionPopup(view);
            sortPopup.setListener(new OptionPopup.OptionListener() {
                @Override
                public void onFirst() {
                    setSortMode(0);
                }

                @Override
                public void onSecond() {
                    setSortMode(1);
                }

                @Override
                public void onThird() {
                    setSortMode(2);
                }

                @Override
                public void onFourth() {
                    setSortMode(3);
                }
            });
        }
        sortPopup.select(sortMode);
        sortPopup.showAsDropDown(binding.sort);
    }

    public final void setSortMode(int mode) {
        sortMode = mode;
        if (sortPopup != null) {
            sortPopup.dismiss();
        }
        sort();
    }

    public final void sort() {
        Comparator<AudioCleanItemBean> order;
        switch (sortMode) {
            case 0:
                order = (a, b) -> Long.compare(b.getItem().getSize(), a.getItem().getSize());
                break;
            case 1:
                order = (a, b) -> Long.compare(a.getItem().getSize(), b.getItem().getSize());
                break;
            case 3:
                order = (a, b) -> String.valueOf(a.getItem().getPath()).compareTo(String.valueOf(b.getItem().getPath()));
                break;
            default:
                order = (a, b) -> Long.compare(b.getItem().getLastModified(), a.getItem().getLastModified());
                break;
        }
        Collections.sort(beans, order);
        adapter.setList(new ArrayList<>(beans));
        updateHeader();
    }

    public final void confirmDelete() {
        ArrayList<AudioCleanItemBean> chosen = chosen();
        if (chosen.isEmpty()) {
            return;
        }
        confirmDialog = new MessageDialog(this, getString(com.selmelor.yxgjercts.R.string.h8video_delete_songs, chosen.size()),
                null, null, null, () -> {
                    delete(chosen);
                    return Unit.INSTANCE;
                }, 28, null);
        confirmDialog.show();
    }

    /** Deletes the songs' files, then drops them from the list. */
    public final void delete(List<AudioCleanItemBean> doomed) {
        ArrayList<AudioCleanItemBean> gone = new ArrayList<>(doomed);
        ScanEngine.deleteItems(ObtaDexConverter.INSTANCE.toScanItems(gone), new ScanEventListener() {
            @Override
            public void onScanDone(long freed, boolean complete) {
                beans.removeAll(gone);
                adapter.setList(new ArrayList<>(beans));
                updateHeader();
                if (confirmDialog != null) {
                    confirmDialog.dismiss();
                }
            }

            @Override
            public void onFilesFound(List<String> paths, long size) {
            }
        });
    }

    /** The preview's result (under the keys ObtaDexActivity2.setResultData writes): the song to delete, or its chosen state. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PREVIEW || resultCode != RESULT_PREVIEW || data == null) {
            return;
        }
        String json = data.getStringExtra(StringDecoder.decode("AAAAAAA8BDoA"));
        if (TextUtils.isEmpty(json)) {
            return;
        }
        AudioCleanItemBean returned = Strings2.fromJson(json, AudioCleanItemBean.class);
        AudioCleanItemBean match = null;
        for (AudioCleanItemBean bean : beans) {
            if (returned != null && TextUtils.equals(bean.getItem().getPath(), returned.getItem().getPath())) {
                match = bean;
            }
        }
        if (match == null) {
            return;
        }
        if (data.getBooleanExtra(StringDecoder.decode("BwkJ"), false)) {
            ArrayList<AudioCleanItemBean> one = new ArrayList<>();
            one.add(match);
            delete(one);
        } else {
            match.setChose(returned.getChose());
            adapter.notifyDataSetChanged();
            updateHeader();
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Opens the page. Only the audio page (mediaTypeAudio) exists; title is optional (mask bit 2 marks it left
         * out, as ModuleInitializer does) and the page shows its own.
         */
        public final void start(int mediaType, Context context, String title, int mask, Object marker) {
            Intent intent = new Intent(context, ObtaDexActivity.class);
            if (!(context instanceof android.app.Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }
}
