/*
 * A lazily created singleton, built with double-checked locking, that wraps GlideApp loads into an
 * ImageView. The overloads add a placeholder, a rounded-corner transform, or an error image with a
 * fixed rounding.
 */
package com.calmeto.utils;

import android.content.Context;
import android.widget.ImageView;

public class ImageLoadUtils {
    private static ImageLoadUtils imageLoadUtils;

    public static ImageLoadUtils getInstance() {
        if (imageLoadUtils == null) {
            synchronized (ImageLoadUtils.class) {
                if (imageLoadUtils == null) {
                    imageLoadUtils = new ImageLoadUtils();
                }
            }
        }
        return imageLoadUtils;
    }

    /**
     * 加载图片
     *
     * @param context
     * @param imgUrl
     * @param imageView
     */
    public  void loadImage(Context context, String imgUrl, ImageView imageView) {
        GlideApp.with(context).load(imgUrl).into(imageView);
    }

    public  void loadImage(Context context, String imgUrl, int placeholder, ImageView imageView) {
        // The same drawable serves as the placeholder while loading and as the image on failure.
        GlideApp.with(context).load(imgUrl).placeholder(placeholder).error(placeholder).into(imageView);
    }

    public  void loadImage(Context context, String imgUrl, ImageView imageView, int raids) {
        // raids is passed to GlideRoundTransform as its radius value.
        GlideApp.with(context).load(imgUrl).transform(new GlideRoundTransform(context, raids)).into(imageView);
    }


    public void loadRoundImage(Context context, String imgUrl, int errorImg, ImageView imageView) {
        // The radius is fixed at 100 with no placeholder, so only failures show errorImg.
        GlideApp.with(context).load(imgUrl).error(errorImg).transform(new GlideRoundTransform(context, 100)).into(imageView);
    }
}
