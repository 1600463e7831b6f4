/*
 * Gson maps the JSON status strings "ok" and "false" onto these constants.
 */
package ixvebex.petsapp.network.model;

import com.google.gson.annotations.SerializedName;

public enum Status {
    @SerializedName("ok")
    OK,
    @SerializedName("false")
    FALSE
}
