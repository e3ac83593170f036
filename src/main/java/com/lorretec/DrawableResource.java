/*
 * Wraps a Drawable as a resource that reports the drawable's runtime class and an estimated byte
 * size; recycle does nothing.
 */
package com.lorretec;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

/**
 * {@link Drawable} 资源的 Resource 实现。
 */
public final class DrawableResource extends BaseDrawableResource<Drawable> {

    public DrawableResource(Drawable drawable) {
        super(drawable);
    }

    @NonNull
    @Override
    public Class<Drawable> getResourceClass() {
        return (Class<Drawable>) this.drawable.getClass();
    }

    @Override
    public int getSize() {
        Drawable drawable = this.drawable;
        // Four bytes per pixel, so 10x20 gives 800; the floor of 1 covers zero or negative
        // intrinsic sizes.
        return Math.max(1, drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight() * 4);
    }

    @Override
    public void recycle() {
    }
}
