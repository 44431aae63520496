/*
 * Identifies a model by its name; ModelFileManager uses the name as its file-group key.
 */
package model;

public class DownloadableModel {
    public final String name;

    public DownloadableModel(String name) {
        this.name = name;
    }
}
