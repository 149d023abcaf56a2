package com.example.zzproduct;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.*;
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
import java.time.Duration;
import java.util.*;

/** Each adapter in a RecyclerView of a real Activity, as the app's screens show them. */
@RunWith(RobolectricTestRunner.class)
public class AdaptersTest implements ZuJianAdapter.OnItemChildClickListener {
  private final List<String> calls = new ArrayList<>();

  static BaseEntity entity(int type, String json, Class<?> bean) {
    return new BaseEntity(type, new Gson().fromJson(json, bean));
  }

  static RecyclerView show(RecyclerView.Adapter<?> adapter) {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    RecyclerView list = new RecyclerView(activity);
    list.setLayoutManager(new LinearLayoutManager(activity));
    list.setAdapter(adapter);
    activity.setContentView(list);
    return list;
  }

  static View row(RecyclerView list, int position) {
    list.scrollToPosition(position);
    shadowOf(Looper.getMainLooper()).idle();
    return list.findViewHolderForAdapterPosition(position).itemView;
  }

  /** The texts of the visible text views, in order. */
  static String shown(View view) {
    if (view.getVisibility() != View.VISIBLE) return "";
    if (view instanceof TextView) return ((TextView) view).getText().toString();
    String text = "";
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      text = (text + " " + shown(((ViewGroup) view).getChildAt(i))).trim();
    }
    return text;
  }

  /** Glide loads on its own threads and ends on the main looper. */
  private static void awaitImage(ImageView image) throws InterruptedException {
    for (int i = 0; i < 100 && image.getDrawable() == null; i++) {
      Thread.sleep(50);
      shadowOf(Looper.getMainLooper()).idle();
    }
  }

  private RecyclerView myShop(String... nameAndNum) {
    List<BaseEntity> rows = new ArrayList<>();
    for (String s : nameAndNum) {
      rows.add(entity(1, "{name:'" + s.split(" ")[0] + "',num:'" + s.split(" ")[1] + "'}", NumBean.class));
    }
    AdapterMyShop adapter = new AdapterMyShop(rows);
    adapter.setOnItemChildClickListener((a, view, position) -> calls.add(rows.get(position).getId()));
    return show(adapter);
  }

  @Test public void menuRowShowsNameAndIconAndReportsTapWithItsId() throws Exception {
    RecyclerView list = myShop("店铺装修 0", "别的 0");
    View row = row(list, 1);
    assertEquals("别的", shown(row));
    ImageView icon = row.findViewById(R.id.my_shop_iv_herve_leger);
    awaitImage(icon);
    Bitmap bitmap = ((BitmapDrawable) icon.getDrawable()).getBitmap();
    assertEquals(0xFF546E7A, bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2));
    row(list, 0).performClick();
    row.performClick();
    assertEquals(List.of("item_store_renovation", "item_distribution_center"), calls);
  }

  @Test public void onlyTheSalesOrderRowShowsItsCountCappedAt99() {
    RecyclerView list = myShop("销售订单 5", "销售订单 150", "销售订单 0", "自营商品 5");
    String[] badges = {"5", "99+", "", ""};
    for (int i = 0; i < 4; i++) assertEquals(badges[i], shown(row(list, i).findViewById(R.id.OrderCount)));
  }

  private static BaseEntity coupon(int state, String json) {
    return entity(state, json, CoupontProductModel.class);
  }

  @Test public void eachCouponStateShowsItsValuesAndButtons() {
    RecyclerView list = show(new AdapterFragmentCoupont(Arrays.asList(
        coupon(1, "{type:1,usedAmount:'5',withAmount:'0',name:'A',used:20,takeCount:30,quota:100,"
            + "validType:1,validStartTime:'2020-01-05 00:00',validEndTime:'2020-02-05 00:00'}"),
        coupon(2, "{type:2,usedDiscount:'0.85',withAmount:'100',name:'B',used:30,validType:2,validDays:7}"),
        coupon(3, "{type:2,usedDiscount:'1',withAmount:'0',name:'C',used:40}"))));
    assertEquals("5 元 无门槛 A 商品劵 已领30张 剩余70张 2020.01.05-2020.02.05 编辑 作废", shown(row(list, 0)));
    assertEquals("8.5 折 满100可用 B 类目劵 已领0张 剩余0张 领劵后7天内有效 分享 报表 查看 停止", shown(row(list, 1)));
    assertEquals("10 折 无门槛 C 店铺劵 已领0张 剩余0张 删除 报表", shown(row(list, 2)));
  }

  @Test public void eachCouponStateReportsTapsOnItsButtonsAndDetail() {
    AdapterFragmentCoupont adapter = new AdapterFragmentCoupont(
        Arrays.asList(coupon(1, "{withAmount:'0'}"), coupon(2, "{withAmount:'0'}"), coupon(3, "{withAmount:'0'}")));
    adapter.setOnItemChildClickListener((a, view, position) -> calls.add(position + " " + view.getId()));
    RecyclerView list = show(adapter);
    int[][] buttons = {{R.id.tv_coupont_edit, R.id.tv_to_void, R.id.cl_coupont_detail},
        {R.id.tv_coupont_share, R.id.tv_coupont_form, R.id.tv_coupont_check, R.id.tv_coupont_stop, R.id.cl_coupont_detail},
        {R.id.tv_coupont_delete, R.id.tv_coupont_form, R.id.cl_coupont_detail}};
    List<String> expected = new ArrayList<>();
    for (int position = 0; position < 3; position++) {
      for (int id : buttons[position]) {
        row(list, position).findViewById(id).performClick();
        expected.add(position + " " + id);
      }
    }
    assertEquals(expected, calls);
  }

  @Override public void addressxiala(View view, int position, String data) {
    calls.add(view.getId() + " " + position + " " + data);
  }

  @Override public void xiala(int position, String data) {
  }

  @Override public void TextChanged(int position, String text) {
    calls.add(position + " " + text);
  }

  private RecyclerView zuJian(BaseEntity... rows) {
    ZuJianAdapter adapter = new ZuJianAdapter(null, Arrays.asList(rows));
    adapter.setOnItemChildClickListener(this);
    return show(adapter);
  }

  @Test public void addressShowsChosenValuesAndReportsTaps() {
    View row = row(zuJian(entity(2, null, Object.class),
        entity(1, "{province:'广东',city:'',distrit:'南山'}", ZuJianModel.DataBeanX.class)), 1);
    assertEquals("广东 选择城市 南山", shown(row));
    for (int id : new int[] {R.id.province, R.id.city, R.id.distrit}) row.findViewById(id).performClick();
    assertEquals(List.of(R.id.province + " 1 province", R.id.city + " 1 city", R.id.distrit + " 1 distrit"), calls);
  }

  @Test public void textItemReportsEachEdit() {
    ((EditText) row(zuJian(entity(3, null, Object.class)), 0).findViewById(R.id.edit)).setText("abc");
    assertEquals(List.of("0 abc"), calls);
  }

  @Test public void bannerLoadsEachAdvertAndItsDotFollowsThePage() throws Exception {
    String url = "{picUrl:'" + new File("src/main/res/mipmap/zx.png").toURI() + "'}";
    View row = row(zuJian(entity(7, "{advertInfos:[" + url + "," + url + "," + url + "]}",
        HomepageColumnBean.DataBean.Content.class)), 0);
    ViewPager pager = row.findViewById(R.id.banner);
    assertEquals(3, pager.getAdapter().getCount());
    awaitImage((ImageView) pager.getChildAt(0));
    assertNotNull(((ImageView) pager.getChildAt(0)).getDrawable());
    ViewGroup dots = row.findViewById(R.id.dotView);
    assertEquals(3, dots.getChildCount());
    assertEquals(20, dots.getChildAt(0).getLayoutParams().width);
    int selected = color(dots.getChildAt(0));
    assertNotEquals(selected, color(dots.getChildAt(1)));
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
    assertEquals(selected, color(dots.getChildAt(1)));
  }

  private static int color(View dot) {
    return ((GradientDrawable) dot.getBackground()).getColor().getDefaultColor();
  }

  @Test public void otherTypesShowTheirOwnLayouts() {
    RecyclerView list = zuJian(entity(2, null, Object.class), entity(4, null, Object.class),
        entity(5, null, Object.class), entity(6, null, Object.class));
    assertEquals("多选 单选 下拉选择 ▼", shown(row(list, 0)) + " " + shown(row(list, 1)) + " " + shown(row(list, 2)));
    assertNotNull(row(list, 3).findViewById(R.id.edit));
  }
}
