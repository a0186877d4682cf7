/*
 * Binds a store promotion into a shop card showing its title, monthly-sales text and rounded logo.
 * A tap opens the store's mini-program link, or shows a data-error toast when the item has no
 * link.
 */
package app.home.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jb.common.view.recycleview.multitype.ItemViewBinder;
import com.jb.taoquan.R;
import com.jb.taoquan.services.model.ele.EleShopResponse;

import app.jump.WxMiniProgramLauncher;
import app.util.DeviceUtils;
import app.util.ToastUtils;

import app.image.ImageLoader;

public class EleShopBinder extends ItemViewBinder<EleShopResponse.StorePromotionDtoDTO,EleShopBinder.EleShopHolder> {
    @NonNull
    @Override
    public EleShopHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new EleShopHolder(inflater.inflate(R.layout.wm_shop_quan_item_layout,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull EleShopHolder holder, @NonNull EleShopResponse.StorePromotionDtoDTO item) {
        // A null item hides the row and skips binding and the click listener.
        if(item == null){
            holder.itemView.setVisibility(View.GONE);
            return;
        }
        holder.getTitle().setText(item.getTitle());
        // The sales text is shown exactly as the model returns it, with no formatting here.
        holder.getSales().setText(item.getIndistinctMonthlySales());
        ImageLoader.loadRoundedImage(holder.itemView.getContext(),8.0f,item.getShopLogo(),holder.getMainPic());

        // Unlike the product card, a missing link gives feedback through a toast instead of
        // ignoring the tap.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(item.getLink() != null){
                    WxMiniProgramLauncher.launchMiniProgram(item.getLink().getWxAppid(),
                            item.getLink().getWxPath());
                }else{
                    ToastUtils.showShortToast("数据错误");
                }
            }
        });
    }

    /**
     * Looks up the shop card's views once per holder. Of the two layouts found, only layout is
     * resized.
     */
    public static class EleShopHolder extends RecyclerView.ViewHolder {

        private TextView title;
        private TextView sales;
        private ImageView mainPic;
        private LinearLayout tagLayout;
        private LinearLayout layout;
        public EleShopHolder(@NonNull View itemView) {
            super(itemView);
            // The title id is looked up through another module's R class and must match an id in
            // this shop layout.
            title = itemView.findViewById(cn.smssdk.gui.R.id.tv_title);

            sales = itemView.findViewById(R.id.cell_num);
            mainPic = itemView.findViewById(R.id.iv_main_pic);
            tagLayout = itemView.findViewById(R.id.ll_tag);
            layout = itemView.findViewById(R.id.ll_layout);

            // The logo is a square whose sides use the scaled 170-unit width. The content column
            // is set to that same width, so text lines up under the logo.
            int width = DeviceUtils.scaleByDesignWidth(170.0f);
            mainPic.getLayoutParams().width = width;
            mainPic.getLayoutParams().height = width;

            layout.getLayoutParams().width = width;
        }

        public TextView getTitle() {
            return title;
        }
        public TextView getSales() {
            return sales;
        }

        public ImageView getMainPic() {
            return mainPic;
        }
    }
}
