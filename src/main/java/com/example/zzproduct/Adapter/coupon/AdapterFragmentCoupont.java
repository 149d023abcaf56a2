/*
 * Binds coupon rows whose layout is picked by item type 1, 2 or 3, filling the same fields for
 * every type from a CoupontProductModel. It then registers the child views whose clicks the base
 * adapter reports. The model's type chooses between an amount display and a discount display, used
 * chooses the scope label, and validType chooses between a date range and a day count.
 */
package com.example.zzproduct.Adapter.coupon;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.zzproduct.BaseEntity;
import com.example.zzproduct.R;
import com.example.zzproduct.mvp.model.bean.CoupontProductModel;
import com.example.zzproduct.utils.AppUtil;

import java.util.List;

public class AdapterFragmentCoupont extends BaseMultiItemQuickAdapter<BaseEntity,BaseViewHolder> {
    public AdapterFragmentCoupont(List<BaseEntity> data) {
        super(data);
        addItemType(1, R.layout.item_coupont_not_start);
        addItemType(2, R.layout.item_coupont_start);
        addItemType(3, R.layout.item_coupont_over);
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseEntity item) {
        CoupontProductModel model=(CoupontProductModel) item.getData();
        if (model.getType()==1){
            // Both labels are set on every bind because a recycled row may still show the other
            // type's label.
            helper.setVisible(R.id.tv_label_money,true);
            helper.setVisible(R.id.tv_label_discount,false);
            helper.setText(R.id.tv_coupont_value,model.getUsedAmount());
        }else if (model.getType()==2){
            helper.setVisible(R.id.tv_label_money,false);
            helper.setVisible(R.id.tv_label_discount,true);
            helper.setText(R.id.tv_coupont_value, AppUtil.doubleMult2(model.getUsedDiscount(),"10"));
        }
        // withAmount is compared as text, so only exactly "0" gives the no-threshold label; "100"
        // gives 满100可用.
        if (model.getWithAmount().equals("0")){
            helper.setText(R.id.tv_with_amount,"无门槛");
        }else {
            helper.setText(R.id.tv_with_amount,"满"+model.getWithAmount()+"可用");
        }
        helper.setText(R.id.tv_coupont_name,model.getName());
        // Codes 20, 30 and 40 each pick a scope label; any other code leaves the view's previous
        // text.
        if (model.getUsed()==20){
            helper.setText(R.id.tv_coupont_type,"商品劵");
        }else if (model.getUsed()==30){
            helper.setText(R.id.tv_coupont_type,"类目劵");
        }else if (model.getUsed()==40){
            helper.setText(R.id.tv_coupont_type,"店铺劵");
        }
        helper.setText(R.id.tv_received,"已领"+model.getTakeCount()+"张");
        // Remaining is quota minus takeCount, e.g. quota 100 with 30 taken shows 剩余70张.
        helper.setText(R.id.tv_surplus,"剩余"+(model.getQuota()-model.getTakeCount())+"张");
        if (model.getValidType()==1){
            // Each timestamp keeps only the part before its first space, and ChangeDate turns its
            // dashes into dots.
            helper.setText(R.id.tv_coupont_time,ChangeDate(model.getValidStartTime().split(" ")[0])+"-"+ChangeDate(model.getValidEndTime().split(" ")[0]));
        }else if (model.getValidType()==2){
            helper.setText(R.id.tv_coupont_time,"领劵后"+model.getValidDays()+"天内有效");
        }
        // Action buttons differ by type; cl_coupont_detail is registered afterwards for every
        // type.
        switch (item.getItemType()){
            case 1:
                helper.addOnClickListener(R.id.tv_coupont_edit);
                helper.addOnClickListener(R.id.tv_to_void);
                break;
            case 2:
                helper.addOnClickListener(R.id.tv_coupont_share);
                helper.addOnClickListener(R.id.tv_coupont_form);
                helper.addOnClickListener(R.id.tv_coupont_check);
                helper.addOnClickListener(R.id.tv_coupont_stop);
                break;
            case 3:
                helper.addOnClickListener(R.id.tv_coupont_delete);
                helper.addOnClickListener(R.id.tv_coupont_form);
                break;
        }
        helper.addOnClickListener(R.id.cl_coupont_detail);
    }


    private String ChangeDate(String date){
        date=date.replaceAll("-",".");
        return date;
    }
}
