/*
 * Lists either the user's collected shops or their browsing trace, chosen by the trace_key extra,
 * in a three-column grid, and lets the user select entries and delete them. Rows are read from
 * TraceRepository and parsed from stored JSON on ThreadUtils' serial thread, then handed to the
 * adapter through ThreadUtils.post. Edit mode is a static flag on TracePreviewHolder that this
 * activity sets and clears. The holder calls back through ITraceListener to enter edit mode,
 * toggle a selection and ask whether a row is selected, and the selection itself is kept in
 * traces.
 */
package com.jb.taoquan.fragments.mine.activitys;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jb.common.view.recycleview.multitype.MultiTypeAdapter;
import com.jb.taoquan.ItemDecoration.GridItemDecorationCustom;
import com.jb.taoquan.base.BaseActivity;
import com.jb.taoquan.databinding.LookTraceActivityLayoutBinding;
import com.jb.taoquan.holders.TracePreviewHolder;
import com.jb.taoquan.services.model.MainRecommendModel;
import com.jb.taoquan.services.model.TraceModel;

import app.util.StatusBarUtils;
import ad.format.DisplayUtils;
import app.trace.TraceRepository;
import app.common.ThreadUtils;
import app.common.GsonHolder;
import app.shop.trace.CollectShopTrace;
import app.shop.trace.ShopTrace;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/mine/look/trace")
public class LookTraceActivity extends BaseActivity implements TracePreviewHolder.ITraceListener {
    private LookTraceActivityLayoutBinding binding;
    private MultiTypeAdapter adapter;
    /**
     * Holds the current selection, not the loaded rows; it is emptied when leaving edit mode and
     * when deleting.
     */
    private List<TraceModel> traces = new ArrayList<>();
    /**
     * Read once in onCreate; the background tasks use it to choose which repository list to read
     * or delete from.
     */
    private int traceType;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarMode(this, false);
        this.binding = LookTraceActivityLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // 1 shows collected items, anything else the browsing trace
        traceType = getIntent().getIntExtra("trace_key", 0);
        binding.titleLayout.setTitle(traceType == 1 ? "收藏" : "痕迹");
        // The flag is static, so it could still be set from an earlier screen; it is reset here
        // and again in onDestroy.
        TracePreviewHolder.editMode = false;
        // The adapter must exist before loadTraces, because the posted result writes into it.
        initRecycler();
        loadTraces();
        initListeners();
    }

    private void initRecycler() {
        this.adapter = new MultiTypeAdapter(this, new ArrayList());
        adapter.register(TraceModel.class, new TracePreviewHolder(this));
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        binding.recyclerView.addItemDecoration(new GridItemDecorationCustom(3, DisplayUtils.dpToPx(this, 10.0F), DisplayUtils.dpToPx(this, 10.0F)));
        binding.recyclerView.setAdapter(adapter);
    }

    private void initListeners() {
        binding.titleLayout.setRightTv("编辑", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v instanceof TextView) {
                    // A selected header view enters edit mode and shows the delete button;
                    // otherwise edit mode ends and any selection is dropped.
                    if (v.isSelected()) {
                        ((TextView) v).setText("取消");
                        TracePreviewHolder.editMode = true;
                        binding.deleteText.setVisibility(View.VISIBLE);
                    } else {
                        ((TextView) v).setText("编辑");
                        TracePreviewHolder.editMode = false;
                        traces.clear();
                        binding.deleteText.setVisibility(View.GONE);
                    }
                    if (adapter != null) {
                        // Rebinding makes every holder re-read the changed static flag and the
                        // selection.
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        });

        binding.deleteText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.deleteText.setVisibility(View.GONE);
                TracePreviewHolder.editMode = false;
                if (traces.size() > 0) {
                    // A copy is handed to the worker, so traces can be cleared here on the UI
                    // thread while the deletes still run.
                    final List<TraceModel> selected = new ArrayList<>(traces);
                    traces.clear();
                    ThreadUtils.runOnSerialThread(new Runnable() {
                        @Override
                        public void run() {
                            // Each TraceModel carries only the entry of its own kind, the other
                            // slot being null, so the branch must match the type used when the
                            // rows were built.
                            if (traceType == 1) {
                                for (TraceModel model : selected) {
                                    TraceRepository.getInstance().deleteCollectShop(model.getCollectShopTraceEntry());
                                }
                            } else {
                                for (TraceModel model : selected) {
                                    TraceRepository.getInstance().deleteShopTrace(model.getShopTraceEntry());
                                }
                            }
                            // Called after every delete call returns, so the grid is rebuilt from
                            // the repository rather than by removing rows locally.
                            loadTraces();
                        }
                    });
                } else {
                    // With nothing selected, the header goes back to 编辑 and a rebind drops the
                    // edit-mode look from the holders.
                    binding.titleLayout.setRightTv("编辑", false);
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    private void loadTraces() {
        ThreadUtils.runOnSerialThread(new Runnable() {
            @Override
            public void run() {
                // Locking on the class object keeps loads from this and any other instance from
                // overlapping.
                synchronized (LookTraceActivity.class) {
                    List<TraceModel> models = new ArrayList<>();
                    if (traceType == 1) {
                        List<CollectShopTrace> collectShopTraces = TraceRepository.getInstance().getCollectShops();
                        if (collectShopTraces != null && collectShopTraces.size() > 0) {
                            for (int k = 0; k < collectShopTraces.size(); k++) {
                                try {
                                    CollectShopTrace collectShopTrace = collectShopTraces.get(k);
                                    // An entry whose JSON fails to parse is dropped by the catch
                                    // below, so the grid can show fewer rows than are stored.
                                    MainRecommendModel mainRecommendModel = GsonHolder.getGson().fromJson(collectShopTrace.shopJson, MainRecommendModel.class);
                                    // Collected entries go in the second slot with null in the
                                    // third; browsing entries below use the opposite slot.
                                    models.add(new TraceModel(mainRecommendModel, collectShopTraces.get(k), null));
                                } catch (Exception ignored) {
                                }
                            }
                        }
                    } else {
                        List<ShopTrace> shopTraces = TraceRepository.getInstance().getShopTraces();
                        if (shopTraces != null && shopTraces.size() > 0) {
                            for (int k = 0; k < shopTraces.size(); k++) {
                                try {
                                    ShopTrace shopTrace = shopTraces.get(k);
                                    MainRecommendModel mainRecommendModel = GsonHolder.getGson().fromJson(shopTrace.shopJson, MainRecommendModel.class);
                                    models.add(new TraceModel(mainRecommendModel, null, shopTraces.get(k)));
                                } catch (Exception ignored) {
                                }
                            }
                        }
                    }
                    // Adapter changes are handed back in order through ThreadUtils.post
                    // instead of being made on the worker thread.
                    ThreadUtils.post(new Runnable() {
                        @Override
                        public void run() {
                            // An empty result hides the edit button, so edit mode cannot be
                            // entered with nothing to select; a non-empty one restores 编辑.
                            if (models.size() > 0) {
                                adapter.clear();
                                adapter.addAll(models);
                                binding.titleLayout.setRightTv("编辑", false);
                            } else {
                                adapter.clear();
                                binding.titleLayout.setRightGone();
                            }
                        }
                    });
                }
            }
        });
    }

    @Override
    public void onEnterEditMode() {
        // When a holder asks for edit mode, the header is set to the same state the header click
        // produces.
        binding.titleLayout.setRightTv("取消", true);
        TracePreviewHolder.editMode = true;
        adapter.notifyDataSetChanged();
        binding.deleteText.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSelect(TraceModel traceModel) {
        // Toggles membership, so tapping the same row twice deselects it; the match relies on the
        // list's contains check.
        if (traces.contains(traceModel)) {
            traces.remove(traceModel);
        } else {
            traces.add(traceModel);
        }
    }

    @Override
    public boolean isSelected(TraceModel traceModel) {
        // Holders ask this while binding, so each notifyDataSetChanged redraws the current
        // selection.
        return traces.contains(traceModel);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resets the static flag so a later screen using TracePreviewHolder does not start in edit
        // mode.
        TracePreviewHolder.editMode = false;
    }
}
