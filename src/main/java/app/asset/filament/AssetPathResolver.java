/*
 * Maps an AssetInfo to a relative asset path chosen by its asset type's ordinal. Ordinals 0 and 1
 * resolve under models/name/, 2 under models/name/textures/, 3 and 4 under envs/name/, and 5 under
 * materials/name/. Any file name that already starts with the Android asset file URL prefix is
 * returned unchanged. Any other ordinal throws NoWhenBranchMatchedException.
 */
package app.asset.filament;

import app.scene.AssetInfo;
import app.util.support.AppUtils;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

/**
 * Transforms [AssetInfo] values into concrete asset paths.
 *
 * File paths are hierarchical by asset type, such as
 * `models/`, `envs/`.
 */
public final class AssetPathResolver {
    /**
     * Returns the hierarchical file path for the given asset info.
     */
    public String resolvePath(AssetInfo assetInfo) {
        Intrinsics.checkNotNullParameter(assetInfo, "assetInfo");
        String str;
        // Branches follow the declaration order of the asset type enum
        switch (assetInfo.assetType.ordinal()) {
            case 0:
            case 1:
                str = modelPath(assetInfo);
                break;
            case 2:
                // For name "car" and file name "paint.png", this yields
                // "models/car/textures/paint.png".
                str = isAndroidAssetUrl(assetInfo.fileName) ? assetInfo.fileName : modelDirectory(assetInfo.name) + "textures/" + assetInfo.fileName;
                break;
            case 3:
            case 4:
                str = environmentPath(assetInfo);
                break;
            case 5:
                str = isAndroidAssetUrl(assetInfo.fileName) ? assetInfo.fileName : AppUtils.newBuilderOne("materials/").append(assetInfo.name).append('/').append(assetInfo.fileName).toString();
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return str;
    }

    public final String environmentPath(AssetInfo info) {
        if (isAndroidAssetUrl(info.fileName)) {
            return info.fileName;
        }
        return AppUtils.newBuilderOne("envs/").append(info.name).append('/').append(info.fileName).toString();
    }

    public final String modelPath(AssetInfo info) {
        if (isAndroidAssetUrl(info.fileName)) {
            return info.fileName;
        }
        return AppUtils.newBuilderOne("models/").append(info.name).append('/').append(info.fileName).toString();
    }

    public final String modelDirectory(String assetName) {
        Intrinsics.checkNotNullParameter(assetName, "assetName");
        // The trailing slash lets callers append a subfolder or file name directly, as the texture
        // branch does.
        return "models/" + assetName + "/";
    }

    public final boolean isAndroidAssetUrl(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        // The prefix match is case-sensitive, and only an exact leading match skips directory
        // prefixing.
        return str.startsWith("file:///android_asset/");
    }
}
