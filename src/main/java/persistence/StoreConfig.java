/*
 * Storage limits: the total bytes the store may use, and the largest payload kept inline in an
 * events row.
 */
package persistence;

public class StoreConfig {
    public final long maxStorageSizeBytes;
    public final int maxBlobSizeBytes;

    public StoreConfig(long maxStorageSizeBytes, int maxBlobSizeBytes) {
        this.maxStorageSizeBytes = maxStorageSizeBytes;
        this.maxBlobSizeBytes = maxBlobSizeBytes;
    }
}
