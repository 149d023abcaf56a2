/*
 * Checks under Robolectric what each adapter's rows show and which callbacks their taps and edits
 * fire, using Example's helpers: a builder makes the list, row binds one position, and use taps,
 * types and returns the visible texts joined by spaces. JUnit makes a fresh Example for each test,
 * so calls holds only that test's callbacks.
 */
package com.example.zzproduct;

import static com.example.zzproduct.Example.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.*;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.*;
import android.widget.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {
  private final Example example = new Example();

  /**
   * Glide posts its result to the main looper, so this sleeps 50 ms and idles that looper up to
   * 100 times, about 5 s, before it requires a drawable.
   */
  private static void awaitImage(ImageView image) throws InterruptedException {
    for (int i = 0; i < 100 && image.getDrawable() == null; i++) {
      Thread.sleep(50);
      shadowOf(Looper.getMainLooper()).idle();
    }
    assertNotNull(image.getDrawable());
  }

  @Test public void menuRowShowsNameAndIconAndReportsTapWithItsId() throws Exception {
    RecyclerView list = example.myShop();
    View row = row(list, 5);
    // Row 5 is tapped before row 4, which fixes the order of the two recorded ids.
    assertEquals("别的", use(row));
    use(row(list, 4));
    assertEquals(List.of("item_distribution_center", "item_store_renovation"), example.calls);
    ImageView icon = row.findViewById(R.id.my_shop_iv_herve_leger);
    awaitImage(icon);
    Bitmap bitmap = ((BitmapDrawable) icon.getDrawable()).getBitmap();
    assertEquals(0xFF546E7A, bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2));
  }

  @Test public void onlyTheSalesOrderRowShowsItsCountCappedAt99() {
    RecyclerView list = example.myShop();
    // Counts 5, 150 and 0 under the same name give 5, 99+ and nothing; row 3 has another name, so
    // it shows no badge even with a count of 5.
    String[] badges = {"5", "99+", "", ""};
    for (int i = 0; i < 4; i++) assertEquals(badges[i], use(row(list, i).findViewById(R.id.OrderCount)));
  }

  @Test public void eachCouponStateShowsItsValuesAndButtons() {
    RecyclerView list = example.coupons();
    // Row 0 expects 剩余70张, which is quota 100 less takeCount 30; row 1's discount 0.85 shows as
    // 8.5, and row 2's 1 shows as 10.
    assertEquals("5 元 无门槛 商品劵 已领30张 剩余70张 2020.01.05-2020.02.05 编辑 作废", use(row(list, 0)));
    assertEquals("8.5 折 满100可用 类目劵 已领0张 剩余0张 领劵后7天内有效 分享 报表 查看 停止", use(row(list, 1)));
    assertEquals("10 折 无门槛 店铺劵 已领0张 剩余0张 删除 报表", use(row(list, 2)));
  }

  @Test public void eachCouponStateReportsTapsOnItsButtonsAndDetail() {
    RecyclerView list = example.coupons();
    for (int i = 0; i < 3; i++) use(row(list, i));
    // use taps views depth-first in layout order, so each row's detail area is reported before its
    // buttons.
    assertEquals("[0 cl_coupont_detail, 0 tv_coupont_edit, 0 tv_to_void, 1 cl_coupont_detail, 1 tv_coupont_share, "
        + "1 tv_coupont_form, 1 tv_coupont_check, 1 tv_coupont_stop, 2 cl_coupont_detail, 2 tv_coupont_delete, "
        + "2 tv_coupont_form]", example.calls.toString());
  }

  @Test public void addressShowsChosenValuesAndReportsTaps() {
    View row = row(example.zuJian(), 0);
    assertEquals("广东 南山", use(row));
    assertEquals("[province 0 province, city 0 city, distrit 0 distrit]", example.calls.toString());
  }

  @Test public void textItemReportsEachEdit() {
    use(row(example.zuJian(), 2));
    assertEquals(List.of("2 abc"), example.calls);
  }

  @Test public void bannerLoadsEachAdvertAndItsDotFollowsThePage() throws Exception {
    View row = row(example.zuJian(), 6);
    ViewPager pager = row.findViewById(R.id.banner);
    assertEquals(3, pager.getAdapter().getCount());
    awaitImage((ImageView) pager.getChildAt(0));
    ViewGroup dots = row.findViewById(R.id.dotView);
    assertEquals(3, dots.getChildCount());
    assertEquals(20, dots.getChildAt(0).getLayoutParams().width);
    int selected = color(dots.getChildAt(0));
    assertNotEquals(selected, color(dots.getChildAt(1)));
    // Moves the paused main looper's clock on by 5 s so the banner's posted page turns run.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
    assertEquals(selected, color(dots.getChildAt(1)));
  }

  private static int color(View dot) {
    return ((GradientDrawable) dot.getBackground()).getColor().getDefaultColor();
  }

  @Test public void otherTypesShowTheirOwnLayouts() {
    RecyclerView list = example.zuJian();
    assertEquals("多选 单选 下拉选择 ▼", use(row(list, 1)) + " " + use(row(list, 3)) + " " + use(row(list, 4)));
    assertNotNull(row(list, 5).findViewById(R.id.edit));
  }
}
