/*
 * Binds one order row with its title, time, product image or placeholder, amount, commission and a
 * status label with a colored background. The type passed to the constructor selects both the
 * placeholder picture and the status-to-background mapping in bindStatus. setStatusBackground maps
 * a code of 0, 2 or anything else to one of three drawables. Money and commission are divided by
 * 100 and formatted by a shared DecimalFormat, and certain statuses force the commission to "0.00"
 * whatever the type.
 */
package app.home.binder;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jb.common.view.recycleview.multitype.ItemViewBinder;
import com.jb.taoquan.R;
import com.jb.taoquan.services.model.OrderModel;

import app.image.ImageLoader;

import java.text.DecimalFormat;

public class OrderBinder extends ItemViewBinder<OrderModel, OrderBinder.OrderHolder> {
    //进入的类型
    private int type;
    /**
     * "##0.00#" gives at least one integer digit and two or three decimals: 1234 / 100F gives
     * "12.34", 5 / 100F gives "0.05", 12.345 keeps all three decimals.
     */
    private DecimalFormat formatter = new DecimalFormat("##0.00#");

    public OrderBinder(int type) {
        this.type = type;
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private void setStatusBackground(int code, TextView status) {
        // Code 0 and code 2 each select their own drawable; every other code, including 1 and raw
        // statuses passed by type 5, selects the third one, which comes from another module's
        // resources.
        if (code == 0) {
            status.setBackground(status.getContext().getResources().getDrawable(R.drawable.order_status_item_bg));
        } else if (code == 2) {
            status.setBackground(status.getContext().getResources().getDrawable(R.drawable.order_status_failed_bg));
        } else {
            status.setBackground(status.getContext().getResources().getDrawable(com.jb.picture.R.drawable.p_seekbar_thumb_normal));
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private void bindStatus(OrderModel model, TextView status, int type) {
        // The server's status description is set first, and only some branches below overwrite it
        // with a fixed label.
        status.setText(model.getOrder_status_desc());
        if (type == 1) {
            // Type 1: statuses 4 and 10 use code 0; status 5 swaps in a fixed label and uses code
            // 2; everything else uses code 1.
            if (model.getOrder_status() == 4 || model.getOrder_status() == 10) {
                setStatusBackground(0, status);
            } else if (model.getOrder_status() == 5) {
                if (model.getOrder_status() == 5) {
                    status.setText("已结算");
                }
                setStatusBackground(2, status);
            } else {
                setStatusBackground(1, status);
            }
        } else if (type == 5) {
            // Type 5 passes the raw status as the code, so status 0 gives the first background,
            // status 2 the second, and any other status the third.
            setStatusBackground(model.getOrder_status(), status);
        } else if (type == 2) {
            // Type 2: status 17 uses code 2; statuses 15 and 16 use code 1; every other status
            // uses code 0.
            if (model.getOrder_status() == 17) {
                setStatusBackground(2, status);
            } else if (model.getOrder_status() == 15 || model.getOrder_status() == 16) {
                setStatusBackground(1, status);
            } else {
                setStatusBackground(0, status);
            }
            //美团
        } else if (type == 100) {
            // Type 100: status 6 uses code 2; statuses 4 and 5 use code 0; the rest use code 1.
            if (model.getOrder_status() == 6) {
                setStatusBackground(2, status);
            } else if (model.getOrder_status() == 4 || model.getOrder_status() == 5) {
                setStatusBackground(0, status);
            } else {
                setStatusBackground(1, status);
            }
        } else if (type == 101) {
            // Type 101: status 4 uses code 2; statuses 1 and 2 use code 0; the rest use code 1.
            if (model.getOrder_status() == 4) {
                setStatusBackground(2, status);
            } else if (model.getOrder_status() == 1 || model.getOrder_status() == 2) {
                setStatusBackground(0, status);
            } else {
                setStatusBackground(1, status);
            }
        } else if (type == 0) {
            // Type 0: status 3 uses code 2; status 13 uses code 0; the rest use code 1, and status
            // -100 also replaces the text with a fixed label.
            if (model.getOrder_status() == 3) {
                setStatusBackground(2, status);
            } else if (model.getOrder_status() == 13) {
                setStatusBackground(0, status);
            } else {
                setStatusBackground(1, status);
                if (model.getOrder_status() == -100) {
                    status.setText("维权");
                }
            }
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onBindViewHolder(OrderHolder orderHolder, OrderModel order) {
        // A null order hides the row and returns, and nothing later makes it visible again, so a
        // holder that has been hidden stays hidden when rebound.
        if (order == null) {
            orderHolder.itemView.setVisibility(View.GONE);
            return;
        }
        orderHolder.title.setText(order.getTitle());
        orderHolder.time.setText(order.getTime());

        // Without an image URL, only types 100 and 2 set a placeholder; other types clear the
        // icon the recycled view already had.
        if (!TextUtils.isEmpty(order.getGood_url())) {
            ImageLoader.loadRoundedImage(orderHolder.itemView.getContext(), 4.0F, order.getGood_url(), orderHolder.icon);
        } else {
            if (type == 100) {
                orderHolder.icon.setImageDrawable(orderHolder.itemView.getContext().getResources().getDrawable(R.drawable.meituan_pic));
            } else if (type == 2) {
                orderHolder.icon.setImageDrawable(orderHolder.itemView.getContext().getResources().getDrawable(R.drawable.order_kind_bg));
            } else {
                orderHolder.icon.setImageDrawable(null);
            }
        }

        //绑定价格
        orderHolder.money.setText(formatter.format(order.getGood_money() / 100F));

        //不同的情况
        if (order.getOrder_status() == -100 || order.getOrder_status() == 13 ||
                order.getOrder_status() == 4 ||
                order.getOrder_status() == 10 ||
                order.getOrder_status() == 0 ||
                TextUtils.equals("无效", order.getOrder_status_desc())) {
            orderHolder.commission.setText("0.00");
        } else {
            orderHolder.commission.setText(formatter.format(order.getGood_commission() / 100F));
        }
        // The status label is bound last, using the binder's own type rather than anything stored
        // in the order.
        bindStatus(order, orderHolder.status, this.type);
    }

    @NonNull
    @Override
    public OrderHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        return new OrderHolder(layoutInflater.inflate(R.layout.order_holder_layout, viewGroup, false));
    }

    public static class OrderHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView title;
        public TextView status;
        public TextView money;
        public TextView commission, time;

        public OrderHolder(@NonNull View itemView) {
            super(itemView);
            // The views are public fields that onBindViewHolder reads directly, and they are
            // looked up once per holder.
            icon = itemView.findViewById(R.id.iv_icon);
            title = itemView.findViewById(cn.smssdk.R.id.title);
            status = itemView.findViewById(R.id.tv_order_status);
            money = itemView.findViewById(R.id.tv_money);
            commission = itemView.findViewById(R.id.tv_commission);
            time = itemView.findViewById(R.id.tv_time);
        }
    }
}
