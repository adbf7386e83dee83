/*
 * Holds one warehouse string per environment, which Gson reads from the JSON keys dev, stage and
 * prod.
 */
package com.selroza.domain.models.warehouse

import com.google.gson.annotations.SerializedName

data class WarehousePerEnv(
    @SerializedName("dev") val devWarehouse: String,
    @SerializedName("stage") val stageWarehouse: String,
    @SerializedName("prod") val prodWarehouse: String
) {
    /**
     * With no else branch, this when must cover every EnvName value, so adding a value requires a
     * new branch here.
     */
    fun getWarehouse(env: EnvName): String {
        return when (env) {
            EnvName.DEV -> {
                devWarehouse
            }
            EnvName.STAGE -> {
                stageWarehouse
            }
            EnvName.PROD -> {
                prodWarehouse
            }
        }
    }
}
