/*
 * Shows a full-screen drop-down popup that lists media folders in a RecyclerView, animates the
 * list, and swaps an arrow icon on a title view set from outside. The constructor sizes and styles
 * the window and calls initViews, which creates the adapter; bindFolders, markSelectedImages and
 * setOnItemClickListener all go through that adapter. showAsDropDown starts the show animation and
 * turns the arrow up, while dismiss plays the dismiss animation and closes the window only when it
 * ends, using a flag so repeat calls in between do nothing.
 */
package app.picture.folder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jb.picture.R;
import com.jb.picture.adapter.PictureAlbumDirectoryAdapter;
import com.jb.picture.decoration.RecycleViewDivider;
import com.jb.picture.entity.LocalMedia;
import com.jb.picture.entity.LocalMediaFolder;

import app.picture.util.ArrowAnimUtils;
import app.picture.util.DrawableUtils;
import app.picture.util.ScreenUtils;

import java.util.List;

public class AlbumFolderPopup extends PopupWindow implements View.OnClickListener {

    /**
     * True from the start of the dismiss animation until it ends; it is also cleared whenever the
     * popup is shown.
     */
    private boolean dismissing = false;
    private Context context;
    private View contentView;
    private LinearLayout rootLayout;
    private TextView titleView;
    /**
     * Fixed at construction and passed to the adapter on every bindFolders call.
     */
    private int currentIndex;
    private RecyclerView folderRecycler;
    private Animation showAnimation;
    private Animation dismissAnimation;
    private Drawable arrowUpIcon;
    private Drawable arrowDownIcon;
    private PictureAlbumDirectoryAdapter adapter;

    /**
     * selectedIndex is only stored here; the adapter receives it in bindFolders.
     */
    public AlbumFolderPopup(Context context, int selectedIndex) {
        this.context = context;
        currentIndex = selectedIndex;

        contentView = LayoutInflater.from(context).inflate(R.layout.picture_window_folder, null);
        setContentView(contentView);
        setWidth(ScreenUtils.getScreenWidth(context));
        setHeight(ScreenUtils.getScreenHeight(context));
        setAnimationStyle(R.style.WindowStyle);
        setFocusable(true);
        setOutsideTouchable(true);
        update();
        // Dims the area around the list with black at alpha 123 of 255.
        ColorDrawable dw = new ColorDrawable(Color.argb(123, 0, 0, 0));
        setBackgroundDrawable(dw);
        // The arrow icons come from theme attributes, so the active theme decides which drawables
        // are shown.
        arrowUpIcon = DrawableUtils.getAttrDrawable(context, R.attr.picture_arrow_up_icon);
        arrowDownIcon = DrawableUtils.getAttrDrawable(context, R.attr.picture_arrow_down_icon);
        showAnimation = AnimationUtils.loadAnimation(context, R.anim.photo_album_show);
        dismissAnimation = AnimationUtils.loadAnimation(context, R.anim.photo_album_dismiss);
        initViews();
    }

    /**
     * Posts the real PopupWindow dismiss to the calling thread's looper instead of running it
     * inside the animation callback; it is used only on API 16 and lower.
     */
    private void dismissLater() {
        Handler handler = new Handler();
        handler.post(new Runnable() {
            @Override
            public void run() {
                AlbumFolderPopup.super.dismiss();
            }
        });
    }

    @Override
    public void dismiss() {
        // While the dismiss animation runs, further calls return here, and the window itself stays
        // open until onAnimationEnd.
        if(dismissing) return;
        ArrowAnimUtils.animateArrow(titleView, arrowDownIcon, 2);
        dismissing = true;
        folderRecycler.startAnimation(dismissAnimation);
        dismiss();
        // onAnimationEnd is where the window really closes, through the superclass dismiss, and
        // where the flag is cleared.
        dismissAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                dismissing = false;
                if(Build.VERSION.SDK_INT <= 16) {
                    dismissLater();
                }else {
                    AlbumFolderPopup.super.dismiss();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * The adapter exists only after initViews, which the constructor runs; the selected index is
     * set before the folder list.
     */
    public void bindFolders(List<LocalMediaFolder> folders) {
        adapter.setCurrentIndex(currentIndex);
        adapter.setFolders(folders);
    }

    public void initViews() {

        rootLayout = (LinearLayout) contentView.findViewById(R.id.id_ll_root);
        adapter = new PictureAlbumDirectoryAdapter(context);
        folderRecycler = (RecyclerView) contentView.findViewById(R.id.folder_list);
        // The list takes 60% of the screen height, so 1920 px gives 1152 px, with the cast
        // dropping any fraction.
        folderRecycler.getLayoutParams().height = (int) (ScreenUtils.getScreenHeight(context) * 0.6);
        folderRecycler.addItemDecoration(new RecycleViewDivider(
                context, 0, ScreenUtils.dpToPx(context, 0), ContextCompat.getColor(context, R.color.transparent)));
        folderRecycler.setLayoutManager(new LinearLayoutManager(context));
        folderRecycler.setAdapter(adapter);

        // A click on the root layout reaches onClick and dismisses the popup.
        rootLayout.setOnClickListener(this);
    }

    /**
     * Sets each folder's checked count to the number of its images whose path equals a path in
     * images. For example, a folder holding a, b and c with images a and c gets 2, and a path
     * listed twice in images counts twice. Any exception, such as from a null path, is printed,
     * and setFolders is then skipped.
     */
    public void markSelectedImages(List<LocalMedia> images) {
        // 处理选中图片
        try {
            List<LocalMediaFolder> folders = adapter.getFolders();

            // The reset comes first, so folders with no match show 0 and an empty images list
            // clears every count.
            for (LocalMediaFolder folder : folders) {
                folder.setCheckedNum(0);
            }

            if (images.size() > 0) {
                for (LocalMediaFolder folder : folders) {
                    int num = 0;
                    List<LocalMedia> medias = folder.getImages();
                    for (LocalMedia media : medias) {
                        String path = media.getPath();
                        for (LocalMedia image : images) {
                            if (path.equals(image.getPath())) {
                                num++;
                                folder.setCheckedNum(num);
                            }
                        }
                    }
                }
            }

            adapter.setFolders(folders);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * show and dismiss pass this view to ArrowAnimUtils to swap its arrow icon.
     */
    public void setTitleView(TextView titleView) {
        this.titleView = titleView;
    }

    @Override
    public void onClick(View view) {
        if(view.getId() == R.id.id_ll_root) {
            dismiss();
        }
    }

    public void setOnItemClickListener(PictureAlbumDirectoryAdapter.OnItemClickListener listener) {
        adapter.setOnItemClickListener(listener);
    }

    @Override
    public void showAsDropDown(View anchor) {
        try {
            // From API 24 the height becomes the screen height minus the anchor's visible bottom,
            // so the popup fills only the space below it: 1920 - 200 gives 1720 px. Older versions
            // keep the constructor's full screen height.
            if(Build.VERSION.SDK_INT >= 24) {
                Rect rect = new Rect();
                anchor.getGlobalVisibleRect(rect);
                int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
                setHeight(h);
            }
            super.showAsDropDown(anchor);
            // Cleared so that the next dismiss call runs its animation.
            dismissing = false;
            folderRecycler.startAnimation(showAnimation);
            ArrowAnimUtils.animateArrow(titleView, arrowUpIcon, 2);
        } catch (Exception e) {
            // A failure while showing is printed and not rethrown.
            e.printStackTrace();
        }
    }
}
