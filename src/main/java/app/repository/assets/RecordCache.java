/*
 * Synchronous BundleInfo storage keyed by long id, with a lookup that returns a Result plus insert
 * and update.
 */
package app.repository.assets;

import app.scene.BundleInfo;
import app.usecase.base.Result;

public interface RecordCache {
    Result<BundleInfo> findById(long id);

    void insert(BundleInfo bundleInfo);

    void update(long id, BundleInfo bundleInfo);
}
