/*
 * Binds a mixed list of form rows and banners, with each row's layout chosen by
 * BaseEntity.getItemType() from the types registered in the constructor. Address rows (type 1)
 * show province, city and district, and send a tap on each field to addressxiala with the tapped
 * view, the position and a field key. Text rows (type 3) send each edit to TextChanged. Banner
 * rows (type 7) play advert pictures while a DoTView tracks the page. Rows are recycled, so each
 * bind reattaches its listeners, and callbacks go to the one receiver given to
 * setOnItemChildClickListener, which has to be set before any tap or edit.
 */
package com.example.zzproduct.Adapter.ZuJianAdapter;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.zzproduct.BaseEntity;
import com.example.zzproduct.R;
import com.example.zzproduct.data.bean.HomepageColumnBean;
import com.example.zzproduct.mvp.model.bean.ZuJianModel;
import com.example.zzproduct.utils.BannerImageLoader;
import com.example.zzproduct.views.DoTView;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class ZuJianAdapter extends BaseMultiItemQuickAdapter<BaseEntity, BaseViewHolder> {

  private Context context;
  /**
   * The single receiver for address taps and text edits; it is null until
   * setOnItemChildClickListener runs.
   */
  private OnItemChildClickListener mClickListener;


  /**
   * Maps each item type to a layout for the base class to inflate; types 3 and 6 share
   * dantian_item.
   */
  public ZuJianAdapter(Context context, List<BaseEntity> data) {
    super(data);
    this.context = context;
    addItemType(1, R.layout.address_item);
    addItemType(2, R.layout.duoxuan_item);
    addItemType(3, R.layout.dantian_item);
    addItemType(4, R.layout.danxuan_item);
    addItemType(5, R.layout.xiala_item);
    addItemType(6, R.layout.dantian_item);
    addItemType(7, R.layout.item_home_page_ad_4);
  }

  @Override protected void convert(BaseViewHolder helper, BaseEntity item) {
    switch (item.getItemType()) {
      case 1:
        //地标
        ZuJianModel.DataBeanX zuJianModel = (ZuJianModel.DataBeanX) item.getData();
        // Labels go back to their hints first; a null value would throw here.
        helper.setText(R.id.provincetext, "").setText(R.id.citytext, "")
            .setText(R.id.distrittext, "");
        // Only a non-empty value replaces the reset text, so an empty province, city or district
        // keeps its hint.
        if (!zuJianModel.getProvince().equals("")) {
          helper.setText(R.id.provincetext, zuJianModel.getProvince());
        }
        if (!zuJianModel.getCity().equals("")) {
          helper.setText(R.id.citytext, zuJianModel.getCity());
        }
        if (!zuJianModel.getDistrit().equals("")) {
          helper.setText(R.id.distrittext, zuJianModel.getDistrit());
        }
        // The key string tells the receiver which field was tapped: "province", "city" or
        // "distrit".
        helper.getView(R.id.province).setOnClickListener(new View.OnClickListener() {
          @Override public void onClick(View v) {
            // The position is read at click time rather than captured at bind, so it stays correct
            // after rows above are inserted or removed.
            mClickListener.addressxiala(helper.getView(R.id.province), helper.getAdapterPosition(),
                "province");
          }
        });
        helper.getView(R.id.city).setOnClickListener(new View.OnClickListener() {
          @Override public void onClick(View v) {
            mClickListener.addressxiala(helper.getView(R.id.city), helper.getAdapterPosition(),
                "city");
          }
        });
        helper.getView(R.id.distrit).setOnClickListener(new View.OnClickListener() {
          @Override public void onClick(View v) {
            mClickListener.addressxiala(helper.getView(R.id.distrit), helper.getAdapterPosition(),
                "distrit");
          }
        });
        break;
      case 3:
        //单填
        EditText edittext = helper.getView(R.id.edit);
        // The earlier bind's watcher goes, so an edit is reported once.
        edittext.removeTextChangedListener((TextWatcher) edittext.getTag());
        // Only afterTextChanged reports, each time with the whole current text: typing "ab" sends
        // "a" and then "ab".
        TextWatcher watcher = new TextWatcher() {
          @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

          }

          @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

          }

          @Override public void afterTextChanged(Editable s) {
            mClickListener.TextChanged(helper.getAdapterPosition(), s.toString());
          }
        };
        // Keeping the watcher in the tag lets the next bind of this reused EditText find it and
        // remove it.
        edittext.setTag(watcher);
        edittext.addTextChangedListener(watcher);
        break;
        case 7:
        //轮播图
          HomepageColumnBean.DataBean.Content content = (HomepageColumnBean.DataBean.Content) item.getData();
          Banner banner= helper.getView(R.id.banner);
          final DoTView doTView=helper.getView(R.id.dotView);
          // Holds one picture URL per advert, in list order; its size sets both the dot count and
          // the number of pages.
          List<String > imageList=new ArrayList<>();
          imageList.clear();
          for (int i=0;i<content.getAdvertInfos().size();i++){
            imageList.add(content.getAdvertInfos().get(i).getPicUrl());
          }
          // The dot row is rebuilt on each bind, with one dot per image and the first dot marked
          // as selected.
          doTView.removeAllViews();
          doTView.setDotSize(20, 5);
          doTView.initialize(imageList.size(), 0);

          // The banner's built-in indicator is off, with DoTView showing the position instead;
          // pages advance on their own every 5000 ms.
          banner.setBannerStyle(BannerConfig.NOT_INDICATOR)
              .setImageLoader(new BannerImageLoader())
              .setImages(imageList)
              .isAutoPlay(true)
              .setDelayTime(5000)
              .setOnBannerListener(new OnBannerListener() {
                @Override public void OnBannerClick(int position) {
                }
              })
              .start().setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                // Moves the highlighted dot to the selected page's position; any exception from
                // DoTView is dropped so paging goes on.
                @Override public void onPageSelected(int position) {
                  try {
                    doTView.setSelectPosition(position);
                  } catch (Exception e) {
                  }
                }

                @Override public void onPageScrollStateChanged(int state) {

                }
              });
          break;
    }
  }

  public void setOnItemChildClickListener(ZuJianAdapter.OnItemChildClickListener listener) {
    this.mClickListener = listener;
  }

  public interface OnItemChildClickListener {
    void addressxiala(View view, int position, String data);

    void xiala(int position, String data);

    void TextChanged(int position, String text);
  }
}
