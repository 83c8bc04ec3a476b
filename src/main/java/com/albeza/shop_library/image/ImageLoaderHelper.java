/*
 * Wraps Glide: getLoader returns the request manager for a context, and the display methods start
 * a request tied to the image view's own context that loads the url straight into the view.
 */
package com.albeza.shop_library.image;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * Image loading through Glide.
 */
public class ImageLoaderHelper {

    /**
     * Callers can build their own request on the returned manager.
     */
    public static RequestManager getLoader(Context context) {
        return Glide.with(context);
    }

    public static void displayImageDefault(String url, ImageView imageView) {
        Glide.with(imageView.getContext()).load(url).into(imageView);
    }

    /**
     * Shows placeholderRes while loading and errorRes when the url is empty or fails.
     */
    public static void displayImageWithFallback(String url, ImageView imageView, int placeholderRes, int errorRes) {
        // Both resource ids are passed straight to Glide, so each must be a valid drawable
        // resource.
        Glide.with(imageView.getContext()).load(url).placeholder(placeholderRes).error(errorRes).into(imageView);
    }
}
