/*
 * Displays one picture per row from a URL string, serving as the binder registered for String
 * entries in GoodsPicParentBinder's nested list. Each holder sizes its image once to a square
 * scaled from a 351-unit design width.
 */
package app.home.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jb.common.view.recycleview.multitype.ItemViewBinder;
import com.jb.taoquan.R;

import app.image.ImageLoader;
import app.util.DeviceUtils;

public class PicBinder extends ItemViewBinder<String, PicBinder.PicViewHolder> {


    @Override
    public void onBindViewHolder(@NonNull PicViewHolder holder, @NonNull String item) {
        // The item string is passed unchanged to the image loader as the picture URL, with no
        // rounding.
        String url = item;
        ImageLoader.loadImage(holder.itemView.getContext(), url, holder.imageView);
    }

    @NonNull
    @Override
    public PicViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new PicViewHolder(inflater.inflate(R.layout.detail_pic_layout, parent, false));
    }

    public static class PicViewHolder extends RecyclerView.ViewHolder {

        public ImageView imageView;

        public PicViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image_view);

            // Width and height take the same scaled value, making every picture box square.
            int picWidth = DeviceUtils.scaleByDesignWidth(351.0F);
            imageView.getLayoutParams().width = picWidth;
            imageView.getLayoutParams().height = picWidth;
        }
    }
}
