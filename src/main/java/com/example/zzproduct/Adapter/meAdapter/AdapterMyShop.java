/*
 * Binds the merchant menu, in which every entry is item type 1 carrying a NumBean. The entry name
 * chooses an icon and also writes an id string onto the BaseEntity, so after binding each entry
 * carries an id that does not depend on its display text. Taps on the row are reported through the
 * base adapter's child-click listener, and only the sales-order entry can show an order-count
 * badge.
 */
package com.example.zzproduct.Adapter.meAdapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.zzproduct.BaseEntity;
import com.example.zzproduct.R;
import com.example.zzproduct.app.GlideApp;
import com.example.zzproduct.mvp.model.bean.NumBean;

import java.util.List;

/**
 * 我的商家适配器
 */
public class AdapterMyShop extends BaseMultiItemQuickAdapter<BaseEntity, BaseViewHolder> {

    /**
     * Only type 1 is registered, so every entry inflates adapter_my_shop.
     */
    public AdapterMyShop(List<BaseEntity> data) {
        super(data);
        addItemType(1, R.layout.adapter_my_shop);
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseEntity item) {
        int itemType = item.getItemType();
        if (itemType == 1) {
            NumBean data = (NumBean) item.getData();
            // Names are matched with String equality; any name not listed falls to the default id
            // and icon.
            switch (data.getName()) {
                //销售订单
                case "销售订单":
                    // The id is set on the list item during binding, so an entry has it only once
                    // its row has been bound.
                    item.setId("item_sales_order");
                    // Every branch loads a drawable into the same ImageView, and centerInside fits
                    // it in the view without cropping.
                    GlideApp.with(mContext).load(R.mipmap.icon_herve_leger).centerInside()
                            .into((ImageView) helper.getView(R.id.my_shop_iv_herve_leger));
                    break;
                case "自营商品":
                    item.setId("item_my_selft");
                    GlideApp.with(mContext).load(R.mipmap.icon_sales_order).centerInside()
                            .into((ImageView) helper.getView(R.id.my_shop_iv_herve_leger));
                    break;
                //店铺装修
                case "店铺装修":
                    item.setId("item_store_renovation");
                    GlideApp.with(mContext).load(R.mipmap.zx).centerInside()
                            .into((ImageView) helper.getView(R.id.my_shop_iv_herve_leger));
                    break;
                case "打印设置":
                    item.setId("item_print_setting");
                    GlideApp.with(mContext).load(R.mipmap.icon_print).centerInside()
                            .into((ImageView) helper.getView(R.id.my_shop_iv_herve_leger));
                    break;
                case "佣金设置":
                    item.setId("item_sub_setting");
                    GlideApp.with(mContext).load(R.mipmap.icon_sub_setting).centerInside()
                            .into((ImageView) helper.getView(R.id.my_shop_iv_herve_leger));
                    break;
                case "优惠劵":
                    item.setId("item_extension");
                    GlideApp.with(mContext).load(R.mipmap.icon_me_coupont).centerInside()
                            .into((ImageView) helper.getView(R.id.my_shop_iv_herve_leger));
                    break;
                case "平台商品":
                    item.setId("item_shop_upload");
                    GlideApp.with(mContext).load(R.mipmap.icon_goods_upload).centerInside()
                            .into((ImageView) helper.getView(R.id.my_shop_iv_herve_leger));
                    break;
                case "集客活动":
                    item.setId("item_jike");
                    GlideApp.with(mContext).load(R.mipmap.jk).centerInside()
                            .into((ImageView) helper.getView(R.id.my_shop_iv_herve_leger));
                    break;
                default:
                    item.setId("item_distribution_center");
                    GlideApp.with(mContext).load(R.mipmap.icon_distribution_center).centerInside()
                            .into((ImageView) helper.getView(R.id.my_shop_iv_herve_leger));
                    break;
            }
            helper.setText(R.id.tv_my_shop_title, data.getName());
            // Registered as a child view so that a tap reaches the child-click listener with this
            // row's position.
            helper.addOnClickListener(R.id.rl_my_shop);
            // The && stops before parsing num for other entries; for sales orders a count of 5
            // shows "5" and 120 shows "99+", while 0 hides the badge.
            if (data.getName().equals("销售订单") && Integer.valueOf(data.getNum()) > 0) {
                helper.getView(R.id.OrderCount).setVisibility(View.VISIBLE);
                if (Integer.valueOf(data.getNum()) <= 99) {
                    helper.setText(R.id.OrderCount, data.getNum());
                } else {
                    helper.setText(R.id.OrderCount, "99+");
                }
            } else {
                // Hiding the badge explicitly matters because a recycled row may have had it
                // shown.
                helper.getView(R.id.OrderCount).setVisibility(View.GONE);
            }
        }
    }
}
