/* Stand-in for the HuoUnion host SDK, which no registry serves: only what the plug-in and its example use. */
package com.zenrotor.huounion.sdk.user;

/**
 * The user module that the host creates with its Activity.
 */
public interface IUser {

    void hideFloatButton();

    boolean isSupportMethod(String type);

    void login();

    void logout();

    void switchLogin();

    void showAccountCenter();

    void showFloatButton();

    void submitRoleEvent(HuoUnionUserInfo userInfo);
}
