package com.android.baselibrary.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

/**
 * Loads a URL, path, File or drawable id into an ImageView; a placeholder of -1 means none.
 */
public class GlideUtil {

    public static void displayImage(Context context, Object model, ImageView imageView, int placeholder) {
        RequestBuilder<Drawable> request = Glide.with(context).load(model);
        if (placeholder != -1) {
            request = request.placeholder(placeholder).error(placeholder);
        }
        request.into(imageView);
    }
}
