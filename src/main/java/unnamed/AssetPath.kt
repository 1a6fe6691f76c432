package unnamed

class AssetPath(val filePath: String) : ResourceSpec.AssetSpec() {

    // Only the part after the first '/' of the path
    @Deprecated(
        "Migrate to filePath as it supports assets inside subfolders.",
        level = DeprecationLevel.ERROR
    )
    /**
     * For example, "a/b.png" gives "b.png", and a path with no '/' comes back unchanged.
     */
    val fileName: String
        get() = filePath.substringAfter('/')
}
