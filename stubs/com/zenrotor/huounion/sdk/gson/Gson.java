/* Stand-in for the HuoUnion host SDK, which no registry serves: only what the plug-in and its example use. */
package com.zenrotor.huounion.sdk.gson;

/**
 * The host's Gson, handing on to com.google.gson.Gson.
 */
public class Gson {

    public String toJson(Object src) {
        return new com.google.gson.Gson().toJson(src);
    }
}
