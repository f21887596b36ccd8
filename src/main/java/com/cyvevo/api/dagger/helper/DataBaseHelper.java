/*
 * Empty singleton-scoped class that Dagger can build through its injectable constructor.
 */
package com.cyvevo.api.dagger.helper;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DataBaseHelper {

    @Inject
    DataBaseHelper() {

    }
}
