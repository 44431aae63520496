/*
 * Either builds T_2 stores from M_2 configs, or forwards get() to a Provider. Each constructor
 * fills only the fields its own role uses.
 */
package runtime;

import android.content.Context;

import com.google.android.gms.internal.mlkit_vision_digital_ink.E2_2;
import com.google.android.gms.internal.mlkit_vision_digital_ink.M_2;
import com.google.android.gms.internal.mlkit_vision_digital_ink.T_2;
import com.google.android.gms.internal.mlkit_vision_digital_ink.r5;

import inject.Provider;

/**
 * Creates the store for a data-store config. In its provider role it hands on what its provider
 * gives.
 */
public class StorageFactory implements Provider {
    /**
     * Set outside this class; the tests expect it to end with the instance id.
     */
    public String networkUsageMonitor;
    public E2_2 monitorFactory;
    public Provider provider;

    public StorageFactory(Context context, r5 backend) {
    }

    public StorageFactory(Provider provider) {
        this.provider = provider;
    }

    public T_2 create(M_2 config) {
        // Returns a new T_2 on every call, with nothing cached.
        return new T_2(config);
    }

    @Override
    public Object get() {
        return this.provider.get();
    }
}
