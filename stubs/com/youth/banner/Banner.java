// Stand-in for youth banner 1.4.x's Banner: pages the images, turning every
// delay while auto play is on. It draws no indicator, as NOT_INDICATOR asks.
package com.youth.banner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Here the banner is itself a ViewPager with one page per image; the library's Banner is a
 * FrameLayout wrapping a ViewPager.
 */
public class Banner extends ViewPager {
  private final List<ImageView> imageViews = new ArrayList<>();
  private ImageLoader imageLoader;
  private List<?> images;
  private boolean isAutoPlay = true;
  private int delayTime = 2000;
  private OnBannerListener listener;
  private final Runnable task = new Runnable() {
    @Override public void run() {
      setCurrentItem((getCurrentItem() + 1) % imageViews.size());
      postDelayed(this, delayTime);
    }
  };

  public Banner(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * Ignores the style; the library uses it to choose and show an indicator.
   */
  public Banner setBannerStyle(int bannerStyle) {
    return this;
  }

  public Banner setImageLoader(ImageLoader imageLoader) {
    this.imageLoader = imageLoader;
    return this;
  }

  public Banner setImages(List<?> images) {
    this.images = images;
    return this;
  }

  public Banner isAutoPlay(boolean isAutoPlay) {
    this.isAutoPlay = isAutoPlay;
    return this;
  }

  public Banner setDelayTime(int delayTime) {
    this.delayTime = delayTime;
    return this;
  }

  public Banner setOnBannerListener(OnBannerListener listener) {
    this.listener = listener;
    return this;
  }

  public Banner start() {
    imageViews.clear();
    for (int i = 0; i < images.size(); i++) {
      final int position = i;
      ImageView imageView = new ImageView(getContext());
      imageLoader.displayImage(getContext(), images.get(i), imageView);
      imageView.setOnClickListener(v -> {
        if (listener != null) listener.OnBannerClick(position);
      });
      imageViews.add(imageView);
    }
    setAdapter(new PagerAdapter() {
      @Override public int getCount() {
        return imageViews.size();
      }

      @Override public boolean isViewFromObject(View view, Object object) {
        return view == object;
      }

      @Override public Object instantiateItem(ViewGroup container, int position) {
        container.addView(imageViews.get(position));
        return imageViews.get(position);
      }

      @Override public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
      }
    });
    removeCallbacks(task);
    if (isAutoPlay && imageViews.size() > 1) postDelayed(task, delayTime);
    return this;
  }
}
