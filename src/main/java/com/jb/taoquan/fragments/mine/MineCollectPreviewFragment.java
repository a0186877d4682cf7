/*
 * Shows up to ten collected shop records in a horizontal list, with a hint layout when there are
 * none. initView builds the adapter and starts a load, and each delivered UpdateTraceEvent starts
 * another load. A load reads the records from TraceRepository, parses each stored JSON into
 * MainRecommendModel, and posts the result to the main thread, where it replaces the list contents
 * and sets the hint's visibility.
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
import app.shop.trace.CollectShopTrace;
import app.trace.TraceRepository;
import app.common.GsonHolder;
import app.common.ThreadUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**收藏门店*/
public class MineCollectPreviewFragment extends BaseFragment {
    private TracePreViewLayoutFragmentBinding binding;
    private MultiTypeAdapter mMultiTypeAdapter;
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }



    @Override
    public View onCreateRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = TracePreViewLayoutFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    private void initView() {
        initRecycleView();
        updateTraceDate();
    }

    private void initRecycleView() {
        // With no activity, the adapter is not created yet; the posted update below creates it
        // later if it is still missing.
        if (getActivity() == null) return;
        mMultiTypeAdapter = new MultiTypeAdapter(this, new ArrayList());
        mMultiTypeAdapter.register(MainRecommendModel.class, new MinePreviewGoodsBinder());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerView.setAdapter(mMultiTypeAdapter);
        // The click listener does nothing, so taps on the hint have no effect.
        binding.hintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }


    public static MineCollectPreviewFragment newInstance(String param1) {
        MineCollectPreviewFragment fragment = new MineCollectPreviewFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void updateTraceDate() {
        // The repository read and JSON parsing run on the serial background thread. View changes are posted
        // back to the main thread in order.
        ThreadUtils.runOnSerialThread(() -> loadCollectRecords());
    }

    private void loadCollectRecords() {
        // The lock is on the class, so loads from every instance and every event run one after
        // another.
        synchronized (MineCollectPreviewFragment.class) {
            List<CollectShopTrace> cShopTraces = TraceRepository.getInstance().getCollectShops();
            // A null list and an empty list are treated alike: the empty hint is shown and old
            // rows are cleared.
            if (cShopTraces == null || cShopTraces.size() <= 0) {
                ThreadUtils.post(new Runnable() {
                    @Override
                    public void run() {
                        binding.contentText.setText("还没有收藏记录哦，快去逛逛吧");
                        binding.hintLayout.setVisibility(View.VISIBLE);
                        mMultiTypeAdapter.clear();
                    }
                });
                return;
            }
            final List<MainRecommendModel> items = new ArrayList<>();
            // The index stops at the smaller of the record count and ten, so 25 records give
            // indices 0 to 9 and 3 records give 0 to 2.
            for (int index = 0; index < Math.min(cShopTraces.size(), 10); ++index) {
                // A record whose JSON fails to parse is skipped, so fewer than ten items can
                // appear; the hint is shown when none remain.
                try {
                    CollectShopTrace collectShopTrace = cShopTraces.get(index);
                    // Each record's stored shop JSON is turned back into the same model type the
                    // list binder renders.
                    MainRecommendModel shopModel = GsonHolder.getGson().fromJson(collectShopTrace.shopJson, MainRecommendModel.class);
                    items.add(shopModel);
                } catch (Exception ignored) {
                }
            }
            ThreadUtils.post(new Runnable() {
                @Override
                public void run() {
                    // Covers the case where initRecycleView returned early because there was no
                    // activity at initView time.
                    if(null == mMultiTypeAdapter) initRecycleView();
                    // Clearing before adding makes each load replace the list instead of adding to
                    // what an earlier load showed.
                    mMultiTypeAdapter.clear();
                    mMultiTypeAdapter.addAll(items);
                    binding.contentText.setText("还没有收藏记录哦，快去逛逛吧");
                    // The hint text is set on every load, and the layout is visible only when no
                    // record parsed.
                    binding.hintLayout.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
                }
            });
        }

    }


    @Subscribe
    public void onMessageEvent(UpdateTraceEvent event) {
        // Each event starts a full reload of the collection, not an incremental update.
        updateTraceDate();
    }

}
