/*
 * These are Glide wrappers that load an image into an ImageView. The options are a placeholder, a
 * circle crop, or rounded corners on chosen sides. The rounded variants convert radius from dp to
 * pixels with DipPx, tell CornerTransform which corners to draw, show dialog_loading while loading
 * and decode as a bitmap so the transform applies.
 */
package com.quanonix.www.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.quanonix.www.R;

public class GlideUtils {
    //普通加载
    public static void loadImg(Context context, Object obj, ImageView imageView) {
        Glide.with(context).load(obj).into(imageView);
    }
    //普通加载
    public static void loadImg(Context context, Object obj,int def, ImageView imageView) {
        // The same drawable def serves as both the placeholder and the image shown when loading
        // fails.
        Glide.with(context).load(obj).placeholder(def).error(def).into(imageView);
    }
    //圆形加载
    public static void loadCrileImg(Context context, String url, ImageView imageView) {
        RequestOptions options = RequestOptions
                .bitmapTransform(new CircleCrop());
        Glide.with(context).load(url).apply(options).into(imageView);
    }
    //圆角加载
    public static void loadRadiusImg(Context context, String url, ImageView imageView, int radius, boolean topLeft, boolean topRight, boolean bottomLeft, boolean bottomRight) {
        // The radius is given in dp and converted to pixels before CornerTransform receives it.
        CornerTransform transformation = new CornerTransform(context, DipPx.dip2px(context, radius));
        //按参数设置需要绘制的圆角
        transformation.setNeedCorner(topLeft, topRight, bottomLeft, bottomRight);
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.dialog_loading)
                .transform(transformation);
        Glide.with(context).asBitmap().load(url).apply(options).into(imageView);
    }
    //圆角加载
    public static void loadRadiusIntImg(Context context, int url, ImageView imageView, int radius, boolean topLeft, boolean topRight, boolean bottomLeft, boolean bottomRight) {
        CornerTransform transformation = new CornerTransform(context, DipPx.dip2px(context, radius));
        //按参数设置需要绘制的圆角
        transformation.setNeedCorner(topLeft, topRight, bottomLeft, bottomRight);
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.dialog_loading)
                .transform(transformation);
        Glide.with(context).asBitmap().load(url).apply(options).into(imageView);
    }
}
