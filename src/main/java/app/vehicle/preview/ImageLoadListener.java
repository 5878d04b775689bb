package app.vehicle.preview;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.GlideException;

import t.c.a.r.d;
import t.c.a.r.h.i;

/**
 * Keeps the holder so every delivered image lands in its vehicleImage view.
 */
public final class ImageLoadListener implements d {
    public final ModelPreviewHolder holder;

    public ImageLoadListener(ModelPreviewHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean a(GlideException e, Object model, i target, boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean b(Object resource, Object model, i target, t.c.a.n.a dataSource, boolean isFirstResource) {
        // The cast holds because ModelPreviewHolder builds the request with Drawable.class.
        Drawable drawable = (Drawable) resource;
        holder.binding.vehicleImage.setImageDrawable(drawable);
        return false;
    }
}
