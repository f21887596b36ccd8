/*
 * Supplies DataBaseHelper instances to Dagger through one shared, stateless factory object.
 */
package com.cyvevo.api.dagger.helper;

import dagger.internal.Factory;

public final class DataBaseHelper_Factory implements Factory<DataBaseHelper> {
    private static final DataBaseHelper_Factory INSTANCE = new DataBaseHelper_Factory();

    @Override
    public DataBaseHelper get() {
        // Creates a new object on every call; the DoubleCheck wrapper in DaggerAppComponent keeps
        // one per component.
        return new DataBaseHelper();
    }

    public static DataBaseHelper_Factory create() {
        return INSTANCE;
    }

    /** Proxies {@link DataBaseHelper#DataBaseHelper()}. */
    public static DataBaseHelper newDataBaseHelper() {
        return new DataBaseHelper();
    }
}
