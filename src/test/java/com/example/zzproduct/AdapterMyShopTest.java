package com.example.zzproduct;

import static com.example.zzproduct.Lists.GSON;
import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.zzproduct.Adapter.meAdapter.AdapterMyShop;
import com.example.zzproduct.mvp.model.bean.NumBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdapterMyShopTest {
    private final List<BaseEntity> entities = new ArrayList<>();

    private RecyclerView show(String... rows) {
        for (int i = 0; i < rows.length; i += 2) {
            String json = "{name:'" + rows[i] + "',num:'" + rows[i + 1] + "'}";
            entities.add(new BaseEntity(1, GSON.fromJson(json, NumBean.class)));
        }
        AdapterMyShop adapter = new AdapterMyShop(entities);
        adapter.setOnItemChildClickListener((a, view, position) -> clicked.add(entities.get(position).getId()));
        return Lists.show(adapter);
    }

    private final List<String> clicked = new ArrayList<>();

    @Test
    public void menuRowShowsNameAndIconAndReportsTapWithItsId() throws Exception {
        RecyclerView list = show("店铺装修", "0", "别的", "0");
        View row = Lists.row(list, 1);
        assertEquals("别的", ((TextView) row.findViewById(R.id.tv_my_shop_title)).getText().toString());
        ImageView icon = row.findViewById(R.id.my_shop_iv_herve_leger);
        Lists.await(() -> icon.getDrawable() != null);
        Bitmap bitmap = ((BitmapDrawable) icon.getDrawable()).getBitmap();
        assertEquals(0xFF546E7A, bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2));
        Lists.row(list, 0).findViewById(R.id.rl_my_shop).performClick();
        row.findViewById(R.id.rl_my_shop).performClick();
        assertEquals(List.of("item_store_renovation", "item_distribution_center"), clicked);
    }

    @Test
    public void onlyTheSalesOrderRowShowsItsCountCappedAt99() {
        RecyclerView list = show("销售订单", "5", "销售订单", "150", "销售订单", "0", "自营商品", "5");
        String[] shown = {"5", "99+", null, null};
        for (int i = 0; i < shown.length; i++) {
            TextView badge = Lists.row(list, i).findViewById(R.id.OrderCount);
            assertEquals(shown[i] == null ? View.GONE : View.VISIBLE, badge.getVisibility());
            if (shown[i] != null) {
                assertEquals(shown[i], badge.getText().toString());
            }
        }
    }
}
