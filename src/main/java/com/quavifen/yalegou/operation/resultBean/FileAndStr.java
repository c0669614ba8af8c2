/*
 * Pairs a File with a photo string. The only constructor takes both, so there is no no-argument
 * constructor for tools that instantiate through one.
 */
package com.quavifen.yalegou.operation.resultBean;

import java.io.File;

public class FileAndStr {
    private File file;
    private String photo;
    public FileAndStr(File file, String photo) {
        this.file = file;
        this.photo = photo;
    }

    public File getFile() {
        return file;
    }

    public String getPhoto() {
        return photo;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }
}
