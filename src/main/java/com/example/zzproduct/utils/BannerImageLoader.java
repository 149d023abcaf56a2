/*
 * Hands each banner path to Glide through the generated GlideApp, which loads it into that page's
 * ImageView asynchronously.
 */
package com.example.zzproduct.utils;

import android.content.Context;
import android.widget.ImageView;

import com.example.zzproduct.app.GlideApp;
import com.youth.banner.loader.ImageLoader;

public class BannerImageLoader extends ImageLoader {
  @Override public void displayImage(Context context, Object path, ImageView imageView) {
    GlideApp.with(context).load(path).into(imageView);
  }
}
