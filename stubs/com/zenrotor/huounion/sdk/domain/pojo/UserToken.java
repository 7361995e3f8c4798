/* Stand-in for the HuoUnion host SDK, which no registry serves: only what the plug-in and its example use. */
package com.zenrotor.huounion.sdk.domain.pojo;

/**
 * The host's token for the signed-in user, handed to pay.
 */
public class UserToken {
}
