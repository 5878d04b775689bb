package ru.melritra.domain.exception.assets;

import x.q.b.j;

public final class AssetAccessDeniedException extends Throwable {

    public AssetAccessDeniedException(String assetId) {
        super(accessDeniedMessage(assetId));
    }

    /**
     * This is static because it runs inside the super(...) argument, before the instance exists.
     */
    private static String accessDeniedMessage(String assetId) {
        j.e(assetId, "assetId");
        return j.j("User has no access to bundle ", assetId);
    }
}
