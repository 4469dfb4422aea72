/*
 * Abstract database base whose concrete subclass supplies the SdkDao accessor.
 */
package com.fensanix.sdk.db

import dao.SdkDao
import persistence.BaseDatabase

abstract class SdkDb : BaseDatabase() {

    abstract fun getDao(): SdkDao

}
