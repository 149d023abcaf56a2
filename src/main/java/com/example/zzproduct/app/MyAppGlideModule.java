package com.example.zzproduct.app;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/** Glide's annotation processor generates GlideApp from this. */
@GlideModule
public final class MyAppGlideModule extends AppGlideModule {
}
