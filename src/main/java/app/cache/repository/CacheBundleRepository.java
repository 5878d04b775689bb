/*
 * Caches bundle descriptions as JSON in the private "model_bundle_file" preferences. insert writes
 * the full BundleInfo under "bundle_info_" plus its bundle id, while update writes the mapper's
 * cache DTO under "selected_bundle_" plus the given id. findById reads only that
 * "selected_bundle_" key and maps it back, so findById(7) succeeds only after update(7, ...).
 */
package app.cache.repository;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import app.prefs.storage.SharedPrefsStore;
import app.repository.assets.RecordCache;
import app.scene.BundleInfo;
import app.usecase.base.Result;
import app.vehicle.mapping.VehicleMapper;
import kotlin.jvm.internal.Intrinsics;
import ru.melritra.domain.exception.assets.BundleNotSelectedException;

public final class CacheBundleRepository implements RecordCache {
    public SharedPrefsStore preferences;
    public final String fileName = "model_bundle_file";
    public final Gson gson = new Gson();
    public final VehicleMapper bundleInfoMapper = new VehicleMapper();

    public CacheBundleRepository(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences sharedPreferences = context.getSharedPreferences("model_bundle_file", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPreferences(fileName,  Context.MODE_PRIVATE)");
        this.preferences = new SharedPrefsStore(sharedPreferences);
    }

    @Override // app.repository.assets.RecordCache
    public void insert(BundleInfo bundleInfo) {
        Intrinsics.checkNotNullParameter(bundleInfo, "bundleInfo");
        // Serialized directly as BundleInfo, without the mapper that update and findById use.
        this.preferences.putString("bundle_info_" + bundleInfo.assetStruct.getBundleId(), this.gson.toJson(bundleInfo, BundleInfo.class));
    }

    @Override // app.repository.assets.RecordCache
    public Result<BundleInfo> findById(long j) {
        Result failure;
        String stringOrDefault = this.preferences.getString("selected_bundle_" + j, "");
        boolean isEmpty = true;
        // A missing or empty entry reads as "" through the default and yields the "bundle not
        // found" failure before any parsing.
        if (stringOrDefault.length() != 0) {
            isEmpty = false;
        }
        if (isEmpty) {
            return new Result.Failure.LocalFailure(new BundleNotSelectedException(), "bundle not found");
        }
        try {
            VehicleMapper vehicleMapper = this.bundleInfoMapper;
            Object objFromJson = this.gson.fromJson(stringOrDefault, app.cache.asset.BundleInfo.class);
            Intrinsics.checkNotNullExpressionValue(objFromJson, "gson.fromJson(json, CacheBundleInfoDto::class.java)");
            failure = new Result.Success(vehicleMapper.map((app.cache.asset.BundleInfo) objFromJson));
        } catch (Exception unused) {
            failure = new Result.Failure.LocalFailure(new BundleNotSelectedException(), "bundle not found");
        }
        return failure;
    }

    @Override // app.repository.assets.RecordCache
    public void update(long j, BundleInfo bundleInfo) {
        Intrinsics.checkNotNullParameter(bundleInfo, "bundle");
        // Keyed by the id argument, so a later update with the same id writes the same key that
        // findById reads.
        this.preferences.putString("selected_bundle_" + j, this.gson.toJson(this.bundleInfoMapper.toRemote(bundleInfo), app.cache.asset.BundleInfo.class));
    }
}
