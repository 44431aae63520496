/*
 * Pairs a source object with an m_2 file group; both are fixed at construction.
 */
package modelfiles;

import com.google.android.gms.internal.mlkit_vision_digital_ink.m_2;

public class DownloadedModel {
    public final Object source;
    public final m_2 fileGroup;

    public DownloadedModel(Object source, m_2 fileGroup) {
        this.source = source;
        this.fileGroup = fileGroup;
    }
}
