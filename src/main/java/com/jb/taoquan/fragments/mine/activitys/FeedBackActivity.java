/*
 * Collects feedback text, an optional contact string and uploaded image URLs, and submits them
 * through TaoQuanApi. The image grid is a MultiTypeAdapter of FeedBackItemModel entries: an entry
 * with no URL is the add-picture slot, and an entry with a URL is an uploaded image. Tapping the
 * empty slot opens the picture selector. The activity result uploads the first chosen image, and
 * the returned URL replaces the grid contents. On submit, every non-empty URL in the grid is sent
 * with the text; success resets the grid to one add slot and clears the input, while a TextWatcher
 * keeps a 150-character counter and cuts longer input.
 */
package com.jb.taoquan.fragments.mine.activitys;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jb.common.view.recycleview.multitype.MultiTypeAdapter;
import com.jb.okgo.model.BaseResponse;
import com.jb.picture.PictureSelector;
import com.jb.picture.config.PictureMimeType;
import com.jb.picture.entity.LocalMedia;
import com.jb.taoquan.ItemDecoration.GridItemDecorationCustom;
import com.jb.taoquan.base.BaseActivity;
import com.jb.taoquan.databinding.FeedBackActivityLayoutBinding;
import com.jb.taoquan.holders.FeedBackItemHolder;
import com.jb.taoquan.interfaces.IServiceCallback;
import com.jb.taoquan.model.UploadFileResponse;
import com.jb.taoquan.services.model.FeedBackItemModel;

import app.util.ToastUtils;
import ad.format.DisplayUtils;
import app.api.TaoQuanApi;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/mine/look/feedback")
public class FeedBackActivity extends BaseActivity implements FeedBackItemHolder.IFeedBackListener {
    private FeedBackActivityLayoutBinding binding;
    private MultiTypeAdapter adapter;
    /**
     * Passed back to the picture selector as the pre-selected set, replaced by the selector's
     * result list, and emptied by onDeleteClick.
     */
    public List<LocalMedia> selectedMedia = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = FeedBackActivityLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.themeHeader.setTitle("意见反馈");
        // Starts at zero to match the empty input; the TextWatcher in initListeners keeps it
        // current afterwards.
        binding.numberText.setText("0/150");
        initListeners();
        initRecycler();
    }

    private void initRecycler() {
        this.adapter = new MultiTypeAdapter(this, new ArrayList());
        adapter.register(FeedBackItemModel.class, new FeedBackItemHolder(this));
        // Three columns; the decoration gets the same column count plus a 10dp gap, converted to
        // pixels, for both directions.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        binding.recyclerView.addItemDecoration(new GridItemDecorationCustom(3, DisplayUtils.dpToPx(this, 10.0F), DisplayUtils.dpToPx(this, 10.0F)));
        binding.recyclerView.setAdapter(adapter);
        // Empty item acts as the "add picture" slot
        adapter.add(new FeedBackItemModel());
    }

    private void initListeners() {
        binding.themeHeader.setRightTv("常见问题", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/webview/page/authorization")
                        .withString("webview_activity_url",
                                "https://www.coupons.example/app/v1/faq")
                        .navigation();
            }
        });

        binding.commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = binding.inputFeedBack.getText().toString();
                // Whitespace-only input counts as empty; for example "   " trims to "" and is
                // rejected before any request is made.
                if (TextUtils.isEmpty(content) || TextUtils.isEmpty(content.trim())) {
                    ToastUtils.showShortToast("请输入反馈内容");
                    return;
                }
                // Loading is shown here because this callback's onStart is empty; both onSucceed
                // and onError dismiss it.
                showLoading();
                List<String> fileUrls = new ArrayList<>();
                if (adapter != null && adapter.getItems() != null && adapter.getItems().size() > 0) {
                    for (Object object : adapter.getItems()) {
                        if (object instanceof FeedBackItemModel) {
                            FeedBackItemModel model = (FeedBackItemModel) object;
                            // The add slot carries no URL and is skipped, so with no uploaded
                            // image fileUrls stays empty and is sent that way.
                            if (TextUtils.isEmpty(model.getUrl())) continue;
                            fileUrls.add(model.getUrl());
                        }
                    }
                }
                // The contact field is sent as typed, neither trimmed nor checked, so it may be
                // empty.
                TaoQuanApi.submitFeedback(content, binding.inputContact.getText().toString(),
                        fileUrls, new IServiceCallback<BaseResponse>() {

                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onSucceed(BaseResponse data) {
                                dismissDialog();
                                // onDeleteClick ignores its argument, so this call only resets the
                                // grid to a single add slot and empties selectedMedia.
                                onDeleteClick(new FeedBackItemModel());
                                // Clearing the text re-enters the TextWatcher, which sets the
                                // counter back to 0/150.
                                binding.inputFeedBack.setText("");
                            }

                            @Override
                            public void onError(String s) {
                                dismissDialog();
                            }
                        });
            }
        });

        binding.inputFeedBack.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s == null || s.length() == 0 || TextUtils.isEmpty(s.toString().trim())) {
                    binding.numberText.setText("0/150");
                    return;
                }
                // The count uses the trimmed text, but the cut below works on the untrimmed text.
                // For example, 151 characters with no surrounding spaces give len 151, so the
                // first 150 are kept and the cursor goes to the end.
                int len = s.toString().trim().length();
                if (len > 150) {
                    binding.numberText.setText("150/150");
                    // setText re-enters this watcher, which then rewrites the counter from the
                    // shortened text.
                    binding.inputFeedBack.setText(binding.inputFeedBack.getText().subSequence(0, 150));
                    binding.inputFeedBack.setSelection(150);
                    ToastUtils.showShortToast("已经超过输入上限");
                } else {
                    binding.numberText.setText(len + "/" + 150);
                }
            }
        });
    }

    @Override
    public void onItemClick(FeedBackItemModel model) {
        // Only the empty add slot opens the picker; tapping an uploaded image does nothing here.
        if (TextUtils.isEmpty(model.getUrl())) {
            openImagePicker();
        }
    }

    @Override
    public void onDeleteClick(FeedBackItemModel model) {
        // The tapped model is not used: the whole grid and the selection are reset, not just one
        // item.
        selectedMedia.clear();
        adapter.clear();
        adapter.add(new FeedBackItemModel());
    }

    private void openImagePicker() {
        // Opens the gallery for images only, allowing 1 to 4 picks and pre-selecting
        // selectedMedia; request code 188 must match the check in onActivityResult.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .minSelectNum(1)
                .maxSelectNum(4)
                .selectionMode(2)
                .y(true)
                .z(false)
                .n(false)
                .q(true)
                .b(true)
                .a(true)
                .i(true)
                .O(1, 1)
                .J(false)
                .j(160, 160)
                .p(false)
                .u(false)
                .t(100)
                .selectionMedia(selectedMedia)
                .forResult(188);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with another request code, or cancelled picks, reach only the superclass.
        if (resultCode == Activity.RESULT_OK && requestCode == 188) {
            // Replacing the list means the next picker opening pre-selects these same images.
            selectedMedia = PictureSelector.obtainMultipleResult(data);
            if (selectedMedia.size() > 0) {
                // Prefer the compressed file, then the original, then the cropped one
                String filePath = "";
                if (TextUtils.isEmpty(filePath)) {
                    // Only the first selected item is looked at; any further picks are not
                    // uploaded.
                    filePath = selectedMedia.get(0).getCompressPath();
                }
                if (TextUtils.isEmpty(filePath)) {
                    filePath = selectedMedia.get(0).getPath();
                }
                if (TextUtils.isEmpty(filePath)) {
                    filePath = selectedMedia.get(0).getCutPath();
                }
                // When the compressed, original and cropped paths are all empty, nothing is
                // uploaded.
                if (TextUtils.isEmpty(filePath)) {
                    ToastUtils.showShortToast("选择图片失败");
                    return;
                }
                TaoQuanApi.uploadFile("image", filePath, new IServiceCallback<UploadFileResponse>() {

                    @Override
                    public void onStart() {
                        // Unlike submit, this request shows loading from its own onStart callback.
                        showLoading();
                    }

                    @Override
                    public void onSucceed(UploadFileResponse data) {
                        dismissDialog();
                        if (data != null && !TextUtils.isEmpty(data.getFile_url())) {
                            // Clearing removes the add slot as well, so the grid then holds only
                            // this one uploaded image, and a later submit sends just its URL.
                            adapter.clear();
                            adapter.add(new FeedBackItemModel(data.getFile_url()));
                            ToastUtils.showShortToast("选择图片成功");
                        } else {
                            // A null response or an empty file_url counts as a failed upload and
                            // leaves the grid unchanged.
                            ToastUtils.showShortToast("图片上传失败");
                        }
                    }

                    @Override
                    public void onError(String s) {
                        dismissDialog();
                        ToastUtils.showShortToast("图片上传失败");
                    }
                });
            }
        }
    }
}
