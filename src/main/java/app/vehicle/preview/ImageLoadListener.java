/*
 * Glide listener that copies a successfully loaded drawable into the vehicle image view of the
 * holder passed to its constructor.
 */
package app.vehicle.preview;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.GlideException;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class ImageLoadListener implements RequestListener<Drawable> {
    public final ModelPreviewHolder holder;

    public ImageLoadListener(ModelPreviewHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // Returning false lets Glide handle the failure itself and show the error drawable set on
        // the request.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        Drawable drawable = (Drawable) resource;
        holder.binding.vehicleImage.setImageDrawable(drawable);
        // Returning false lets Glide still deliver the resource to its target.
        return false;
    }
}
