/*
 * Lists every leaf path under an asset directory by recursing into each entry the asset manager
 * returns and keeping the paths whose own listing is empty.
 */
package app.cache.assets;

import android.content.Context;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class AssetFileLister {
    // Recursively collects the paths of all files below the given asset directory
    public static final List<String> listAssetFiles(Context context, String str) throws IOException {
        ArrayList arrayList = new ArrayList();
        String[] list = context.getAssets().list(str);
        if (list != null) {
            for (String str2 : list) {
                List<String> listAssetFiles = listAssetFiles(context, str + '/' + str2);
                // An entry with no children counts as a leaf, so an empty directory is added too;
                // "m" holding "a/x" and "b" gives ["m/a/x", "m/b"].
                if (true ^ ((ArrayList) listAssetFiles).isEmpty()) {
                    arrayList.addAll(listAssetFiles);
                } else {
                    arrayList.add(str + '/' + str2);
                }
            }
        }
        return arrayList;
    }
}
