/*
 * Paged loader for the order list. Each loadOrders call requests the next page of 10 and appends
 * the orders to the listener's list. A first-page response clears the list first. hasMore compares
 * the requested page count with the number of orders received so far. Unlike the other presenters,
 * the listener is used without null checks, so it must be non-null.
 */
package com.jb.taoquan.prenster;

import com.jb.taoquan.base.IBasePresenter;
import com.jb.taoquan.interfaces.IServiceCallback;
import com.jb.taoquan.services.model.OrderModel;
import com.jb.taoquan.services.model.OrderResult;

import app.api.TaoQuanApi;

import java.util.List;

public class OrderPresenter implements IBasePresenter {
    private int page = 0;
    /**
     * Count of orders received since the last reset, summed from page sizes; it is not a
     * server-reported total.
     */
    private int total = 0;
    private int pageSize = 10 ;

    private IOrderPresenter listener;

    public OrderPresenter(IOrderPresenter listener) {
        this.listener = listener;
    }

    @Override
    public void reset() {
        page = 0;
        total = 0 ;
    }

    @Override
    public boolean hasMore() {
        // Example: before any load, 0 <= 0 gives true. After page 1 returns 10 orders, 10 <= 10 is
        // still true. If it returns 7 orders, 10 <= 7 gives false and paging stops.
        return page * pageSize <= total;
    }

    public void loadOrders(int type) {
        // The pre-increment makes the first call request page 1. The page advances even when the
        // request then fails.
        TaoQuanApi.fetchOrderList(type, ++page, pageSize, 0, 0L, 0L, new IServiceCallback<OrderResult>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSucceed(OrderResult orderResult) {
                // Clearing on page 1 lets reset plus a reload replace the list. The clear happens
                // even when this response turns out null or empty.
                if (page == 1) {
                    listener.clearAdapter();
                }
                if (orderResult != null && orderResult.getOrder_list() != null && orderResult.getOrder_list().size() > 0) {
                    // Grows total by the size of this page, which feeds the hasMore comparison.
                    total += orderResult.getOrder_list().size();
                    listener.updateOrderList(orderResult.getOrder_list());
                } else {
                    // An empty page is reported as an error and leaves total unchanged, so hasMore
                    // turns false once page * 10 exceeds total.
                    listener.error();
                }
            }

            @Override
            public void onError(String errMsg) {
                listener.error();
            }
        });
    }

    @Override
    public int getIndex() {
        return page;
    }

    public interface IOrderPresenter {
        void clearAdapter();
        void updateOrderList(List<OrderModel> orderList);
        void error();
    }
}
