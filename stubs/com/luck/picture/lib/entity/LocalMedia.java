// Stand-in for PictureSelector 2.x (com.luck.picture.lib.entity.LocalMedia), not served by Maven Central:
// one picked file with its cropped and compressed copies.
package com.luck.picture.lib.entity;

public class LocalMedia {
    private String path;
    private String cutPath;
    private String compressPath;
    private boolean cut;
    private boolean compressed;

    public LocalMedia(String path, String cutPath, String compressPath, boolean cut, boolean compressed) {
        this.path = path;
        this.cutPath = cutPath;
        this.compressPath = compressPath;
        this.cut = cut;
        this.compressed = compressed;
    }

    public String getPath() {
        return path;
    }

    public String getCutPath() {
        return cutPath;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public boolean isCut() {
        return cut;
    }

    public boolean isCompressed() {
        return compressed;
    }
}
