package app.asset.filament;

import com.google.android.filament.Entity;
import com.google.android.filament.MaterialInstance;

/**
 * Provides the entity for a material instance.
 */
public interface MaterialEntityProvider {
    /**
     * Returns the entity id for the given material instance.
     */
    @Entity
    int entityOf(MaterialInstance materialInstance);
}
