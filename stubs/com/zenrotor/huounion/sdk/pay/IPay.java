/* Stand-in for the HuoUnion host SDK, which no registry serves: only what the plug-in and its example use. */
package com.zenrotor.huounion.sdk.pay;

import com.zenrotor.huounion.sdk.domain.pojo.UserToken;

/**
 * The pay module that the host creates with its Activity.
 */
public interface IPay {

    boolean isSupportMethod(String type);

    void pay(PayInfoWrapper payInfoWrapper, UserToken userToken);
}
