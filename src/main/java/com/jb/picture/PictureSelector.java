package com.jb.picture;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import com.jb.common.App;
import com.jb.picture.config.PictureMimeType;
import com.jb.picture.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Entry of the picture picker: PictureSelector.create(activity) starts the options chain,
 * forResult(requestCode) opens the system's picker, and obtainMultipleResult(data) reads the
 * picked pictures from the result.
 */
public final class PictureSelector {

    private final Activity activity;
    private int mimeType = PictureMimeType.TYPE_IMAGE;
    private int maxSelect = 1;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    /** media kind (PictureMimeType) */
    public PictureSelector openGallery(int mimeType) {
        this.mimeType = mimeType;
        return this;
    }

    /** minimum number of pictures */
    public PictureSelector minSelectNum(int min) {
        return this;
    }

    /** maximum number of pictures */
    public PictureSelector maxSelectNum(int max) {
        this.maxSelect = max;
        return this;
    }

    /** selection mode */
    public PictureSelector selectionMode(int mode) {
        return this;
    }

    // Display, crop and compression options of the picker. The system picker has none of
    // them, so they are accepted and ignored.
    public PictureSelector y(boolean v) { return this; }
    public PictureSelector z(boolean v) { return this; }
    public PictureSelector n(boolean v) { return this; }
    public PictureSelector q(boolean v) { return this; }
    public PictureSelector b(boolean v) { return this; }
    public PictureSelector a(boolean v) { return this; }
    public PictureSelector i(boolean v) { return this; }
    public PictureSelector O(int x, int y) { return this; }
    public PictureSelector J(boolean v) { return this; }
    public PictureSelector j(int w, int h) { return this; }
    public PictureSelector p(boolean v) { return this; }
    public PictureSelector u(boolean v) { return this; }
    public PictureSelector t(int kb) { return this; }

    /** pictures already selected */
    public PictureSelector selectionMedia(List<LocalMedia> selected) {
        return this;
    }

    /**
     * Opens the picker; the result arrives in onActivityResult with this request code.
     */
    public void forResult(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType(mimeType == PictureMimeType.TYPE_VIDEO ? "video/*" : mimeType == PictureMimeType.TYPE_ALL ? "*/*" : "image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelect > 1);
        activity.startActivityForResult(Intent.createChooser(intent, "选择图片"), requestCode);
    }

    /**
     * The pictures picked, in order; empty when none.
     */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        if (data == null) {
            return result;
        }
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int k = 0; k < clip.getItemCount(); k++) {
                add(result, clip.getItemAt(k).getUri());
            }
        } else {
            add(result, data.getData());
        }
        return result;
    }

    private static void add(List<LocalMedia> result, Uri uri) {
        if (uri == null) {
            return;
        }
        // Callers upload the picture as a file: a file Uri gives its path, any other is copied
        // into the cache first.
        result.add(new LocalMedia("file".equals(uri.getScheme()) ? uri.getPath() : copyToCache(uri, result.size())));
    }

    // The index keeps the copies of one pick apart when they are made within the same millisecond.
    private static String copyToCache(Uri uri, int index) {
        File file = new File(App.getContext().getCacheDir(), "picked_" + System.currentTimeMillis() + "_" + index);
        try (InputStream in = App.getContext().getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return file.getPath();
        } catch (Exception e) {
            return "";
        }
    }
}
