/*
 * Groups a named list of assets under a bundle id, so hash-based sets and maps treat structs
 * sharing an id as one entry.
 */
package app.scene

class AssetStruct(
    val bundleId: String,
    val assets: List<AssetInfo>,
    val name: String,
) {
    // Identity is defined by the bundle id alone.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same class, so a subclass instance never equals an AssetStruct.
        if (javaClass != other?.javaClass) return false
        other as AssetStruct
        if (bundleId != other.bundleId) return false
        return true
    }

    override fun hashCode(): Int {
        return bundleId.hashCode()
    }
}
