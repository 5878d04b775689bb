/*
 * Throwable whose message is "User has no access to bundle " followed by the asset id; a null id
 * throws during construction.
 */
package ru.melritra.domain.exception.assets;

import kotlin.jvm.internal.Intrinsics;

public final class AssetAccessDeniedException extends Throwable {

    public AssetAccessDeniedException(String assetId) {
        super(accessDeniedMessage(assetId));
    }

    private static String accessDeniedMessage(String assetId) {
        Intrinsics.checkNotNullParameter(assetId, "assetId");
        return Intrinsics.stringPlus("User has no access to bundle ", assetId);
    }
}
