/*
 * Builds each adapter from Gson-parsed entities, shows it in a RecyclerView inside a Robolectric
 * activity and drives its rows: row binds a position, use taps, types and reads it, and every
 * callback lands in calls as a string. As ZuJianAdapter's listener, this object records address
 * picks and text edits itself; run prints each row's texts and callbacks, clearing calls between
 * rows.
 */
package com.example.zzproduct;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.*;
import android.view.*;
import android.widget.*;

import com.example.zzproduct.Adapter.ZuJianAdapter.ZuJianAdapter;
import com.example.zzproduct.Adapter.coupon.AdapterFragmentCoupont;
import com.example.zzproduct.Adapter.meAdapter.AdapterMyShop;
import com.example.zzproduct.data.bean.HomepageColumnBean;
import com.example.zzproduct.mvp.model.bean.*;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

import java.io.File;
import java.util.*;

/** The library's start (mvn test -Dtest=Example): prints what each adapter's rows show and report. */
@RunWith(RobolectricTestRunner.class)
public class Example implements ZuJianAdapter.OnItemChildClickListener {
  final List<String> calls = new ArrayList<>();

  static BaseEntity entity(int type, String json, Class<?> bean) {
    // Gson's fromJson is lenient, so the hand-written JSON here may use single quotes and unquoted
    // names.
    return new BaseEntity(type, new Gson().fromJson(json, bean));
  }

  RecyclerView myShop() {
    List<BaseEntity> rows = new ArrayList<>();
    for (String s : new String[] {"销售订单 5", "销售订单 150", "销售订单 0", "自营商品 5", "店铺装修 0", "别的 0"}) {
      // Each string splits on its space into name and num, so "销售订单 150" gives num "150"; every
      // row is type 1.
      rows.add(entity(1, "{name:'" + s.split(" ")[0] + "',num:'" + s.split(" ")[1] + "'}", NumBean.class));
    }
    AdapterMyShop adapter = new AdapterMyShop(rows);
    // Records the tapped row's id; nothing here calls setId, so the value is whatever the adapter
    // stored, or null.
    adapter.setOnItemChildClickListener((a, view, position) -> calls.add(rows.get(position).getId()));
    return show(adapter);
  }

  RecyclerView coupons() {
    Class<?> bean = CoupontProductModel.class;
    // One coupon for each of types 1 to 3; int fields the JSON omits, such as quota in rows 1 and
    // 2, stay 0.
    AdapterFragmentCoupont adapter = new AdapterFragmentCoupont(Arrays.asList(
        entity(1, "{type:1,usedAmount:'5',withAmount:'0',used:20,takeCount:30,quota:100,validType:1,"
            + "validStartTime:'2020-01-05 00:00',validEndTime:'2020-02-05 00:00'}", bean),
        entity(2, "{type:2,usedDiscount:'0.85',withAmount:'100',used:30,validType:2,validDays:7}", bean),
        entity(3, "{type:2,usedDiscount:'1',withAmount:'0',used:40}", bean)));
    adapter.setOnItemChildClickListener((a, view, position) -> calls.add(position + " " + name(view)));
    return show(adapter);
  }

  RecyclerView zuJian() {
    // A file URI to a PNG in the project lets Glide load locally; the relative path resolves
    // against the working directory.
    String advert = "{picUrl:'" + new File("src/main/res/mipmap/zx.png").toURI() + "'}";
    // Types 2 to 6 carry no data; type 7 holds three identical adverts.
    ZuJianAdapter adapter = new ZuJianAdapter(null, Arrays.asList(
        entity(1, "{province:'广东',city:'',distrit:'南山'}", ZuJianModel.DataBeanX.class),
        new BaseEntity(2, null), new BaseEntity(3, null), new BaseEntity(4, null), new BaseEntity(5, null),
        new BaseEntity(6, null), entity(7, "{advertInfos:[" + advert + "," + advert + "," + advert + "]}",
            HomepageColumnBean.DataBean.Content.class)));
    adapter.setOnItemChildClickListener(this);
    return show(adapter);
  }

  @Override public void addressxiala(View view, int position, String data) {
    calls.add(name(view) + " " + position + " " + data);
  }

  /**
   * Ignored, so these calls record nothing.
   */
  @Override public void xiala(int position, String data) {
  }

  @Override public void TextChanged(int position, String text) {
    calls.add(position + " " + text);
  }

  static String name(View view) {
    return view.getResources().getResourceEntryName(view.getId());
  }

  static RecyclerView show(RecyclerView.Adapter<?> adapter) {
    // setup() takes the activity through create, start and resume, so the list gets attached and
    // laid out.
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    RecyclerView list = new RecyclerView(activity);
    list.setLayoutManager(new LinearLayoutManager(activity));
    list.setAdapter(adapter);
    activity.setContentView(list);
    return list;
  }

  static View row(RecyclerView list, int position) {
    // Scrolling only requests a layout; idling the main looper runs it, so the holder for this
    // position exists before it is read.
    list.scrollToPosition(position);
    shadowOf(Looper.getMainLooper()).idle();
    return list.findViewHolderForAdapterPosition(position).itemView;
  }

  /** Taps each view that has a click listener, types into text fields, returns the visible texts. */
  static String use(View view) {
    // Clicks before the visibility check, so a hidden view with a listener still fires but adds no
    // text.
    if (view.hasOnClickListeners()) view.performClick();
    if (view instanceof EditText) ((EditText) view).setText("abc");
    if (view.getVisibility() != View.VISIBLE) return "";
    if (view instanceof TextView) return ((TextView) view).getText().toString();
    String text = "";
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      // Depth-first; trim drops the extra space an empty child adds, so the texts end up joined by
      // single spaces.
      text = (text + " " + use(((ViewGroup) view).getChildAt(i))).trim();
    }
    return text;
  }

  @Test public void run() {
    for (RecyclerView list : List.of(myShop(), coupons(), zuJian())) {
      for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
        View row = row(list, i);
        ViewPager banner = row.findViewById(R.id.banner);
        // Rows with a banner also print their page count, such as "3 adverts".
        String adverts = banner == null ? "" : banner.getAdapter().getCount() + " adverts";
        System.out.println(i + ": " + use(row) + adverts + "  reported: " + calls);
        calls.clear();
      }
    }
  }
}
