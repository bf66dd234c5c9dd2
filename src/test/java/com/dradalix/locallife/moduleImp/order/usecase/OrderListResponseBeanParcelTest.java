/*
 * Writes an OrderListResponseBean with two nested orders to a Parcel, rewinds it and reads it back
 * through CREATOR. The test first checks that reading stops at exactly the position where writing
 * ended. It then compares the envelope fields and every field of the second order. The second
 * order is the one reached only if each field of the first was read in its written order.
 */
package com.dradalix.locallife.moduleImp.order.usecase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OrderListResponseBeanParcelTest {

    @Test
    public void aResponseComesBackFromAParcelWithItsEnvelopeAndItsNestedResult() {
        OrderListResponseBean response = new OrderListResponseBean();
        response.setSuccess(true);
        response.setCode("200");
        response.setMessage("查询成功");
        List<OrderListResponseBean.ResultBean.OrderListBean> orders = new ArrayList<>();
        orders.add(order("o1", "1", "1", 2, "36.00"));
        orders.add(order("o2", "2", "3", 1, "199.00"));
        OrderListResponseBean.ResultBean result = new OrderListResponseBean.ResultBean();
        result.setOrderList(orders);
        response.setResult(result);

        Parcel parcel = Parcel.obtain();
        response.writeToParcel(parcel, 0);
        int written = parcel.dataPosition();
        // The parcel is rewound so createFromParcel starts at the first value written.
        parcel.setDataPosition(0);
        OrderListResponseBean copy = OrderListResponseBean.CREATOR.createFromParcel(parcel);
        // Reading must consume exactly what was written, or the write and read orders differ.
        assertEquals(written, parcel.dataPosition());
        // The parcel is recycled only after the copy has been read from it.
        parcel.recycle();

        assertTrue(copy.isSuccess());
        assertEquals("200", copy.getCode());
        assertEquals("查询成功", copy.getMessage());
        List<OrderListResponseBean.ResultBean.OrderListBean> list = copy.getResult().getOrderList();
        assertEquals(2, list.size());
        // Every field of the second order is checked, which catches any misaligned read in the
        // first, for example its int orderNum of 2 read at a string's position.
        OrderListResponseBean.ResultBean.OrderListBean second = list.get(1);
        assertEquals("o2", second.getOrderId());
        assertEquals("2", second.getOrderType());
        assertEquals("3", second.getOrderStatus());
        assertEquals("如家酒店", second.getStoreName());
        assertEquals("大床房", second.getOrderName());
        assertEquals("o2.png", second.getOrderPic());
        assertEquals(1, second.getOrderNum());
        assertEquals("199.00", second.getOrderPrice());
        assertEquals("2024-05-01 12:00", second.getOrderTime());
        assertEquals(2, list.get(0).getOrderNum());
    }

    private static OrderListResponseBean.ResultBean.OrderListBean order(String id, String type, String status,
                                                                       int num, String price) {
        OrderListResponseBean.ResultBean.OrderListBean order = new OrderListResponseBean.ResultBean.OrderListBean();
        order.setOrderId(id);
        order.setOrderType(type);
        order.setOrderStatus(status);
        // Type "1" gets one store and goods name and any other type gets the other, so the two
        // orders differ in their text fields as well as their values.
        order.setStoreName("1".equals(type) ? "老张面馆" : "如家酒店");
        order.setOrderName("1".equals(type) ? "牛肉面" : "大床房");
        order.setOrderPic(id + ".png");
        order.setOrderNum(num);
        order.setOrderPrice(price);
        order.setOrderTime("2024-05-01 12:00");
        return order;
    }
}
