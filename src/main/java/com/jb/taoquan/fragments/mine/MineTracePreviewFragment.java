/*
 * Shows a horizontal strip of the user's latest footprints, read from TraceRepository. Loading
 * runs on a serial background thread, parses at most the first ten stored JSON strings into
 * MainRecommendModel and posts the result to the main thread, where the adapter is refilled and
 * the hint layout is shown when no item is left. It loads once after the activity is created and
 * again on each UpdateTraceEvent.
 */
package com.jb.taoquan.fragments.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jb.common.view.recycleview.multitype.MultiTypeAdapter;
import com.jb.taoquan.base.BaseFragment;
import com.jb.taoquan.databinding.TracePreViewLayoutFragmentBinding;
import com.jb.taoquan.events.UpdateTraceEvent;
import com.jb.taoquan.services.model.MainRecommendModel;

import app.home.binder.MinePreviewGoodsBinder;
import app.trace.TraceRepository;
import app.shop.trace.ShopTrace;
import app.common.GsonHolder;
import app.common.ThreadUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class MineTracePreviewFragment extends BaseFragment {

    private TracePreViewLayoutFragmentBinding binding;

    /**
     * Stays null if initRecycleView returns early because the fragment has no activity.
     */
    private MultiTypeAdapter multiTypeAdapter;

    private void initRecycleView() {
        if (getActivity() == null) {
            return;
        }
        multiTypeAdapter = new MultiTypeAdapter<MainRecommendModel>(
                this, new ArrayList<>());
        multiTypeAdapter.register(MainRecommendModel.class, new MinePreviewGoodsBinder());
        // Items scroll sideways, one MinePreviewGoodsBinder row per parsed footprint.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerView.setAdapter(multiTypeAdapter);
        binding.hintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    private void initView() {
        initRecycleView();
        updateTraceDate();
    }

    /**
     * The argument is not stored; the fragment gets an empty argument bundle.
     */
    public static MineTracePreviewFragment newInstance(String param1) {
        MineTracePreviewFragment fragment = new MineTracePreviewFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    // 在后台读取最多10条足迹，再回到主线程刷新列表
    private void updateTraceDate() {
        ThreadUtils.runOnSerialThread(new Runnable() {
            @Override
            public void run() {
                // Holding the MineCollectPreviewFragment class lock means this load never overlaps
                // other code synchronized on that same class object.
                synchronized (MineCollectPreviewFragment.class) {
                    List<ShopTrace> traces = TraceRepository.getInstance().getShopTraces();
                    if (traces != null && traces.size() > 0) {
                        String size = traces.size() + "  ";
                        List<MainRecommendModel> models = new ArrayList<>();
                        // The bound caps parsing at ten entries, e.g. 25 stored traces give 10
                        // attempts and 4 give 4.
                        for (int i = 0; i < Math.min(traces.size(), 10); i++) {
                            // Entries whose JSON fails to parse are skipped, so fewer than 10
                            // models, or none, can be shown; the hint is shown when none remain.
                            try {
                                models.add(GsonHolder.getGson().fromJson(traces.get(i).shopJson, MainRecommendModel.class));
                            } catch (Exception ignored) {

                            }
                        }
                        // Posted to the main thread in order, since views may only be touched on
                        // that thread.
                        ThreadUtils.post(new Runnable() {
                            @Override
                            public void run() {
                                // Builds the list here if it was skipped earlier for lack of an
                                // activity.
                                if (multiTypeAdapter == null) {
                                    initRecycleView();
                                }
                                multiTypeAdapter.clear();
                                multiTypeAdapter.addAll(models);
                                binding.hintLayout.setVisibility(models.isEmpty() ? View.VISIBLE : View.GONE);
                            }
                        });
                    } else {
                        // An empty or null repository result always shows the hint and empties the
                        // list.
                        ThreadUtils.post(new Runnable() {
                            @Override
                            public void run() {
                                binding.hintLayout.setVisibility(View.VISIBLE);
                                multiTypeAdapter.clear();

                            }
                        });
                    }
                }
            }
        });


    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view is built here, after onCreateRootView has set binding, so the first load can
        // touch the views.
        initView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = TracePreViewLayoutFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Subscribe
    public void onMessageEvent(UpdateTraceEvent event) {
        // Each UpdateTraceEvent reloads the strip from the repository.
        updateTraceDate();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


}
